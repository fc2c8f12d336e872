// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.enums;

/** Which messages of a channel are pushed to the account. */
public enum QChatPushMsgType {
    ALL(1),
    NONE(4);

    private final int value;

    QChatPushMsgType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
