/*
 * Defines the event values for the friend screen: a toast with optional text, the result of
 * loading all friends as IMFriend lists, and the removal of a friend identified by a string id.
 * Each subclass holds one final value and builds its equals, hashCode and toString from that value
 * alone. copy makes a new instance with a given value, and copy$default can keep the current one
 * instead. Non-null values are checked with Intrinsics.checkNotNullParameter in both the
 * constructor and copy, which throws when given null.
 */
package com.garvidor.netease_im_ui.ui.im.friend;

import com.melrinix.model.im.IMFriend;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import app.push2.Result;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public abstract class FriendEvent {

    /**
     * The marker argument is ignored; subclasses reach this constructor through super(null), and
     * it only runs the no-arg constructor.
     */
    public FriendEvent(DefaultConstructorMarker marker) {
        this();
    }

    public FriendEvent() {
    }

    public static final class OnShowToast extends FriendEvent {

        /**
         * Unlike the other events, toast may be null, so equals and hashCode both need a
         * null-tolerant path for it.
         */
        @Nullable
        public final String toast;

        public OnShowToast(@Nullable String toast) {
            super(null);
            this.toast = toast;
        }

        /**
         * Bit 0 of mask set keeps the current toast, so mask = 1 yields an equal event and mask = 0 uses
         * toast even when it is null.
         */
        public static /* synthetic */ OnShowToast copy$default(OnShowToast onShowToast, String toast, int mask, Object unused) {
            if ((mask & 1) != 0) {
                toast = onShowToast.toast;
            }
            return onShowToast.copy(toast);
        }

        /**
         * Returns the same field as getToast; it serves positional destructuring of the event.
         */
        @Nullable
        public final String component1() {
            return this.toast;
        }

        @NonNull
        public final OnShowToast copy(@Nullable String toast) {
            return new OnShowToast(toast);
        }

        @Nullable
        public final String getToast() {
            return this.toast;
        }

        /**
         * Equality depends only on toast, so two separately built events with text "Hi" are equal,
         * and two with null are equal too.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnShowToast)) {
                return false;
            }
            OnShowToast onShowToast = (OnShowToast) obj;
            return Intrinsics.areEqual(this.toast, onShowToast.toast);
        }

        public int hashCode() {
            String toast = this.toast;
            // A null toast hashes to 0, which matches equals treating two null toasts as equal.
            if (toast == null) {
                return 0;
            }
            return toast.hashCode();
        }

        @NonNull
        public String toString() {
            return "OnShowToast(toast=" + this.toast + ")";
        }
    }


    public final static class OnAllFriendResult extends FriendEvent {

        @NonNull
        public final Result<List<IMFriend>> result;

        /**
         * The wildcard parameter is narrowed to the field's exact type with an unchecked cast,
         * after the null check rejects a null result.
         */
        public OnAllFriendResult(@NonNull Result<? extends List<IMFriend>> result) {
            super(null);
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = (Result<List<IMFriend>>) result;
        }

        /**
         * Bit 0 of mask set reuses this event's result; unused is never read.
         */
        public static /* synthetic */ OnAllFriendResult copy$default(OnAllFriendResult onAllFriendResult, Result result, int mask, Object unused) {
            if ((mask & 1) != 0) {
                result = onAllFriendResult.result;
            }
            return onAllFriendResult.copy(result);
        }

        @NonNull
        public final Result<List<IMFriend>> component1() {
            return this.result;
        }

        /**
         * Repeats the constructor's null check, so copy$default with mask 0 and a null result
         * throws here before any instance is built.
         */
        @NonNull
        public final OnAllFriendResult copy(@NonNull Result<? extends List<IMFriend>> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new OnAllFriendResult(result);
        }

        @NonNull
        public final Result<List<IMFriend>> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnAllFriendResult)) {
                return false;
            }
            OnAllFriendResult onAllFriendResult = (OnAllFriendResult) obj;
            // Delegates to Result.equals through areEqual, so two events are equal exactly when
            // their results are.
            return Intrinsics.areEqual(this.result, onAllFriendResult.result);
        }

        public int hashCode() {
            // No null branch is needed because the constructor has already rejected a null result.
            return this.result.hashCode();
        }

        @NonNull
        public String toString() {
            return "OnAllFriendResult(result=" + this.result + ")";
        }
    }

    public final static class OnRemoveFriend extends FriendEvent {

        @NonNull
        public final String friendId;

        /**
         * A null friendId throws before the field is set, so the field is never null.
         */
        public OnRemoveFriend(@NonNull String friendId) {
            super(null);
            Intrinsics.checkNotNullParameter(friendId, "friendId");
            this.friendId = friendId;
        }

        /**
         * Bit 0 of mask set reuses this event's friendId; unused is never read.
         */
        public static /* synthetic */ OnRemoveFriend copy$default(OnRemoveFriend onRemoveFriend, String friendId, int mask, Object unused) {
            if ((mask & 1) != 0) {
                friendId = onRemoveFriend.friendId;
            }
            return onRemoveFriend.copy(friendId);
        }

        @NonNull
        public final String component1() {
            return this.friendId;
        }

        @NonNull
        public final OnRemoveFriend copy(@NonNull String friendId) {
            Intrinsics.checkNotNullParameter(friendId, "friendId");
            return new OnRemoveFriend(friendId);
        }

        @NonNull
        public final String getFriendId() {
            return this.friendId;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnRemoveFriend)) {
                return false;
            }
            OnRemoveFriend onRemoveFriend = (OnRemoveFriend) obj;
            // Compares ids only; two removal events for the same id are equal even if created at
            // different times.
            return Intrinsics.areEqual(this.friendId, onRemoveFriend.friendId);
        }

        public int hashCode() {
            // Safe to call directly because friendId is checked non-null at construction.
            return this.friendId.hashCode();
        }

        @NonNull
        public String toString() {
            return "OnRemoveFriend(friendId=" + this.friendId + ")";
        }
    }

}
