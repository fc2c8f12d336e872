// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCustomAttachment;

public interface V2NIMMessageCustomAttachmentParser {
    V2NIMMessageCustomAttachment parse(int attachType, String attachRaw);
}
