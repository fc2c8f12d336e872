package com.garvidor.netease_im.model;

import androidx.annotation.Keep;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCustomAttachment;

/**
 * No-op V2 custom attachment: ignores the raw input and reports an empty raw string.
 */
@Keep
public final class DefaultV2CustomMessageAttachment implements V2NIMMessageCustomAttachment {

    /**
     * Nothing is kept here, so getRaw cannot return what was passed in.
     */
    @Override
    public void parse(String raw) {
    }

    @Override
    public String getRaw() {
        return "";
    }
}
