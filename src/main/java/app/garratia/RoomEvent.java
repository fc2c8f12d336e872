/*
 * Defines room events as value objects, each holding a nullable room id, an event id and one
 * payload, plus an error wrapper and a catch-all that keeps raw JSON. Each subclass repeats one
 * pattern: a constructor stores the fields, componentN and readX return them, copy builds a fresh
 * instance, copy$default takes each argument from the caller or from an existing event by mask
 * bit, and equals, hashCode and toString cover every field. The base holds no state, so a receiver
 * learns more only by testing the concrete type. IxleTecEvent and PlayerChangeEvent let their
 * payload be replaced, which shifts their equality and hash.
 */
package app.garratia;

import com.google.gson.JsonElement;

import com.melrinix.model.data.GameSettleData;
import com.melrinix.model.data.GameStartData;
import com.melrinix.model.data.IxleTecData;
import com.melrinix.model.data.PlayerChangeData;
import com.melrinix.model.data.SingStartData;
import com.melrinix.model.data.SongNobodyData;
import com.melrinix.model.data.SongScoreData;
import com.melrinix.model.data.SongStartData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declares no fields and no abstract methods, so it adds nothing to a subclass beyond a shared
 * type that one handler can accept for every kind of event.
 */
public abstract class RoomEvent {

    /**
     * Delegates straight to the no-argument constructor, so both constructors leave the object in
     * the same state.
     */
    public RoomEvent(DefaultConstructorMarker marker) {
        this();
    }

    public RoomEvent() {
    }

    /**
     * Every field is final, so equals and hashCode give the same answer for the whole life of an
     * instance, provided the payload's own hash does not change.
     */
    public static final class GameStartEvent extends RoomEvent {
        /**
         * May be null. hashCode counts a null roomId as 0, and equals treats two null roomIds as
         * equal.
         */
        @Nullable
        public final String roomId;
        /**
         * The annotation is not checked at runtime. hashCode calls eventId.hashCode() directly, so
         * a null eventId makes hashCode throw NullPointerException.
         */
        @NotNull
        public final String eventId;
        @Nullable
        public final GameStartData data;

        /**
         * Stores the three references exactly as given. There is no validation, and the payload
         * object is shared with the caller, not cloned.
         */
        public GameStartEvent(@Nullable String roomId, @NotNull String eventId, @Nullable GameStartData data) {
            super();
            this.roomId = roomId;
            this.eventId = eventId;
            this.data = data;
        }

        // Bit 0 of mask leaves roomId null.
        public GameStartEvent(String roomId, String eventId, GameStartData data, int mask, DefaultConstructorMarker marker) {
            // Only bit 0 is tested. With mask 1 and roomId "r1" the event gets a null roomId,
            // while eventId and data pass through whatever the other bits hold.
            this((mask & 1) != 0 ? null : roomId, eventId, data);
        }

        // Each set bit of mask takes that argument from the given event instead.
        public static GameStartEvent copy$default(GameStartEvent event, String roomId, String eventId, GameStartData data, int mask, Object marker) {
            // Worked case: mask 5 sets bits 0 and 2, so the result keeps event.roomId and
            // event.data and takes only the new eventId. Mask 0 uses all three arguments, and mask
            // 7 yields an equal copy of event.
            return event.copy((mask & 1) != 0 ? event.roomId : roomId, (mask & 2) != 0 ? event.eventId : eventId, (mask & 4) != 0 ? event.data : data);
        }

        /**
         * The three componentN methods return the fields in constructor order, which is what
         * Kotlin destructuring such as val (room, id, payload) = event relies on.
         */
        @Nullable
        public final String component1() {
            return roomId;
        }

        @NotNull
        public final String component2() {
            return eventId;
        }

        @Nullable
        public final GameStartData component3() {
            return data;
        }

        /**
         * Builds a new instance and leaves this one untouched. Both then refer to the same data
         * object.
         */
        @NotNull
        public final GameStartEvent copy(@Nullable String roomId, @NotNull String eventId, @Nullable GameStartData data) {
            return new GameStartEvent(roomId, eventId, data);
        }

        /**
         * Returns the same value as component1. readEventId and readData likewise match component2
         * and component3.
         */
        @Nullable
        public final String readRoomId() {
            return roomId;
        }

        @NotNull
        public final String readEventId() {
            return eventId;
        }

        @Nullable
        public final GameStartData readData() {
            return data;
        }

