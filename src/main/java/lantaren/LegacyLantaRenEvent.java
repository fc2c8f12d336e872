/*
 * Defines seven value classes under one abstract base. Each is built through a constructor that
 * rejects null for its non-nullable arguments, and each offers copy, a mask-driven copy$default,
 * toString, hashCode and equals over all of its fields. Callers build an event directly or derive
 * one from another through copy$default, whose mask bits pick which fields carry over. The
 * toString texts match those of the view model's events, so logs show the same names for both
 * hierarchies.
 */
package lantaren;

import com.melrinix.model.data.InitRoom;
import com.melrinix.model.data.VoiceToken;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Separate event hierarchy with the same shapes as LantaRenServiceViewModel.LantaRenEvent. Its
 * events never equal the events of that hierarchy, because equals checks the exact class.
 */
public abstract class LegacyLantaRenEvent {
    /**
     * Does nothing; the marker overload delegates here.
     */
    public LegacyLantaRenEvent() {
    }

    /**
     * Subclasses call super(null), which resolves to this overload because it is the only one that
     * takes a single argument. The marker is not read.
     */
    public LegacyLantaRenEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Wraps one VoiceToken. equals and hashCode use only that token, so hash and equality agree.
     */
    public static final class LegacyVoiceTokenEvent extends LegacyLantaRenEvent {
        @NotNull
        public final VoiceToken voiceToken;

        public LegacyVoiceTokenEvent(@NotNull VoiceToken voiceToken) {
            super(null);
            // The null check runs before the assignment, so a null token throws and no event is
            // created.
            Intrinsics.checkNotNullParameter(voiceToken, "voiceToken");
            this.voiceToken = voiceToken;
        }

        @NotNull
        public final VoiceToken getVoiceToken() {
            return this.voiceToken;
        }

        /**
         * Returns the same field as getVoiceToken.
         */
        @NotNull
        public final VoiceToken getTokenValue() {
            return this.voiceToken;
        }

        @NotNull
        public final LegacyVoiceTokenEvent copy(@NotNull VoiceToken voiceToken) {
            Intrinsics.checkNotNullParameter(voiceToken, "voiceToken");
            return new LegacyVoiceTokenEvent(voiceToken);
        }

        /**
         * When bit 1 of i is set, the source token is reused; otherwise the argument is used, and
         * obj is never read. Either way, copy builds a fresh event and checks the token for null
         * again.
         */
        public static LegacyVoiceTokenEvent copy$default(LegacyVoiceTokenEvent legacyVoiceTokenEvent, VoiceToken voiceToken, int i, Object obj) {
            if ((i & 1) != 0) {
                voiceToken = legacyVoiceTokenEvent.voiceToken;
            }
            return legacyVoiceTokenEvent.copy(voiceToken);
        }

        @Override
        @NotNull
        public String toString() {
            // Prints EventVoiceToken, the same text as the view model's VoiceTokenEvent.
            return "EventVoiceToken(voiceToken=" + this.voiceToken + ")";
        }

