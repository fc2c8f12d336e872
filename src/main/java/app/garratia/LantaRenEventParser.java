/*
 * Turns a raw JSON string into exactly one LantaRenEvent and never lets an exception escape.
 * Failures in parsing, field access or payload decoding are caught and returned as an ErrorEvent.
 * roomId and eventId are read as strings, and data is kept as a JsonElement; only eventId "info"
 * has its data decoded through the shared Gson.
 */
package app.garratia;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrinix.model.data.LantaRenNotifyInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless. Turns one raw JSON message into a LantaRenEvent.
 */
public final class LantaRenEventParser {
    @NotNull
    public static final LantaRenEventParser INSTANCE = new LantaRenEventParser();

    @NotNull
    public final LantaRenEvent parse(@NotNull String rawJson) {
        Intrinsics.checkNotNullParameter(rawJson, "rawJson");
        LantaRenEvent event;
        try {
            JsonElement element = JsonParser.parseString(rawJson);
            // Top-level arrays, primitives and JSON null are rejected here with a fixed message
            // rather than by an exception.
            if (!element.isJsonObject()) {
                return new LantaRenEvent.ErrorEvent(new IllegalArgumentException("not a json object"));
            }
            JsonObject jsonObject = element.getAsJsonObject();
            boolean hasRoomId = jsonObject.has("roomId");
            LantaRenNotifyInfo info = null;
            String roomId;
            // getAsString renders numbers and booleans as text, so {"roomId":42} gives "42". An
            // object or array value throws instead, and the message ends as an ErrorEvent.
            if (hasRoomId && !jsonObject.get("roomId").isJsonNull()) {
                roomId = jsonObject.get("roomId").getAsString();
            } else {
                roomId = null;
            }
            String eventId;
            if (jsonObject.has("eventId") && !jsonObject.get("eventId").isJsonNull()) {
                eventId = jsonObject.get("eventId").getAsString();
            } else {
                eventId = null;
            }
            JsonElement data;
            if (jsonObject.has("data")) {
                data = jsonObject.get("data");
            } else {
                data = null;
            }
            // Without an eventId the message cannot be classified, so it becomes an UnknownEvent
            // even when it has a data payload.
            if (eventId == null) {
                return new LantaRenEvent.UnknownEvent(roomId, null, data);
            }
            // Only "info" events carry a typed payload
            if (Intrinsics.areEqual(eventId, "info")) {
                // A JsonNull data is treated like a missing one, giving null. A payload whose
                // shape does not fit LantaRenNotifyInfo makes Gson throw, and the result is an
                // ErrorEvent, not an info event with null data.
                LantaRenNotifyInfo notifyInfo = data != null && !data.isJsonNull()
                        ? JsonUtils.INSTANCE.getGson().fromJson(data, LantaRenNotifyInfo.class)
                        : info;
                event = new LantaRenEvent.LantaRenNotifyInfoEvent(roomId, eventId, notifyInfo);
            } else {
                event = new LantaRenEvent.UnknownEvent(roomId, eventId, data);
            }
        } catch (Throwable e) {
            event = new LantaRenEvent.ErrorEvent(e);
        }
        return event;
    }
}
