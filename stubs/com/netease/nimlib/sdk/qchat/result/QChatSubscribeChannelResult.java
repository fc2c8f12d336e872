// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.result;

import com.netease.nimlib.sdk.qchat.model.QChatUnreadInfo;

import java.util.List;

public class QChatSubscribeChannelResult {
    private final List<QChatUnreadInfo> unreadInfoList;

    public QChatSubscribeChannelResult(List<QChatUnreadInfo> unreadInfoList) {
        this.unreadInfoList = unreadInfoList;
    }

    public List<QChatUnreadInfo> getUnreadInfoList() {
        return unreadInfoList;
    }
}
