/*
 * Defines the one-off UI events of the chat screen as value classes nested under an empty abstract
 * base, so a consumer can branch on the concrete type. Events that carry data hold a message, a
 * message list, a user id, a view, space info or a text. Three events carry nothing:
 * UpdateAvatarEvent, LongClickEmptyEvent and QChatDeleteEvent, each with a shared INSTANCE. Each
 * class gets value semantics from its fields: equals compares them with Intrinsics.areEqual,
 * hashCode is derived from them, copy builds a fresh event and toString prints a label used in
 * logs. Nullable fields accept null; NotNull fields are checked in the constructor and copy, which
 * throw on null.
 */
package qchat.viewmodel;

import android.view.View;

import com.melrinix.model.data.SpaceInfo;
import com.melrinix.model.im.IMQChatMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 聊天UI事件
 */
public abstract class ChatEvent {
    /**
     * 接收消息
     */
    public static final class ReceiveMessagesEvent extends ChatEvent {
        /**
         * May be null, and null is kept rather than turned into an empty list, so consumers must
         * handle both null and empty.
         */
        @Nullable
        public final List<IMQChatMessage> list;

        /**
         * Keeps the caller's list reference, so later changes to that list show up in this event
         * and in its hashCode.
         */
        public ReceiveMessagesEvent(@Nullable List<IMQChatMessage> list) {
            this.list = list;
        }

        /**
         * Returns the same field as getList, following Kotlin's componentN naming so Kotlin
         * callers can write val (list) = event.
         */
        @Nullable
        public final List<IMQChatMessage> component1() {
            return this.list;
        }

        /**
         * Ignores this instance's state and wraps the given list; passing the current list yields
         * an event equal to this one.
         */
        @NotNull
        public final ReceiveMessagesEvent copy(@Nullable List<IMQChatMessage> list) {
            return new ReceiveMessagesEvent(list);
        }

        @Nullable
        public final List<IMQChatMessage> getList() {
            return this.list;
        }

        @NotNull
        @Override
        public String toString() {
            // The label is "ReceiveMessage", not the class name, so log searches must use this
            // text.
            return "ReceiveMessage(list=" + this.list + ")";
        }

        @Override
        public int hashCode() {
            // A null list hashes to 0, otherwise List.hashCode, which depends on element order;
            // events holding equal sequences hash alike.
            return this.list == null ? 0 : this.list.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Checks identity first, then exact type, then the payload; Intrinsics.areEqual is
            // null-safe and treats two nulls as equal, so two ReceiveMessagesEvent(null) are
            // equal.
            if (this == other) {
                return true;
            } else if (!(other instanceof ReceiveMessagesEvent)) {
                return false;
            } else {
                ReceiveMessagesEvent that = (ReceiveMessagesEvent) other;
                return Intrinsics.areEqual(this.list, that.list);
            }
        }
    }

    /**
     * 追加消息
     */
    public static final class AddAllMessagesEvent extends ChatEvent {
        /**
         * Same shape as ReceiveMessagesEvent but a separate type, so a consumer can route the two
         * differently even when both carry an identical list.
         */
        @Nullable
        public final List<IMQChatMessage> list;

        public AddAllMessagesEvent(@Nullable List<IMQChatMessage> list) {
            this.list = list;
        }

        @Nullable
        public final List<IMQChatMessage> component1() {
            return this.list;
        }

        @NotNull
        public final AddAllMessagesEvent copy(@Nullable List<IMQChatMessage> list) {
            return new AddAllMessagesEvent(list);
        }

        @Nullable
        public final List<IMQChatMessage> getList() {
            return this.list;
        }

        @NotNull
        @Override
        public String toString() {
            // Logs as "AddAllListMessage", which differs from the class name.
            return "AddAllListMessage(list=" + this.list + ")";
        }

