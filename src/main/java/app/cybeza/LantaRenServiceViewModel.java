/*
 * Gives voice room view models a lazily fetched LantaRenApi and defines the events they emit. The
 * service comes from ApiManager on the first call to either getter. getLantaRenServiceOrNull
 * passes a null result through, while getLantaRenService turns it into an exception. LantaRenEvent
 * groups seven value classes, one per outcome, and each builds copy, a mask-driven copy$default,
 * toString, hashCode and equals from all of its fields.
 */
package app.cybeza;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.melrinix.model.data.InitRoom;
import com.melrinix.model.data.VoiceToken;
import com.melrinix.voicecall.base.BaseLantaRenViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.api.ApiManager;
import api.LantaRenApi;

/**
 * Base for voice room view models; gives subclasses one LantaRenApi that is created on first use
 * and then shared.
 */
public abstract class LantaRenServiceViewModel extends BaseLantaRenViewModel {
    /**
     * Kotlin's lazy uses synchronized mode by default, so createLantaRenService runs once even
     * when two threads ask at the same time. A null result is cached like any other value, and an
     * exception leaves the value uninitialized, so the next access tries again.
     */
    @NotNull
    public final Lazy lantaRenServiceLazy = LazyKt.lazy(() -> createLantaRenService());

    /**
     * Reads through the lazy holder and casts the result. The cast lets a null from getTaskApi
     * through unchanged, so callers that can cope with no service use this getter.
     */
    public final LantaRenApi getLantaRenServiceOrNull() {
        return (LantaRenApi) lantaRenServiceLazy.getValue();
    }

    @NotNull
    public final LantaRenApi getLantaRenService() {
        LantaRenApi lantaRenService = getLantaRenServiceOrNull();
        // Turns the null case into IllegalStateException so callers can use the result without a
        // check; every later call throws too, because the null stays cached.
        if (lantaRenService == null) {
            throw new IllegalStateException("lantaRenService is null");
        }

        return lantaRenService;
    }

    /**
     * Static, so the lazy initializer needs no instance state. It asks the shared ApiManager
     * instance for its task API each time it runs, but the lazy field stops calling it after its
     * first normal return.
     */
    public static final LantaRenApi createLantaRenService() {
        return ApiManager.instance.getTaskApi();
    }

    /**
     * Base of the view model's event types. Both constructors do nothing; subclasses call
     * super(null), which selects the marker overload, and that overload only delegates to the
     * no-argument one.
     */
    public abstract static class LantaRenEvent {
        /**
         * Carries one VoiceToken. Equality and hash come from that token alone, so two events that
         * wrap equal tokens are equal.
         */
        public static final class VoiceTokenEvent extends LantaRenEvent {
            @NotNull
            public final VoiceToken voiceToken;

            public VoiceTokenEvent(@NotNull VoiceToken voiceToken) {
                super(null);
                Intrinsics.checkNotNullParameter(voiceToken, "voiceToken");
                this.voiceToken = voiceToken;
            }

            @NotNull
            public final VoiceToken getVoiceToken() {
                return this.voiceToken;
            }

            /**
             * Same field as getVoiceToken under a second name.
             */
            @NotNull
            public final VoiceToken getTokenValue() {
                return this.voiceToken;
            }

            @NotNull
            public final VoiceTokenEvent copy(@NotNull VoiceToken voiceToken) {
                Intrinsics.checkNotNullParameter(voiceToken, "voiceToken");
                return new VoiceTokenEvent(voiceToken);
            }

            /**
             * Bit 1 of mask keeps this event's token instead of the argument, and obj is ignored.
             * With mask 1 the result equals the source event but is a new object.
             */
            public static VoiceTokenEvent copy$default(VoiceTokenEvent voiceTokenEvent, VoiceToken voiceToken, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    voiceToken = voiceTokenEvent.voiceToken;
                }
                return voiceTokenEvent.copy(voiceToken);
            }

            @Override
            @NotNull
            public String toString() {
                // Prints the name EventVoiceToken, not the class name.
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
                if (!(obj instanceof VoiceTokenEvent)) {
                    return false;
                }
                VoiceTokenEvent voiceTokenEvent = (VoiceTokenEvent) obj;
                // areEqual treats two nulls as equal and otherwise calls equals on this token, so
                // the result is exactly that comparison.
                return !Intrinsics.areEqual(this.voiceToken, voiceTokenEvent.voiceToken) ? false : true;
            }
        }

        /**
         * Pairs an InitRoom with the isStore flag; both fields take part in equals, hashCode and
         * toString.
         */
        public static final class InitRoomEvent extends LantaRenEvent {
            @NotNull
            public final InitRoom initRoom;
            public final boolean isStore;

