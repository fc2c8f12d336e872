// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.conversation;

public interface V2NIMConversationListener {
    void onTotalUnreadCountChanged(int unreadCount);
}
