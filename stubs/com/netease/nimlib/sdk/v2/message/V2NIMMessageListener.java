// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.message;

import java.util.List;

public interface V2NIMMessageListener {
    void onSendMessage(V2NIMMessage message);

    void onReceiveMessages(List<V2NIMMessage> messages);

    void onReceiveP2PMessageReadReceipts(List<V2NIMP2PMessageReadReceipt> receipts);

    void onReceiveTeamMessageReadReceipts(List<V2NIMTeamMessageReadReceipt> receipts);

    void onReceiveMessagesModified(List<V2NIMMessage> messages);

    void onMessageRevokeNotifications(List<V2NIMMessageRevokeNotification> notifications);

    void onMessageDeletedNotifications(List<V2NIMMessageDeletedNotification> notifications);

    void onClearHistoryNotifications(List<V2NIMClearHistoryNotification> notifications);

    void onMessagePinNotification(V2NIMMessagePinNotification notification);

    void onMessageQuickCommentNotification(V2NIMMessageQuickCommentNotification notification);
}
