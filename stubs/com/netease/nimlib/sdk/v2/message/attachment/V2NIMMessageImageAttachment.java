// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.message.attachment;

/** A picture sent as a message: the sender's file, which the in-process service hands on as its url. */
public class V2NIMMessageImageAttachment implements V2NIMMessageAttachment {
    private final String path;
    private final String name;
    private final int width;
    private final int height;

    public V2NIMMessageImageAttachment(String path, String name, int width, int height) {
        this.path = path;
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    /** Where receivers load the picture from; here the sender's file itself. */
    public String getUrl() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String getRaw() {
        return path;
    }
}
