// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

import java.util.UUID;

/** A message as one account's client holds it: each account keeps its own copy. */
public class V2NIMMessage {
    private final String messageClientId;
    private String messageServerId;
    private String conversationId;
    private V2NIMConversationType conversationType;
    private String senderId;
    private String receiverId;
    private final V2NIMMessageType messageType;
    private int subType;
    private final String text;
    private final V2NIMMessageAttachment attachment;
    private long createTime;
    private boolean isSelf;
    private V2NIMMessageSendingState sendingState = V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_UNKNOWN;

    /**
     * This public constructor stands in for message creation, which the SDK does through
     * V2NIMMessageCreator rather than a constructor. Here the client id is a random UUID, and the
     * create time is the local clock at the moment of construction.
     */
    public V2NIMMessage(V2NIMMessageType messageType, String text, V2NIMMessageAttachment attachment) {
        this.messageClientId = UUID.randomUUID().toString();
        this.messageType = messageType;
        this.text = text;
        this.attachment = attachment;
        this.createTime = System.currentTimeMillis();
    }

    /** The copy another account receives: same ids and content, placed in that account's conversation. */
    public V2NIMMessage(V2NIMMessage sent, String conversationId, boolean isSelf) {
        this.messageClientId = sent.messageClientId;
        this.messageServerId = sent.messageServerId;
        this.conversationId = conversationId;
        this.conversationType = sent.conversationType;
        this.senderId = sent.senderId;
        this.receiverId = sent.receiverId;
        this.messageType = sent.messageType;
        this.subType = sent.subType;
        this.text = sent.text;
        this.attachment = sent.attachment;
        this.createTime = sent.createTime;
        this.isSelf = isSelf;
        this.sendingState = sent.sendingState;
    }

    /** Fills what the service decides when it takes the message in. */
    public void place(String conversationId, V2NIMConversationType type, String senderId, String receiverId,
                      long createTime, boolean isSelf) {
        this.conversationId = conversationId;
        this.conversationType = type;
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.createTime = createTime;
        this.isSelf = isSelf;
    }

    public String getMessageClientId() {
        return messageClientId;
    }

    public String getMessageServerId() {
        return messageServerId;
    }

    public void setMessageServerId(String messageServerId) {
        this.messageServerId = messageServerId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public V2NIMConversationType getConversationType() {
        return conversationType;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public V2NIMMessageType getMessageType() {
        return messageType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getText() {
        return text;
    }

    public V2NIMMessageAttachment getAttachment() {
        return attachment;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public V2NIMMessageSendingState getSendingState() {
        return sendingState;
    }

    public void setSendingState(V2NIMMessageSendingState sendingState) {
        this.sendingState = sendingState;
    }
}
