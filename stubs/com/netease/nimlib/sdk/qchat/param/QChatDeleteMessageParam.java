// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.param;

public class QChatDeleteMessageParam {
    private final QChatUpdateParam updateParam;
    private final long serverId;
    private final long channelId;
    private final long time;
    private final long msgServerId;

    public QChatDeleteMessageParam(QChatUpdateParam updateParam, long serverId, long channelId, long time, long msgServerId) {
        this.updateParam = updateParam;
        this.serverId = serverId;
        this.channelId = channelId;
        this.time = time;
        this.msgServerId = msgServerId;
    }

    public QChatUpdateParam getUpdateParam() {
        return updateParam;
    }

    public long getServerId() {
        return serverId;
    }

    public long getChannelId() {
        return channelId;
    }

    public long getTime() {
        return time;
    }

    public long getMsgServerId() {
        return msgServerId;
    }
}
