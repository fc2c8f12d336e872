// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatMessage;

import java.util.Map;

public class QChatGetLastMessageOfChannelsResult {
    private final Map<Long, QChatMessage> channelMsgMap;

    public QChatGetLastMessageOfChannelsResult(Map<Long, QChatMessage> channelMsgMap) {
        this.channelMsgMap = channelMsgMap;
    }

    public Map<Long, QChatMessage> getChannelMsgMap() {
        return channelMsgMap;
    }
}
