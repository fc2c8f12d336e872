// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.chatroom.model;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public class V2NIMChatroomMessage {
    private final V2NIMMessageType messageType;
    private final String text;
    private final V2NIMMessageAttachment attachment;
    private String roomId;
    private String senderId;
    private long createTime;

    public V2NIMChatroomMessage(V2NIMMessageType messageType, String text, V2NIMMessageAttachment attachment) {
        this.messageType = messageType;
        this.text = text;
        this.attachment = attachment;
    }

    public void place(String roomId, String senderId, long createTime) {
        this.roomId = roomId;
        this.senderId = senderId;
        this.createTime = createTime;
    }

    public V2NIMMessageType getMessageType() {
        return messageType;
    }

    public String getText() {
        return text;
    }

    public V2NIMMessageAttachment getAttachment() {
        return attachment;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSenderId() {
        return senderId;
    }

    public long getCreateTime() {
        return createTime;
    }
}
