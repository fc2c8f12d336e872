// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.chatroom.attachment;

import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMessageNotificationType;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;

/** A member entered or left; raw carries who, as JSON. */
public class V2NIMChatroomNotificationAttachment implements V2NIMMessageAttachment {
    private final V2NIMChatroomMessageNotificationType type;
    private final String raw;

    public V2NIMChatroomNotificationAttachment(V2NIMChatroomMessageNotificationType type, String raw) {
        this.type = type;
        this.raw = raw;
    }

    public V2NIMChatroomMessageNotificationType getType() {
        return type;
    }

    @Override
    public String getRaw() {
        return raw;
    }
}
