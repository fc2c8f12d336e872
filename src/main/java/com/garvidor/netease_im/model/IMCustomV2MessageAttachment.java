package com.garvidor.netease_im.model;

import androidx.annotation.Keep;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;

import org.json.JSONObject;

@Keep
public abstract class IMCustomV2MessageAttachment implements V2NIMMessageAttachment {

    /**
     * Stays -1 until setType is called. fromJson only calls parseData and never sets type or tip.
     */
    private int type = -1;

    private String tip = "";

    /**
     * Hook for specific attachment implementations to decode their data JSON.
     */
    public abstract void parseData(JSONObject data);

    /**
     * Hook for specific attachment implementations to encode their data as JSON.
     */
    public abstract JSONObject packData();

    public final void fromJson(JSONObject data) {
        parseData(data);
    }

    public final String getTip() {
        return tip;
    }

    public final void setTip(String value) {
        tip = value;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int value) {
        type = value;
    }

}