            public InitRoomEvent(@NotNull InitRoom initRoom, boolean isStore) {
                super(null);
                // checkNotNullParameter throws before any field is set, so a null room never
                // produces a half-built event.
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
             * getRoom and isStoreValue return the same fields as getInitRoom and isStore.
             */
            @NotNull
            public final InitRoom getRoom() {
                return this.initRoom;
            }

            public final boolean isStoreValue() {
                return this.isStore;
            }

            @NotNull
            public final InitRoomEvent copy(@NotNull InitRoom initRoom, boolean isStore) {
                Intrinsics.checkNotNullParameter(initRoom, "initRoom");
                return new InitRoomEvent(initRoom, isStore);
            }

            /**
             * Bit 1 keeps the room and bit 2 keeps the flag; for example, mask 2 with a new room
             * gives that room with this event's isStore.
             */
            public static InitRoomEvent copy$default(InitRoomEvent initRoomEvent, InitRoom initRoom, boolean isStore, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    initRoom = initRoomEvent.initRoom;
                }
                if ((mask & 2) != 0) {
                    isStore = initRoomEvent.isStore;
                }
                return initRoomEvent.copy(initRoom, isStore);
            }

            @Override
            @NotNull
            public String toString() {
                return "EventInitRoom(initRoom=" + this.initRoom + ", isStore=" + this.isStore + ")";
            }

