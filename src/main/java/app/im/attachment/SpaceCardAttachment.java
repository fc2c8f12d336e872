/*
 * Carries a SpaceInfo as a custom IM message attachment, with the tip "[空间卡片]" and type
 * SPACE_CARD. Unlike the other card attachments it is built without a payload, so space stays null
 * until setSpace or parseData fills it.
 */
package app.im.attachment;

import com.melrinix.model.data.SpaceInfo;
import com.melrinix.model.im.ElemType;
import com.garvidor.netease_im.model.IMCustomMessageAttachment;

import app.media.JsonConfig;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class SpaceCardAttachment extends IMCustomMessageAttachment {
    public SpaceInfo space;
    public String tip;
    public ElemType type;

    /**
     * packData needs space set first; called on a fresh instance it throws NullPointerException
     * from requireNonNull.
     */
    public SpaceCardAttachment() {
        super();
        tip = "[空间卡片]";

        type = ElemType.SPACE_CARD;
    }
    public final SpaceInfo getSpace() {
        return space;
    }

    public final void setSpace(SpaceInfo space) {
        this.space = space;
    }

    @Override
    public String getTip() {
        return tip;
    }

    @Override
    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public ElemType getType() {
        return type;
    }

    @Override
    public void setType(ElemType type) {
        this.type = type;
    }

    @Override
    public JSONObject packData() {
        // The serializer comes from SpaceInfo.CREATOR, and the encoded string is then reparsed so
        // the caller gets an org.json object.
        String jsonString = JsonConfig.json.encodeToString(SpaceInfo.CREATOR.serializer(),  Objects.requireNonNull(space));

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
            return jsonObject;
        } catch (JSONException e) {
            // The JSONException is rethrown as is, not wrapped in a RuntimeException.
            throw sneakyThrow(e);
        }
    }

    // 将json格式转化成Model类
    @Override
    public void parseData(JSONObject jsonObject) {

        // A null jsonObject reaches the decoder as "null" and sets space back to null.
        space = JsonConfig.json.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SpaceInfo.CREATOR.serializer()), String.valueOf(jsonObject));
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
