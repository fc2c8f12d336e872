package com.garvidor.netease_im.model;

import androidx.annotation.Keep;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCustomAttachment;

/**
 * V2 custom attachment that keeps the raw text it is given, for the app's own parser to decode.
 */
@Keep
public final class DefaultV2CustomMessageAttachment implements V2NIMMessageCustomAttachment {

    private String raw = "";

    @Override
    public void parse(String raw) {
        this.raw = raw;
    }

    @Override
    public String getRaw() {
        return raw;
    }
}