        @Override
        public int hashCode() {
            // A null list gives 0, matching equals, where two null lists compare equal.
            return this.list == null ? 0 : this.list.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddAllMessagesEvent)) {
                return false;
            } else {
                AddAllMessagesEvent that = (AddAllMessagesEvent) other;
                return Intrinsics.areEqual(this.list, that.list);
            }
        }
    }

    /**
     * 更新消息
     */
    public static final class UpdateMessageEvent extends ChatEvent {
        /**
         * Nullable. Equality and hashing rest on IMQChatMessage's own equals and hashCode.
         */
        @Nullable
        public final IMQChatMessage message;

        public UpdateMessageEvent(@Nullable IMQChatMessage message) {
            this.message = message;
        }

        @Nullable
        public final IMQChatMessage component1() {
            return this.message;
        }

        @NotNull
        public final UpdateMessageEvent copy(@Nullable IMQChatMessage message) {
            return new UpdateMessageEvent(message);
        }

        @Nullable
        public final IMQChatMessage getMessage() {
            return this.message;
        }

        @NotNull
        @Override
        public String toString() {
            // Prints the message through its toString, so the log detail depends on
            // IMQChatMessage.
            return "UpdateMessage(message=" + this.message + ")";
        }

        @Override
        public int hashCode() {
            // Null maps to 0, so every UpdateMessageEvent(null) shares one hash and, by equals, is
            // equal to every other.
            return this.message == null ? 0 : this.message.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Only another UpdateMessageEvent can match; a RevokeMessageEvent or
            // DeleteMessageEvent for the same message stays unequal because of the type check.
            if (this == other) {
                return true;
            } else if (!(other instanceof UpdateMessageEvent)) {
                return false;
            } else {
                UpdateMessageEvent that = (UpdateMessageEvent) other;
                return Intrinsics.areEqual(this.message, that.message);
            }
        }
    }

    /**
     * 撤回消息
     */
    public static final class RevokeMessageEvent extends ChatEvent {
        /**
         * Nullable like the other single-message events; consumers must check for null before
         * acting on it.
         */
        @Nullable
        public final IMQChatMessage message;

        public RevokeMessageEvent(@Nullable IMQChatMessage message) {
            this.message = message;
        }

        @Nullable
        public final IMQChatMessage component1() {
            return this.message;
        }

        @NotNull
        public final RevokeMessageEvent copy(@Nullable IMQChatMessage message) {
            return new RevokeMessageEvent(message);
        }

        @Nullable
        public final IMQChatMessage getMessage() {
            return this.message;
        }

        @NotNull
        @Override
        public String toString() {
            // Logged as "RevokeMessage".
            return "RevokeMessage(message=" + this.message + ")";
        }

        @Override
        public int hashCode() {
            // Same null-to-0 rule as the other nullable events.
            return this.message == null ? 0 : this.message.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RevokeMessageEvent)) {
                return false;
            } else {
                RevokeMessageEvent that = (RevokeMessageEvent) other;
                return Intrinsics.areEqual(this.message, that.message);
            }
        }
    }

    /**
     * 删除消息
     */
    public static final class DeleteMessageEvent extends ChatEvent {
        /**
         * Nullable message for this event; equality again goes through IMQChatMessage.equals.
         */
        @Nullable
        public final IMQChatMessage message;

        public DeleteMessageEvent(@Nullable IMQChatMessage message) {
            this.message = message;
        }

        @Nullable
        public final IMQChatMessage component1() {
            return this.message;
        }

        @NotNull
        public final DeleteMessageEvent copy(@Nullable IMQChatMessage message) {
            return new DeleteMessageEvent(message);
        }

        @Nullable
        public final IMQChatMessage getMessage() {
            return this.message;
        }

        @NotNull
        @Override
        public String toString() {
            // Logged as "DeleteMessage".
            return "DeleteMessage(message=" + this.message + ")";
        }

        @Override
        public int hashCode() {
            return this.message == null ? 0 : this.message.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DeleteMessageEvent)) {
                return false;
            } else {
                DeleteMessageEvent that = (DeleteMessageEvent) other;
                return Intrinsics.areEqual(this.message, that.message);
            }
        }
    }

    /**
     * 更新头像
     */
    public static final class UpdateAvatarEvent extends ChatEvent {
        /**
         * Shared instance for an event with no data. The constructor is also public, but equals
         * treats all instances as equal, so code should compare with equals or instanceof rather
         * than with ==.
         */
        @NotNull
        public static final UpdateAvatarEvent INSTANCE = new UpdateAvatarEvent();

        @NotNull
        @Override
        public String toString() {
            return "UpdateAvatarMessage";
        }

        @Override
        public int hashCode() {
            // A fixed constant, the same for every instance, which keeps hashCode consistent with
            // an equals that ignores state.
            return -1052903197;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // True for any UpdateAvatarEvent, not only INSTANCE.
            return this == other || other instanceof UpdateAvatarEvent;
        }

        public UpdateAvatarEvent() {
        }
    }

    /**
     * 点击消息头像
     */
    public static final class ClickAvatarEvent extends ChatEvent {
        /**
         * Never null, guaranteed by the checks in the constructor and in copy.
         */
        @NotNull
        public final String userId;

        public ClickAvatarEvent(@NotNull String userId) {
            // Throws before the field is assigned, so a null userId never reaches the event.
            Intrinsics.checkNotNullParameter(userId, "userId");

            this.userId = userId;
        }

        @NotNull
        public final String component1() {
            return this.userId;
        }

        @NotNull
        public final ClickAvatarEvent copy(@NotNull String userId) {
            // Checks again here because copy builds the event from a new argument, not from this
            // instance's field.
            Intrinsics.checkNotNullParameter(userId, "userId");

            return new ClickAvatarEvent(userId);
        }

        @NotNull
        public final String getUserId() {
            return this.userId;
        }

        @NotNull
        @Override
        public String toString() {
            // Logged as "OnClickMessageAvatar", not by the class name.
            return "OnClickMessageAvatar(userId=" + this.userId + ")";
        }

        @Override
        public int hashCode() {
            // No null guard is needed, since the constructor already rejected null.
            return this.userId.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ClickAvatarEvent)) {
                return false;
            } else {
                ClickAvatarEvent that = (ClickAvatarEvent) other;
                return Intrinsics.areEqual(this.userId, that.userId);
            }
        }
    }

    /**
     * 长按消息头像
     */
    public static final class LongClickAvatarEvent extends ChatEvent {
        /**
         * Unlike ClickAvatarEvent, which carries only a user id, this carries the whole message.
         */
        @NotNull
        public final IMQChatMessage message;

        public LongClickAvatarEvent(@NotNull IMQChatMessage message) {
            Intrinsics.checkNotNullParameter(message, "message");

            this.message = message;
        }

        @NotNull
        public final IMQChatMessage component1() {
            return this.message;
        }

        @NotNull
        public final IMQChatMessage getMessage() {
            return this.message;
        }

        @NotNull
        public final ChatEvent.LongClickAvatarEvent copy(@NotNull IMQChatMessage message) {
            // Rejects null before delegating to the constructor, which checks again.
            Intrinsics.checkNotNullParameter(message, "message");
            return new ChatEvent.LongClickAvatarEvent(message);
        }

        @NotNull
        @Override
        public String toString() {
            // Logged as "OnLongClickAvatar".
            return "OnLongClickAvatar(message=" + this.message + ")";
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The branches are inverted compared with the other classes, but the results are the
            // same: identity gives true, another type gives false, otherwise the messages are
            // compared.
            if (this != other) {
                if (!(other instanceof ChatEvent.LongClickAvatarEvent)) {
                    return false;
                } else {
                    ChatEvent.LongClickAvatarEvent that = (ChatEvent.LongClickAvatarEvent) other;
                    return Intrinsics.areEqual(this.message, that.message);
                }
            } else {
                return true;
            }
        }
    }

    /**
     * 长按消息
     */
    public static final class LongClickMessageEvent extends ChatEvent {
        /**
         * The message and the pressed View are both required; the View travels with the event so
         * the consumer gets the exact view along with the message.
         */
        @NotNull
        public final IMQChatMessage message;
        @NotNull
        public final View view;

        public LongClickMessageEvent(@NotNull IMQChatMessage message, @NotNull View view) {
            Intrinsics.checkNotNullParameter(message, "message");
            // Both checks run before any field is assigned, so the event is never half-built.
            Intrinsics.checkNotNullParameter(view, "view");

            this.message = message;
            this.view = view;
        }

        @NotNull
        public final IMQChatMessage component1() {
            return this.message;
        }

        /**
         * Second component, matching the constructor order (message, view), for Kotlin
         * destructuring such as val (msg, v) = event.
         */
        @NotNull
        public final View component2() {
            return this.view;
        }

        @NotNull
        public final LongClickMessageEvent copy(@NotNull IMQChatMessage message, @NotNull View view) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(view, "view");

            return new LongClickMessageEvent(message, view);
        }

        @NotNull
        public final IMQChatMessage getMessage() {
            return this.message;
        }

        @NotNull
        public final View getView() {
            return this.view;
        }

        @NotNull
        @Override
        public String toString() {
            // Includes the View's toString, which can make this log line long.
            return "OnLongClickMessage(message=" + this.message + ", view=" + this.view + ")";
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as 31 * h(message) + h(view) in int arithmetic, which wraps
            // on overflow. For example, hashes 2 and 5 give 67.
            return this.message.hashCode() * 31 + this.view.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LongClickMessageEvent)) {
                return false;
            } else {
                LongClickMessageEvent that = (LongClickMessageEvent) other;
                // Both fields must match, so the same message attached to a different view counts
                // as a different event.
                return Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.view, that.view);
            }
        }
    }

    /**
     * 长按空间卡片
     */
    public static final class LongClickSpaceCardEvent extends ChatEvent {
        /**
         * Required message. Equality follows IMQChatMessage.equals, as in LongClickAvatarEvent.
         */
        @NotNull
        public final IMQChatMessage message;

        public LongClickSpaceCardEvent(@NotNull IMQChatMessage message) {
            Intrinsics.checkNotNullParameter(message, "message");

            this.message = message;
        }

        @NotNull
        public final IMQChatMessage component1() {
            return this.message;
        }

        @NotNull
        public final IMQChatMessage getMessage() {
            return this.message;
        }

        @NotNull
        public final ChatEvent.LongClickSpaceCardEvent copy(@NotNull IMQChatMessage message) {
            // Non-null check mirrors the constructor.
            Intrinsics.checkNotNullParameter(message, "message");
            return new ChatEvent.LongClickSpaceCardEvent(message);
        }

        @NotNull
        @Override
        public String toString() {
            // Logged as "OnLongClickSpaceCard".
            return "OnLongClickSpaceCard(message=" + this.message + ")";
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (!(other instanceof ChatEvent.LongClickSpaceCardEvent)) {
                    return false;
                } else {
                    ChatEvent.LongClickSpaceCardEvent that = (ChatEvent.LongClickSpaceCardEvent) other;
                    return Intrinsics.areEqual(this.message, that.message);
                }
            } else {
                return true;
            }
        }
    }

    /**
     * 长按空
     */
    public static final class LongClickEmptyEvent extends ChatEvent {
        /**
         * Shared instance for a long press that carries no data; any two instances compare equal,
         * as in UpdateAvatarEvent.
         */
        @NotNull
        public static final LongClickEmptyEvent INSTANCE = new LongClickEmptyEvent();

        @NotNull
        @Override
        public String toString() {
            return "OnLongClickEmpty";
        }

        @Override
        public int hashCode() {
            // A constant hash, consistent with equals ignoring state.
            return 336210434;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Holds for every LongClickEmptyEvent instance, including ones built with the public
            // constructor.
            return this == other || other instanceof LongClickEmptyEvent;
        }

        public LongClickEmptyEvent() {
        }
    }

    /**
     * 点击消息 重发
     */
    public static final class ResendMessageEvent extends ChatEvent {
        /**
         * Nullable. A null message still forms a valid event, which is equal to any other
         * ResendMessageEvent(null).
         */
        @Nullable
        public final IMQChatMessage message;

        public ResendMessageEvent(@Nullable IMQChatMessage message) {
            this.message = message;
        }

        @Nullable
        public final IMQChatMessage component1() {
            return this.message;
        }

        @NotNull
        public final ResendMessageEvent copy(@Nullable IMQChatMessage message) {
            return new ResendMessageEvent(message);
        }

        @Nullable
        public final IMQChatMessage getMessage() {
            return this.message;
        }

        @NotNull
        @Override
        public String toString() {
            // Logged as "OnClickMessageResend".
            return "OnClickMessageResend(message=" + this.message + ")";
        }

        @Override
        public int hashCode() {
            // Null maps to 0.
            return this.message == null ? 0 : this.message.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ResendMessageEvent)) {
                return false;
            } else {
                ResendMessageEvent that = (ResendMessageEvent) other;
                return Intrinsics.areEqual(this.message, that.message);
            }
        }
    }

    /**
     * 点击消息 转发
     */
    public static final class ForwardMessageEvent extends ChatEvent {
        /**
         * Nullable. Its structure is identical to ResendMessageEvent, but the type check in equals
         * keeps the two apart.
         */
        @Nullable
        public final IMQChatMessage message;

        public ForwardMessageEvent(@Nullable IMQChatMessage message) {
            this.message = message;
        }

        @Nullable
        public final IMQChatMessage component1() {
            return this.message;
        }

        @NotNull
        public final ForwardMessageEvent copy(@Nullable IMQChatMessage message) {
            return new ForwardMessageEvent(message);
        }

        @Nullable
        public final IMQChatMessage getMessage() {
            return this.message;
        }

        @NotNull
        @Override
        public String toString() {
            // Logged as "OnClickMessageForward".
            return "OnClickMessageForward(message=" + this.message + ")";
        }

        @Override
        public int hashCode() {
            // Null maps to 0.
            return this.message == null ? 0 : this.message.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ForwardMessageEvent)) {
                return false;
            } else {
                ForwardMessageEvent that = (ForwardMessageEvent) other;
                return Intrinsics.areEqual(this.message, that.message);
            }
        }
    }

    /**
     * QChat删除
     */
    public static final class QChatDeleteEvent extends ChatEvent {
        /**
         * Shared instance for an event with no data; all instances are equal and share the
         * constant hash below.
         */
        @NotNull
        public static final QChatDeleteEvent INSTANCE = new QChatDeleteEvent();

        @NotNull
        @Override
        public String toString() {
            return "OnQChatDelete";
        }

        @Override
        public int hashCode() {
            // A fixed value, the same for every instance.
            return 1791113299;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || other instanceof QChatDeleteEvent;
        }

        public QChatDeleteEvent() {
        }
    }

    /**
     * 空间信息
     */
    public static final class SpaceInfoEvent extends ChatEvent {
        /**
         * The field is named spaceInfo, but the constructor, copy and toString call it "result"; a
         * null-check failure reports the parameter name "result".
         */
        @NotNull
        public final SpaceInfo spaceInfo;

        /**
         * Throws on null, so getSpaceInfo never returns null.
         */
        public SpaceInfoEvent(@NotNull SpaceInfo result) {
            Intrinsics.checkNotNullParameter(result, "result");

            this.spaceInfo = result;
        }

        @NotNull
        public final SpaceInfo component1() {
            return this.spaceInfo;
        }

        @NotNull
        public final SpaceInfo getSpaceInfo() {
            return this.spaceInfo;
        }

        @NotNull
        public final ChatEvent.SpaceInfoEvent copy(@NotNull SpaceInfo result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new ChatEvent.SpaceInfoEvent(result);
        }

        @NotNull
        @Override
        public String toString() {
            // Logged as "OnSpaceInfo(result=...)".
            return "OnSpaceInfo(result=" + this.spaceInfo + ")";
        }

        @Override
        public int hashCode() {
            // Delegates to SpaceInfo.hashCode, so equality and hashing follow that class's own
            // definitions.
            return this.spaceInfo.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (!(other instanceof ChatEvent.SpaceInfoEvent)) {
                    return false;
                } else {
                    ChatEvent.SpaceInfoEvent that = (ChatEvent.SpaceInfoEvent) other;
                    return Intrinsics.areEqual(this.spaceInfo, that.spaceInfo);
                }
            } else {
                return true;
            }
        }
    }

    /**
     * 消息提示
     */
    public static final class ShowToastEvent extends ChatEvent {
        /**
         * Non-null text; an empty string passes the check and is carried as is.
         */
        @NotNull
        public final String text;

        public ShowToastEvent(@NotNull String text) {
            // Rejects null before assignment.
            Intrinsics.checkNotNullParameter(text, "text");

            this.text = text;
        }

        @NotNull
        public final String component1() {
            return this.text;
        }

        @NotNull
        public final String getText() {
            return this.text;
        }

        @NotNull
        public final ChatEvent.ShowToastEvent copy(@NotNull String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            return new ChatEvent.ShowToastEvent(text);
        }

        @NotNull
        @Override
        public String toString() {
            // Logged as "MessageToast".
            return "MessageToast(text=" + this.text + ")";
        }

        @Override
        public int hashCode() {
            // String hash, so events with the same text are equal and hash alike.
            return this.text.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (!(other instanceof ChatEvent.ShowToastEvent)) {
                    return false;
                } else {
                    ChatEvent.ShowToastEvent that = (ChatEvent.ShowToastEvent) other;
                    return Intrinsics.areEqual(this.text, that.text);
                }
            } else {
                return true;
            }
        }
    }

}
