// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.notification;

import com.netease.nimlib.hub.ImHub;

public class V2NIMNotificationService {
    public void addNotificationListener(V2NIMNotificationListener listener) {
        ImHub.get().listeners.notification.add(listener);
    }

    public void removeNotificationListener(V2NIMNotificationListener listener) {
        ImHub.get().listeners.notification.remove(listener);
    }
}