        @Override
        public int hashCode() {
            // Combines the fields with the usual multiply-by-31 scheme, so int overflow wraps
            // silently. Example: roomId null and eventId "a" (hash 97) with data null gives (0 *
            // 31 + 97) * 31 + 0 = 3007. With roomId "b" (hash 98) it gives (98 * 31 + 97) * 31 =
            // 97185.
            return ((((roomId == null ? 0 : roomId.hashCode()) * 31) + eventId.hashCode()) * 31) + (data == null ? 0 : data.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Identity short-circuit. It also makes an event equal to itself even when a payload's
            // equals is not reflexive.
            if (this == other) {
                return true;
            }
            // The class is final, so instanceof matches only this exact type. A SongStartEvent
            // with the same ids and a null payload is still unequal.
            if (!(other instanceof GameStartEvent)) {
                return false;
            }
            GameStartEvent that = (GameStartEvent) other;
            // Intrinsics.areEqual is null-safe: two nulls compare equal, and otherwise it calls
            // the first value's equals.
            if (!Intrinsics.areEqual(roomId, that.roomId)) {
                return false;
            }
            if (!Intrinsics.areEqual(eventId, that.eventId)) {
                return false;
            }
            // Equality goes only as deep as the payload's own equals. If that type does not
            // override it, two events are equal only when they share one payload object.
            return Intrinsics.areEqual(data, that.data);
        }

        @NotNull
        public String toString() {
            // The label drops the word Event. For example, roomId null, eventId "e1" and no data
            // print as GameStart(roomId=null, eventId=e1, data=null).
            return "GameStart(roomId=" + roomId + ", eventId=" + eventId + ", data=" + data + ")";
        }
    }

    /**
     * Mirrors GameStartEvent field for field with a GameSettleData payload. The same rules on
     * nulls, masks, hashing and equality apply.
     */
    public static final class GameSettleEvent extends RoomEvent {
        @Nullable
        public final String roomId;
        @NotNull
        public final String eventId;
        @Nullable
        public final GameSettleData data;

        public GameSettleEvent(@Nullable String roomId, @NotNull String eventId, @Nullable GameSettleData data) {
            super();
            this.roomId = roomId;
            this.eventId = eventId;
            this.data = data;
        }

        // Bit 0 of mask leaves roomId null.
        public GameSettleEvent(String roomId, String eventId, GameSettleData data, int mask, DefaultConstructorMarker marker) {
            // As with GameStartEvent, only bit 0 matters. eventId and data are always forwarded as
            // passed.
            this((mask & 1) != 0 ? null : roomId, eventId, data);
        }

        // Each set bit of mask takes that argument from the given event instead.
        public static GameSettleEvent copy$default(GameSettleEvent event, String roomId, String eventId, GameSettleData data, int mask, Object marker) {
            // Bits 0, 1 and 2 select roomId, eventId and data. Higher bits are ignored, so mask 8
            // behaves like mask 0.
            return event.copy((mask & 1) != 0 ? event.roomId : roomId, (mask & 2) != 0 ? event.eventId : eventId, (mask & 4) != 0 ? event.data : data);
        }

        @Nullable
        public final String component1() {
            return roomId;
        }

        @NotNull
        public final String component2() {
            return eventId;
        }

        @Nullable
        public final GameSettleData component3() {
            return data;
        }

        @NotNull
        public final GameSettleEvent copy(@Nullable String roomId, @NotNull String eventId, @Nullable GameSettleData data) {
            return new GameSettleEvent(roomId, eventId, data);
        }

        @Nullable
        public final String readRoomId() {
            return roomId;
        }

        @NotNull
        public final String readEventId() {
            return eventId;
        }

        @Nullable
        public final GameSettleData readData() {
            return data;
        }

        @Override
        public int hashCode() {
            // The payload term is multiplied by nothing, so two events that differ only in data
            // differ in hash by exactly the difference of the data hashes.
            return ((((roomId == null ? 0 : roomId.hashCode()) * 31) + eventId.hashCode()) * 31) + (data == null ? 0 : data.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Exact-type check as the class is final. A GameStartEvent with identical fields never
            // equals a GameSettleEvent.
            if (!(other instanceof GameSettleEvent)) {
                return false;
            }
            GameSettleEvent that = (GameSettleEvent) other;
            if (!Intrinsics.areEqual(roomId, that.roomId)) {
                return false;
            }
            if (!Intrinsics.areEqual(eventId, that.eventId)) {
                return false;
            }
            return Intrinsics.areEqual(data, that.data);
        }

        @NotNull
        public String toString() {
            // Prints GameSettle(...), which keeps log output distinguishable from GameStart(...)
            // even when the fields match.
            return "GameSettle(roomId=" + roomId + ", eventId=" + eventId + ", data=" + data + ")";
        }
    }

