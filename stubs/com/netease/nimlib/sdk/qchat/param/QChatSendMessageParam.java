// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.param;

import com.netease.nimlib.hub.ImHub;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.model.QChatMessageAntiSpamOption;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/** A message to send; its uuid is fixed here, so the local copy and the sent one share it. */
public class QChatSendMessageParam {
    private final long serverId;
    private final long channelId;
    private final MsgTypeEnum type;
    private final String uuid = UUID.randomUUID().toString();
    private final long time = System.currentTimeMillis();
    private String body;
    private MsgAttachment attachment;
    private boolean mentionedAll;
    private List<String> mentionedAccidList;
    private String pushContent;
    private boolean historyEnable = true;

    public QChatSendMessageParam(long serverId, long channelId, MsgTypeEnum type) {
        this.serverId = serverId;
        this.channelId = channelId;
        this.type = type;
    }

    /** The message as the sender shows it before the service answers. */
    public QChatMessage toQChatMessage() {
        return new QChatMessage(serverId, channelId, uuid, ImHub.get().current(), null, time, type, body, attachment,
                mentionedAll, mentionedAccidList);
    }

    public long getServerId() {
        return serverId;
    }

    public long getChannelId() {
        return channelId;
    }

    public MsgTypeEnum getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    /** The attachment as the text it travels as. */
    public String getAttach() {
        return attachment == null ? null : attachment.toJson(true);
    }

    public boolean isMentionedAll() {
        return mentionedAll;
    }

    public void setMentionedAll(boolean mentionedAll) {
        this.mentionedAll = mentionedAll;
    }

    public List<String> getMentionedAccidList() {
        return mentionedAccidList;
    }

    public void setMentionedAccidList(List<String> mentionedAccidList) {
        this.mentionedAccidList = mentionedAccidList;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    /** False keeps the message out of the channel's history. */
    public boolean isHistoryEnable() {
        return historyEnable;
    }

    public void setHistoryEnable(boolean historyEnable) {
        this.historyEnable = historyEnable;
    }

    // No push or anti-spam check runs in this process: these settings are taken and dropped.

    public void setPushEnable(boolean pushEnable) {
    }

    public void setNeedPushNick(boolean needPushNick) {
    }

    public void setPushPayload(Map<String, Object> pushPayload) {
    }

    public void setAntiSpamOption(QChatMessageAntiSpamOption antiSpamOption) {
    }
}
