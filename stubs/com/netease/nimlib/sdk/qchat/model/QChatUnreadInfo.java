// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.model;

/** Unread messages of one channel for the logged-in account. */
public class QChatUnreadInfo {
    private final long serverId;
    private final long channelId;
    private final int unreadCount;

    public QChatUnreadInfo(long serverId, long channelId, int unreadCount) {
        this.serverId = serverId;
        this.channelId = channelId;
        this.unreadCount = unreadCount;
    }

    public long getServerId() {
        return serverId;
    }

    public long getChannelId() {
        return channelId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
