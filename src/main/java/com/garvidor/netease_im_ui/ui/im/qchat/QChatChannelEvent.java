/*
 * Defines immutable event values describing QChat channel changes: three carry unread counts
 * (conversion, application, interaction) and the rest carry channel data, either a Result wrapping
 * a Boolean and a channel list, a single nullable channel, or a nullable list. Each nested final
 * class works as a value type: equals and hashCode compare only its payload fields, copy builds a
 * fresh instance, and componentN getters expose the fields in constructor order for destructuring.
 * The abstract base holds no state. Every subclass constructor calls super(null), which reaches
 * the marker constructor and from there the no-argument one.
 */
package com.garvidor.netease_im_ui.ui.im.qchat;

import app.push2.Result;

import kotlin.Pair;

import com.melrinix.model.im.IMQChatChannel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

/**
 * Carries no data; every payload lives in a nested subclass, so code receiving a QChatChannelEvent
 * must test the concrete type before it can read anything.
 */
public abstract class QChatChannelEvent {
    public QChatChannelEvent() {
    }

    /**
     * The marker argument is ignored and is null at every call site shown; the constructor only
     * delegates to the no-argument one.
     */
    public QChatChannelEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Carries an int count with no range check, so zero or negative values pass through unchanged.
     */
    public static final class ConversionUnreadCountEvent extends QChatChannelEvent {
        public final int count;

        public ConversionUnreadCountEvent(int count) {
            super(null);
            this.count = count;
        }

        /**
         * Mask bit 1 set means the count argument is ignored and the receiver's count is kept. For
         * example, with count 9 on an event whose count is 4, mask 1 yields an event with count 4
         * and mask 0 yields one with count 9.
         */
        public static ConversionUnreadCountEvent copy$default(ConversionUnreadCountEvent conversionUnreadCountEvent, int count, int mask, Object obj) {
            if ((mask & 1) != 0) {
                count = conversionUnreadCountEvent.count;
            }
            return conversionUnreadCountEvent.copy(count);
        }

        public final int getCount() {
            return this.count;
        }

        @NonNull
        public final ConversionUnreadCountEvent copy(int count) {
            return new ConversionUnreadCountEvent(count);
        }

