/*
 * Attachment with no payload: packData always yields an empty JSON object and parseData ignores
 * its input, so only the tip, "[未知]" unless set, carries anything.
 */
package app.im.attachment;

import com.garvidor.netease_im.model.IMCustomMessageAttachment;

import org.json.JSONObject;

public final class PlaceholderAttachment extends IMCustomMessageAttachment {

    public String tip = "[未知]";

    @Override
    public String getTip() {
        return tip;
    }

    @Override
    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public JSONObject packData() {
        return new JSONObject();
    }

    @Override
    public void parseData(JSONObject jsonObject) {
    }
}
