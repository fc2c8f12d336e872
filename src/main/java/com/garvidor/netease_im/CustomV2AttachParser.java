package com.garvidor.netease_im;

import androidx.annotation.Keep;

import com.netease.nimlib.sdk.v2.message.V2NIMMessageCustomAttachmentParser;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCustomAttachment;
import com.garvidor.netease_im.model.DefaultV2CustomMessageAttachment;

@Keep
public final class CustomV2AttachParser implements V2NIMMessageCustomAttachmentParser {

    /**
     * attachType is ignored; the SDK hands the raw text to the attachment's parse, so it reads
     * back through getRaw.
     */
    @Override
    public V2NIMMessageCustomAttachment parse(int attachType, String attachRaw) {
        return new DefaultV2CustomMessageAttachment();
    }
}
