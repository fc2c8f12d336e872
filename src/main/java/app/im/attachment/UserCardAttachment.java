/*
 * Carries a UserInfo as a custom IM message attachment with the tip "[用户卡片]" and type USER_CARD.
 * Packing runs the user through JsonConfig.json into a string and reparses it as an org.json
 * object. Parsing decodes the object's string form back into the user field.
 */
package app.im.attachment;

import com.melrinix.model.data.UserInfo;
import com.melrinix.model.im.ElemType;
import com.garvidor.netease_im.model.IMCustomMessageAttachment;

import app.media.JsonConfig;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserCardAttachment extends IMCustomMessageAttachment {
    public UserInfo user;
    public ElemType type;
    public String tip;

    /**
     * A null user is accepted here, but it makes a later packData call throw NullPointerException.
     */
    public UserCardAttachment(UserInfo user) {
        this.user = user;
        type = ElemType.USER_CARD;
        tip = "[用户卡片]";
    }

    public final UserInfo getUser() {
        return user;
    }

    public final void setUser(UserInfo user) {
        this.user = user;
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
        // Only the user is encoded; tip and type are not part of the packed JSON.
        String jsonString = JsonConfig.json.encodeToString(UserInfo.Companion.serializer(),  Objects.requireNonNull(user));

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
            return jsonObject;
        } catch (JSONException e) {
            // Any JSONException leaves unchecked and unwrapped through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // 将json格式转化成Model类
    @Override
    public void parseData(JSONObject jsonObject) {
        // Decodes with a nullable serializer, so the JSON text "null", which is also what a null
        // jsonObject becomes, yields a null user.
        user = JsonConfig.json.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(UserInfo.Companion.serializer()), String.valueOf(jsonObject));
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
