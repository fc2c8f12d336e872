/*
 * Defines a set of immutable event values for a chat message list: a toast text, messages added,
 * received, loaded as history or deleted, a status change, an avatar refresh, and clicks on the
 * empty area, on cards, on avatars, and on forward and resend actions. Each case is a final nested
 * subclass of the abstract MessageEvent, so a consumer tests the concrete type and then reads its
 * payload through getters, componentN accessors or, for several cases, a getMessage alias. Cases
 * with data behave as value objects: equals and hashCode depend only on the payload, copy builds a
 * new instance, and copy$default picks each field by a bit mask. The two cases without data expose
 * a static INSTANCE and compare equal by type alone. Non-null payloads are checked with
 * Intrinsics.checkNotNullParameter when an instance is built, while nullable ones are stored
 * exactly as given.
 */
package com.garvidor.netease_im_ui.ui.im.message;

import android.view.View;

import kotlin.Pair;

import com.melrinix.model.data.NoteData;
import com.melrinix.model.data.SpaceInfo;
import com.melrinix.model.im.IMMahjong;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMRoomData;
import com.melrinix.model.im.IMWebData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Has no fields and no abstract methods, so it adds no behaviour of its own. Code that receives a
 * MessageEvent has to test the concrete nested class to find out which payload, if any, it
 * carries.
 */
public abstract  class MessageEvent {
    // Used by the subclasses, which pass a null marker
    public MessageEvent(DefaultConstructorMarker marker) {
        // The marker value is never read. Delegating to the no-argument constructor means both
        // constructors build the same empty base state.
        this();
    }

    /**
     * The base keeps no state, so every value an event carries lives in its subclass's final
     * fields, set once in that subclass's constructor.
     */
    public MessageEvent() {}

    /**
     * Wraps one non-null text. getMessage, getText and component1 all return that same field, so
     * any of them can be used.
     */
    public static final class MessageToast extends MessageEvent {
        /** The payload under the name the chat screen reads. */
        public final String getMessage() {
            return this.text;
        }
        /**
         * This field is final and checked non-null before it is assigned, so it stays non-null for
         * the life of the object.
         */
        @NotNull

