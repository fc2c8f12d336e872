// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.model;

public class QChatChannelIdInfo {
    private final long serverId;
    private final long channelId;

    public QChatChannelIdInfo(long serverId, long channelId) {
        this.serverId = serverId;
        this.channelId = channelId;
    }

    public long getServerId() {
        return serverId;
    }

    public long getChannelId() {
        return channelId;
    }
}
