// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.message;

/** Points at a message in one account's conversation. */
public class V2NIMMessageRefer {
    private final String conversationId;
    private final String messageClientId;
    private final String messageServerId;

    public V2NIMMessageRefer(V2NIMMessage message) {
        this.conversationId = message.getConversationId();
        this.messageClientId = message.getMessageClientId();
        this.messageServerId = message.getMessageServerId();
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getMessageClientId() {
        return messageClientId;
    }

    public String getMessageServerId() {
        return messageServerId;
    }
}
