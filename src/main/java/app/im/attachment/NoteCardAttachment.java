/*
 * Wraps a NoteData as a custom IM message attachment with the fixed tip "[动态卡片]" and type
 * NOTE_CARD. packData serializes the note through JsonConfig.json to a string and reparses it as
 * an org.json object. parseData does the reverse, replacing the note.
 */
package app.im.attachment;

import com.melrinix.model.data.NoteData;
import com.melrinix.model.im.ElemType;
import com.garvidor.netease_im.model.IMCustomMessageAttachment;

import app.media.JsonConfig;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class NoteCardAttachment extends IMCustomMessageAttachment {
    public NoteData note;
    public ElemType type;
    public String tip;
    public NoteCardAttachment(NoteData note) {
        this.note = note;
        type = ElemType.NOTE_CARD;
        tip = "[动态卡片]";
    }

    public final NoteData getNote() {
        return note;
    }

    public final void setNote(NoteData note) {
        this.note = note;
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
        // Fails with NullPointerException if no note is set, and only the note is encoded; tip and
        // type are not part of the packed JSON.
        String jsonString = JsonConfig.json.encodeToString(NoteData.Companion.serializer(),  Objects.requireNonNull(note));
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
            return jsonObject;
        } catch (JSONException e) {
            // The JSONException passes out unwrapped; the throw keyword only tells the compiler
            // that this branch ends.
            throw sneakyThrow(e);
        }
    }

    // 将json格式转化成Model类
    @Override
    public void parseData(JSONObject jsonObject) {
        // A null jsonObject becomes the text "null", which the nullable serializer turns into a
        // null note.
        note = JsonConfig.json.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(NoteData.Companion.serializer()), String.valueOf(jsonObject));
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