            public int hashCode() {
                // Standard 31 mix: Boolean.hashCode gives 1231 for true and 1237 for false, so a
                // room hashing to 2 with isStore true yields 2 * 31 + 1231 = 1293.
                return (this.initRoom.hashCode() * 31) + Boolean.hashCode(this.isStore);
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InitRoomEvent)) {
                    return false;
                }
                InitRoomEvent initRoomEvent = (InitRoomEvent) obj;
                if (!Intrinsics.areEqual(this.initRoom, initRoomEvent.initRoom)) {
                    return false;
                }
                return this.isStore == initRoomEvent.isStore;
            }
        }

        /**
         * Failure result with a restore flag, an int code and a message. code is the only field
         * that is not final, so setCode changes what equals, hashCode and toString report for an
         * existing event.
         */
        public static final class InitErrorEvent extends LantaRenEvent {
            public final boolean isReStore;
            public int code;
            @NotNull
            public final String msg;

            public InitErrorEvent(boolean isReStore, int code, @NotNull String msg) {
                super(null);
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
             * getErrorCode, getErrorMsg and isReStoreValue read the same fields as getCode, getMsg
             * and isReStore.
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

            @NotNull
            public final InitErrorEvent copy(boolean isReStore, int code, @NotNull String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                return new InitErrorEvent(isReStore, code, msg);
            }

            /**
             * Bits 1, 2 and 4 keep isReStore, code and msg, in that order; for example, mask 5
             * keeps the flag and the message and takes the new code. The code kept under bit 2 is
             * whatever setCode last stored.
             */
            public static InitErrorEvent copy$default(InitErrorEvent initErrorEvent, boolean isReStore, int code, String msg, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    isReStore = initErrorEvent.isReStore;
                }
                if ((mask & 2) != 0) {
                    code = initErrorEvent.code;
                }
                if ((mask & 4) != 0) {
                    msg = initErrorEvent.msg;
                }
                return initErrorEvent.copy(isReStore, code, msg);
            }

            @Override
            @NotNull
            public String toString() {
                return "EventInitError(isReStore=" + this.isReStore + ", code=" + this.code + ", msg=" + this.msg + ")";
            }

            public int hashCode() {
                // Folds the three fields left to right with factor 31: isReStore false, code 1 and
                // msg "a" give (1237 * 31 + 1) * 31 + 97 = 1188885. int overflow wraps, which
                // hashCode allows.
                return (((Boolean.hashCode(this.isReStore) * 31) + Integer.hashCode(this.code)) * 31) + this.msg.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InitErrorEvent)) {
                    return false;
                }
                InitErrorEvent initErrorEvent = (InitErrorEvent) obj;
                // The cheap primitive checks run first, so the string comparison happens only when
                // flag and code already match.
                if (this.isReStore != initErrorEvent.isReStore) {
                    return false;
                }
                if (this.code != initErrorEvent.code) {
                    return false;
                }
                return Intrinsics.areEqual(this.msg, initErrorEvent.msg);
            }
        }

        /**
         * Holds one message, and its value semantics rest entirely on that string.
         */
        public static final class DownMicEvent extends LantaRenEvent {
            @NotNull
            public final String msg;

            public DownMicEvent(@NotNull String msg) {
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
            public final DownMicEvent copy(@NotNull String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                return new DownMicEvent(msg);
            }

            public static DownMicEvent copy$default(DownMicEvent downMicEvent, String msg, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    msg = downMicEvent.msg;
                }
                return downMicEvent.copy(msg);
            }

            @Override
            @NotNull
            public String toString() {
                return "EventDownMic(msg=" + this.msg + ")";
            }

            public int hashCode() {
                // Uses only the message hash, matching equals, which compares only the message.
                return this.msg.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DownMicEvent)) {
                    return false;
                }
                DownMicEvent downMicEvent = (DownMicEvent) obj;
                return Intrinsics.areEqual(this.msg, downMicEvent.msg);
            }
        }

        /**
         * Holds a single boolean status, exposed both as getStatus and isEnabled. hashCode is 1231
         * or 1237, so only two hash values occur.
         */
        public static final class ChangeMicEvent extends LantaRenEvent {
            public final boolean status;

            public ChangeMicEvent(boolean status) {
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
            public final ChangeMicEvent copy(boolean status) {
                // Allocates a new event on every call, even for an unchanged status.
                return new ChangeMicEvent(status);
            }

            public static ChangeMicEvent copy$default(ChangeMicEvent changeMicEvent, boolean status, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    status = changeMicEvent.status;
                }
                return changeMicEvent.copy(status);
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
                if (!(obj instanceof ChangeMicEvent)) {
                    return false;
                }
                ChangeMicEvent changeMicEvent = (ChangeMicEvent) obj;
                return this.status == changeMicEvent.status;
            }
        }

        /**
         * Same shape as DownMicEvent, but equals checks for this class, so a DownMicEvent and a
         * RemoveMicMemberEvent with the same message are never equal.
         */
        public static final class RemoveMicMemberEvent extends LantaRenEvent {
            @NotNull
            public final String msg;

            public RemoveMicMemberEvent(@NotNull String msg) {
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
            public final RemoveMicMemberEvent copy(@NotNull String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                return new RemoveMicMemberEvent(msg);
            }

            public static RemoveMicMemberEvent copy$default(RemoveMicMemberEvent removeMicMemberEvent, String msg, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    msg = removeMicMemberEvent.msg;
                }
                return removeMicMemberEvent.copy(msg);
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
                if (!(obj instanceof RemoveMicMemberEvent)) {
                    return false;
                }
                RemoveMicMemberEvent removeMicMemberEvent = (RemoveMicMemberEvent) obj;
                return Intrinsics.areEqual(this.msg, removeMicMemberEvent.msg);
            }
        }

        /**
         * General error with an optional code. Unlike InitErrorEvent, both fields are final, and
         * code may be null.
         */
        public static final class ErrorEvent extends LantaRenEvent {
            @Nullable
            public final Integer code;
            @NotNull
            public final String msg;

            public ErrorEvent(Integer code, String msg, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                // Mask bit 1 replaces code with -10, so a caller that omits the code gets -10, not
                // null. With mask 0 the given code is kept, even null. The marker is ignored.
                this((mask & 1) != 0 ? Integer.valueOf(-10) : code, msg);
            }

            public ErrorEvent(@Nullable Integer code, @NotNull String msg) {
                super(null);
                Intrinsics.checkNotNullParameter(msg, "msg");
                this.code = code;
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
            public final ErrorEvent copy(@Nullable Integer code, @NotNull String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                return new ErrorEvent(code, msg);
            }

            /**
             * Bit 1 keeps the code and bit 2 the message. A null code passed with bit 1 clear
             * stays null, because only the marker constructor applies -10.
             */
            public static ErrorEvent copy$default(ErrorEvent errorEvent, Integer code, String msg, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    code = errorEvent.code;
                }
                if ((mask & 2) != 0) {
                    msg = errorEvent.msg;
                }
                return errorEvent.copy(code, msg);
            }

            @Override
            @NotNull
            public String toString() {
                return "EventError(code=" + this.code + ", msg=" + this.msg + ")";
            }

            public int hashCode() {
                // A null code contributes 0, so code null with msg "a" hashes to 97, while code
                // -10 with the same msg gives -10 * 31 + 97 = -213.
                Integer num = this.code;
                return ((num == null ? 0 : num.hashCode()) * 31) + this.msg.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorEvent)) {
                    return false;
                }
                ErrorEvent errorEvent = (ErrorEvent) obj;
                // areEqual lets a null code match only another null code.
                if (!Intrinsics.areEqual(this.code, errorEvent.code)) {
                    return false;
                }
                return Intrinsics.areEqual(this.msg, errorEvent.msg);
            }
        }

        /**
         * No-argument constructor that the marker overload below delegates to.
         */
        public LantaRenEvent() {
        }

        /**
         * Accepts the marker that subclasses pass as null; the value is never read.
         */
        public LantaRenEvent(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
