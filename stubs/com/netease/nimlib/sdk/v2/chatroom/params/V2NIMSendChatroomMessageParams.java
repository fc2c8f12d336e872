// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.chatroom.params;

/** Sending options; the app sends with the defaults. */
public class V2NIMSendChatroomMessageParams {
}
