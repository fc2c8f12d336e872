// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.List;

/** A message of a QChat channel. A revoked one keeps its place and shows its postscript. */
public class QChatMessage {
    private final long qChatServerId;
    private final long qChatChannelId;
    private final String uuid;
    private final String fromAccount;
    private final String fromNick;
    private final long time;
    private final MsgTypeEnum msgType;
    private final String content;
    private final MsgAttachment attachment;
    private final boolean mentionedAll;
    private final List<String> mentionedAccidList;
    private Long msgServerId;
    private long updateTime;
    private boolean revoked;
    private String postscript;

    public QChatMessage(long qChatServerId, long qChatChannelId, String uuid, String fromAccount, String fromNick,
                        long time, MsgTypeEnum msgType, String content, MsgAttachment attachment,
                        boolean mentionedAll, List<String> mentionedAccidList) {
        this.qChatServerId = qChatServerId;
        this.qChatChannelId = qChatChannelId;
        this.uuid = uuid;
        this.fromAccount = fromAccount;
        this.fromNick = fromNick;
        this.time = time;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.mentionedAll = mentionedAll;
        this.mentionedAccidList = mentionedAccidList;
        this.updateTime = time;
    }

    public long getQChatServerId() {
        return qChatServerId;
    }

    public long getQChatChannelId() {
        return qChatChannelId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getFromNick() {
        return fromNick;
    }

    public long getTime() {
        return time;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public boolean isMentionedAll() {
        return mentionedAll;
    }

    public List<String> getMentionedAccidList() {
        return mentionedAccidList;
    }

    /** Null until the service has taken the message. */
    public Long getMsgServerId() {
        return msgServerId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isRevoked() {
        return revoked;
    }

    public String getPostscript() {
        return postscript;
    }

    public void accept(long msgServerId) {
        this.msgServerId = msgServerId;
    }

    public void revoke(String postscript, long time) {
        this.revoked = true;
        this.postscript = postscript;
        this.updateTime = time;
    }
}
