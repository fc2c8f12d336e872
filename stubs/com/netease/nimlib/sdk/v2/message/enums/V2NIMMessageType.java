// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageType {
    V2NIM_MESSAGE_TYPE_TEXT,
    V2NIM_MESSAGE_TYPE_IMAGE,
    V2NIM_MESSAGE_TYPE_NOTIFICATION,
    V2NIM_MESSAGE_TYPE_TIPS,
    V2NIM_MESSAGE_TYPE_CUSTOM
}
