package com.garvidor.netease_im;

import androidx.annotation.Keep;

import com.netease.nimlib.sdk.v2.message.V2NIMMessageCustomAttachmentParser;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCustomAttachment;
import com.garvidor.netease_im.model.DefaultV2CustomMessageAttachment;

@Keep
public final class CustomV2AttachParser implements V2NIMMessageCustomAttachmentParser {

    /**
     * attachType and attachRaw are ignored, so custom V2 content cannot be read back through
     * getRaw.
     */
    @Override
    public V2NIMMessageCustomAttachment parse(int attachType, String attachRaw) {
        // Every custom V2 attachment is mapped to a no-op attachment.
        return new DefaultV2CustomMessageAttachment();
    }
}
