// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.param;

import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType;

public class QChatUpdateUserChannelPushConfigParam {
    private final long serverId;
    private final long channelId;
    private final QChatPushMsgType pushMsgType;

    public QChatUpdateUserChannelPushConfigParam(long serverId, long channelId, QChatPushMsgType pushMsgType) {
        this.serverId = serverId;
        this.channelId = channelId;
        this.pushMsgType = pushMsgType;
    }

    public long getServerId() {
        return serverId;
    }

    public long getChannelId() {
        return channelId;
    }

    public QChatPushMsgType getPushMsgType() {
        return pushMsgType;
    }
}
