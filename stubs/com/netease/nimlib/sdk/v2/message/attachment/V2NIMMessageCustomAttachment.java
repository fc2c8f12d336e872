// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.message.attachment;

public interface V2NIMMessageCustomAttachment extends V2NIMMessageAttachment {
    /** Hands the attachment the raw text it was sent with. */
    void parse(String raw);
}
