/*
 * Wraps an IMEmoji as a custom IM message attachment: packData turns the emoji into an org.json
 * object through the shared JsonConfig.json encoder, and parseData rebuilds the emoji from such an
 * object. The tip is fixed once in the constructor, and neither setEmoji nor parseData refreshes
 * it.
 */
package app.im.attachment;

import com.melrinix.model.im.ElemType;
import com.melrinix.model.im.IMEmoji;
import com.garvidor.netease_im.model.IMCustomMessageAttachment;

import app.media.JsonConfig;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmojiAttachment extends IMCustomMessageAttachment {
    public IMEmoji emoji;
    public ElemType type;
    public String tip;

    public EmojiAttachment(IMEmoji emoji) {
        this.emoji = emoji;
        type = ElemType.Emoji;
        // Falls back to "[未知]" when the emoji or its text is null, so the tip starts non-null even
        // for a null emoji.
        tip = emoji != null && emoji.getText() != null ? emoji.getText() : "[未知]";
    }

    public final IMEmoji getEmoji() {
        return emoji;
    }

    public final void setEmoji(IMEmoji emoji) {
        this.emoji = emoji;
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

    // 将Model类转化成json格式
    @Override
    public JSONObject packData() {
        // requireNonNull makes packing fail with NullPointerException when no emoji is set, before
        // any encoding happens.
        String jsonString = JsonConfig.json.encodeToString(IMEmoji.Companion.serializer(), Objects.requireNonNull(emoji));
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            return jsonObject;
        } catch (JSONException e) {
            // Written as a throw of the result so the compiler sees this branch end. sneakyThrow
            // itself throws on every call, so the JSONException leaves unwrapped.
            throw sneakyThrow(e);
        }
    }

    // 将json格式转化成Model类
    @Override
    public void parseData(JSONObject jsonObject) {
        // If jsonObject is null, String.valueOf yields "null", which the nullable serializer
        // decodes to a null emoji rather than failing.
        emoji = JsonConfig.json.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IMEmoji.Companion.serializer()), String.valueOf(jsonObject));
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