        /**
         * Returns the same value as getCount and enables positional destructuring.
         */
        public final int component1() {
            return this.count;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConversionUnreadCountEvent)) {
                return false;
            }
            // Equality is by count alone, so two separately built events with the same count
            // compare equal.
            return this.count == ((ConversionUnreadCountEvent) other).count;
        }

        @Override
        public int hashCode() {
            // The count itself serves as the hash, which stays consistent with equals because
            // equal counts give equal hashes.
            return this.count;
        }

        @Override
        @NonNull
        public String toString() {
            // The label OnAddConversionUnreadCount differs from the class name, and log lines will
            // show that label.
            return "OnAddConversionUnreadCount(count=" + this.count + ")";
        }
    }

    /**
     * Pairs a count with an isNew flag; both fields take part in equality and hashing.
     */
    public static final class ApplicationUnreadCountEvent extends QChatChannelEvent {
        public final int count;
        public final boolean isNew;

        public ApplicationUnreadCountEvent(int count, boolean isNew) {
            super(null);
            this.count = count;
            this.isNew = isNew;
        }

        /**
         * Uses one mask bit per field: bit 1 keeps the receiver's count and bit 2 keeps its isNew.
         * For example, mask 2 with arguments (7, false) on an event (3, true) yields (7, true).
         */
        public static ApplicationUnreadCountEvent copy$default(ApplicationUnreadCountEvent applicationUnreadCountEvent, int count, boolean isNew, int mask, Object obj) {
            if ((mask & 1) != 0) {
                count = applicationUnreadCountEvent.count;
            }
            if ((mask & 2) != 0) {
                isNew = applicationUnreadCountEvent.isNew;
            }
            return applicationUnreadCountEvent.copy(count, isNew);
        }

        public final int getCount() {
            return this.count;
        }

        public final boolean isNew() {
            return this.isNew;
        }

        @NonNull
        public final ApplicationUnreadCountEvent copy(int count, boolean isNew) {
            return new ApplicationUnreadCountEvent(count, isNew);
        }

        /**
         * component2 is isNew and component1 is count, matching the constructor order.
         */
        public final boolean component2() {
            return this.isNew;
        }

        public final int component1() {
            return this.count;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ApplicationUnreadCountEvent)) {
                return false;
            }
            ApplicationUnreadCountEvent applicationUnreadCountEvent = (ApplicationUnreadCountEvent) other;
            return this.count == applicationUnreadCountEvent.count && this.isNew == applicationUnreadCountEvent.isNew;
        }

        @Override
        public int hashCode() {
            // Computes 31 times the count's hash plus the flag's hash. Boolean.hashCode gives 1231
            // for true and 1237 for false, so count 3 with isNew true hashes to 93 + 1231 = 1324.
            int hashCode = Integer.hashCode(this.count) * 31;
            return hashCode + Boolean.hashCode(this.isNew);
        }

        @Override
        @NonNull
        public String toString() {
            return "OnAddApplicationUnreadCount(count=" + this.count + ", isNew=" + this.isNew + ")";
        }
    }

    /**
     * Unlike the other two count events, this count is a long.
     */
    public static final class InteractionUnreadCountEvent extends QChatChannelEvent {
        public final long count;

        public InteractionUnreadCountEvent(long count) {
            super(null);
            this.count = count;
        }

        public static InteractionUnreadCountEvent copy$default(InteractionUnreadCountEvent interactionUnreadCountEvent, long count, int mask, Object obj) {
            if ((mask & 1) != 0) {
                count = interactionUnreadCountEvent.count;
            }
            return interactionUnreadCountEvent.copy(count);
        }

        public final long getCount() {
            return this.count;
        }

        @NonNull
        public final InteractionUnreadCountEvent copy(long count) {
            return new InteractionUnreadCountEvent(count);
        }

        public final long component1() {
            return this.count;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InteractionUnreadCountEvent)) {
                return false;
            }
            return this.count == ((InteractionUnreadCountEvent) other).count;
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high 32 bits into the low ones. Any count from 0 up to
            // Integer.MAX_VALUE therefore hashes to itself; for example, 5 hashes to 5.
            return Long.hashCode(this.count);
        }

        @Override
        @NonNull
        public String toString() {
            return "OnAddInteractionUnreadCount(count=" + this.count + ")";
        }
    }

    /**
     * Wraps a Result whose payload is a Pair of a Boolean and a channel list. Unlike the payloads
     * of the other channel events, this result must not be null.
     */
    public static final class AllChannelListEvent extends QChatChannelEvent {
        @NonNull
        public final Result<Pair<Boolean, List<IMQChatChannel>>> result;

        public AllChannelListEvent(@NonNull Result<? extends Pair<Boolean, ? extends List<IMQChatChannel>>> result) {
            super(null);
            // Throws immediately on a null result, so getResult, equals and hashCode can rely on a
            // non-null field.
            Intrinsics.checkNotNullParameter(result, "result");
            // The parameter accepts wildcard types, such as a Pair whose second element is
            // declared as an ArrayList. The unchecked double cast stores that same object under
            // the exact field type, without copying it.
            this.result = (Result<Pair<Boolean, List<IMQChatChannel>>>) (Result) result;
        }

        /**
         * Takes a raw Result; mask bit 1 keeps the receiver's result instead of the argument.
         */
        public static AllChannelListEvent copy$default(AllChannelListEvent allChannelListEvent, Result result, int mask, Object obj) {
            if ((mask & 1) != 0) {
                result = allChannelListEvent.result;
            }
            return allChannelListEvent.copy(result);
        }

        @NonNull
        public final Result<Pair<Boolean, List<IMQChatChannel>>> getResult() {
            return this.result;
        }

        @NonNull
        public final AllChannelListEvent copy(@NonNull Result<? extends Pair<Boolean, ? extends List<IMQChatChannel>>> result) {
            // Repeats the null check before constructing, so a null argument fails in copy itself.
            Intrinsics.checkNotNullParameter(result, "result");
            return new AllChannelListEvent(result);
        }

        @NonNull
        public final Result<Pair<Boolean, List<IMQChatChannel>>> component1() {
            return this.result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AllChannelListEvent)) {
                return false;
            }
            // areEqual falls through to Result.equals, so equality depends on that class and on
            // the Pair and list inside it.
            return Intrinsics.areEqual(this.result, ((AllChannelListEvent) other).result);
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            return "AllQChatChannelList(result=" + this.result + ")";
        }
    }

    /**
     * The field named result holds a single channel, which may be null, passed in as channel.
     */
    public static final class UpdateChannelContentEvent extends QChatChannelEvent {
        @Nullable
        public final IMQChatChannel result;

        public UpdateChannelContentEvent(@Nullable IMQChatChannel channel) {
            super(null);
            this.result = channel;
        }

        public static UpdateChannelContentEvent copy$default(UpdateChannelContentEvent updateChannelContentEvent, IMQChatChannel channel, int mask, Object obj) {
            if ((mask & 1) != 0) {
                channel = updateChannelContentEvent.result;
            }
            return updateChannelContentEvent.copy(channel);
        }

        @Nullable
        public final IMQChatChannel getResult() {
            return this.result;
        }

        @NonNull
        public final UpdateChannelContentEvent copy(@Nullable IMQChatChannel channel) {
            return new UpdateChannelContentEvent(channel);
        }

        @Nullable
        public final IMQChatChannel component1() {
            return this.result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateChannelContentEvent)) {
                return false;
            }
            // areEqual treats two null channels as equal, so two events without a channel compare
            // equal.
            return Intrinsics.areEqual(this.result, ((UpdateChannelContentEvent) other).result);
        }

        @Override
        public int hashCode() {
            // A null channel hashes to 0, keeping hashCode consistent with the null-safe equals.
            IMQChatChannel channel = this.result;
            if (channel == null) {
                return 0;
            }
            return channel.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            return "UpdateQChatChannelContent(result=" + this.result + ")";
        }
    }

    /**
     * Stores the list reference as given. If the list is changed later, the change shows through
     * this event and alters its equals and hashCode.
     */
    public static final class UpdateChannelContentListEvent extends QChatChannelEvent {
        @Nullable
        public final List<IMQChatChannel> result;

        public UpdateChannelContentListEvent(@Nullable List<IMQChatChannel> result) {
            super(null);
            this.result = result;
        }

        public static UpdateChannelContentListEvent copy$default(UpdateChannelContentListEvent updateChannelContentListEvent, List result, int mask, Object obj) {
            if ((mask & 1) != 0) {
                result = updateChannelContentListEvent.result;
            }
            return updateChannelContentListEvent.copy(result);
        }

        @Nullable
        public final List<IMQChatChannel> getResult() {
            return this.result;
        }

        @NonNull
        public final UpdateChannelContentListEvent copy(@Nullable List<IMQChatChannel> result) {
            return new UpdateChannelContentListEvent(result);
        }

        @Nullable
        public final List<IMQChatChannel> component1() {
            return this.result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateChannelContentListEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.result, ((UpdateChannelContentListEvent) other).result);
        }

        @Override
        public int hashCode() {
            List<IMQChatChannel> result = this.result;
            if (result == null) {
                return 0;
            }
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            return "UpdateQChatChannelContentList(result=" + this.result + ")";
        }
    }

    /**
     * Has the same shape as UpdateChannelContentEvent, but an instance of one never equals an
     * instance of the other, because equals first checks for its own final class.
     */
    public static final class DeleteChannelEvent extends QChatChannelEvent {
        @Nullable
        public final IMQChatChannel result;

        public DeleteChannelEvent(@Nullable IMQChatChannel channel) {
            super(null);
            this.result = channel;
        }

        public static DeleteChannelEvent copy$default(DeleteChannelEvent deleteChannelEvent, IMQChatChannel channel, int mask, Object obj) {
            if ((mask & 1) != 0) {
                channel = deleteChannelEvent.result;
            }
            return deleteChannelEvent.copy(channel);
        }

        @Nullable
        public final IMQChatChannel getResult() {
            return this.result;
        }

        @NonNull
        public final DeleteChannelEvent copy(@Nullable IMQChatChannel channel) {
            return new DeleteChannelEvent(channel);
        }

        @Nullable
        public final IMQChatChannel component1() {
            return this.result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeleteChannelEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.result, ((DeleteChannelEvent) other).result);
        }

        @Override
        public int hashCode() {
            IMQChatChannel channel = this.result;
            if (channel == null) {
                return 0;
            }
            return channel.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            return "DeleteQChatChannelContent(result=" + this.result + ")";
        }
    }

    /**
     * Also has the nullable-channel layout; only its class and its toString label set it apart
     * from the update and delete events.
     */
    public static final class UpdateChannelAvatarEvent extends QChatChannelEvent {
        @Nullable
        public final IMQChatChannel result;

        public UpdateChannelAvatarEvent(@Nullable IMQChatChannel channel) {
            super(null);
            this.result = channel;
        }

        public static UpdateChannelAvatarEvent copy$default(UpdateChannelAvatarEvent updateChannelAvatarEvent, IMQChatChannel channel, int mask, Object obj) {
            if ((mask & 1) != 0) {
                channel = updateChannelAvatarEvent.result;
            }
            return updateChannelAvatarEvent.copy(channel);
        }

        @Nullable
        public final IMQChatChannel getResult() {
            return this.result;
        }

        @NonNull
        public final UpdateChannelAvatarEvent copy(@Nullable IMQChatChannel channel) {
            return new UpdateChannelAvatarEvent(channel);
        }

        @Nullable
        public final IMQChatChannel component1() {
            return this.result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateChannelAvatarEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.result, ((UpdateChannelAvatarEvent) other).result);
        }

        @Override
        public int hashCode() {
            IMQChatChannel channel = this.result;
            if (channel == null) {
                return 0;
            }
            return channel.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            return "UpdateQChatChannelAvatar(result=" + this.result + ")";
        }
    }
}
