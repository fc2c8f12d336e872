// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.message;

/** Event type of the message listener (a quick comment on a message); this service never sends it. */
public class V2NIMMessageQuickCommentNotification {
}
