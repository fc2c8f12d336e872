// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/** An image file; the service runs in this process, so receivers read the sender's path. */
public class ImageAttachment implements MsgAttachment {
    private String path;
    private long size;
    private int width;
    private int height;
    private String displayName;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Where receivers load the picture from; here the sender's file itself. */
    public String getUrl() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("path", path).put("size", size).put("w", width).put("h", height)
                    .put("name", displayName).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ImageAttachment fromJson(String json) {
        ImageAttachment image = new ImageAttachment();
        try {
            JSONObject object = new JSONObject(json);
            image.path = object.optString("path", null);
            image.size = object.optLong("size");
            image.width = object.optInt("w");
            image.height = object.optInt("h");
            image.displayName = object.optString("name", null);
        } catch (JSONException ignored) {
            // An unreadable image keeps no path.
        }
        return image;
    }
}
