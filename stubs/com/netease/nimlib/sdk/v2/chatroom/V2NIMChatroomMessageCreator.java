// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.chatroom;

import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageRawAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public final class V2NIMChatroomMessageCreator {
    private V2NIMChatroomMessageCreator() {
    }

    public static V2NIMChatroomMessage createTextMessage(String text) {
        return new V2NIMChatroomMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT, text, null);
    }

    public static V2NIMChatroomMessage createCustomMessage(String raw) {
        return new V2NIMChatroomMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM, null, new V2NIMMessageRawAttachment(raw));
    }
}
