// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatSubscribeOperateType {
    SUB,
    UNSUB
}
