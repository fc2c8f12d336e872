// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.message;

public class V2NIMMessageDeletedNotification {
    private final V2NIMMessageRefer messageRefer;

    public V2NIMMessageDeletedNotification(V2NIMMessageRefer messageRefer) {
        this.messageRefer = messageRefer;
    }

    public V2NIMMessageRefer getMessageRefer() {
        return messageRefer;
    }
}
