/*
 * Decodes custom message attachment text into typed attachment objects, and builds the same text
 * format on the way out. Incoming text is a JSON object whose key_type holds an ElemType index and
 * whose key_data holds that type's fields. parse picks a subclass by the index and hands it
 * key_data. Companion's buildPayload writes the same two keys and is what
 * IMCustomMessageAttachment.toJson calls, so both directions rely on KEY_TYPE and KEY_DATA.
 */
package com.garvidor.netease_im;

import androidx.annotation.Keep;

import app.im.attachment.EmojiAttachment;
import app.im.attachment.NoteCardAttachment;
import app.im.attachment.PlaceholderAttachment;
import app.im.attachment.SpaceCardAttachment;
import app.im.attachment.UserCardAttachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.melrinix.model.im.ElemType;
import com.garvidor.netease_im.model.IMCustomMessageAttachment;

import app.media.Logger;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public final class CustomAttachParser implements MsgAttachmentParser {

    public static final String KEY_TYPE = "key_type";
    public static final String KEY_DATA = "key_data";

    public static final AttachmentJsonBuilder Companion = new AttachmentJsonBuilder();

    @Override
    public MsgAttachment parse(String json) {
        if (json == null || json.length() == 0) {
            return new PlaceholderAttachment();
        }
        // Any failure here is logged and yields a PlaceholderAttachment instead of an exception.
        // Examples are text that is not JSON, a missing or non-integer key_type, a missing or
        // non-object key_data, or an error in a subclass's fromJson.
        try {
            JSONObject jsonObj = new JSONObject(json);
            int type = jsonObj.getInt(KEY_TYPE);
            // A payload built with null data has no key_data, so getJSONObject throws and the
            // result is a placeholder.
            JSONObject data = jsonObj.getJSONObject(KEY_DATA);
            IMCustomMessageAttachment attachment
                    ;
            {
            if (type == ElemType.SPACE_CARD.getIndex()) {
                attachment = new SpaceCardAttachment();
            } else if (type == ElemType.USER_CARD.getIndex()) {
                attachment = new UserCardAttachment(null);
            } else if (type == ElemType.NOTE_CARD.getIndex()) {
                attachment = new NoteCardAttachment(null);
            } else if (type == ElemType.Emoji.getIndex()) {
                attachment = new EmojiAttachment(null);
            } else {
                attachment = new PlaceholderAttachment();
            }}
            attachment.fromJson(data);
            return attachment;
        } catch (Exception e) {
            Logger.e(null, "CustomAttachParser parse error", e);
        }
        return new PlaceholderAttachment();
    }

    public static final class AttachmentJsonBuilder {
        public AttachmentJsonBuilder() {
        }

        /**
         * For a type whose index is 3, this returns {"key_type":3,"key_data":{...}}. key_data is
         * left out when data is null.
         */
        public final String buildPayload(ElemType type, JSONObject data) {
            try {
                JSONObject rootObj = new JSONObject();
                rootObj.put(KEY_TYPE, type.getIndex());
                if (data != null) {
                    rootObj.put(KEY_DATA, data);
                }
                return rootObj.toString();
            } catch (JSONException e) {
                throw rethrow(e);
            }
        }

        // Rethrows a checked exception unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
