// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.notification;

import java.util.List;

/** Notifications that are not messages: one account's custom ones, and the server's broadcasts to all. */
public interface V2NIMNotificationListener {
    void onReceiveCustomNotifications(List<V2NIMCustomNotification> customNotifications);

    void onReceiveBroadcastNotifications(List<V2NIMBroadcastNotification> broadcastNotifications);
}
