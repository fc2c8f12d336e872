// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.message;

public class V2NIMMessageRevokeNotification {
    private final V2NIMMessageRefer messageRefer;
    private final String revokeAccountId;
    private final String serverExtension;

    public V2NIMMessageRevokeNotification(V2NIMMessageRefer messageRefer, String revokeAccountId, String serverExtension) {
        this.messageRefer = messageRefer;
        this.revokeAccountId = revokeAccountId;
        this.serverExtension = serverExtension;
    }

    public V2NIMMessageRefer getMessageRefer() {
        return messageRefer;
    }

    public String getRevokeAccountId() {
        return revokeAccountId;
    }

    public String getServerExtension() {
        return serverExtension;
    }
}