    /**
     * Carries the raw JSON value instead of a typed payload. Equality and hashing go
     * through JsonElement's own equals and hashCode.
     */
    public static final class GameEndEvent extends RoomEvent {
        @Nullable
        public final String roomId;
        @NotNull
        public final String eventId;
        /**
         * Gson's JsonObject and JsonArray can be changed in place, so editing rawData's contents
         * after construction changes this event's hashCode and equals results even though the
         * field is final.
         */
        @Nullable
        public final JsonElement rawData;

        public GameEndEvent(@Nullable String roomId, @NotNull String eventId, @Nullable JsonElement rawData) {
            super();
            this.roomId = roomId;
            this.eventId = eventId;
            this.rawData = rawData;
        }

        // Bit 0 of mask leaves roomId null.
        public GameEndEvent(String roomId, String eventId, JsonElement rawData, int mask, DefaultConstructorMarker marker) {
            // Bit 0 clears roomId. rawData is passed on as the same JsonElement reference.
            this((mask & 1) != 0 ? null : roomId, eventId, rawData);
        }

        // Each set bit of mask takes that argument from the given event instead.
        public static GameEndEvent copy$default(GameEndEvent event, String roomId, String eventId, JsonElement rawData, int mask, Object marker) {
            // With mask 4 the copy shares the source event's JsonElement, so an in-place edit to
            // that JSON shows up in both events.
            return event.copy((mask & 1) != 0 ? event.roomId : roomId, (mask & 2) != 0 ? event.eventId : eventId, (mask & 4) != 0 ? event.rawData : rawData);
        }

        @Nullable
        public final String component1() {
            return roomId;
        }

        @NotNull
        public final String component2() {
            return eventId;
        }

        @Nullable
        public final JsonElement component3() {
            return rawData;
        }

        @NotNull
        public final GameEndEvent copy(@Nullable String roomId, @NotNull String eventId, @Nullable JsonElement rawData) {
            return new GameEndEvent(roomId, eventId, rawData);
        }

        @Nullable
        public final String readRoomId() {
            return roomId;
        }

        @NotNull
        public final String readEventId() {
            return eventId;
        }

        @Nullable
        public final JsonElement readRawData() {
            return rawData;
        }

        @Override
        public int hashCode() {
            // A null rawData counts as 0. Gson's JsonNull is an object, not null, so it adds its
            // own hash instead.
            return ((((roomId == null ? 0 : roomId.hashCode()) * 31) + eventId.hashCode()) * 31) + (rawData == null ? 0 : rawData.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GameEndEvent)) {
                return false;
            }
            GameEndEvent that = (GameEndEvent) other;
            if (!Intrinsics.areEqual(roomId, that.roomId)) {
                return false;
            }
            if (!Intrinsics.areEqual(eventId, that.eventId)) {
                return false;
            }
            // JsonElement's equals compares structure, so two separately parsed but identical JSON
            // trees make the events equal.
            return Intrinsics.areEqual(rawData, that.rawData);
        }

        @NotNull
        public String toString() {
            // Gson's toString renders rawData as JSON text, so the output embeds the full payload
            // and can grow as large as the JSON.
            return "GameEnd(roomId=" + roomId + ", eventId=" + eventId + ", rawData=" + rawData + ")";
        }
    }

    /**
     * Built only through its three-argument constructor, copy or copy$default. Every caller passes
     * roomId explicitly, null included.
     */
    public static final class SingStartEvent extends RoomEvent {
        @Nullable
        public final String roomId;
        @NotNull
        public final String eventId;
        @Nullable
        public final SingStartData data;

        public SingStartEvent(@Nullable String roomId, @NotNull String eventId, @Nullable SingStartData data) {
            super();
            this.roomId = roomId;
            this.eventId = eventId;
            this.data = data;
        }

        // Each set bit of mask takes that argument from the given event instead.
        public static SingStartEvent copy$default(SingStartEvent event, String roomId, String eventId, SingStartData data, int mask, Object marker) {
            // Because every path ends in copy, the result always goes through the plain
            // constructor, with no field defaulting.
            return event.copy((mask & 1) != 0 ? event.roomId : roomId, (mask & 2) != 0 ? event.eventId : eventId, (mask & 4) != 0 ? event.data : data);
        }

