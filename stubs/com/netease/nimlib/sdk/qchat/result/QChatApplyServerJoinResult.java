// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.qchat.result;

/** The answer to a request to join a server; the app only checks that it came. */
public class QChatApplyServerJoinResult {
}
