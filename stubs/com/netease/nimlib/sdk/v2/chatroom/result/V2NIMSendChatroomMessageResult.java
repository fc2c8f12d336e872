// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.chatroom.result;

import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;

public class V2NIMSendChatroomMessageResult {
    private final V2NIMChatroomMessage message;

    public V2NIMSendChatroomMessageResult(V2NIMChatroomMessage message) {
        this.message = message;
    }

    public V2NIMChatroomMessage getMessage() {
        return message;
    }
}
