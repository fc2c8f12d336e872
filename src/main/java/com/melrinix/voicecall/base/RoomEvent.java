/*
 * Wraps payloads from the chatroom SDK, the Agora RTC engine and the app's own model types in one
 * family of event objects under the stateless abstract base RoomEvent. Each nested final subclass
 * stores one or two final fields exactly as passed, with no copying or null check, and repeats a
 * Kotlin data-class surface of getters, componentN accessors, copy, copy$default, toString,
 * hashCode and equals. Receivers tell kinds apart by class, because equals first demands the same
 * subclass and only then compares payloads with Intrinsics.areEqual. No kind holds shared or
 * static state, and no call order is required.
 */
package com.melrinix.voicecall.base;

import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;
import com.melrinix.model.data.CustomAitContent;
import com.melrinix.model.data.GameData;
import com.melrinix.model.data.GameEnd;
import com.melrinix.model.data.GamePlayers;
import com.melrinix.model.data.GiftMerge;
import com.melrinix.model.data.MicApplyClear;
import com.melrinix.model.data.RoomAdmins;
import com.melrinix.model.data.RoomGiftNotificationData;
import com.melrinix.model.data.RoomMember;
import com.melrinix.model.data.RoomMicInfos;
import com.melrinix.model.data.RoomOwnerTransfer;
import com.melrinix.model.data.ZendaRix;
import com.melrinix.model.data.TurtleSoupEnable;
import com.melrinix.model.data.TurtleSoupHint;
import com.melrinix.model.data.UpgradeUser;
import com.melrinix.model.data.LantaRenApplyAdd;
import com.melrinix.model.data.LantaRenApplyRemove;
import com.melrinix.model.data.LantaRenApplyResult;
import com.melrinix.model.data.LantaRenInfo;
import com.melrinix.model.data.LantaRenKickUser;
import com.melrinix.model.data.LantaRenSeatInvite;
import com.melrinix.model.data.LantaRenSeatLock;
import com.melrinix.model.data.LantaRenSecurityResult;
import com.melrinix.model.data.LantaRenStatusClose;
import com.melrinix.model.data.LantaRenUserMute;
import com.melrinix.voicecall.bean.EmojiData;
import com.melrinix.voicecall.bean.LantaRenEnterExitMessage;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RoomEvent {

    /**
     * Pairs a nullable Boolean outcome with an optional message. Both fields may be null, so null,
     * TRUE and FALSE are three distinct status values that a reader has to handle one by one.
     * EnterFail has the same two fields, and only the class keeps the two kinds apart under
     * equals.
     */
    public static final class EnterCompletion extends RoomEvent {

        /**
         * Boxed rather than primitive so that the no-argument constructor can leave it null; null
         * stays distinct from FALSE in both equals and hashCode.
         */
        public final @Nullable Boolean status;

        /**
         * Free text with no format rule in this class; an empty string and null are different
         * values under equals.
         */
        public final @Nullable String msg;

        public EnterCompletion(@Nullable Boolean status, @Nullable String msg) {
            this.status = status;
            this.msg = msg;
        }

        // Bits set in mask fall back to null.
        public EnterCompletion(Boolean status, String msg, int mask, DefaultConstructorMarker marker) {
            // Nothing reads the marker; it only picks this overload by its signature. Example:
            // mask 1 with status TRUE and msg "ok" stores status null and msg "ok", while mask 3
            // ignores both arguments.
            this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : msg);
        }

        public EnterCompletion() {
            // Mask 3 sets both bits, so both fields become null; the result equals new
            // EnterCompletion(null, null) and hashes to 0.
            this(null, null, 3, null);
        }

        /**
         * The componentN accessors follow declaration order, status then msg, so positional
         * destructuring relies on that order.
         */
        public @Nullable Boolean component1() {
            return this.status;
        }

        public @Nullable String component2() {
            return this.msg;
        }

        public @Nullable Boolean getStatus() {
            return this.status;
        }

        public @Nullable String getMsg() {
            return this.msg;
        }

        public @NotNull EnterCompletion copy(@Nullable Boolean status, @Nullable String msg) {
            // Always a new instance, even when both arguments match the current fields; copy never
            // hands back the receiver.
            return new EnterCompletion(status, msg);
        }

        // Bits set in mask keep the event's own values.
        public static EnterCompletion copy$default(EnterCompletion event, Boolean status, String msg, int mask, Object unused) {
            // Example: mask 2 with status FALSE yields an event holding FALSE and this event's
            // msg; mask 0 uses both arguments as given, and mask 3 gives a new event equal to the
            // original.
            return event.copy((mask & 1) != 0 ? event.status : status, (mask & 2) != 0 ? event.msg : msg);
        }

        @Override
        public @NotNull String toString() {
            // The text starts with EventEnterCompletion rather than the class name, so searches of
            // logged output must use that prefix; a null field prints as the word null.
            return "EventEnterCompletion(status=" + this.status + ", msg=" + this.msg + ")";
        }

        @Override
        public int hashCode() {
            // Each null field contributes 0. Example: status TRUE (Boolean hash 1231) and msg "ok"
            // (String hash 111*31 + 107 = 3548) give 1231*31 + 3548 = 41709.
            return (this.status == null ? 0 : this.status.hashCode()) * 31 + (this.msg == null ? 0 : this.msg.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Identity short-cut; the checks below would reach the same answer, only more slowly.
            if (this == obj) {
                return true;
            }
            // The class is final, so instanceof accepts EnterCompletion alone; an EnterFail with
            // identical fields is unequal.
            if (!(obj instanceof EnterCompletion)) {
                return false;
            }
            EnterCompletion other = (EnterCompletion) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, which matches the zero-for-null rule in hashCode.
            return Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.msg, other.msg);
        }
    }

    /**
     * Same field layout, constructors and value methods as EnterCompletion; only the class and the
     * toString prefix differ, so receivers must branch on the class to tell the two outcomes
     * apart.
     */
    public static final class EnterFail extends RoomEvent {

        /**
         * Null when built through the no-argument constructor or a masked call with bit 1 set.
         */
        public final @Nullable Boolean status;

        public final @Nullable String msg;

        public EnterFail(@Nullable Boolean status, @Nullable String msg) {
            this.status = status;
            this.msg = msg;
        }

        // Bits set in mask fall back to null.
        public EnterFail(Boolean status, String msg, int mask, DefaultConstructorMarker marker) {
            // Example: mask 2 keeps the given status and replaces msg with null, whatever msg was
            // passed in.
            this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : msg);
        }

        public EnterFail() {
            // Both bits set, so the result holds status null and msg null.
            this(null, null, 3, null);
        }

        public @Nullable Boolean component1() {
            return this.status;
        }

        public @Nullable String component2() {
            return this.msg;
        }

        public @Nullable Boolean getStatus() {
            return this.status;
        }

        public @Nullable String getMsg() {
            return this.msg;
        }

        public @NotNull EnterFail copy(@Nullable Boolean status, @Nullable String msg) {
            // Returns a fresh EnterFail; the receiver is left as it was, since its fields are
            // final.
            return new EnterFail(status, msg);
        }

        // Bits set in mask keep the event's own values.
        public static EnterFail copy$default(EnterFail event, Boolean status, String msg, int mask, Object unused) {
            // Example: from an event holding (FALSE, "ok"), mask 1 with status TRUE and msg "x"
            // gives (FALSE, "x").
            return event.copy((mask & 1) != 0 ? event.status : status, (mask & 2) != 0 ? event.msg : msg);
        }

        @Override
        public @NotNull String toString() {
            // Prefixed EventEnterFail, not the bare class name.
            return "EventEnterFail(status=" + this.status + ", msg=" + this.msg + ")";
        }

        @Override
        public int hashCode() {
            // Example: status FALSE and msg null give 1237*31 + 0 = 38347.
            return (this.status == null ? 0 : this.status.hashCode()) * 31 + (this.msg == null ? 0 : this.msg.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Also rejects null, since instanceof is false for it, before the cast below can run.
            if (!(obj instanceof EnterFail)) {
                return false;
            }
            EnterFail other = (EnterFail) obj;
            // Both fields must match; an event with msg null and one with an empty msg are
            // unequal.
            return Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.msg, other.msg);
        }
    }

    /**
     * A single nullable Boolean. The no-argument constructor produces null, so a handler that
     * unboxes status without a null check would throw NullPointerException on such an event.
     */
    public static final class Reconnect extends RoomEvent {

        public final @Nullable Boolean status;

        public Reconnect(@Nullable Boolean status) {
            this.status = status;
        }

        // Bit 1 set in mask falls back to null.
        public Reconnect(Boolean status, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 discards any status argument, even TRUE, and stores null; mask 0
            // stores the argument.
            this((mask & 1) != 0 ? null : status);
        }

        public Reconnect() {
            // Mask 1 together with a null argument: the stored status is null either way.
            this(null, 1, null);
        }

        public @Nullable Boolean component1() {
            return this.status;
        }

        public @Nullable Boolean getStatus() {
            return this.status;
        }

        public @NotNull Reconnect copy(@Nullable Boolean status) {
            // New instance on each call; it equals this one when the same status is passed.
            return new Reconnect(status);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static Reconnect copy$default(Reconnect event, Boolean status, int mask, Object unused) {
            // Example: mask 0 with status FALSE returns Reconnect(FALSE) whatever the event
            // currently holds.
            return event.copy((mask & 1) != 0 ? event.status : status);
        }

        @Override
        public @NotNull String toString() {
            return "EventReconnect(status=" + this.status + ")";
        }

        @Override
        public int hashCode() {
            // A lone field hashes to its own hash code: TRUE gives 1231, FALSE 1237 and null 0.
            return this.status == null ? 0 : this.status.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Reconnect)) {
                return false;
            }
            Reconnect other = (Reconnect) obj;
            // Null equals null here, so two Reconnect events made with the no-argument constructor
            // are equal.
            return Intrinsics.areEqual(this.status, other.status);
        }
    }

    /**
     * Carries one primitive int, so unlike Reconnect it has no null state and no default
     * constructor; each instance must be given a type value, and this class puts no range on it.
     */
    public static final class IMReconnect extends RoomEvent {

        public final int type;

        public IMReconnect(int type) {
            this.type = type;
        }

        public int component1() {
            return this.type;
        }

        public int getType() {
            return this.type;
        }

        public @NotNull IMReconnect copy(int type) {
            // Any int is accepted, negative values included.
            return new IMReconnect(type);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static IMReconnect copy$default(IMReconnect event, int type, int mask, Object unused) {
            // Example: from IMReconnect(2), mask 1 with type 7 returns IMReconnect(2), while mask
            // 0 returns IMReconnect(7).
            return event.copy((mask & 1) != 0 ? event.type : type);
        }

        @Override
        public @NotNull String toString() {
            return "EventIMReconnect(type=" + this.type + ")";
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so IMReconnect(7) hashes to 7 and
            // IMReconnect(-1) to -1.
            return Integer.hashCode(this.type);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IMReconnect)) {
                return false;
            }
            IMReconnect other = (IMReconnect) obj;
            // Primitive comparison, so neither boxing nor a null case comes into play.
            return this.type == other.type;
        }
    }

    /**
     * The prefix keeps this nested name from hiding the imported GamePlayers type, which the field
     * still refers to.
     */
    public static final class EventGamePlayers extends RoomEvent {

        public final @NotNull GamePlayers data;

        public EventGamePlayers(@NotNull GamePlayers gamePlayers) {
            this.data = gamePlayers;
        }

        public @NotNull GamePlayers component1() {
            return this.data;
        }

        public @NotNull GamePlayers getData() {
            return this.data;
        }

        public @NotNull EventGamePlayers copy(@NotNull GamePlayers gamePlayers) {
            // The new event shares the same GamePlayers reference; nothing is cloned, so changes
            // made through that object show in both events.
            return new EventGamePlayers(gamePlayers);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static EventGamePlayers copy$default(EventGamePlayers event, GamePlayers gamePlayers, int mask, Object unused) {
            // Example: mask 1 returns an event holding this event's data and ignores the argument,
            // which may then be anything, null included.
            return event.copy((mask & 1) != 0 ? event.data : gamePlayers);
        }

        @Override
        public @NotNull String toString() {
            return "EventGamePlayers(data=" + this.data + ")";
        }

        @Override
        public int hashCode() {
            // Delegates wholly to the payload, so the event's hash stays stable only while the
            // payload's own hash does.
            return this.data.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventGamePlayers)) {
                return false;
            }
            EventGamePlayers other = (EventGamePlayers) obj;
            // Equality follows GamePlayers.equals; whether that compares contents or identity is
            // decided by that class.
            return Intrinsics.areEqual(this.data, other.data);
        }
    }

    /**
     * The prefix keeps this nested name from hiding the imported GameEnd type used by the field.
     */
    public static final class EventGameEnd extends RoomEvent {

        /**
         * Public and final, so it can be read directly; the field, getData and component1 all give
         * the same reference.
         */
        public final @NotNull GameEnd data;

        public EventGameEnd(@NotNull GameEnd gameEnd) {
            this.data = gameEnd;
        }

        public @NotNull GameEnd component1() {
            return this.data;
        }

        public @NotNull GameEnd getData() {
            return this.data;
        }

        public @NotNull EventGameEnd copy(@NotNull GameEnd gameEnd) {
            // Builds a new wrapper around the given GameEnd and leaves this one unchanged.
            return new EventGameEnd(gameEnd);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static EventGameEnd copy$default(EventGameEnd event, GameEnd gameEnd, int mask, Object unused) {
            // Example: mask 0 wraps the argument; mask 1 rewraps this event's data, giving an
            // equal but distinct event.
            return event.copy((mask & 1) != 0 ? event.data : gameEnd);
        }

        @Override
        public @NotNull String toString() {
            // Prints EventGameEnd followed by the payload's own toString.
            return "EventGameEnd(data=" + this.data + ")";
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventGameEnd)) {
                // Only EventGameEnd passes; any other kind is unequal, whatever it carries.
                return false;
            }
            EventGameEnd other = (EventGameEnd) obj;
            return Intrinsics.areEqual(this.data, other.data);
        }
    }

    /**
     * Wraps a GameData under the field name game. The class name differs from its payload type, so
     * no Event prefix is needed to avoid hiding an import.
     */
    public static final class StartGame extends RoomEvent {

        public final @NotNull GameData game;

        public StartGame(@NotNull GameData gameData) {
            // No validation; the reference is kept exactly as given.
            this.game = gameData;
        }

        public @NotNull GameData component1() {
            return this.game;
        }

        public @NotNull GameData getGame() {
            return this.game;
        }

        public @NotNull StartGame copy(@NotNull GameData gameData) {
            return new StartGame(gameData);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static StartGame copy$default(StartGame event, GameData gameData, int mask, Object unused) {
            // Example: with mask 1 the gameData argument is skipped and this event's game is
            // reused.
            return event.copy((mask & 1) != 0 ? event.game : gameData);
        }

        @Override
        public @NotNull String toString() {
            // The label is game, following the field name rather than the type.
            return "EventStartGame(game=" + this.game + ")";
        }

        @Override
        public int hashCode() {
            // Hash equals the GameData hash, so two StartGame events holding equal games hash
            // alike.
            return this.game.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartGame)) {
                return false;
            }
            StartGame other = (StartGame) obj;
            return Intrinsics.areEqual(this.game, other.game);
        }
    }

    /**
     * Carries one GiftMerge value in the field named message.
     */
    public static final class GiftMergeMessageReceive extends RoomEvent {

        public final @NotNull GiftMerge message;

        public GiftMergeMessageReceive(@NotNull GiftMerge giftMerge) {
            this.message = giftMerge;
        }

        public @NotNull GiftMerge component1() {
            return this.message;
        }

        public @NotNull GiftMerge getMessage() {
            return this.message;
        }

        public @NotNull GiftMergeMessageReceive copy(@NotNull GiftMerge giftMerge) {
            // Fresh event around the argument; the GiftMerge object itself is shared, not
            // duplicated.
            return new GiftMergeMessageReceive(giftMerge);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static GiftMergeMessageReceive copy$default(GiftMergeMessageReceive event, GiftMerge giftMerge, int mask, Object unused) {
            // Example: mask 0 uses giftMerge, and any odd mask such as 1 or 3 reuses this event's
            // message, because only the lowest bit is tested.
            return event.copy((mask & 1) != 0 ? event.message : giftMerge);
        }

        @Override
        public @NotNull String toString() {
            return "EventGiftMergeMessageReceive(message=" + this.message + ")";
        }

        @Override
        public int hashCode() {
            // Dereferences the field directly, so a null GiftMerge stored despite @NotNull makes
            // this throw NullPointerException.
            return this.message.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GiftMergeMessageReceive)) {
                return false;
            }
            GiftMergeMessageReceive other = (GiftMergeMessageReceive) obj;
            return Intrinsics.areEqual(this.message, other.message);
        }
    }

    /**
     * Holds an EmojiData from the voicecall bean package rather than the model.data package that
     * most other kinds draw on.
     */
    public static final class EmojiMessageReceive extends RoomEvent {

        public final @NotNull EmojiData message;

        public EmojiMessageReceive(@NotNull EmojiData emojiData) {
            this.message = emojiData;
        }

        public @NotNull EmojiData component1() {
            return this.message;
        }

        public @NotNull EmojiData getMessage() {
            return this.message;
        }

        public @NotNull EmojiMessageReceive copy(@NotNull EmojiData emojiData) {
            // Fresh instance; the EmojiData reference is shared with the argument.
            return new EmojiMessageReceive(emojiData);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static EmojiMessageReceive copy$default(EmojiMessageReceive event, EmojiData emojiData, int mask, Object unused) {
            // Example: mask 2 has bit 1 clear, so the emojiData argument is used; only the lowest
            // bit matters for this one-field kind.
            return event.copy((mask & 1) != 0 ? event.message : emojiData);
        }

        @Override
        public @NotNull String toString() {
            // Printed under the field name message, not the type name.
            return "EventEmojiMessageReceive(message=" + this.message + ")";
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmojiMessageReceive)) {
                return false;
            }
            EmojiMessageReceive other = (EmojiMessageReceive) obj;
            return Intrinsics.areEqual(this.message, other.message);
        }
    }

    /**
     * Carries a raw String under the field name json. This class does not parse or check it, so
     * any text is accepted as is.
     */
    public static final class IxleTec extends RoomEvent {

        public final @NotNull String json;

        public IxleTec(@NotNull String json) {
            this.json = json;
        }

        public @NotNull String component1() {
            return this.json;
        }

        public @NotNull String getJson() {
            return this.json;
        }

        public @NotNull IxleTec copy(@NotNull String json) {
            return new IxleTec(json);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static IxleTec copy$default(IxleTec event, String json, int mask, Object unused) {
            // Example: from an event holding "{}", mask 1 with "[]" returns an event that still
            // holds "{}".
            return event.copy((mask & 1) != 0 ? event.json : json);
        }

        @Override
        public @NotNull String toString() {
            // The whole string is embedded in the output, so a long payload produces equally long
            // log text.
            return "EventIxleTec(json=" + this.json + ")";
        }

        @Override
        public int hashCode() {
            // String hash: "ok" gives 111*31 + 107 = 3548, so IxleTec("ok") hashes to 3548.
            return this.json.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IxleTec)) {
                return false;
            }
            IxleTec other = (IxleTec) obj;
            // String.equals compares characters, so two separately built events with the same text
            // are equal, while any change in whitespace or key order makes them unequal.
            return Intrinsics.areEqual(this.json, other.json);
        }
    }

    /**
     * Same shape as IxleTec: one String in a field named data, compared by its text.
     */
    public static final class Notify extends RoomEvent {

        public final @NotNull String data;

        public Notify(@NotNull String data) {
            this.data = data;
        }

        public @NotNull String component1() {
            return this.data;
        }

        public @NotNull String getData() {
            return this.data;
        }

        public @NotNull Notify copy(@NotNull String data) {
            return new Notify(data);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static Notify copy$default(Notify event, String data, int mask, Object unused) {
            // Example: mask 0 with "b" on Notify("a") gives Notify("b"); mask 1 gives another
            // Notify("a").
            return event.copy((mask & 1) != 0 ? event.data : data);
        }

        @Override
        public @NotNull String toString() {
            return "EventNotify(data=" + this.data + ")";
        }

        @Override
        public int hashCode() {
            // Notify("ok") hashes to 3548 like IxleTec("ok"); the two share a hash code but remain
            // unequal.
            return this.data.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // An IxleTec with the same text fails here, so text alone never makes two kinds equal.
            if (!(obj instanceof Notify)) {
                return false;
            }
            Notify other = (Notify) obj;
            return Intrinsics.areEqual(this.data, other.data);
        }
    }

    /**
     * The prefix keeps this nested name from hiding the imported MicApplyClear type used by the
     * field.
     */
    public static final class EventMicApplyClear extends RoomEvent {

        /**
         * Field named after its type; getMicApplyClear and component1 return the same reference.
         */
        public final @NotNull MicApplyClear micApplyClear;

        public EventMicApplyClear(@NotNull MicApplyClear micApplyClear) {
            this.micApplyClear = micApplyClear;
        }

        public @NotNull MicApplyClear component1() {
            return this.micApplyClear;
        }

        public @NotNull MicApplyClear getMicApplyClear() {
            return this.micApplyClear;
        }

        public @NotNull EventMicApplyClear copy(@NotNull MicApplyClear micApplyClear) {
            // New event around the argument; the MicApplyClear object is shared.
            return new EventMicApplyClear(micApplyClear);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static EventMicApplyClear copy$default(EventMicApplyClear event, MicApplyClear micApplyClear, int mask, Object unused) {
            // Example: mask 1 returns a new event around this event's micApplyClear and ignores
            // the argument.
            return event.copy((mask & 1) != 0 ? event.micApplyClear : micApplyClear);
        }

        @Override
        public @NotNull String toString() {
            return "EventMicApplyClear(micApplyClear=" + this.micApplyClear + ")";
        }

        @Override
        public int hashCode() {
            // Plain delegation; the event's hash moves whenever the payload's hash does, which
            // matters if events sit in hashed collections.
            return this.micApplyClear.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventMicApplyClear)) {
                return false;
            }
            EventMicApplyClear other = (EventMicApplyClear) obj;
            // Compared through MicApplyClear.equals once the class check has passed.
            return Intrinsics.areEqual(this.micApplyClear, other.micApplyClear);
        }
    }

    /**
     * The prefix keeps this nested name from hiding the imported RoomAdmins type used by the
     * field.
     */
    public static final class EventRoomAdmins extends RoomEvent {

        /**
         * Named data like several other kinds, so the static type RoomAdmins is what tells this
         * payload apart when read through getData.
         */
        public final @NotNull RoomAdmins data;

        public EventRoomAdmins(@NotNull RoomAdmins roomAdmins) {
            this.data = roomAdmins;
        }

        public @NotNull RoomAdmins component1() {
            return this.data;
        }

        public @NotNull RoomAdmins getData() {
            return this.data;
        }

        public @NotNull EventRoomAdmins copy(@NotNull RoomAdmins roomAdmins) {
            // New event sharing the RoomAdmins reference with the argument.
            return new EventRoomAdmins(roomAdmins);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static EventRoomAdmins copy$default(EventRoomAdmins event, RoomAdmins roomAdmins, int mask, Object unused) {
            // Example: mask 0 wraps the new RoomAdmins; mask 1 wraps this event's data again.
            return event.copy((mask & 1) != 0 ? event.data : roomAdmins);
        }

        @Override
        public @NotNull String toString() {
            // Labelled data in the output rather than by type.
            return "EventRoomAdmins(data=" + this.data + ")";
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventRoomAdmins)) {
                return false;
            }
            EventRoomAdmins other = (EventRoomAdmins) obj;
            // Compared by RoomAdmins.equals, after the kind check above.
            return Intrinsics.areEqual(this.data, other.data);
        }
    }

    /**
     * The one kind here that pairs a payload with a sender id String. Both fields take part in
     * equality, so the same content from two senders gives two unequal events.
     */
    public static final class AitMessageReceive extends RoomEvent {

        public final @NotNull CustomAitContent message;

        /**
         * No format check is applied; any string, even an empty one, is stored as is.
         */
        public final @NotNull String senderId;

        /**
         * Argument order is content first, then sender id, matching component1 and component2.
         */
        public AitMessageReceive(@NotNull CustomAitContent customAitContent, @NotNull String senderId) {
            this.message = customAitContent;
            this.senderId = senderId;
        }

        public @NotNull CustomAitContent component1() {
            return this.message;
        }

        public @NotNull String component2() {
            return this.senderId;
        }

        public @NotNull CustomAitContent getMessage() {
            return this.message;
        }

        public @NotNull String getSenderId() {
            return this.senderId;
        }

        public @NotNull AitMessageReceive copy(@NotNull CustomAitContent customAitContent, @NotNull String senderId) {
            // Both values are taken as given; the new event shares the CustomAitContent reference.
            return new AitMessageReceive(customAitContent, senderId);
        }

        // Bits set in mask keep the event's own values.
        public static AitMessageReceive copy$default(AitMessageReceive event, CustomAitContent customAitContent, String senderId, int mask, Object unused) {
            // Example: mask 2 with senderId "b" keeps the given content and this event's senderId;
            // mask 1 keeps this event's content and takes "b".
            return event.copy((mask & 1) != 0 ? event.message : customAitContent, (mask & 2) != 0 ? event.senderId : senderId);
        }

        @Override
        public @NotNull String toString() {
            // The label reads EventAItMessageReceive with a capital I, so log searches need that
            // exact spelling.
            return "EventAItMessageReceive(message=" + this.message + ", senderId=" + this.senderId + ")";
        }

        @Override
        public int hashCode() {
            // Example: content hashing to 100 with senderId "ok" (3548) gives 100*31 + 3548 =
            // 6648; int arithmetic wraps silently for large values.
            return this.message.hashCode() * 31 + this.senderId.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AitMessageReceive)) {
                return false;
            }
            AitMessageReceive other = (AitMessageReceive) obj;
            // The content check runs first; when it fails, senderId is never compared.
            return Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.senderId, other.senderId);
        }
    }

    /**
     * Equality is delegated to the LantaRenEnterExitMessage payload.
     */
    public static final class EnterExitMessageReceive extends RoomEvent {

        /**
         * Holds one LantaRenEnterExitMessage, a voicecall bean type, under the field name message.
         */
        public final @NotNull LantaRenEnterExitMessage message;

        public EnterExitMessageReceive(@NotNull LantaRenEnterExitMessage lantaRenEnterExitMessage) {
            this.message = lantaRenEnterExitMessage;
        }

        public @NotNull LantaRenEnterExitMessage component1() {
            return this.message;
        }

        public @NotNull LantaRenEnterExitMessage getMessage() {
            return this.message;
        }

        public @NotNull EnterExitMessageReceive copy(@NotNull LantaRenEnterExitMessage lantaRenEnterExitMessage) {
            // Shares the payload reference with the argument instead of duplicating it.
            return new EnterExitMessageReceive(lantaRenEnterExitMessage);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static EnterExitMessageReceive copy$default(EnterExitMessageReceive event, LantaRenEnterExitMessage lantaRenEnterExitMessage, int mask, Object unused) {
            // Example: mask 1 rewraps this event's message; mask 0 wraps the argument.
            return event.copy((mask & 1) != 0 ? event.message : lantaRenEnterExitMessage);
        }

        @Override
        public @NotNull String toString() {
            // Output depends on the payload's own toString.
            return "EventEnterExitMessageReceive(message=" + this.message + ")";
        }

        @Override
        public int hashCode() {
            // Throws NullPointerException if a null message was stored, since the field is used
            // without a check.
            return this.message.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EnterExitMessageReceive)) {
                return false;
            }
            EnterExitMessageReceive other = (EnterExitMessageReceive) obj;
            return Intrinsics.areEqual(this.message, other.message);
        }
    }

    public static final class NotificationMessageReceive extends RoomEvent {

        /**
         * Wraps one V2NIMChatroomMessage from the chatroom SDK, the same type
         * OrdinaryMessageReceive carries; only the class separates the two, and equals never mixes
         * them.
         */
        public final @NotNull V2NIMChatroomMessage message;

        public NotificationMessageReceive(@NotNull V2NIMChatroomMessage v2NIMChatroomMessage) {
            // Reference kept; the SDK message object is not duplicated.
            this.message = v2NIMChatroomMessage;
        }

        public @NotNull V2NIMChatroomMessage component1() {
            return this.message;
        }

        public @NotNull V2NIMChatroomMessage getMessage() {
            return this.message;
        }

        public @NotNull NotificationMessageReceive copy(@NotNull V2NIMChatroomMessage v2NIMChatroomMessage) {
            // New wrapper; the SDK message inside is shared between the two events.
            return new NotificationMessageReceive(v2NIMChatroomMessage);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static NotificationMessageReceive copy$default(NotificationMessageReceive event, V2NIMChatroomMessage v2NIMChatroomMessage, int mask, Object unused) {
            // Example: mask 1 keeps this event's SDK message, mask 0 takes the argument.
            return event.copy((mask & 1) != 0 ? event.message : v2NIMChatroomMessage);
        }

        @Override
        public @NotNull String toString() {
            // Relies on the SDK message's own toString for the payload text.
            return "EventNotificationMessageReceive(message=" + this.message + ")";
        }

        @Override
        public int hashCode() {
            // Hash and equality come from whatever V2NIMChatroomMessage defines for itself.
            return this.message.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotificationMessageReceive)) {
                return false;
            }
            NotificationMessageReceive other = (NotificationMessageReceive) obj;
            return Intrinsics.areEqual(this.message, other.message);
        }
    }

    public static final class OrdinaryHistoryMessage extends RoomEvent {

        /**
         * A List of SDK chatroom messages kept by reference; if the caller later changes that
         * list, this event's contents, toString and hash change with it.
         */
        public final @NotNull List<V2NIMChatroomMessage> messages;

        public OrdinaryHistoryMessage(@NotNull List<V2NIMChatroomMessage> messages) {
            this.messages = messages;
        }

        public @NotNull List<V2NIMChatroomMessage> component1() {
            return this.messages;
        }

        public @NotNull List<V2NIMChatroomMessage> getMessages() {
            return this.messages;
        }

        public @NotNull OrdinaryHistoryMessage copy(@NotNull List<V2NIMChatroomMessage> messages) {
            // The new event points at the same list; no defensive copy is made.
            return new OrdinaryHistoryMessage(messages);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static OrdinaryHistoryMessage copy$default(OrdinaryHistoryMessage event, List<V2NIMChatroomMessage> messages, int mask, Object unused) {
            // Example: mask 1 reuses this event's list, mask 0 adopts the given one, which may be
            // empty.
            return event.copy((mask & 1) != 0 ? event.messages : messages);
        }

        @Override
        public @NotNull String toString() {
            // Prints through the list's own toString.
            return "EventOrdinaryHistoryMessage(messages=" + this.messages + ")";
        }

        @Override
        public int hashCode() {
            // List.hashCode folds elements in order with 31, starting from 1, so an empty list
            // gives 1 and the event hashes to 1.
            return this.messages.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrdinaryHistoryMessage)) {
                return false;
            }
            OrdinaryHistoryMessage other = (OrdinaryHistoryMessage) obj;
            // List.equals compares size and elements in order, so the same messages in another
            // order make unequal events.
            return Intrinsics.areEqual(this.messages, other.messages);
        }
    }

    /**
     * Same payload type as NotificationMessageReceive; one SDK message wrapped in each kind gives
     * two unequal events with equal hashes.
     */
    public static final class OrdinaryMessageReceive extends RoomEvent {

        public final @NotNull V2NIMChatroomMessage message;

        public OrdinaryMessageReceive(@NotNull V2NIMChatroomMessage v2NIMChatroomMessage) {
            // Stored as passed, with no null check despite the annotation.
            this.message = v2NIMChatroomMessage;
        }

        public @NotNull V2NIMChatroomMessage component1() {
            return this.message;
        }

        public @NotNull V2NIMChatroomMessage getMessage() {
            return this.message;
        }

        public @NotNull OrdinaryMessageReceive copy(@NotNull V2NIMChatroomMessage v2NIMChatroomMessage) {
            return new OrdinaryMessageReceive(v2NIMChatroomMessage);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static OrdinaryMessageReceive copy$default(OrdinaryMessageReceive event, V2NIMChatroomMessage v2NIMChatroomMessage, int mask, Object unused) {
            // Example: mask 0 wraps the argument; mask 1 wraps this event's message again.
            return event.copy((mask & 1) != 0 ? event.message : v2NIMChatroomMessage);
        }

        @Override
        public @NotNull String toString() {
            return "EventOrdinaryMessageReceive(message=" + this.message + ")";
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrdinaryMessageReceive)) {
                return false;
            }
            OrdinaryMessageReceive other = (OrdinaryMessageReceive) obj;
            // Message equality is decided by the SDK type's equals.
            return Intrinsics.areEqual(this.message, other.message);
        }
    }

    /**
     * Pairs an optional array of Agora AudioVolumeInfo entries with an int total. The array may be
     * null and is kept by reference, so later writes into it show through this event.
     */
    public static final class AudioVolumeIndication extends RoomEvent {

        public final @Nullable IRtcEngineEventHandler.AudioVolumeInfo[] speakers;

        /**
         * Any int is stored; this class applies no range.
         */
        public final int totalVolume;

        public AudioVolumeIndication(@Nullable IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            this.speakers = speakers;
            this.totalVolume = totalVolume;
        }

        /**
         * Returns the stored array itself, not a copy, so writes through it alter this event.
         */
        public @Nullable IRtcEngineEventHandler.AudioVolumeInfo[] component1() {
            return this.speakers;
        }

        public int component2() {
            return this.totalVolume;
        }

        public @Nullable IRtcEngineEventHandler.AudioVolumeInfo[] getSpeakers() {
            return this.speakers;
        }

        public int getTotalVolume() {
            return this.totalVolume;
        }

        public @NotNull AudioVolumeIndication copy(
                @Nullable IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            // Shares the same array with the new event.
            return new AudioVolumeIndication(speakers, totalVolume);
        }

        // Bits set in mask keep the event's own values.
        public static AudioVolumeIndication copy$default(AudioVolumeIndication event,
                IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume, int mask, Object unused) {
            // Example: mask 2 with a new array and totalVolume 9 takes the new array and keeps
            // this event's totalVolume.
            return event.copy((mask & 1) != 0 ? event.speakers : speakers, (mask & 2) != 0 ? event.totalVolume : totalVolume);
        }

        @Override
        public @NotNull String toString() {
            // Arrays.toString lists each element's toString in brackets and prints null for a null
            // array; plain concatenation would show only the array's type and identity.
            return "EventAudioVolumeIndication(speakers=" + Arrays.toString(this.speakers) + ", totalVolume=" + this.totalVolume + ")";
        }

        @Override
        public int hashCode() {
            // Example: an empty array gives Arrays.hashCode 1, so with totalVolume 5 the result is
            // 1*31 + 5 = 36; a null array gives 0*31 + 5 = 5.
            return (this.speakers == null ? 0 : Arrays.hashCode(this.speakers)) * 31 + Integer.hashCode(this.totalVolume);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AudioVolumeIndication)) {
                return false;
            }
            AudioVolumeIndication other = (AudioVolumeIndication) obj;
            // Intrinsics.areEqual falls back to the array's equals, which is identity, so two
            // events built from different arrays holding the same entries are unequal even though
            // their hash codes match.
            return Intrinsics.areEqual(this.speakers, other.speakers) && this.totalVolume == other.totalVolume;
        }
    }

    /**
     * Wraps a RoomMicInfos under data; the class and payload names differ, so no Event prefix is
     * used.
     */
    public static final class SeatInfo extends RoomEvent {

        public final @NotNull RoomMicInfos data;

        public SeatInfo(@NotNull RoomMicInfos roomMicInfos) {
            this.data = roomMicInfos;
        }

        public @NotNull RoomMicInfos component1() {
            return this.data;
        }

        public @NotNull RoomMicInfos getData() {
            return this.data;
        }

        public @NotNull SeatInfo copy(@NotNull RoomMicInfos roomMicInfos) {
            // New event sharing the RoomMicInfos reference.
            return new SeatInfo(roomMicInfos);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static SeatInfo copy$default(SeatInfo event, RoomMicInfos roomMicInfos, int mask, Object unused) {
            // Example: mask 1 keeps this event's data, mask 0 wraps the argument.
            return event.copy((mask & 1) != 0 ? event.data : roomMicInfos);
        }

        @Override
        public @NotNull String toString() {
            return "EventSeatInfo(data=" + this.data + ")";
        }

        @Override
        public int hashCode() {
            // Hash equals the RoomMicInfos hash.
            return this.data.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SeatInfo)) {
                return false;
            }
            SeatInfo other = (SeatInfo) obj;
            // Compared by RoomMicInfos.equals once the kind matches.
            return Intrinsics.areEqual(this.data, other.data);
        }
    }

    /**
     * Holds one primitive int count with no default constructor; zero and negative values are
     * stored as given, since nothing here checks the range.
     */
    public static final class TotalUnreadCount extends RoomEvent {

        public final int count;

        public TotalUnreadCount(int count) {
            this.count = count;
        }

        public int component1() {
            return this.count;
        }

        public int getCount() {
            return this.count;
        }

        public @NotNull TotalUnreadCount copy(int count) {
            // A new instance even for an unchanged count.
            return new TotalUnreadCount(count);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static TotalUnreadCount copy$default(TotalUnreadCount event, int count, int mask, Object unused) {
            // Example: from TotalUnreadCount(4), mask 0 with count 0 gives TotalUnreadCount(0).
            return event.copy((mask & 1) != 0 ? event.count : count);
        }

        @Override
        public @NotNull String toString() {
            return "EventTotalUnreadCount(count=" + this.count + ")";
        }

        @Override
        public int hashCode() {
            // Hash is the count itself, so a count of 4 hashes to 4.
            return Integer.hashCode(this.count);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TotalUnreadCount)) {
                return false;
            }
            TotalUnreadCount other = (TotalUnreadCount) obj;
            // Compared as primitives, so TotalUnreadCount(0) equals any other TotalUnreadCount(0).
            return this.count == other.count;
        }
    }

    /**
     * Wraps a LantaRenStatusClose under the field name info.
     */
    public static final class LantaRenClose extends RoomEvent {

        public final @NotNull LantaRenStatusClose info;

        public LantaRenClose(@NotNull LantaRenStatusClose lantaRenStatusClose) {
            this.info = lantaRenStatusClose;
        }

        public @NotNull LantaRenStatusClose component1() {
            return this.info;
        }

        public @NotNull LantaRenStatusClose getInfo() {
            return this.info;
        }

        public @NotNull LantaRenClose copy(@NotNull LantaRenStatusClose lantaRenStatusClose) {
            // Fresh wrapper sharing the given payload reference.
            return new LantaRenClose(lantaRenStatusClose);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static LantaRenClose copy$default(LantaRenClose event, LantaRenStatusClose lantaRenStatusClose, int mask, Object unused) {
            // Example: mask 1 reuses this event's info and ignores the argument.
            return event.copy((mask & 1) != 0 ? event.info : lantaRenStatusClose);
        }

        @Override
        public @NotNull String toString() {
            return "EventLantaRenClose(info=" + this.info + ")";
        }

        @Override
        public int hashCode() {
            // Throws NullPointerException if a null payload was stored despite @NotNull.
            return this.info.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Only LantaRenClose passes; LantaRenUpdateInfo also names its field info but is a
            // different kind.
            if (!(obj instanceof LantaRenClose)) {
                return false;
            }
            LantaRenClose other = (LantaRenClose) obj;
            return Intrinsics.areEqual(this.info, other.info);
        }
    }

    /**
     * Carries a RoomGiftNotificationData under giftData; GiftMergeMessageReceive wraps a different
     * type, GiftMerge, and the two never compare equal.
     */
    public static final class LantaRenGiftNotification extends RoomEvent {

        public final @NotNull RoomGiftNotificationData giftData;

        public LantaRenGiftNotification(@NotNull RoomGiftNotificationData roomGiftNotificationData) {
            this.giftData = roomGiftNotificationData;
        }

        public @NotNull RoomGiftNotificationData component1() {
            return this.giftData;
        }

        public @NotNull RoomGiftNotificationData getGiftData() {
            return this.giftData;
        }

        public @NotNull LantaRenGiftNotification copy(@NotNull RoomGiftNotificationData roomGiftNotificationData) {
            // New event sharing the notification data reference.
            return new LantaRenGiftNotification(roomGiftNotificationData);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static LantaRenGiftNotification copy$default(LantaRenGiftNotification event, RoomGiftNotificationData roomGiftNotificationData, int mask, Object unused) {
            // Example: mask 0 wraps the argument; mask 1 wraps this event's giftData.
            return event.copy((mask & 1) != 0 ? event.giftData : roomGiftNotificationData);
        }

        @Override
        public @NotNull String toString() {
            // Labelled giftData in the output.
            return "EventLantaRenGiftNotification(giftData=" + this.giftData + ")";
        }

        @Override
        public int hashCode() {
            return this.giftData.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LantaRenGiftNotification)) {
                return false;
            }
            LantaRenGiftNotification other = (LantaRenGiftNotification) obj;
            // Compared by RoomGiftNotificationData.equals.
            return Intrinsics.areEqual(this.giftData, other.giftData);
        }
    }

    /**
     * The prefix keeps this nested name from hiding the imported LantaRenKickUser type used by
     * the field.
     */
    public static final class EventLantaRenKickUser extends RoomEvent {

        /**
         * Named result; EventLantaRenSecurityResult uses the same field name with a different
         * type.
         */
        public final @NotNull LantaRenKickUser result;

        public EventLantaRenKickUser(@NotNull LantaRenKickUser lantaRenKickUser) {
            this.result = lantaRenKickUser;
        }

        public @NotNull LantaRenKickUser component1() {
            return this.result;
        }

        public @NotNull LantaRenKickUser getResult() {
            return this.result;
        }

        public @NotNull EventLantaRenKickUser copy(@NotNull LantaRenKickUser lantaRenKickUser) {
            // New event sharing the LantaRenKickUser reference.
            return new EventLantaRenKickUser(lantaRenKickUser);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static EventLantaRenKickUser copy$default(EventLantaRenKickUser event, LantaRenKickUser lantaRenKickUser, int mask, Object unused) {
            // Example: mask 1 returns a wrapper around this event's result.
            return event.copy((mask & 1) != 0 ? event.result : lantaRenKickUser);
        }

        @Override
        public @NotNull String toString() {
            return "EventLantaRenKickUser(result=" + this.result + ")";
        }

        @Override
        public int hashCode() {
            // Hash equals the payload's hash.
            return this.result.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventLantaRenKickUser)) {
                return false;
            }
            EventLantaRenKickUser other = (EventLantaRenKickUser) obj;
            return Intrinsics.areEqual(this.result, other.result);
        }
    }

    /**
     * The prefix keeps this nested name from hiding the imported LantaRenSeatInvite type used by
     * the field.
     */
    public static final class EventLantaRenSeatInvite extends RoomEvent {

        /**
         * Named invite and read through getInvite or component1, which return the same reference.
         */
        public final @NotNull LantaRenSeatInvite invite;

        public EventLantaRenSeatInvite(@NotNull LantaRenSeatInvite lantaRenSeatInvite) {
            this.invite = lantaRenSeatInvite;
        }

        public @NotNull LantaRenSeatInvite component1() {
            return this.invite;
        }

        public @NotNull LantaRenSeatInvite getInvite() {
            return this.invite;
        }

        public @NotNull EventLantaRenSeatInvite copy(@NotNull LantaRenSeatInvite lantaRenSeatInvite) {
            // New event sharing the invite reference.
            return new EventLantaRenSeatInvite(lantaRenSeatInvite);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static EventLantaRenSeatInvite copy$default(EventLantaRenSeatInvite event, LantaRenSeatInvite lantaRenSeatInvite, int mask, Object unused) {
            // Example: mask 0 takes the argument, mask 1 keeps this event's invite.
            return event.copy((mask & 1) != 0 ? event.invite : lantaRenSeatInvite);
        }

        @Override
        public @NotNull String toString() {
            // Labelled invite in the output.
            return "EventLantaRenSeatInvite(invite=" + this.invite + ")";
        }

        @Override
        public int hashCode() {
            return this.invite.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventLantaRenSeatInvite)) {
                return false;
            }
            EventLantaRenSeatInvite other = (EventLantaRenSeatInvite) obj;
            // Compared by LantaRenSeatInvite.equals.
            return Intrinsics.areEqual(this.invite, other.invite);
        }
    }

    /**
     * Same nullable-Boolean shape as Reconnect: the no-argument constructor leaves status null,
     * and null, TRUE and FALSE are three different values under equals.
     */
    public static final class LantaRenSeatRemove extends RoomEvent {

        public final @Nullable Boolean status;

        public LantaRenSeatRemove(@Nullable Boolean status) {
            this.status = status;
        }

        // Bit 1 set in mask falls back to null.
        public LantaRenSeatRemove(Boolean status, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 with status TRUE still stores null.
            this((mask & 1) != 0 ? null : status);
        }

        public LantaRenSeatRemove() {
            // Yields an event whose status is null.
            this(null, 1, null);
        }

        public @Nullable Boolean component1() {
            return this.status;
        }

        public @Nullable Boolean getStatus() {
            return this.status;
        }

        public @NotNull LantaRenSeatRemove copy(@Nullable Boolean status) {
            // Fresh instance holding the given status.
            return new LantaRenSeatRemove(status);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static LantaRenSeatRemove copy$default(LantaRenSeatRemove event, Boolean status, int mask, Object unused) {
            // Example: from a null-status event, mask 0 with TRUE gives LantaRenSeatRemove(TRUE).
            return event.copy((mask & 1) != 0 ? event.status : status);
        }

        @Override
        public @NotNull String toString() {
            return "EventLantaRenSeatRemove(status=" + this.status + ")";
        }

        @Override
        public int hashCode() {
            // TRUE hashes to 1231, FALSE to 1237 and null to 0; a Reconnect with the same status
            // hashes alike but is unequal.
            return this.status == null ? 0 : this.status.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LantaRenSeatRemove)) {
                return false;
            }
            LantaRenSeatRemove other = (LantaRenSeatRemove) obj;
            // Null equals null, so two default-built events are equal.
            return Intrinsics.areEqual(this.status, other.status);
        }
    }

    /**
     * The field is named roomMember but holds a LantaRenApplyResult. Its getter and toString use
     * that same name.
     */
    public static final class LantaRenSeatApplyResult extends RoomEvent {

        /**
         * A single LantaRenApplyResult, not a list, unlike the Add and Remove kinds that follow.
         */
        public final @NotNull LantaRenApplyResult roomMember;

        public LantaRenSeatApplyResult(@NotNull LantaRenApplyResult lantaRenApplyResult) {
            this.roomMember = lantaRenApplyResult;
        }

        public @NotNull LantaRenApplyResult component1() {
            return this.roomMember;
        }

        public @NotNull LantaRenApplyResult getRoomMember() {
            return this.roomMember;
        }

        public @NotNull LantaRenSeatApplyResult copy(@NotNull LantaRenApplyResult lantaRenApplyResult) {
            // New event sharing the result reference.
            return new LantaRenSeatApplyResult(lantaRenApplyResult);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static LantaRenSeatApplyResult copy$default(LantaRenSeatApplyResult event, LantaRenApplyResult lantaRenApplyResult, int mask, Object unused) {
            // Example: mask 1 keeps this event's roomMember, mask 0 takes the argument.
            return event.copy((mask & 1) != 0 ? event.roomMember : lantaRenApplyResult);
        }

        @Override
        public @NotNull String toString() {
            return "EventLantaRenSeatApplyResult(roomMember=" + this.roomMember + ")";
        }

        @Override
        public int hashCode() {
            // Hash equals the LantaRenApplyResult hash.
            return this.roomMember.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LantaRenSeatApplyResult)) {
                return false;
            }
            LantaRenSeatApplyResult other = (LantaRenSeatApplyResult) obj;
            // Compared by LantaRenApplyResult.equals.
            return Intrinsics.areEqual(this.roomMember, other.roomMember);
        }
    }

    /**
     * Wraps a list of LantaRenApplyAdd entries held by reference, so changing the caller's list
     * after construction changes this event's equality and hash; an empty list is allowed.
     */
    public static final class LantaRenSeatApplyAdd extends RoomEvent {

        public final @NotNull List<LantaRenApplyAdd> roomMember;

        public LantaRenSeatApplyAdd(@NotNull List<LantaRenApplyAdd> roomMember) {
            this.roomMember = roomMember;
        }

        public @NotNull List<LantaRenApplyAdd> component1() {
            return this.roomMember;
        }

        public @NotNull List<LantaRenApplyAdd> getRoomMember() {
            return this.roomMember;
        }

        public @NotNull LantaRenSeatApplyAdd copy(@NotNull List<LantaRenApplyAdd> roomMember) {
            // The new event points at the same list object.
            return new LantaRenSeatApplyAdd(roomMember);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static LantaRenSeatApplyAdd copy$default(LantaRenSeatApplyAdd event, List<LantaRenApplyAdd> roomMember, int mask, Object unused) {
            // Example: mask 0 with an empty list gives an event whose roomMember is that empty
            // list.
            return event.copy((mask & 1) != 0 ? event.roomMember : roomMember);
        }

        @Override
        public @NotNull String toString() {
            // Printed through the list's own toString.
            return "EventLantaRenSeatApplyAdd(roomMember=" + this.roomMember + ")";
        }

        @Override
        public int hashCode() {
            // An empty list hashes to 1, so the event does too; each added entry folds in as 31
            // times the running value plus its hash.
            return this.roomMember.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LantaRenSeatApplyAdd)) {
                return false;
            }
            LantaRenSeatApplyAdd other = (LantaRenSeatApplyAdd) obj;
            // List equality is size and order sensitive.
            return Intrinsics.areEqual(this.roomMember, other.roomMember);
        }
    }

    /**
     * Same list handling as LantaRenSeatApplyAdd. An empty list is accepted.
     */
    public static final class LantaRenSeatApplyRemove extends RoomEvent {

        public final @NotNull List<LantaRenApplyRemove> roomMember;

        public LantaRenSeatApplyRemove(@NotNull List<LantaRenApplyRemove> roomMember) {
            this.roomMember = roomMember;
        }

        public @NotNull List<LantaRenApplyRemove> component1() {
            return this.roomMember;
        }

        public @NotNull List<LantaRenApplyRemove> getRoomMember() {
            return this.roomMember;
        }

        public @NotNull LantaRenSeatApplyRemove copy(@NotNull List<LantaRenApplyRemove> roomMember) {
            // Shares the list with the new event.
            return new LantaRenSeatApplyRemove(roomMember);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static LantaRenSeatApplyRemove copy$default(LantaRenSeatApplyRemove event, List<LantaRenApplyRemove> roomMember, int mask, Object unused) {
            // Example: mask 1 keeps this event's list even when a different list is passed.
            return event.copy((mask & 1) != 0 ? event.roomMember : roomMember);
        }

        @Override
        public @NotNull String toString() {
            return "EventLantaRenSeatApplyRemove(roomMember=" + this.roomMember + ")";
        }

        @Override
        public int hashCode() {
            // Empty list hashes to 1.
            return this.roomMember.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LantaRenSeatApplyRemove)) {
                return false;
            }
            LantaRenSeatApplyRemove other = (LantaRenSeatApplyRemove) obj;
            // An Add event and a Remove event are never equal, even with two empty lists that are
            // themselves equal and both hash to 1.
            return Intrinsics.areEqual(this.roomMember, other.roomMember);
        }
    }

    /**
     * The prefix keeps this nested name from hiding the imported RoomOwnerTransfer type used by
     * the field.
     */
    public static final class EventRoomOwnerTransfer extends RoomEvent {

        /**
         * Field named after its type and read through getRoomOwnerTransfer or component1.
         */
        public final @NotNull RoomOwnerTransfer roomOwnerTransfer;

        public EventRoomOwnerTransfer(@NotNull RoomOwnerTransfer roomOwnerTransfer) {
            this.roomOwnerTransfer = roomOwnerTransfer;
        }

        public @NotNull RoomOwnerTransfer component1() {
            return this.roomOwnerTransfer;
        }

        public @NotNull RoomOwnerTransfer getRoomOwnerTransfer() {
            return this.roomOwnerTransfer;
        }

        public @NotNull EventRoomOwnerTransfer copy(@NotNull RoomOwnerTransfer roomOwnerTransfer) {
            // New event sharing the payload reference.
            return new EventRoomOwnerTransfer(roomOwnerTransfer);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static EventRoomOwnerTransfer copy$default(EventRoomOwnerTransfer event, RoomOwnerTransfer roomOwnerTransfer, int mask, Object unused) {
            // Example: mask 0 wraps the argument, mask 1 this event's payload.
            return event.copy((mask & 1) != 0 ? event.roomOwnerTransfer : roomOwnerTransfer);
        }

        @Override
        public @NotNull String toString() {
            return "EventRoomOwnerTransfer(roomOwnerTransfer=" + this.roomOwnerTransfer + ")";
        }

        @Override
        public int hashCode() {
            // Hash equals the RoomOwnerTransfer hash.
            return this.roomOwnerTransfer.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventRoomOwnerTransfer)) {
                return false;
            }
            EventRoomOwnerTransfer other = (EventRoomOwnerTransfer) obj;
            // Compared by RoomOwnerTransfer.equals.
            return Intrinsics.areEqual(this.roomOwnerTransfer, other.roomOwnerTransfer);
        }
    }

    /**
     * The prefix keeps this nested name from hiding the imported LantaRenSeatLock type, which the
     * field named user holds.
     */
    public static final class EventLantaRenSeatLock extends RoomEvent {

        public final @NotNull LantaRenSeatLock user;

        public EventLantaRenSeatLock(@NotNull LantaRenSeatLock lantaRenSeatLock) {
            this.user = lantaRenSeatLock;
        }

        public @NotNull LantaRenSeatLock component1() {
            return this.user;
        }

        public @NotNull LantaRenSeatLock getUser() {
            return this.user;
        }

        public @NotNull EventLantaRenSeatLock copy(@NotNull LantaRenSeatLock lantaRenSeatLock) {
            // New event sharing the LantaRenSeatLock reference.
            return new EventLantaRenSeatLock(lantaRenSeatLock);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static EventLantaRenSeatLock copy$default(EventLantaRenSeatLock event, LantaRenSeatLock lantaRenSeatLock, int mask, Object unused) {
            // Example: mask 1 keeps this event's user field.
            return event.copy((mask & 1) != 0 ? event.user : lantaRenSeatLock);
        }

        @Override
        public @NotNull String toString() {
            // Printed under the label user, not the type name.
            return "EventLantaRenSeatLock(user=" + this.user + ")";
        }

        @Override
        public int hashCode() {
            return this.user.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventLantaRenSeatLock)) {
                return false;
            }
            EventLantaRenSeatLock other = (EventLantaRenSeatLock) obj;
            // Compared by LantaRenSeatLock.equals.
            return Intrinsics.areEqual(this.user, other.user);
        }
    }

    /**
     * The prefix keeps this nested name from hiding the imported LantaRenSecurityResult type used
     * by the field.
     */
    public static final class EventLantaRenSecurityResult extends RoomEvent {

        /**
         * Named result, the same name EventLantaRenKickUser uses for another type.
         */
        public final @NotNull LantaRenSecurityResult result;

        public EventLantaRenSecurityResult(@NotNull LantaRenSecurityResult lantaRenSecurityResult) {
            this.result = lantaRenSecurityResult;
        }

        public @NotNull LantaRenSecurityResult component1() {
            return this.result;
        }

        public @NotNull LantaRenSecurityResult getResult() {
            return this.result;
        }

        public @NotNull EventLantaRenSecurityResult copy(
                @NotNull LantaRenSecurityResult lantaRenSecurityResult) {
            // New event sharing the reference.
            return new EventLantaRenSecurityResult(lantaRenSecurityResult);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static EventLantaRenSecurityResult copy$default(EventLantaRenSecurityResult event,
                LantaRenSecurityResult lantaRenSecurityResult, int mask, Object unused) {
            // Example: mask 0 takes the argument; mask 1 ignores it.
            return event.copy((mask & 1) != 0 ? event.result : lantaRenSecurityResult);
        }

        @Override
        public @NotNull String toString() {
            return "EventLantaRenSecurityResult(result=" + this.result + ")";
        }

        @Override
        public int hashCode() {
            // Hash equals the payload's hash.
            return this.result.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // An EventLantaRenKickUser also holds a field called result, but its class fails this
            // check.
            if (!(obj instanceof EventLantaRenSecurityResult)) {
                return false;
            }
            EventLantaRenSecurityResult other = (EventLantaRenSecurityResult) obj;
            return Intrinsics.areEqual(this.result, other.result);
        }
    }

    /**
     * Shares the RoomMember payload with UserLeaveLantaRen. Because the kinds differ, the same
     * member produces unequal join and leave events.
     */
    public static final class UserJoinLantaRen extends RoomEvent {

        /**
         * Kept by reference; the same RoomMember object can sit in a join and a leave event at
         * once.
         */
        public final @NotNull RoomMember roomMember;

        public UserJoinLantaRen(@NotNull RoomMember roomMember) {
            this.roomMember = roomMember;
        }

        public @NotNull RoomMember component1() {
            return this.roomMember;
        }

        public @NotNull RoomMember getRoomMember() {
            return this.roomMember;
        }

        public @NotNull UserJoinLantaRen copy(@NotNull RoomMember roomMember) {
            // New event sharing the RoomMember reference.
            return new UserJoinLantaRen(roomMember);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static UserJoinLantaRen copy$default(UserJoinLantaRen event, RoomMember roomMember, int mask, Object unused) {
            // Example: mask 1 rewraps this event's member; mask 0 wraps the argument.
            return event.copy((mask & 1) != 0 ? event.roomMember : roomMember);
        }

        @Override
        public @NotNull String toString() {
            // The prefix EventUserJoinLantaRen is what separates this from the leave kind in log
            // text.
            return "EventUserJoinLantaRen(roomMember=" + this.roomMember + ")";
        }

        @Override
        public int hashCode() {
            // Hash equals the member's hash, the same value UserLeaveLantaRen gives for that
            // member, so hashed sets keep both events apart only through equals.
            return this.roomMember.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserJoinLantaRen)) {
                return false;
            }
            UserJoinLantaRen other = (UserJoinLantaRen) obj;
            // Compared by RoomMember.equals once the kind matches.
            return Intrinsics.areEqual(this.roomMember, other.roomMember);
        }
    }

    /**
     * The prefix keeps this nested name from hiding the imported LantaRenUserMute type used by
     * the field.
     */
    public static final class EventLantaRenUserMute extends RoomEvent {

        /**
         * Named user and read through getUser or component1.
         */
        public final @NotNull LantaRenUserMute user;

        public EventLantaRenUserMute(@NotNull LantaRenUserMute lantaRenUserMute) {
            this.user = lantaRenUserMute;
        }

        public @NotNull LantaRenUserMute component1() {
            return this.user;
        }

        public @NotNull LantaRenUserMute getUser() {
            return this.user;
        }

        public @NotNull EventLantaRenUserMute copy(@NotNull LantaRenUserMute lantaRenUserMute) {
            // New event sharing the LantaRenUserMute reference.
            return new EventLantaRenUserMute(lantaRenUserMute);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static EventLantaRenUserMute copy$default(EventLantaRenUserMute event, LantaRenUserMute lantaRenUserMute, int mask, Object unused) {
            // Example: mask 1 keeps this event's user, mask 0 takes the argument.
            return event.copy((mask & 1) != 0 ? event.user : lantaRenUserMute);
        }

        @Override
        public @NotNull String toString() {
            return "EventLantaRenUserMute(user=" + this.user + ")";
        }

        @Override
        public int hashCode() {
            // Hash equals the payload's hash.
            return this.user.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventLantaRenUserMute)) {
                return false;
            }
            EventLantaRenUserMute other = (EventLantaRenUserMute) obj;
            // Compared by LantaRenUserMute.equals.
            return Intrinsics.areEqual(this.user, other.user);
        }
    }

    /**
     * Same payload type as UserJoinLantaRen. Callers must tell the two apart by class, not by
     * contents.
     */
    public static final class UserLeaveLantaRen extends RoomEvent {

        /**
         * Kept by reference, as in the join kind.
         */
        public final @NotNull RoomMember roomMember;

        public UserLeaveLantaRen(@NotNull RoomMember roomMember) {
            this.roomMember = roomMember;
        }

        public @NotNull RoomMember component1() {
            return this.roomMember;
        }

        public @NotNull RoomMember getRoomMember() {
            return this.roomMember;
        }

        public @NotNull UserLeaveLantaRen copy(@NotNull RoomMember roomMember) {
            // copy keeps the kind; a join event for the same member has to be built with
            // UserJoinLantaRen directly.
            return new UserLeaveLantaRen(roomMember);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static UserLeaveLantaRen copy$default(UserLeaveLantaRen event, RoomMember roomMember, int mask, Object unused) {
            // Example: mask 0 wraps the given member, mask 1 this event's.
            return event.copy((mask & 1) != 0 ? event.roomMember : roomMember);
        }

        @Override
        public @NotNull String toString() {
            // Printed with the prefix EventUserLeaveLantaRen.
            return "EventUserLeaveLantaRen(roomMember=" + this.roomMember + ")";
        }

        @Override
        public int hashCode() {
            return this.roomMember.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // A UserJoinLantaRen holding the same member fails here.
            if (!(obj instanceof UserLeaveLantaRen)) {
                return false;
            }
            UserLeaveLantaRen other = (UserLeaveLantaRen) obj;
            return Intrinsics.areEqual(this.roomMember, other.roomMember);
        }
    }

    /**
     * Carries updated room info. Equality is delegated to LantaRenInfo.
     */
    public static final class LantaRenUpdateInfo extends RoomEvent {

        /**
         * Named info, as in LantaRenClose, but holding a LantaRenInfo.
         */
        public final @NotNull LantaRenInfo info;

        public LantaRenUpdateInfo(@NotNull LantaRenInfo lantaRenInfo) {
            this.info = lantaRenInfo;
        }

        public @NotNull LantaRenInfo component1() {
            return this.info;
        }

        public @NotNull LantaRenInfo getInfo() {
            return this.info;
        }

        public @NotNull LantaRenUpdateInfo copy(@NotNull LantaRenInfo lantaRenInfo) {
            // New event sharing the LantaRenInfo reference.
            return new LantaRenUpdateInfo(lantaRenInfo);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static LantaRenUpdateInfo copy$default(LantaRenUpdateInfo event, LantaRenInfo lantaRenInfo, int mask, Object unused) {
            // Example: mask 1 reuses this event's info.
            return event.copy((mask & 1) != 0 ? event.info : lantaRenInfo);
        }

        @Override
        public @NotNull String toString() {
            // Labelled info in the output.
            return "EventLantaRenUpdateInfo(info=" + this.info + ")";
        }

        @Override
        public int hashCode() {
            // Hash equals the LantaRenInfo hash.
            return this.info.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LantaRenUpdateInfo)) {
                return false;
            }
            LantaRenUpdateInfo other = (LantaRenUpdateInfo) obj;
            return Intrinsics.areEqual(this.info, other.info);
        }
    }

    /**
     * Carries one TurtleSoupHint; TurtleSoupHintsUpdate carries a list of the same type, so a
     * single hint and a one-element list give unequal events.
     */
    public static final class TurtleSoupHintsPublish extends RoomEvent {

        public final @NotNull TurtleSoupHint hint;

        public TurtleSoupHintsPublish(@NotNull TurtleSoupHint turtleSoupHint) {
            this.hint = turtleSoupHint;
        }

        public @NotNull TurtleSoupHint component1() {
            return this.hint;
        }

        public @NotNull TurtleSoupHint getHint() {
            return this.hint;
        }

        public @NotNull TurtleSoupHintsPublish copy(@NotNull TurtleSoupHint turtleSoupHint) {
            // New event sharing the hint reference.
            return new TurtleSoupHintsPublish(turtleSoupHint);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static TurtleSoupHintsPublish copy$default(TurtleSoupHintsPublish event, TurtleSoupHint turtleSoupHint, int mask, Object unused) {
            // Example: mask 0 takes the given hint, mask 1 keeps this event's.
            return event.copy((mask & 1) != 0 ? event.hint : turtleSoupHint);
        }

        @Override
        public @NotNull String toString() {
            // Labelled hint in the output.
            return "EventTurtleSoupHintsPublish(hint=" + this.hint + ")";
        }

        @Override
        public int hashCode() {
            // Hash equals the hint's hash.
            return this.hint.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TurtleSoupHintsPublish)) {
                return false;
            }
            TurtleSoupHintsPublish other = (TurtleSoupHintsPublish) obj;
            // Compared by TurtleSoupHint.equals.
            return Intrinsics.areEqual(this.hint, other.hint);
        }
    }

    /**
     * The whole list of hints, kept by reference; the list's order takes part in equals and
     * hashCode.
     */
    public static final class TurtleSoupHintsUpdate extends RoomEvent {

        public final @NotNull List<TurtleSoupHint> hints;

        public TurtleSoupHintsUpdate(@NotNull List<TurtleSoupHint> hints) {
            this.hints = hints;
        }

        public @NotNull List<TurtleSoupHint> component1() {
            return this.hints;
        }

        public @NotNull List<TurtleSoupHint> getHints() {
            return this.hints;
        }

        public @NotNull TurtleSoupHintsUpdate copy(@NotNull List<TurtleSoupHint> hints) {
            // Shares the list with the new event; nothing is duplicated.
            return new TurtleSoupHintsUpdate(hints);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static TurtleSoupHintsUpdate copy$default(TurtleSoupHintsUpdate event, List<TurtleSoupHint> hints, int mask, Object unused) {
            // Example: mask 1 keeps this event's list even if a longer one is passed.
            return event.copy((mask & 1) != 0 ? event.hints : hints);
        }

        @Override
        public @NotNull String toString() {
            return "EventTurtleSoupHintsUpdate(hints=" + this.hints + ")";
        }

        @Override
        public int hashCode() {
            // An empty list hashes to 1; a one-hint list hashes to 31 plus that hint's hash.
            return this.hints.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TurtleSoupHintsUpdate)) {
                return false;
            }
            TurtleSoupHintsUpdate other = (TurtleSoupHintsUpdate) obj;
            // The same hints in a different order make unequal events.
            return Intrinsics.areEqual(this.hints, other.hints);
        }
    }

    /**
     * Shares the ZendaRix payload with TurtleSoupEnd. The same payload in both kinds gives
     * unequal events.
     */
    public static final class TurtleSoupStart extends RoomEvent {

        /**
         * Kept by reference; one ZendaRix object may appear in both a start and an end event.
         */
        public final @NotNull ZendaRix zendaRix;

        public TurtleSoupStart(@NotNull ZendaRix zendaRix) {
            this.zendaRix = zendaRix;
        }

        public @NotNull ZendaRix component1() {
            return this.zendaRix;
        }

        public @NotNull ZendaRix getZendaRix() {
            return this.zendaRix;
        }

        public @NotNull TurtleSoupStart copy(@NotNull ZendaRix zendaRix) {
            // New event sharing the ZendaRix reference.
            return new TurtleSoupStart(zendaRix);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static TurtleSoupStart copy$default(TurtleSoupStart event, ZendaRix zendaRix, int mask, Object unused) {
            // Example: mask 0 wraps the argument, mask 1 this event's zendaRix.
            return event.copy((mask & 1) != 0 ? event.zendaRix : zendaRix);
        }

        @Override
        public @NotNull String toString() {
            // Printed with the prefix EventTurtleSoupStart.
            return "EventTurtleSoupStart(zendaRix=" + this.zendaRix + ")";
        }

        @Override
        public int hashCode() {
            // Hash equals the payload's hash, identical to a TurtleSoupEnd around the same object.
            return this.zendaRix.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TurtleSoupStart)) {
                return false;
            }
            TurtleSoupStart other = (TurtleSoupStart) obj;
            // Compared by ZendaRix.equals once the kind matches.
            return Intrinsics.areEqual(this.zendaRix, other.zendaRix);
        }
    }

    /**
     * Mirror of TurtleSoupStart with the same ZendaRix field; the class and the toString prefix
     * EventTurtleSoupEnd are the only differences.
     */
    public static final class TurtleSoupEnd extends RoomEvent {

        public final @NotNull ZendaRix zendaRix;

        public TurtleSoupEnd(@NotNull ZendaRix zendaRix) {
            this.zendaRix = zendaRix;
        }

        public @NotNull ZendaRix component1() {
            return this.zendaRix;
        }

        public @NotNull ZendaRix getZendaRix() {
            return this.zendaRix;
        }

        public @NotNull TurtleSoupEnd copy(@NotNull ZendaRix zendaRix) {
            // New event sharing the ZendaRix reference.
            return new TurtleSoupEnd(zendaRix);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static TurtleSoupEnd copy$default(TurtleSoupEnd event, ZendaRix zendaRix, int mask, Object unused) {
            // Example: mask 1 keeps this event's payload, mask 0 takes the argument.
            return event.copy((mask & 1) != 0 ? event.zendaRix : zendaRix);
        }

        @Override
        public @NotNull String toString() {
            return "EventTurtleSoupEnd(zendaRix=" + this.zendaRix + ")";
        }

        @Override
        public int hashCode() {
            // Same hash a TurtleSoupStart would give for this payload.
            return this.zendaRix.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TurtleSoupEnd)) {
                // A TurtleSoupStart with an equal payload fails here.
                return false;
            }
            TurtleSoupEnd other = (TurtleSoupEnd) obj;
            return Intrinsics.areEqual(this.zendaRix, other.zendaRix);
        }
    }

    /**
     * The prefix keeps this nested name from hiding the imported TurtleSoupEnable type used by the
     * field.
     */
    public static final class EventTurtleSoupEnable extends RoomEvent {

        /**
         * Named data and read through getData or component1.
         */
        public final @NotNull TurtleSoupEnable data;

        public EventTurtleSoupEnable(@NotNull TurtleSoupEnable turtleSoupEnable) {
            this.data = turtleSoupEnable;
        }

        public @NotNull TurtleSoupEnable component1() {
            return this.data;
        }

        public @NotNull TurtleSoupEnable getData() {
            return this.data;
        }

        public @NotNull EventTurtleSoupEnable copy(@NotNull TurtleSoupEnable turtleSoupEnable) {
            // New event sharing the TurtleSoupEnable reference.
            return new EventTurtleSoupEnable(turtleSoupEnable);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static EventTurtleSoupEnable copy$default(EventTurtleSoupEnable event, TurtleSoupEnable turtleSoupEnable, int mask, Object unused) {
            // Example: mask 0 wraps the argument, mask 1 this event's data.
            return event.copy((mask & 1) != 0 ? event.data : turtleSoupEnable);
        }

        @Override
        public @NotNull String toString() {
            return "EventTurtleSoupEnable(data=" + this.data + ")";
        }

        @Override
        public int hashCode() {
            // Hash equals the payload's hash.
            return this.data.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventTurtleSoupEnable)) {
                return false;
            }
            EventTurtleSoupEnable other = (EventTurtleSoupEnable) obj;
            // Compared by TurtleSoupEnable.equals.
            return Intrinsics.areEqual(this.data, other.data);
        }
    }

    /**
     * The prefix keeps this nested name from hiding the imported UpgradeUser type used by the
     * field.
     */
    public static final class EventUpgradeUser extends RoomEvent {

        /**
         * Named data and read through getData or component1.
         */
        public final @NotNull UpgradeUser data;

        public EventUpgradeUser(@NotNull UpgradeUser upgradeUser) {
            this.data = upgradeUser;
        }

        public @NotNull UpgradeUser component1() {
            return this.data;
        }

        public @NotNull UpgradeUser getData() {
            return this.data;
        }

        public @NotNull EventUpgradeUser copy(@NotNull UpgradeUser upgradeUser) {
            // New event sharing the UpgradeUser reference.
            return new EventUpgradeUser(upgradeUser);
        }

        // Bit 1 set in mask keeps the event's own value.
        public static EventUpgradeUser copy$default(EventUpgradeUser event, UpgradeUser upgradeUser, int mask, Object unused) {
            // Example: mask 1 keeps this event's data and ignores the argument.
            return event.copy((mask & 1) != 0 ? event.data : upgradeUser);
        }

        @Override
        public @NotNull String toString() {
            // Labelled data in the output.
            return "EventUpgradeUser(data=" + this.data + ")";
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Only EventUpgradeUser passes; every other kind is unequal.
            if (!(obj instanceof EventUpgradeUser)) {
                return false;
            }
            EventUpgradeUser other = (EventUpgradeUser) obj;
            return Intrinsics.areEqual(this.data, other.data);
        }
    }

    /**
     * Chosen only by its marker parameter, which it never reads; it runs the no-argument
     * constructor, so both paths build the same empty base.
     */
    public RoomEvent(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * RoomEvent keeps no state, so every value an event carries lives in its subclass.
     */
    public RoomEvent() {
    }
}