        @Nullable
        public final String component1() {
            return roomId;
        }

        @NotNull
        public final String component2() {
            return eventId;
        }

        @Nullable
        public final SingStartData component3() {
            return data;
        }

        @NotNull
        public final SingStartEvent copy(@Nullable String roomId, @NotNull String eventId, @Nullable SingStartData data) {
            return new SingStartEvent(roomId, eventId, data);
        }

        @Nullable
        public final String readRoomId() {
            return roomId;
        }

        @NotNull
        public final String readEventId() {
            return eventId;
        }

        @Nullable
        public final SingStartData readData() {
            return data;
        }

        @Override
        public int hashCode() {
            // Same formula as the other events. Example: all three hashes at 1 gives (1 * 31 + 1)
            // * 31 + 1 = 993.
            return ((((roomId == null ? 0 : roomId.hashCode()) * 31) + eventId.hashCode()) * 31) + (data == null ? 0 : data.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SingStartEvent)) {
                return false;
            }
            SingStartEvent that = (SingStartEvent) other;
            // Fields are compared in declaration order and the first mismatch returns false, so
            // the payload's equals runs only when both ids already match.
            if (!Intrinsics.areEqual(roomId, that.roomId)) {
                return false;
            }
            if (!Intrinsics.areEqual(eventId, that.eventId)) {
                return false;
            }
            return Intrinsics.areEqual(data, that.data);
        }

        @NotNull
        public String toString() {
            // Prints SingStart(...), listing the fields in constructor order.
            return "SingStart(roomId=" + roomId + ", eventId=" + eventId + ", data=" + data + ")";
        }
    }

    /**
     * Same shape as GameStartEvent, with a SongStartData payload and the same null and mask rules.
     */
    public static final class SongStartEvent extends RoomEvent {
        @Nullable
        public final String roomId;
        @NotNull
        public final String eventId;
        @Nullable
        public final SongStartData data;

        public SongStartEvent(@Nullable String roomId, @NotNull String eventId, @Nullable SongStartData data) {
            super();
            this.roomId = roomId;
            this.eventId = eventId;
            this.data = data;
        }

        // Bit 0 of mask leaves roomId null.
        public SongStartEvent(String roomId, String eventId, SongStartData data, int mask, DefaultConstructorMarker marker) {
            // Mask 1 forces a null roomId even if a non-null roomId argument is supplied.
            this((mask & 1) != 0 ? null : roomId, eventId, data);
        }

        // Each set bit of mask takes that argument from the given event instead.
        public static SongStartEvent copy$default(SongStartEvent event, String roomId, String eventId, SongStartData data, int mask, Object marker) {
            // copy$default returns a new object even when mask is 7 and every value is taken from
            // event, so callers must not rely on identity.
            return event.copy((mask & 1) != 0 ? event.roomId : roomId, (mask & 2) != 0 ? event.eventId : eventId, (mask & 4) != 0 ? event.data : data);
        }

        @Nullable
        public final String component1() {
            return roomId;
        }

        @NotNull
        public final String component2() {
            return eventId;
        }

        @Nullable
        public final SongStartData component3() {
            return data;
        }

        @NotNull
        public final SongStartEvent copy(@Nullable String roomId, @NotNull String eventId, @Nullable SongStartData data) {
            return new SongStartEvent(roomId, eventId, data);
        }

        @Nullable
        public final String readRoomId() {
            return roomId;
        }

        @NotNull
        public final String readEventId() {
            return eventId;
        }

        @Nullable
        public final SongStartData readData() {
            return data;
        }

        @Override
        public int hashCode() {
            // eventId is dereferenced here, so hashing a SongStartEvent that was built with a null
            // eventId throws.
            return ((((roomId == null ? 0 : roomId.hashCode()) * 31) + eventId.hashCode()) * 31) + (data == null ? 0 : data.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SongStartEvent)) {
                return false;
            }
            SongStartEvent that = (SongStartEvent) other;
            if (!Intrinsics.areEqual(roomId, that.roomId)) {
                return false;
            }
            if (!Intrinsics.areEqual(eventId, that.eventId)) {
                return false;
            }
            return Intrinsics.areEqual(data, that.data);
        }

