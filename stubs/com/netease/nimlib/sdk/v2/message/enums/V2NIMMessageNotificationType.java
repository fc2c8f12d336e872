// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageNotificationType {
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_INVITE,
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_KICK,
    V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_LEAVE
}
