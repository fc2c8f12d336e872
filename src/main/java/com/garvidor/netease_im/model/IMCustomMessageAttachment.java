/*
 * Base for custom attachments that travel as key_type/key_data JSON. Subclasses decode their
 * fields in parseData, which CustomAttachParser reaches through fromJson, and encode them in
 * packData, which toJson wraps together with the type index.
 */
package com.garvidor.netease_im.model;

import androidx.annotation.Keep;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.melrinix.model.im.ElemType;
import com.garvidor.netease_im.CustomAttachParser;

import org.json.JSONObject;

@Keep
public abstract class IMCustomMessageAttachment implements MsgAttachment {

    /**
     * Stays UNKNOWN unless something calls setType, and toJson writes this type's index as
     * key_type.
     */
    private ElemType type = ElemType.UNKNOWN;

    private String tip = "";

    public final void fromJson(JSONObject data) {
        parseData(data);
    }

    public abstract void parseData(JSONObject data);

    public abstract JSONObject packData();

    public String getTip() {
        return this.tip;
    }

    public void setTip(String value) {
        this.tip = value;
    }

    public ElemType getType() {
        return this.type;
    }

    public void setType(ElemType value) {
        this.type = value;
    }

    @Override
    public String toJson(boolean b) {
        return CustomAttachParser.Companion.buildPayload(getType(), packData());
    }
}
