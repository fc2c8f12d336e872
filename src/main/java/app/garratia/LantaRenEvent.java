/*
 * Models the result of parsing one push message as a closed set of three immutable value types
 * under an abstract base: a failure that wraps a Throwable, a typed notify-info event, and a
 * catch-all that keeps the raw JSON payload. Each subclass has the Kotlin data-class shape, with
 * field-by-field equals, hashCode and toString, componentN accessors and a copy method. The static
 * copy$default methods and the mask constructors fill omitted arguments from a bit mask.
 * LantaRenEventParser builds all three types.
 */
package app.garratia;

import com.google.gson.JsonElement;
import com.melrinix.model.data.LantaRenNotifyInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LantaRenEvent {

    /**
     * Result for input the parser could not turn into an event. The throwable is never null
     * because both the constructor and copy check it.
     */
    public static final class ErrorEvent extends LantaRenEvent {
        @NotNull
        public final Throwable throwable;

        /**
         * Bit 1 of mask marks the throwable argument as omitted, so the receiver's own throwable
         * is reused. With mask 1 the result equals the receiver but is a new object. The trailing
         * Object is ignored.
         */
        public static ErrorEvent copy$default(ErrorEvent errorEvent, Throwable throwable, int mask, Object unused) {
            if ((mask & 1) != 0) {
                throwable = errorEvent.throwable;
            }
            return errorEvent.copy(throwable);
        }

        @NotNull
        public final Throwable component1() {
            return this.throwable;
        }

        @NotNull
        public final ErrorEvent copy(@NotNull Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            return new ErrorEvent(throwable);
        }

        /**
         * Throwable does not override equals, so two ErrorEvents are equal only when they wrap the
         * same exception instance, not merely two exceptions with the same message.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.throwable, ((ErrorEvent) obj).throwable);
        }

        @NotNull
        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public int hashCode() {
            // Agrees with equals, because Throwable keeps Object's identity-based hashCode.
            return this.throwable.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The label printed is "Error", not the class name, which matters when searching logs.
            return "Error(throwable=" + this.throwable + ")";
        }

        public ErrorEvent(@NotNull Throwable throwable) {
            // Subclasses reach the base through the marker constructor and pass null, because the
            // marker is never read.
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }
    }

    /**
     * Fallback for a message with no eventId, or with an eventId the parser gives no typed
     * payload. All three fields may be null. rawData keeps the undecoded data element, which is
     * JsonNull rather than Java null when the message had an explicit "data": null.
     */
    public static final class UnknownEvent extends LantaRenEvent {
        @Nullable
        public final String roomId;
        @Nullable
        public final String eventId;
        @Nullable
        public final JsonElement rawData;

        /**
         * Mask bits choose which arguments to take from the receiver: 1 for roomId, 2 for eventId,
         * 4 for rawData. For example, mask 5 keeps roomId and rawData and replaces only eventId.
         */
        public static UnknownEvent copy$default(UnknownEvent unknownEvent, String roomId, String eventId, JsonElement rawData, int mask, Object unused) {
            if ((mask & 1) != 0) {
                roomId = unknownEvent.roomId;
            }
            if ((mask & 2) != 0) {
                eventId = unknownEvent.eventId;
            }
            if ((mask & 4) != 0) {
                rawData = unknownEvent.rawData;
            }
            return unknownEvent.copy(roomId, eventId, rawData);
        }

        @Nullable
        public final String component1() {
            return this.roomId;
        }

        @Nullable
        public final String component2() {
            return this.eventId;
        }

        @Nullable
        public final JsonElement component3() {
            return this.rawData;
        }

        @NotNull
        public final UnknownEvent copy(@Nullable String roomId, @Nullable String eventId, @Nullable JsonElement rawData) {
            return new UnknownEvent(roomId, eventId, rawData);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnknownEvent)) {
                return false;
            }
            UnknownEvent unknownEvent = (UnknownEvent) obj;
            return Intrinsics.areEqual(this.roomId, unknownEvent.roomId) && Intrinsics.areEqual(this.eventId, unknownEvent.eventId) && Intrinsics.areEqual(this.rawData, unknownEvent.rawData);
        }

        @Nullable
        public final String getEventId() {
            return this.eventId;
        }

        @Nullable
        public final JsonElement getRawData() {
            return this.rawData;
        }

        @Nullable
        public final String getRoomId() {
            return this.roomId;
        }

        /**
         * Uses the usual 31-multiplier combine with 0 for any null field: ((h(roomId) * 31) +
         * h(eventId)) * 31 + h(rawData). With all three fields null the result is 0. Gson's
         * JsonElement types hash and compare by content, so equal JSON gives equal events.
         */
        @Override
        public int hashCode() {
            String roomId = this.roomId;
            int rawDataHash = 0;
            int hashCode = (roomId == null ? 0 : roomId.hashCode()) * 31;
            String eventId = this.eventId;
            int hashCode2 = (hashCode + (eventId == null ? 0 : eventId.hashCode())) * 31;
            JsonElement rawData = this.rawData;
            if (rawData != null) {
                rawDataHash = rawData.hashCode();
            }
            return hashCode2 + rawDataHash;
        }

        @Override
        @NotNull
        public String toString() {
            return "Unknown(roomId=" + this.roomId + ", eventId=" + this.eventId + ", rawData=" + this.rawData + ")";
        }

        /**
         * Only bit 1 of the mask is checked: when it is set, roomId becomes null whatever was
         * passed. eventId and rawData are always used as given.
         */
        public UnknownEvent(String roomId, String eventId, JsonElement rawData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : roomId, eventId, rawData);
        }

        public UnknownEvent(@Nullable String roomId, @Nullable String eventId, @Nullable JsonElement rawData) {
            super((DefaultConstructorMarker) null);
            this.roomId = roomId;
            this.eventId = eventId;
            this.rawData = rawData;
        }
    }

    /**
     * Built for eventId "info". eventId is non-null here, as both the constructor and copy
     * enforce. roomId and data stay nullable, so a message whose data is absent or null still
     * yields this type.
     */
    public static final class LantaRenNotifyInfoEvent extends LantaRenEvent {
        @Nullable
        public final String roomId;
        @NotNull
        public final String eventId;
        @Nullable
        public final LantaRenNotifyInfo data;

        /**
         * Uses the same mask scheme as UnknownEvent: 1 for roomId, 2 for eventId, 4 for data.
         * Passing a null eventId without bit 2 set fails the non-null check in copy.
         */
        public static LantaRenNotifyInfoEvent copy$default(LantaRenNotifyInfoEvent lantaRenNotifyInfoEvent, String roomId, String eventId, LantaRenNotifyInfo data, int mask, Object unused) {
            if ((mask & 1) != 0) {
                roomId = lantaRenNotifyInfoEvent.roomId;
            }
            if ((mask & 2) != 0) {
                eventId = lantaRenNotifyInfoEvent.eventId;
            }
            if ((mask & 4) != 0) {
                data = lantaRenNotifyInfoEvent.data;
            }
            return lantaRenNotifyInfoEvent.copy(roomId, eventId, data);
        }

        @Nullable
        public final String component1() {
            return this.roomId;
        }

        @NotNull
        public final String component2() {
            return this.eventId;
        }

        @Nullable
        public final LantaRenNotifyInfo component3() {
            return this.data;
        }

        @NotNull
        public final LantaRenNotifyInfoEvent copy(@Nullable String roomId, @NotNull String eventId, @Nullable LantaRenNotifyInfo data) {
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            return new LantaRenNotifyInfoEvent(roomId, eventId, data);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LantaRenNotifyInfoEvent)) {
                return false;
            }
            LantaRenNotifyInfoEvent lantaRenNotifyInfoEvent = (LantaRenNotifyInfoEvent) obj;
            return Intrinsics.areEqual(this.roomId, lantaRenNotifyInfoEvent.roomId) && Intrinsics.areEqual(this.eventId, lantaRenNotifyInfoEvent.eventId) && Intrinsics.areEqual(this.data, lantaRenNotifyInfoEvent.data);
        }

        @Nullable
        public final LantaRenNotifyInfo getData() {
            return this.data;
        }

        @NotNull
        public final String getEventId() {
            return this.eventId;
        }

        @Nullable
        public final String getRoomId() {
            return this.roomId;
        }

        @Override
        public int hashCode() {
            String roomId = this.roomId;
            int dataHash = 0;
            // eventId is hashed without a null guard because the constructor rejects null. A null
            // roomId or data adds 0.
            int hashCode = (((roomId == null ? 0 : roomId.hashCode()) * 31) + this.eventId.hashCode()) * 31;
            LantaRenNotifyInfo data = this.data;
            if (data != null) {
                dataHash = data.hashCode();
            }
            return hashCode + dataHash;
        }

        @Override
        @NotNull
        public String toString() {
            return "LantaRenNotifyInfoEvent(roomId=" + this.roomId + ", eventId=" + this.eventId + ", data=" + this.data + ")";
        }

        /**
         * As in UnknownEvent, only bit 1 matters, and it nulls roomId. A null eventId still fails
         * the check in the main constructor.
         */
        public LantaRenNotifyInfoEvent(String roomId, String eventId, LantaRenNotifyInfo data, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : roomId, eventId, data);
        }

        public LantaRenNotifyInfoEvent(@Nullable String roomId, @NotNull String eventId, @Nullable LantaRenNotifyInfo data) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            this.roomId = roomId;
            this.eventId = eventId;
            this.data = data;
        }
    }

    /**
     * This no-arg constructor is the only one that does work. The marker overload delegates to it
     * and ignores its argument.
     */
    public LantaRenEvent() {
    }

    public LantaRenEvent(DefaultConstructorMarker marker) {
        this();
    }
}
