// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.message.attachment;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageNotificationType;

import java.util.List;

/** A team event shown in the team conversation: who joined, left or was removed. */
public class V2NIMMessageNotificationAttachment implements V2NIMMessageAttachment {
    private final V2NIMMessageNotificationType type;
    private final List<String> targetIds;

    public V2NIMMessageNotificationAttachment(V2NIMMessageNotificationType type, List<String> targetIds) {
        this.type = type;
        this.targetIds = targetIds;
    }

    public V2NIMMessageNotificationType getType() {
        return type;
    }

    public List<String> getTargetIds() {
        return targetIds;
    }

    @Override
    public String getRaw() {
        return type + ":" + targetIds;
    }
}
