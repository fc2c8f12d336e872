// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.message.attachment;

/** A custom attachment kept as its raw text, when no parser is registered. */
public class V2NIMMessageRawAttachment implements V2NIMMessageCustomAttachment {
    private String raw;

    public V2NIMMessageRawAttachment(String raw) {
        this.raw = raw;
    }

    @Override
    public void parse(String raw) {
        this.raw = raw;
    }

    @Override
    public String getRaw() {
        return raw;
    }
}
