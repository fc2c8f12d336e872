// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMLoginStatus {
    V2NIM_LOGIN_STATUS_LOGOUT,
    V2NIM_LOGIN_STATUS_LOGINED,
    V2NIM_LOGIN_STATUS_LOGINING
}
