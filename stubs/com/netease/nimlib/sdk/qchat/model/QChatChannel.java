// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.model;

public class QChatChannel {
    private final long serverId;
    private final long channelId;
    private final String name;
    private final String custom;
    private final String owner;
    private final long createTime;

    public QChatChannel(long serverId, long channelId, String name, String custom, String owner, long createTime) {
        this.serverId = serverId;
        this.channelId = channelId;
        this.name = name;
        this.custom = custom;
        this.owner = owner;
        this.createTime = createTime;
    }

    public long getServerId() {
        return serverId;
    }

    public long getChannelId() {
        return channelId;
    }

    public String getName() {
        return name;
    }

    public String getCustom() {
        return custom;
    }

    public String getOwner() {
        return owner;
    }

    public long getCreateTime() {
        return createTime;
    }

    /** The stand-in never edits a channel, so it was last updated when it was made. */
    public long getUpdateTime() {
        return createTime;
    }
}