        public int hashCode() {
            return this.voiceToken.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LegacyVoiceTokenEvent)) {
                return false;
            }
            LegacyVoiceTokenEvent legacyVoiceTokenEvent = (LegacyVoiceTokenEvent) obj;
            // Equal exactly when the tokens are equal under areEqual, which matches two nulls and
            // otherwise calls equals.
            return !Intrinsics.areEqual(this.voiceToken, legacyVoiceTokenEvent.voiceToken) ? false : true;
        }
    }

    /**
     * Room data plus isStore; both fields feed equals, hashCode and toString.
     */
    public static final class LegacyInitRoomEvent extends LegacyLantaRenEvent {
        @NotNull
        public final InitRoom initRoom;
        public final boolean isStore;

        public LegacyInitRoomEvent(@NotNull InitRoom initRoom, boolean isStore) {
            super(null);
            // Rejects a null room up front; isStore is a primitive and needs no check.
            Intrinsics.checkNotNullParameter(initRoom, "initRoom");
            this.initRoom = initRoom;
            this.isStore = isStore;
        }

        @NotNull
        public final InitRoom getInitRoom() {
            return this.initRoom;
        }

        public final boolean isStore() {
            return this.isStore;
        }

        /**
         * getRoom and isStoreValue duplicate getInitRoom and isStore.
         */
        @NotNull
        public final InitRoom getRoom() {
            return this.initRoom;
        }

        public final boolean isStoreValue() {
            return this.isStore;
        }

        /**
         * Builds a new event from the two arguments, and the room is checked for null again.
         */
        @NotNull
        public final LegacyInitRoomEvent copy(@NotNull InitRoom initRoom, boolean isStore) {
            Intrinsics.checkNotNullParameter(initRoom, "initRoom");
            return new LegacyInitRoomEvent(initRoom, isStore);
        }

        /**
         * Bit 1 of i keeps the room and bit 2 keeps the flag; mask 3 returns an equal but separate
         * event.
         */
        public static LegacyInitRoomEvent copy$default(LegacyInitRoomEvent legacyInitRoomEvent, InitRoom initRoom, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                initRoom = legacyInitRoomEvent.initRoom;
            }
            if ((i & 2) != 0) {
                z = legacyInitRoomEvent.isStore;
            }
            return legacyInitRoomEvent.copy(initRoom, z);
        }

        @Override
        @NotNull
        public String toString() {
            return "EventInitRoom(initRoom=" + this.initRoom + ", isStore=" + this.isStore + ")";
        }

        public int hashCode() {
            // 31-based mix: with a room hash of 5 and isStore false, 5 * 31 + 1237 = 1392.
            return (this.initRoom.hashCode() * 31) + Boolean.hashCode(this.isStore);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // This is an instanceof check on a final class, so a view model InitRoomEvent never
            // matches.
            if (!(obj instanceof LegacyInitRoomEvent)) {
                return false;
            }
            LegacyInitRoomEvent legacyInitRoomEvent = (LegacyInitRoomEvent) obj;
            if (!Intrinsics.areEqual(this.initRoom, legacyInitRoomEvent.initRoom)) {
                return false;
            }
            return this.isStore == legacyInitRoomEvent.isStore;
        }
    }

    /**
     * Init failure with a restore flag, a code and a message. Only code can change after
     * construction, through setCode. Because equals and hashCode read it, a changed event no
     * longer matches the hash it had before.
     */
    public static final class LegacyInitErrorEvent extends LegacyLantaRenEvent {
        public final boolean isReStore;
        public int code;
        @NotNull
        public final String msg;

        public LegacyInitErrorEvent(boolean isReStore, int code, @NotNull String msg) {
            super(null);
            // Only msg is checked, because the two primitives cannot be null.
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.isReStore = isReStore;
            this.code = code;
            this.msg = msg;
        }

        public final boolean isReStore() {
            return this.isReStore;
        }

        public final int getCode() {
            return this.code;
        }

        public final void setCode(int code) {
            this.code = code;
        }

        @NotNull
        public final String getMsg() {
            return this.msg;
        }

        /**
         * Second names for the code, message and flag getters above.
         */
        public final int getErrorCode() {
            return this.code;
        }

        @NotNull
        public final String getErrorMsg() {
            return this.msg;
        }

        public final boolean isReStoreValue() {
            return this.isReStore;
        }

        /**
         * Takes all three values explicitly; copy$default fills in the ones its mask keeps.
         */
        @NotNull
        public final LegacyInitErrorEvent copy(boolean isReStore, int code, @NotNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            return new LegacyInitErrorEvent(isReStore, code, msg);
        }

        /**
         * Mask bits 1, 2 and 4 keep isReStore, code and msg. For example, mask 6 takes the new
         * isReStore and keeps code and message.
         */
        public static LegacyInitErrorEvent copy$default(LegacyInitErrorEvent legacyInitErrorEvent, boolean isReStore, int code, String msg, int mask, Object obj) {
            if ((mask & 1) != 0) {
                isReStore = legacyInitErrorEvent.isReStore;
            }
            if ((mask & 2) != 0) {
                code = legacyInitErrorEvent.code;
            }
            if ((mask & 4) != 0) {
                msg = legacyInitErrorEvent.msg;
            }
            return legacyInitErrorEvent.copy(isReStore, code, msg);
        }

        @Override
        @NotNull
        public String toString() {
            return "EventInitError(isReStore=" + this.isReStore + ", code=" + this.code + ", msg=" + this.msg + ")";
        }

        public int hashCode() {
            // isReStore true, code 0 and msg "b" give (1231 * 31 + 0) * 31 + 98 = 1183089.
            return (((Boolean.hashCode(this.isReStore) * 31) + Integer.hashCode(this.code)) * 31) + this.msg.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LegacyInitErrorEvent)) {
                return false;
            }
            LegacyInitErrorEvent legacyInitErrorEvent = (LegacyInitErrorEvent) obj;
            // The primitive fields are compared before the message string.
            if (this.isReStore != legacyInitErrorEvent.isReStore) {
                return false;
            }
            if (this.code != legacyInitErrorEvent.code) {
                return false;
            }
            return Intrinsics.areEqual(this.msg, legacyInitErrorEvent.msg);
        }
    }

    /**
     * Single-message event; equality and hash use only msg.
     */
    public static final class LegacyDownMicEvent extends LegacyLantaRenEvent {
        @NotNull
        public final String msg;

        public LegacyDownMicEvent(@NotNull String msg) {
            super(null);
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.msg = msg;
        }

        @NotNull
        public final String getMsg() {
            return this.msg;
        }

        /**
         * Alias of getMsg.
         */
        @NotNull
        public final String getMessage() {
            return this.msg;
        }

        @NotNull
        public final LegacyDownMicEvent copy(@NotNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            return new LegacyDownMicEvent(msg);
        }

        /**
         * Bit 1 keeps the old message; otherwise str is used, and copy rejects it if it is null.
         */
        public static LegacyDownMicEvent copy$default(LegacyDownMicEvent legacyDownMicEvent, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = legacyDownMicEvent.msg;
            }
            return legacyDownMicEvent.copy(str);
        }

        @Override
        @NotNull
        public String toString() {
            return "EventDownMic(msg=" + this.msg + ")";
        }

        public int hashCode() {
            return this.msg.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LegacyDownMicEvent)) {
                return false;
            }
            LegacyDownMicEvent legacyDownMicEvent = (LegacyDownMicEvent) obj;
            // areEqual on two non-null strings is plain String equality.
            return Intrinsics.areEqual(this.msg, legacyDownMicEvent.msg);
        }
    }

    /**
     * One boolean status, also readable as isEnabled; only two hash values, 1231 and 1237, can
     * occur.
     */
    public static final class LegacyChangeMicEvent extends LegacyLantaRenEvent {
        public final boolean status;

        public LegacyChangeMicEvent(boolean status) {
            super(null);
            this.status = status;
        }

        public final boolean getStatus() {
            return this.status;
        }

        public final boolean isEnabled() {
            return this.status;
        }

        @NotNull
        public final LegacyChangeMicEvent copy(boolean status) {
            // Returns a new event on each call, even for an unchanged status.
            return new LegacyChangeMicEvent(status);
        }

        /**
         * Bit 1 reuses the current status; with bit 1 clear, the result carries z.
         */
        public static LegacyChangeMicEvent copy$default(LegacyChangeMicEvent legacyChangeMicEvent, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                z = legacyChangeMicEvent.status;
            }
            return legacyChangeMicEvent.copy(z);
        }

        @Override
        @NotNull
        public String toString() {
            return "EventChangeMic(status=" + this.status + ")";
        }

        public int hashCode() {
            return Boolean.hashCode(this.status);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LegacyChangeMicEvent)) {
                return false;
            }
            LegacyChangeMicEvent legacyChangeMicEvent = (LegacyChangeMicEvent) obj;
            return this.status == legacyChangeMicEvent.status;
        }
    }

    /**
     * Same fields as LegacyDownMicEvent, but equals requires this exact class, so the two never
     * compare equal, even with the same message.
     */
    public static final class LegacyRemoveMicMemberEvent extends LegacyLantaRenEvent {
        @NotNull
        public final String msg;

        public LegacyRemoveMicMemberEvent(@NotNull String msg) {
            super(null);
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.msg = msg;
        }

        @NotNull
        public final String getMsg() {
            return this.msg;
        }

        @NotNull
        public final String getMessage() {
            return this.msg;
        }

        @NotNull
        public final LegacyRemoveMicMemberEvent copy(@NotNull String msg) {
            // The null check runs before construction, so the constructor's own check never sees
            // null from this path.
            Intrinsics.checkNotNullParameter(msg, "msg");
            return new LegacyRemoveMicMemberEvent(msg);
        }

        public static LegacyRemoveMicMemberEvent copy$default(LegacyRemoveMicMemberEvent legacyRemoveMicMemberEvent, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = legacyRemoveMicMemberEvent.msg;
            }
            return legacyRemoveMicMemberEvent.copy(str);
        }

        @Override
        @NotNull
        public String toString() {
            return "EventRemoveMicMember(msg=" + this.msg + ")";
        }

        public int hashCode() {
            return this.msg.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LegacyRemoveMicMemberEvent)) {
                return false;
            }
            LegacyRemoveMicMemberEvent legacyRemoveMicMemberEvent = (LegacyRemoveMicMemberEvent) obj;
            return Intrinsics.areEqual(this.msg, legacyRemoveMicMemberEvent.msg);
        }
    }

    /**
     * Error with a nullable code and a required message; both fields are final.
     */
    public static final class LegacyErrorEvent extends LegacyLantaRenEvent {
        @Nullable
        public final Integer code;
        @NotNull
        public final String msg;

        /**
         * When bit 1 of i is set, the code becomes -10 whatever num holds; otherwise num is kept,
         * null included. The marker argument is not read.
         */
        public LegacyErrorEvent(Integer num, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? Integer.valueOf(-10) : num, str);
        }

        public LegacyErrorEvent(@Nullable Integer num, @NotNull String msg) {
            super(null);
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.code = num;
            this.msg = msg;
        }

        @Nullable
        public final Integer getCode() {
            return this.code;
        }

        @NotNull
        public final String getMsg() {
            return this.msg;
        }

        @Nullable
        public final Integer getErrorCode() {
            return this.code;
        }

        @NotNull
        public final String getErrorMsg() {
            return this.msg;
        }

        @NotNull
        public final LegacyErrorEvent copy(@Nullable Integer num, @NotNull String msg) {
            // Only msg is checked; num may be null and is stored as given.
            Intrinsics.checkNotNullParameter(msg, "msg");
            return new LegacyErrorEvent(num, msg);
        }

        /**
         * Bits 1 and 2 keep code and message. This path never substitutes -10, so copying with a
         * null code keeps null.
         */
        public static LegacyErrorEvent copy$default(LegacyErrorEvent legacyErrorEvent, Integer num, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                num = legacyErrorEvent.code;
            }
            if ((i & 2) != 0) {
                str = legacyErrorEvent.msg;
            }
            return legacyErrorEvent.copy(num, str);
        }

        @Override
        @NotNull
        public String toString() {
            return "EventError(code=" + this.code + ", msg=" + this.msg + ")";
        }

        public int hashCode() {
            // A null code counts as 0: code null with msg "b" hashes to 98, and code 7 with msg
            // "b" to 7 * 31 + 98 = 315.
            Integer num = this.code;
            return ((num == null ? 0 : num.hashCode()) * 31) + this.msg.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LegacyErrorEvent)) {
                return false;
            }
            LegacyErrorEvent legacyErrorEvent = (LegacyErrorEvent) obj;
            // areEqual matches a null code only with another null code and otherwise compares the
            // Integer values with equals.
            if (!Intrinsics.areEqual(this.code, legacyErrorEvent.code)) {
                return false;
            }
            return Intrinsics.areEqual(this.msg, legacyErrorEvent.msg);
        }
    }
}
