// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.param;

import com.netease.nimlib.sdk.qchat.enums.QChatSubscribeOperateType;
import com.netease.nimlib.sdk.qchat.enums.QChatSubscribeType;
import com.netease.nimlib.sdk.qchat.model.QChatChannelIdInfo;

import java.util.List;

public class QChatSubscribeChannelParam {
    private final QChatSubscribeType type;
    private final QChatSubscribeOperateType operateType;
    private final List<QChatChannelIdInfo> channelIdInfos;

    public QChatSubscribeChannelParam(QChatSubscribeType type, QChatSubscribeOperateType operateType, List<QChatChannelIdInfo> channelIdInfos) {
        this.type = type;
        this.operateType = operateType;
        this.channelIdInfos = channelIdInfos;
    }

    public QChatSubscribeType getType() {
        return type;
    }

    public QChatSubscribeOperateType getOperateType() {
        return operateType;
    }

    public List<QChatChannelIdInfo> getChannelIdInfos() {
        return channelIdInfos;
    }
}