        @NotNull
        public String toString() {
            // Prints SongStart(...). The payload appears through SongStartData's own toString.
            return "SongStart(roomId=" + roomId + ", eventId=" + eventId + ", data=" + data + ")";
        }
    }

    /**
     * Same shape as GameStartEvent, carrying a SongScoreData payload.
     */
    public static final class SongScoreEvent extends RoomEvent {
        @Nullable
        public final String roomId;
        @NotNull
        public final String eventId;
        @Nullable
        public final SongScoreData data;

        public SongScoreEvent(@Nullable String roomId, @NotNull String eventId, @Nullable SongScoreData data) {
            super();
            this.roomId = roomId;
            this.eventId = eventId;
            this.data = data;
        }

        // Bit 0 of mask leaves roomId null.
        public SongScoreEvent(String roomId, String eventId, SongScoreData data, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : roomId, eventId, data);
        }

        // Each set bit of mask takes that argument from the given event instead.
        public static SongScoreEvent copy$default(SongScoreEvent event, String roomId, String eventId, SongScoreData data, int mask, Object marker) {
            // Example: mask 2 keeps the source event's eventId and takes roomId and data from the
            // arguments.
            return event.copy((mask & 1) != 0 ? event.roomId : roomId, (mask & 2) != 0 ? event.eventId : eventId, (mask & 4) != 0 ? event.data : data);
        }

        @Nullable
        public final String component1() {
            return roomId;
        }

        @NotNull
        public final String component2() {
            return eventId;
        }

        @Nullable
        public final SongScoreData component3() {
            return data;
        }

        @NotNull
        public final SongScoreEvent copy(@Nullable String roomId, @NotNull String eventId, @Nullable SongScoreData data) {
            return new SongScoreEvent(roomId, eventId, data);
        }

        @Nullable
        public final String readRoomId() {
            return roomId;
        }

        @NotNull
        public final String readEventId() {
            return eventId;
        }

        @Nullable
        public final SongScoreData readData() {
            return data;
        }

        @Override
        public int hashCode() {
            // Equal events give equal hashes here as long as SongScoreData keeps its equals and
            // hashCode consistent.
            return ((((roomId == null ? 0 : roomId.hashCode()) * 31) + eventId.hashCode()) * 31) + (data == null ? 0 : data.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SongScoreEvent)) {
                return false;
            }
            SongScoreEvent that = (SongScoreEvent) other;
            if (!Intrinsics.areEqual(roomId, that.roomId)) {
                return false;
            }
            if (!Intrinsics.areEqual(eventId, that.eventId)) {
                return false;
            }
            return Intrinsics.areEqual(data, that.data);
        }

        @NotNull
        public String toString() {
            // Prints SongScore(...). A null payload shows as data=null.
            return "SongScore(roomId=" + roomId + ", eventId=" + eventId + ", data=" + data + ")";
        }
    }

    /**
     * Same shape as GameStartEvent, carrying a SongNobodyData payload that may be null.
     */
    public static final class SongNobodyEvent extends RoomEvent {
        @Nullable
        public final String roomId;
        @NotNull
        public final String eventId;
        @Nullable
        public final SongNobodyData data;

        public SongNobodyEvent(@Nullable String roomId, @NotNull String eventId, @Nullable SongNobodyData data) {
            super();
            this.roomId = roomId;
            this.eventId = eventId;
            this.data = data;
        }

        // Bit 0 of mask leaves roomId null.
        public SongNobodyEvent(String roomId, String eventId, SongNobodyData data, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : roomId, eventId, data);
        }

        // Each set bit of mask takes that argument from the given event instead.
        public static SongNobodyEvent copy$default(SongNobodyEvent event, String roomId, String eventId, SongNobodyData data, int mask, Object marker) {
            // Each bit is read on its own, so any subset of the three fields can be taken from the
            // source event.
            return event.copy((mask & 1) != 0 ? event.roomId : roomId, (mask & 2) != 0 ? event.eventId : eventId, (mask & 4) != 0 ? event.data : data);
        }

        @Nullable
        public final String component1() {
            return roomId;
        }

        @NotNull
        public final String component2() {
            return eventId;
        }

        @Nullable
        public final SongNobodyData component3() {
            return data;
        }

        @NotNull
        public final SongNobodyEvent copy(@Nullable String roomId, @NotNull String eventId, @Nullable SongNobodyData data) {
            return new SongNobodyEvent(roomId, eventId, data);
        }

        @Nullable
        public final String readRoomId() {
            return roomId;
        }

        @NotNull
        public final String readEventId() {
            return eventId;
        }

        @Nullable
        public final SongNobodyData readData() {
            return data;
        }

        @Override
        public int hashCode() {
            // A null data adds 0, so an event with null data hashes the same as a null-data event
            // of another subclass that has equal ids.
            return ((((roomId == null ? 0 : roomId.hashCode()) * 31) + eventId.hashCode()) * 31) + (data == null ? 0 : data.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SongNobodyEvent)) {
                return false;
            }
            SongNobodyEvent that = (SongNobodyEvent) other;
            if (!Intrinsics.areEqual(roomId, that.roomId)) {
                return false;
            }
            if (!Intrinsics.areEqual(eventId, that.eventId)) {
                return false;
            }
            // Two events with equal ids and both payloads null are equal.
            return Intrinsics.areEqual(data, that.data);
        }

        @NotNull
        public String toString() {
            // Prints SongNobody(...) with the fields in declaration order.
            return "SongNobody(roomId=" + roomId + ", eventId=" + eventId + ", data=" + data + ")";
        }
    }

    /**
     * Same shape as the events above, except that the ixleTec payload can be replaced after
     * construction.
     */
    public static final class IxleTecEvent extends RoomEvent {
        @Nullable
        public final String roomId;
        @NotNull
        public final String eventId;
        /**
         * This field is not final, so setIxleTec can replace it on an existing instance.
         */
        @Nullable
        public IxleTecData ixleTec;

        public IxleTecEvent(@Nullable String roomId, @NotNull String eventId, @Nullable IxleTecData ixleTec) {
            super();
            this.roomId = roomId;
            this.eventId = eventId;
            this.ixleTec = ixleTec;
        }

        // Bit 0 of mask leaves roomId null.
        public IxleTecEvent(String roomId, String eventId, IxleTecData ixleTec, int mask, DefaultConstructorMarker marker) {
            // Bit 0 clears roomId. ixleTec is stored as given and can still be replaced later
            // through setIxleTec.
            this((mask & 1) != 0 ? null : roomId, eventId, ixleTec);
        }

        // Each set bit of mask takes that argument from the given event instead.
        public static IxleTecEvent copy$default(IxleTecEvent event, String roomId, String eventId, IxleTecData ixleTec, int mask, Object marker) {
            // event.ixleTec is read at the moment of the call. A later setIxleTec on the source
            // event does not reach the copy.
            return event.copy((mask & 1) != 0 ? event.roomId : roomId, (mask & 2) != 0 ? event.eventId : eventId, (mask & 4) != 0 ? event.ixleTec : ixleTec);
        }

        @Nullable
        public final String component1() {
            return roomId;
        }

        @NotNull
        public final String component2() {
            return eventId;
        }

        @Nullable
        public final IxleTecData component3() {
            // Returns the payload as it is now, so a destructuring taken before and after
            // setIxleTec can see different values.
            return ixleTec;
        }

        @NotNull
        public final IxleTecEvent copy(@Nullable String roomId, @NotNull String eventId, @Nullable IxleTecData ixleTec) {
            // The copy has its own ixleTec field. Calling setIxleTec on either event leaves the
            // other's field as it was.
            return new IxleTecEvent(roomId, eventId, ixleTec);
        }

        @Nullable
        public final String readRoomId() {
            return roomId;
        }

        @NotNull
        public final String readEventId() {
            return eventId;
        }

        @Nullable
        public final IxleTecData readIxleTec() {
            // Same value as component3, read at the moment of the call.
            return ixleTec;
        }

        /**
         * hashCode and equals both read ixleTec, so calling this changes their results for this
         * instance.
         */
        public final void setIxleTec(@Nullable IxleTecData ixleTec) {
            this.ixleTec = ixleTec;
        }

        @Override
        public int hashCode() {
            // The result depends on the current ixleTec, so it can differ before and after
            // setIxleTec. eventId must not be null.
            return ((((roomId == null ? 0 : roomId.hashCode()) * 31) + eventId.hashCode()) * 31) + (ixleTec == null ? 0 : ixleTec.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IxleTecEvent)) {
                return false;
            }
            IxleTecEvent that = (IxleTecEvent) other;
            // roomId and eventId are final, so only the last comparison can change over the
            // object's life.
            if (!Intrinsics.areEqual(roomId, that.roomId)) {
                return false;
            }
            if (!Intrinsics.areEqual(eventId, that.eventId)) {
                return false;
            }
            // Because ixleTec can be replaced, two events that compare equal now may stop being
            // equal after setIxleTec on either one.
            return Intrinsics.areEqual(ixleTec, that.ixleTec);
        }

        @NotNull
        public String toString() {
            // Prints the payload current at the call, so two log lines from one instance can
            // differ.
            return "IxleTec(roomId=" + roomId + ", eventId=" + eventId + ", ixleTec=" + ixleTec + ")";
        }
    }

    /**
     * Same shape as IxleTecEvent, with a replaceable playerChange payload.
     */
    public static final class PlayerChangeEvent extends RoomEvent {
        @Nullable
        public final String roomId;
        @NotNull
        public final String eventId;
        /**
         * Not final, so setPlayerChange can replace it on an existing instance.
         */
        @Nullable
        public PlayerChangeData playerChange;

        public PlayerChangeEvent(@Nullable String roomId, @NotNull String eventId, @Nullable PlayerChangeData playerChange) {
            super();
            this.roomId = roomId;
            this.eventId = eventId;
            this.playerChange = playerChange;
        }

        // Bit 0 of mask leaves roomId null.
        public PlayerChangeEvent(String roomId, String eventId, PlayerChangeData playerChange, int mask, DefaultConstructorMarker marker) {
            // Bit 0 clears roomId. playerChange is stored as given.
            this((mask & 1) != 0 ? null : roomId, eventId, playerChange);
        }

        // Each set bit of mask takes that argument from the given event instead.
        public static PlayerChangeEvent copy$default(PlayerChangeEvent event, String roomId, String eventId, PlayerChangeData playerChange, int mask, Object marker) {
            // event.playerChange is read at call time. A later setPlayerChange on the source does
            // not reach the copy.
            return event.copy((mask & 1) != 0 ? event.roomId : roomId, (mask & 2) != 0 ? event.eventId : eventId, (mask & 4) != 0 ? event.playerChange : playerChange);
        }

        @Nullable
        public final String component1() {
            return roomId;
        }

        @NotNull
        public final String component2() {
            return eventId;
        }

        @Nullable
        public final PlayerChangeData component3() {
            return playerChange;
        }

        @NotNull
        public final PlayerChangeEvent copy(@Nullable String roomId, @NotNull String eventId, @Nullable PlayerChangeData playerChange) {
            // The new event has its own playerChange field, but both refer to the same
            // PlayerChangeData object until one of them is given a new value.
            return new PlayerChangeEvent(roomId, eventId, playerChange);
        }

        @Nullable
        public final String readRoomId() {
            return roomId;
        }

        @NotNull
        public final String readEventId() {
            return eventId;
        }

        @Nullable
        public final PlayerChangeData readPlayerChange() {
            return playerChange;
        }

        /**
         * hashCode and equals read playerChange, so calling this changes their results. An
         * instance stored in a hash-based set or map should not have its payload replaced while it
         * is there.
         */
        public final void setPlayerChange(@Nullable PlayerChangeData playerChange) {
            this.playerChange = playerChange;
        }

        @Override
        public int hashCode() {
            // Example: roomId null, eventId "a" and playerChange null give 3007. Setting a payload
            // with hash 5 changes it to 3012.
            return ((((roomId == null ? 0 : roomId.hashCode()) * 31) + eventId.hashCode()) * 31) + (playerChange == null ? 0 : playerChange.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlayerChangeEvent)) {
                return false;
            }
            PlayerChangeEvent that = (PlayerChangeEvent) other;
            if (!Intrinsics.areEqual(roomId, that.roomId)) {
                return false;
            }
            if (!Intrinsics.areEqual(eventId, that.eventId)) {
                return false;
            }
            // Compares the current payloads, so the result depends on when it is called relative
            // to setPlayerChange.
            return Intrinsics.areEqual(playerChange, that.playerChange);
        }

        @NotNull
        public String toString() {
            // Prints the payload current at the time of the call.
            return "PlayerChange(roomId=" + roomId + ", eventId=" + eventId + ", playerChange=" + playerChange + ")";
        }
    }

    /**
     * Holds only the throwable, with no room or event id.
     */
    public static final class ErrorEvent extends RoomEvent {
        @NotNull
        public final Throwable throwable;

        public ErrorEvent(@NotNull Throwable throwable) {
            super();
            this.throwable = throwable;
        }

        // Bit 0 of mask takes the throwable from the given event instead.
        public static ErrorEvent copy$default(ErrorEvent event, Throwable throwable, int mask, Object marker) {
            // Bit 0 keeps the source event's throwable. Mask 0 uses the argument.
            return event.copy((mask & 1) != 0 ? event.throwable : throwable);
        }

        @NotNull
        public final Throwable component1() {
            return throwable;
        }

        @NotNull
        public final ErrorEvent copy(@NotNull Throwable throwable) {
            // The new event wraps the same Throwable object, not a copy of it.
            return new ErrorEvent(throwable);
        }

        @NotNull
        public final Throwable readThrowable() {
            return throwable;
        }

        @Override
        public int hashCode() {
            // Throwable does not override hashCode, so the value depends on the wrapped object's
            // identity, not its message or type.
            return throwable.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorEvent)) {
                return false;
            }
            ErrorEvent that = (ErrorEvent) other;
            // Throwable keeps Object's equals, so two ErrorEvents are equal only when they wrap
            // the very same Throwable instance.
            return Intrinsics.areEqual(throwable, that.throwable);
        }

        @NotNull
        public String toString() {
            // Uses Throwable's toString, which prints the class name followed by the message when
            // there is one.
            return "Error(throwable=" + throwable + ")";
        }
    }

    /**
     * Unlike the other id-bearing events, all three fields may be null here, including eventId.
     */
    public static final class UnknownEvent extends RoomEvent {
        @Nullable
        public final String roomId;
        /**
         * Nullable here, so unlike in the other events, hashCode and equals handle a null eventId
         * without throwing.
         */
        @Nullable
        public final String eventId;
        @Nullable
        public final JsonElement rawData;

        public UnknownEvent(@Nullable String roomId, @Nullable String eventId, @Nullable JsonElement rawData) {
            super();
            this.roomId = roomId;
            this.eventId = eventId;
            this.rawData = rawData;
        }

        // Bit 0 of mask leaves roomId null.
        public UnknownEvent(String roomId, String eventId, JsonElement rawData, int mask, DefaultConstructorMarker marker) {
            // Only bit 0 is tested. Here eventId may also arrive as null and is stored unchanged.
            this((mask & 1) != 0 ? null : roomId, eventId, rawData);
        }

        // Each set bit of mask takes that argument from the given event instead.
        public static UnknownEvent copy$default(UnknownEvent event, String roomId, String eventId, JsonElement rawData, int mask, Object marker) {
            // Mask 7 reproduces every field of event, while mask 0 may yield an event whose fields
            // are all null.
            return event.copy((mask & 1) != 0 ? event.roomId : roomId, (mask & 2) != 0 ? event.eventId : eventId, (mask & 4) != 0 ? event.rawData : rawData);
        }

        @Nullable
        public final String component1() {
            return roomId;
        }

        @Nullable
        public final String component2() {
            // Annotated nullable, unlike component2 in the other event types, so Kotlin callers
            // must handle null.
            return eventId;
        }

        @Nullable
        public final JsonElement component3() {
            return rawData;
        }

        @NotNull
        public final UnknownEvent copy(@Nullable String roomId, @Nullable String eventId, @Nullable JsonElement rawData) {
            return new UnknownEvent(roomId, eventId, rawData);
        }

        @Nullable
        public final String readRoomId() {
            return roomId;
        }

        @Nullable
        public final String readEventId() {
            return eventId;
        }

        @Nullable
        public final JsonElement readRawData() {
            return rawData;
        }

        @Override
        public int hashCode() {
            // Every field is null-guarded. An event with all three fields null hashes to (0 * 31 +
            // 0) * 31 + 0 = 0.
            return (((((roomId == null ? 0 : roomId.hashCode()) * 31) + (eventId == null ? 0 : eventId.hashCode())) * 31) + (rawData == null ? 0 : rawData.hashCode()));
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnknownEvent)) {
                return false;
            }
            UnknownEvent that = (UnknownEvent) other;
            if (!Intrinsics.areEqual(roomId, that.roomId)) {
                return false;
            }
            if (!Intrinsics.areEqual(eventId, that.eventId)) {
                return false;
            }
            // Compares the JSON trees structurally through JsonElement's equals. Two null rawData
            // values count as equal.
            return Intrinsics.areEqual(rawData, that.rawData);
        }

        @NotNull
        public String toString() {
            // Prints Unknown(...). A null eventId shows as eventId=null, and rawData as its JSON
            // text.
            return "Unknown(roomId=" + roomId + ", eventId=" + eventId + ", rawData=" + rawData + ")";
        }
    }
}