        public final String text;
        /**
         * Returns the text as the first destructuring component, so Kotlin callers can write val
         * (text) = event.
         */
        @NotNull
        public final String component1() {
            return this.text;
        }
        @NotNull
        public final MessageEvent.MessageToast copy(@NotNull String text) {
            // Throws before any object is built if text is null, so copy cannot produce a toast
            // with null text either.
            Intrinsics.checkNotNullParameter(text, "text");
            return new MessageEvent.MessageToast(text);
        }
        // Values whose bit is set in the mask are taken from the given event
        public static  MessageEvent.MessageToast copy$default(MessageEvent.MessageToast event, String text, int mask, Object unused) { return event.copy((mask & 1) != 0 ? event.text : text);
        }
        @NotNull
        public final String getText() {
            return this.text;
        }
        @NotNull
        public String toString() {
            // For example, text Sent prints as MessageToast(text=Sent).
            String result = "MessageToast(text=" + this.text + ")";
            return result;
        }
        public int hashCode() {
            // There is no null check here, so text must never be null. The constructor and copy
            // both pass text to Intrinsics.checkNotNullParameter before storing it.
            return this.text.hashCode();
        }
        public boolean equals(@Nullable Object object) {
            // Identity is checked first as a shortcut. The type test then rejects null and every
            // other event class, and only then are the two texts compared.
            if (this != object) {
                if (object instanceof MessageEvent.MessageToast) {
                    MessageEvent.MessageToast other = (MessageEvent.MessageToast)object;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on
                    // the first value, which for String means comparing the characters.
                    if (Intrinsics.areEqual(this.text, other.text)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        }

        /**
         * text goes through Intrinsics.checkNotNullParameter before it is stored, matching copy.
         */
        public MessageToast(@NotNull String text) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }
    }
    /**
     * Holds one message that may be null. Equality, hashing and copy all treat a null message as
     * an ordinary value rather than an error.
     */
    public static final class AddMessage extends MessageEvent {
        /**
         * Nullable and not checked in the constructor, so code that reads it through getMessage or
         * component1 must handle null.
         */
        @Nullable

        public final IMMessage message;
        @Nullable
        public final IMMessage component1() {
            return this.message;
        }
        @NotNull
        public final MessageEvent.AddMessage copy(@Nullable IMMessage message) {
            // Unlike MessageToast.copy, there is no null check here, because the field accepts
            // null.
            return new MessageEvent.AddMessage(message);
        }
        // Values whose bit is set in the mask are taken from the given event
        public static  MessageEvent.AddMessage copy$default(MessageEvent.AddMessage event, IMMessage message, int mask, Object unused) { return event.copy((mask & 1) != 0 ? event.message : message);
        }
        @Nullable
        public final IMMessage getMessage() {
            return this.message;
        }
        @NotNull
        public String toString() {
            String result = "ADDMessage(message=" + this.message + ")";
            return result;
        }
        public int hashCode() {
            IMMessage message = this.message;
            // A null message hashes to 0. Two AddMessage(null) events therefore hash alike, and
            // equals also treats them as equal.
            return message != null ? message.hashCode() : 0;
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof MessageEvent.AddMessage) {
                    MessageEvent.AddMessage other = (MessageEvent.AddMessage)object;
                    // When both messages are non-null, the result depends entirely on
                    // IMMessage.equals. If that class keeps the default identity equals, only
                    // events holding the very same message object match.
                    if (Intrinsics.areEqual(this.message, other.message)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        }

        public AddMessage(@Nullable IMMessage message) {
            super((DefaultConstructorMarker)null);
            this.message = message;
        }
    }
    /**
     * Carries no data. The shared INSTANCE is created once in the static block. The constructor is
     * public, so more instances can be made, but equals compares by type only and treats all of
     * them as the same event.
     */
    public static final class UpdateAvatarMessage extends MessageEvent {
        @NotNull

        public static final MessageEvent.UpdateAvatarMessage INSTANCE;
        @NotNull

        public String toString() {
            String result = "UpdateAvatarMessage";
            return result;
        }
        public int hashCode() {
            // This is a fixed constant. Every instance equals every other, so all of them must
            // return one hash value, and a constant meets that rule.
            return 1719301931;
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                // Any UpdateAvatarMessage equals any other, whether or not it is INSTANCE. A check
                // with equals therefore matches instances that a check with == against INSTANCE
                // would miss.
                if (object instanceof MessageEvent.UpdateAvatarMessage) {
                    return true;
                }
                return false;
            } else {
                return true;
            }
        }

        public UpdateAvatarMessage() {
            super((DefaultConstructorMarker)null);
        }

        static {
            // Runs once when the class is initialized, so INSTANCE is set before any other code
            // can read it.
            MessageEvent.UpdateAvatarMessage instance = new MessageEvent.UpdateAvatarMessage();
            INSTANCE = instance;
        }
    }
    /**
     * Pairs a boolean flag with a nullable list of messages. The constructor assigns the list
     * argument to the field directly, and neither value is validated.
     */
    public static final class HistoryListMessage extends MessageEvent {
        /**
         * This flag is read through isAdd or component1. This class only carries it and gives it
         * no meaning of its own.
         */
        public final boolean add;
        @Nullable
        public final List<IMMessage> messages;
        public final boolean component1() {
            return this.add;
        }
        @Nullable
        public final List<IMMessage> component2() {
            return this.messages;
        }
        @NotNull
        public final MessageEvent.HistoryListMessage copy(boolean add, @Nullable List<IMMessage> messages) {
            return new MessageEvent.HistoryListMessage(add, messages);
        }
        // Values whose bit is set in the mask are taken from the given event
        public static  MessageEvent.HistoryListMessage copy$default(MessageEvent.HistoryListMessage event, boolean add, List messages, int mask, Object unused) { return event.copy((mask & 1) != 0 ? event.add : add, (mask & 2) != 0 ? event.messages : messages);
        }
        @Nullable
        public final List<IMMessage> getMessages() {
            return this.messages;
        }
        public final boolean isAdd() {
            return this.add;
        }
        @NotNull
        public String toString() {
            // The printed labels differ from the field names: add appears as isAdd and messages as
            // list. For example, true with an empty list prints HistoryListMessage(isAdd=true,
            // list=[]).
            return "HistoryListMessage(isAdd=" + this.add + ", list=" + this.messages + ")";
        }
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            int addHash = Boolean.hashCode(this.add);
            // The flag's hash is multiplied by 31 before the list hash is added. This way the same
            // list with opposite flags gives different hashes.
            int base = addHash * 31;
            List<IMMessage> messages = this.messages;
            int result = base;
            // A null list adds nothing. For example, add true with a null list gives 1231 * 31 =
            // 38161. With an empty list, whose List hash is 1, the result is 38162. Large lists
            // can overflow int, which wraps silently and is harmless for a hash.
            if (messages != null) {
                result = messages.hashCode() + base;
            }

            return result;
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof MessageEvent.HistoryListMessage) {
                    MessageEvent.HistoryListMessage other = (MessageEvent.HistoryListMessage)object;
                    // Both fields must match. The flag is compared with ==, and the lists are
                    // compared with Intrinsics.areEqual. Two null lists count as equal, and two
                    // non-null lists go through List.equals, which compares elements in order.
                    if (this.add == other.add && Intrinsics.areEqual(this.messages, other.messages)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        }

        /**
         * Accepts any flag and any list, including null or empty.
         */
        public HistoryListMessage(boolean add, @Nullable List<IMMessage> messages) {
            super((DefaultConstructorMarker)null);
            this.add = add;
            this.messages = messages;
        }
    }
    /**
     * Each list entry is a Pair of two Strings. Entries are compared only through the list's own
     * equals.
     */
    public static final class DeleteMessage extends MessageEvent {
        /** The payload under the name the chat screen reads. */
        public final List<Pair<String, String>> getMessage() {
            return this.list;
        }
        /**
         * Final and non-null. It holds the reference that was passed in, so if that list is
         * mutable and changed later, getList, equals and hashCode all see the change.
         */
        @NotNull

        public final List<Pair<String, String>> list;
        @NotNull

        public final List<Pair<String, String>> component1() {
            return this.list;
        }
        @NotNull
        public final MessageEvent.DeleteMessage copy( @NotNull List<Pair<String, String>> list) {
            // Rejects a null list before building the event, the same check the constructor
            // applies.
            Intrinsics.checkNotNullParameter(list, "list");
            return new MessageEvent.DeleteMessage(list);
        }
        // Values whose bit is set in the mask are taken from the given event
        public static  MessageEvent.DeleteMessage copy$default(MessageEvent.DeleteMessage event, List list, int mask, Object unused) { return event.copy((mask & 1) != 0 ? event.list : list);
        }
        @NotNull

        public final List<Pair<String, String>> getList() {
            return this.list;
        }
        @NotNull
        public String toString() {
            // Each Pair prints as (first, second). For example, one pair of a and b gives
            // DeleteMessage(list=[(a, b)]).
            String result = "DeleteMessage(list=" + this.list + ")";
            return result;
        }
        public int hashCode() {
            // There is no null check here, so the list must always be set. The constructor and
            // copy route it through Intrinsics.checkNotNullParameter first.
            return this.list.hashCode();
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof MessageEvent.DeleteMessage) {
                    MessageEvent.DeleteMessage other = (MessageEvent.DeleteMessage)object;
                    // List.equals compares element by element in order, using Pair.equals on each
                    // entry. The same pairs listed in a different order make two events unequal.
                    if (Intrinsics.areEqual(this.list, other.list)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        }

        /**
         * An empty list is accepted. Only null is rejected.
         */
        public DeleteMessage(@NotNull List<Pair<String, String>> list) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = list;
        }
    }
    /**
     * Has the same shape as AddMessage, one nullable message, but it is a separate type. An
     * AddMessage and a StatusMessage holding the same message are never equal.
     */
    public static final class StatusMessage extends MessageEvent {
        @Nullable
        public final IMMessage message;
        @Nullable
        public final IMMessage component1() {
            return this.message;
        }
        @NotNull
        public final MessageEvent.StatusMessage copy(@Nullable IMMessage message) {
            return new MessageEvent.StatusMessage(message);
        }
        // Values whose bit is set in the mask are taken from the given event
        public static  MessageEvent.StatusMessage copy$default(MessageEvent.StatusMessage event, IMMessage message, int mask, Object unused) { return event.copy((mask & 1) != 0 ? event.message : message);
        }
        @Nullable
        public final IMMessage getMessage() {
            return this.message;
        }
        @NotNull
        public String toString() {
            String result = "StatusMessage(message=" + this.message + ")";
            return result;
        }
        public int hashCode() {
            IMMessage message = this.message;
            // A null message hashes to 0, matching equals, which treats two null messages as
            // equal.
            return message != null ? message.hashCode() : 0;
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                // This type test is what keeps a StatusMessage from equaling an AddMessage,
                // OnClickMessageForward or OnClickMessageResend that holds the same message.
                if (object instanceof MessageEvent.StatusMessage) {
                    MessageEvent.StatusMessage other = (MessageEvent.StatusMessage)object;
                    if (Intrinsics.areEqual(this.message, other.message)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        }

        public StatusMessage(@Nullable IMMessage message) {
            super((DefaultConstructorMarker)null);
            this.message = message;
        }
    }

    /**
     * Holds only a nullable list, with no flag. Its hash is therefore just the list's hash, unlike
     * HistoryListMessage, which mixes its flag into the hash.
     */
    public static final class ReceiveMessage extends MessageEvent {
        @Nullable
        public final List<IMMessage> messages;
        @Nullable
        public final List<IMMessage> component1() {
            return this.messages;
        }
        @NotNull
        public final MessageEvent.ReceiveMessage copy(@Nullable List<IMMessage> messages) {
            return new MessageEvent.ReceiveMessage(messages);
        }
        // Values whose bit is set in the mask are taken from the given event
        public static  MessageEvent.ReceiveMessage copy$default(MessageEvent.ReceiveMessage event, List messages, int mask, Object unused) { return event.copy((mask & 1) != 0 ? event.messages : messages);
        }
        @Nullable
        public final  List<IMMessage>  getMessages() {
            return this.messages;
        }
        @NotNull
        public String toString() {
            // The field prints under the label list. For example, a null list gives
            // ReceiveMessage(list=null).
            String result = "ReceiveMessage(list=" + this.messages + ")";
            return result;
        }
        public int hashCode() {
            List<IMMessage> messages = this.messages;
            // Null and empty are different cases. Null hashes to 0 while an empty list hashes to
            // 1, and equals also keeps them apart because Intrinsics.areEqual of null and an empty
            // list is false.
            return messages != null ?messages.hashCode() : 0;
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof MessageEvent.ReceiveMessage) {
                    MessageEvent.ReceiveMessage other = (MessageEvent.ReceiveMessage)object;
                    // For two non-null lists this is List.equals, so each element is compared in
                    // order through IMMessage.equals.
                    if (Intrinsics.areEqual(this.messages, other.messages)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        }

        public ReceiveMessage(@Nullable List<IMMessage> messages) {
            super((DefaultConstructorMarker)null);
            this.messages = messages;
        }
    }
    /**
     * Follows the same pattern as UpdateAvatarMessage: a static INSTANCE, no fields, and equality
     * decided by type alone.
     */
    public static final class OnClickEmptyView extends MessageEvent {
        @NotNull

        public static final MessageEvent.OnClickEmptyView INSTANCE;
        @NotNull

        public String toString() {
            String result = "OnClickEmptyView";
            return result;
        }
        public int hashCode() {
            // Returns one constant for every instance, as equality by type requires.
            return -512774813;
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                // Any instance matches, so code should test the type or use equals rather than
                // compare with == against INSTANCE.
                if (object instanceof MessageEvent.OnClickEmptyView) {
                    return true;
                }
                return false;
            } else {
                return true;
            }
        }

        public OnClickEmptyView() {
            super((DefaultConstructorMarker)null);
        }

        static {
            // Runs once at class initialization, before INSTANCE can be read from outside.
            MessageEvent.OnClickEmptyView instance = new MessageEvent.OnClickEmptyView();
            INSTANCE = instance;
        }
    }

    /**
     * Holds a non-null message together with the View it concerns. Both are required, and both are
     * part of equality and hashing.
     */
    public static final class OnLongClickMessage extends MessageEvent {
        @NotNull

        public final IMMessage message;
        @NotNull

        public final View view;
        @NotNull

        public final IMMessage component1() {
            return this.message;
        }
        @NotNull

        public final View component2() {
            return this.view;
        }
        @NotNull
        public final MessageEvent.OnLongClickMessage copy(@NotNull IMMessage message,@NotNull View view) {
            Intrinsics.checkNotNullParameter(message, "message");
            // The checks run in order, so when both arguments are null the error names message.
            Intrinsics.checkNotNullParameter(view, "view");
            return new MessageEvent.OnLongClickMessage(message, view);
        }
        // Values whose bit is set in the mask are taken from the given event
        public static  MessageEvent.OnLongClickMessage copy$default(MessageEvent.OnLongClickMessage event, IMMessage message, View view, int mask, Object unused) { return event.copy((mask & 1) != 0 ? event.message : message,(mask & 2) != 0 ? event.view : view);
        }
        @NotNull

        public final IMMessage getMessage() {
            return this.message;
        }
        @NotNull

        public final View getView() {
            return this.view;
        }
        @NotNull
        public String toString() {
            String result = "OnLongClickMessage(message=" + this.message + ", view=" + this.view + ")";
            return result;
        }
        public int hashCode() {
            // Neither field can be null, so no guards are needed. For example, a message hash of 2
            // and a view hash of 5 give 2 * 31 + 5 = 67. Multiplying by 31 makes swapped hash
            // values give different results.
            return this.message.hashCode() * 31 + this.view.hashCode();
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof MessageEvent.OnLongClickMessage) {
                    MessageEvent.OnLongClickMessage other = (MessageEvent.OnLongClickMessage)object;
                    // Both fields must match. android.view.View does not override equals, so the
                    // same message paired with two different View objects gives unequal events.
                    if (Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.view, other.view)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        }

        /**
         * Both arguments go through Intrinsics.checkNotNullParameter before they are stored, the same as in copy.
         */
        public OnLongClickMessage(@NotNull IMMessage message,@NotNull View view) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(view, "view");
            this.message = message;
            this.view = view;
        }
    }

    /**
     * Holds a nullable NoteData. getMessage, getNote and component1 all return the same field.
     */
    public static final class OnClickNoteCard extends MessageEvent {
        /** The payload under the name the chat screen reads. */
        public final NoteData getMessage() {
            return this.note;
        }
        @Nullable

        public final NoteData note;
        @Nullable

        public final NoteData component1() {
            return this.note;
        }
        @NotNull
        public final MessageEvent.OnClickNoteCard copy(@Nullable NoteData note) {
            // No null check, because a null note is a valid payload.
            return new MessageEvent.OnClickNoteCard(note);
        }
        // Values whose bit is set in the mask are taken from the given event
        public static  MessageEvent.OnClickNoteCard copy$default(MessageEvent.OnClickNoteCard event, NoteData note, int mask, Object unused) { return event.copy((mask & 1) != 0 ? event.note : note);
        }
        @Nullable

        public final  NoteData  getNote() {
            return this.note;
        }
        @NotNull
        public String toString() {
            String result = "OnClickNoteCard(note=" + this.note + ")";
            return result;
        }
        public int hashCode() {
            NoteData note = this.note;
            // A null note hashes to 0, so two events with null notes are equal and hash alike.
            return note != null ? note.hashCode() : 0;
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof MessageEvent.OnClickNoteCard) {
                    MessageEvent.OnClickNoteCard other = (MessageEvent.OnClickNoteCard)object;
                    // For non-null notes, the outcome depends on NoteData.equals.
                    if (Intrinsics.areEqual(this.note, other.note)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        }

        /**
         * Stores the note as given, with no null check, unlike the non-null cases such as
         * OnClickSpaceCard.
         */
        public OnClickNoteCard(@Nullable NoteData note) {
            super((DefaultConstructorMarker)null);
            this.note = note;
        }
    }

    /**
     * Holds a nullable IMRoomData. getMessage, getData and component1 all return the same field.
     */
    public static final class OnClickRoomCard extends MessageEvent {
        /** The payload under the name the chat screen reads. */
        public final IMRoomData getMessage() {
            return this.data;
        }
        @Nullable

        public final IMRoomData data;
        @Nullable

        public final IMRoomData component1() {
            return this.data;
        }
        @NotNull
        public final MessageEvent.OnClickRoomCard copy(@Nullable IMRoomData data) {
            // No null check, so copy(null) builds an event whose data is null.
            return new MessageEvent.OnClickRoomCard(data);
        }
        // Values whose bit is set in the mask are taken from the given event
        public static  MessageEvent.OnClickRoomCard copy$default(MessageEvent.OnClickRoomCard event, IMRoomData data, int mask, Object unused) { return event.copy((mask & 1) != 0 ? event.data : data);
        }
        @Nullable

        public final  IMRoomData  getData() {
            return this.data;
        }
        @NotNull
        public String toString() {
            String result = "OnClickRoomCard(data=" + this.data + ")";
            return result;
        }
        public int hashCode() {
            IMRoomData data = this.data;
            // A null payload hashes to 0. Otherwise the hash is IMRoomData's own.
            return data != null ? data.hashCode() : 0;
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof MessageEvent.OnClickRoomCard) {
                    MessageEvent.OnClickRoomCard other = (MessageEvent.OnClickRoomCard)object;
                    // Two null payloads are equal. Otherwise the result depends on
                    // IMRoomData.equals.
                    if (Intrinsics.areEqual(this.data, other.data)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        }

        public OnClickRoomCard(@Nullable IMRoomData data) {
            super((DefaultConstructorMarker)null);
            // Stores data as given, with no null check.
            this.data = data;
        }
    }

    /**
     * Holds a non-null SpaceInfo. getMessage, getSpaceInfo and component1 all return it.
     */
    public static final class OnClickSpaceCard extends MessageEvent {
        /** The payload under the name the chat screen reads. */
        public final SpaceInfo getMessage() {
            return this.spaceInfo;
        }
        @NotNull

        public final SpaceInfo spaceInfo;
        @NotNull

        public final SpaceInfo component1() {
            return this.spaceInfo;
        }
        @NotNull
        public final MessageEvent.OnClickSpaceCard copy(@NotNull SpaceInfo spaceInfo) {
            // Rejects null before construction, so copy never produces an event without a
            // SpaceInfo.
            Intrinsics.checkNotNullParameter(spaceInfo, "spaceInfo");
            return new MessageEvent.OnClickSpaceCard(spaceInfo);
        }
        // Values whose bit is set in the mask are taken from the given event
        public static  MessageEvent.OnClickSpaceCard copy$default(MessageEvent.OnClickSpaceCard event, SpaceInfo spaceInfo, int mask, Object unused) { return event.copy((mask & 1) != 0 ? event.spaceInfo : spaceInfo);
        }
        @NotNull

        public final  SpaceInfo  getSpaceInfo() {
            return this.spaceInfo;
        }
        @NotNull
        public String toString() {
            String result = "OnClickSpaceCard(spaceInfo=" + this.spaceInfo + ")";
            return result;
        }
        public int hashCode() {
            // Calls hashCode with no guard. This works because the field is checked non-null
            // before it is assigned and is final.
            return this.spaceInfo.hashCode();
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof MessageEvent.OnClickSpaceCard) {
                    MessageEvent.OnClickSpaceCard other = (MessageEvent.OnClickSpaceCard)object;
                    // The outcome depends on SpaceInfo.equals.
                    if (Intrinsics.areEqual(this.spaceInfo, other.spaceInfo)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        }

        /**
         * spaceInfo goes through Intrinsics.checkNotNullParameter before it is stored, as in copy.
         */
        public OnClickSpaceCard(@NotNull SpaceInfo spaceInfo) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(spaceInfo, "spaceInfo");
            this.spaceInfo = spaceInfo;
        }
    }

    /**
     * Holds a nullable IMWebData. getMessage, getData and component1 all return the same field.
     */
    public static final class OnClickWebCard extends MessageEvent {
        /** The payload under the name the chat screen reads. */
        public final IMWebData getMessage() {
            return this.data;
        }
        @Nullable

        public final IMWebData data;
        @Nullable

        public final IMWebData component1() {
            return this.data;
        }
        @NotNull
        public final MessageEvent.OnClickWebCard copy(@Nullable IMWebData data) {
            // No null check, because a null web payload is accepted.
            return new MessageEvent.OnClickWebCard(data);
        }
        // Values whose bit is set in the mask are taken from the given event
        public static  MessageEvent.OnClickWebCard copy$default(MessageEvent.OnClickWebCard event, IMWebData data, int mask, Object unused) { return event.copy((mask & 1) != 0 ? event.data : data);
        }
        @Nullable

        public final IMWebData getData() {
            return this.data;
        }
        @NotNull
        public String toString() {
            String result = "OnClickWebCard(data=" + this.data + ")";
            return result;
        }
        public int hashCode() {
            IMWebData data = this.data;
            // A null payload hashes to 0, consistent with two null payloads being equal.
            return data != null ? data.hashCode() : 0;
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof MessageEvent.OnClickWebCard) {
                    MessageEvent.OnClickWebCard other = (MessageEvent.OnClickWebCard)object;
                    // For non-null values, the outcome depends on IMWebData.equals.
                    if (Intrinsics.areEqual(this.data, other.data)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        }

        public OnClickWebCard(@Nullable IMWebData data) {
            super((DefaultConstructorMarker)null);
            // Stores data as given, with no null check.
            this.data = data;
        }
    }

    /**
     * Holds a nullable IMMahjong, with the same shape and rules as the other nullable card events.
     */
    public static final class OnClickMahjongCard extends MessageEvent {
        /** The payload under the name the chat screen reads. */
        public final IMMahjong getMessage() {
            return this.data;
        }
        @Nullable

        public final IMMahjong data;
        @Nullable

        public final IMMahjong component1() {
            return this.data;
        }
        @NotNull
        public final MessageEvent.OnClickMahjongCard copy(@Nullable IMMahjong data) {
            // No null check, because a null payload is valid.
            return new MessageEvent.OnClickMahjongCard(data);
        }
        // Values whose bit is set in the mask are taken from the given event
        public static  MessageEvent.OnClickMahjongCard copy$default(MessageEvent.OnClickMahjongCard event, IMMahjong data, int mask, Object unused) { return event.copy((mask & 1) != 0 ? event.data : data);
        }
        @Nullable

        public final IMMahjong getData() {
            return this.data;
        }
        @NotNull
        public String toString() {
            String result = "OnClickMahjongCard(data=" + this.data + ")";
            return result;
        }
        public int hashCode() {
            IMMahjong data = this.data;
            // A null payload hashes to 0. Otherwise the hash is IMMahjong's own.
            return data != null ? data.hashCode() : 0;
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof MessageEvent.OnClickMahjongCard) {
                    MessageEvent.OnClickMahjongCard other = (MessageEvent.OnClickMahjongCard)object;
                    // Two null payloads are equal. Otherwise IMMahjong.equals decides.
                    if (Intrinsics.areEqual(this.data, other.data)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        }

        public OnClickMahjongCard(@Nullable IMMahjong data) {
            super((DefaultConstructorMarker)null);
            // Stores data as given, with no null check.
            this.data = data;
        }
    }

    /**
     * Holds a non-null user id string. getMessage, getUserId and component1 all return it.
     */
    public static final class OnClickMessageAvatar extends MessageEvent {
        /** The payload under the name the chat screen reads. */
        public final String getMessage() {
            return this.userId;
        }
        @NotNull

        public final String userId;
        @NotNull

        public final String component1() {
            return this.userId;
        }
        @NotNull
        public final MessageEvent.OnClickMessageAvatar copy(@NotNull String userId) {
            // Rejects null before building the event, the same check the constructor applies.
            Intrinsics.checkNotNullParameter(userId, "userId");
            return new MessageEvent.OnClickMessageAvatar(userId);
        }
        // Values whose bit is set in the mask are taken from the given event
        public static  MessageEvent.OnClickMessageAvatar copy$default(MessageEvent.OnClickMessageAvatar event, String userId, int mask, Object unused) { return event.copy((mask & 1) != 0 ? event.userId : userId);
        }
        @NotNull

        public final String getUserId() {
            return this.userId;
        }
        @NotNull
        public String toString() {
            // For example, id 42 prints as OnClickMessageAvatar(userId=42).
            String result = "OnClickMessageAvatar(userId=" + this.userId + ")";
            return result;
        }
        public int hashCode() {
            // No null guard is needed, because the constructor checks userId before it is
            // assigned. Equal strings give equal hashes, as String.hashCode guarantees.
            return this.userId.hashCode();
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof MessageEvent.OnClickMessageAvatar) {
                    MessageEvent.OnClickMessageAvatar other = (MessageEvent.OnClickMessageAvatar)object;
                    // Ids are compared by their characters, so two events for the same id are
                    // equal even when they hold different String objects.
                    if (Intrinsics.areEqual(this.userId, other.userId)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        }

        /**
         * userId goes through Intrinsics.checkNotNullParameter before it is stored, as in copy.
         */
        public OnClickMessageAvatar(@NotNull String userId) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }
    }

    /**
     * Holds a nullable message. Because it is its own type, it never equals AddMessage,
     * StatusMessage or OnClickMessageResend, even when they hold the same message.
     */
    public static final class OnClickMessageForward extends MessageEvent {
        @Nullable

        public final IMMessage message;
        @Nullable

        public final IMMessage component1() {
            return this.message;
        }
        @NotNull
        public final MessageEvent.OnClickMessageForward copy(@Nullable IMMessage message) {
            // No null check, so an event with a null message can be built.
            return new MessageEvent.OnClickMessageForward(message);
        }
        // Values whose bit is set in the mask are taken from the given event
        public static  MessageEvent.OnClickMessageForward copy$default(MessageEvent.OnClickMessageForward event, IMMessage message, int mask, Object unused) { return event.copy((mask & 1) != 0 ? event.message : message);
        }
        @Nullable

        public final IMMessage getMessage() {
            return this.message;
        }
        @NotNull
        public String toString() {
            String result = "OnClickMessageForward(message=" + this.message + ")";
            return result;
        }
        public int hashCode() {
            IMMessage message = this.message;
            // A null message hashes to 0.
            return message != null ? message.hashCode() : 0;
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof MessageEvent.OnClickMessageForward) {
                    MessageEvent.OnClickMessageForward other = (MessageEvent.OnClickMessageForward)object;
                    // Two null messages are equal. Otherwise IMMessage.equals decides.
                    if (Intrinsics.areEqual(this.message, other.message)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        }

        public OnClickMessageForward(@Nullable IMMessage message) {
            super((DefaultConstructorMarker)null);
            // Stores the message as given, with no validation.
            this.message = message;
        }
    }

    /**
     * Holds a nullable message, with the same rules as OnClickMessageForward but as a separate
     * type, so the two are never equal to each other.
     */
    public static final class OnClickMessageResend extends MessageEvent {
        @Nullable

        public final IMMessage message;
        @Nullable

        public final IMMessage component1() {
            return this.message;
        }
        @NotNull
        public final MessageEvent.OnClickMessageResend copy(@Nullable IMMessage message) {
            // No null check. A null message is stored and read back as null.
            return new MessageEvent.OnClickMessageResend(message);
        }
        // Values whose bit is set in the mask are taken from the given event
        public static  MessageEvent.OnClickMessageResend copy$default(MessageEvent.OnClickMessageResend event, IMMessage message, int mask, Object unused) { return event.copy((mask & 1) != 0 ? event.message : message);
        }
        @Nullable

        public final  IMMessage  getMessage() {
            return this.message;
        }
        @NotNull
        public String toString() {
            String result = "OnClickMessageResend(message=" + this.message + ")";
            return result;
        }
        public int hashCode() {
            IMMessage message = this.message;
            // A null message hashes to 0, in line with equals treating two nulls as equal.
            return message != null ? message.hashCode() : 0;
        }
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof MessageEvent.OnClickMessageResend) {
                    MessageEvent.OnClickMessageResend other = (MessageEvent.OnClickMessageResend)object;
                    // For non-null messages, the outcome depends on IMMessage.equals.
                    if (Intrinsics.areEqual(this.message, other.message)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return true;
            }
        }

        public OnClickMessageResend(@Nullable IMMessage message) {
            super((DefaultConstructorMarker)null);
            // Stores the message as given, with no null check.
            this.message = message;
        }
    }
}
