// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.friend.enums;

public enum V2NIMFriendAddApplicationStatus {
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT,
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED,
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED
}
