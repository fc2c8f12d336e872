/*
 * Defines two actions for the friend list. OnListAdd wraps a non-null result holding a list of
 * IMFriendApplication and bases equals, hashCode, toString and copy on it. UpdateAvatar carries no
 * data: it offers a shared INSTANCE, but its constructor is public, so equals and hashCode treat
 * every UpdateAvatar as the same value.
 */
package com.garvidor.netease_im_ui.ui.im.friend;

import com.melrinix.model.im.IMFriendApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import app.push2.Result;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public abstract class FriendListAction {

    /**
     * The marker argument is ignored; subclasses pass null through super(null), which then runs
     * the no-arg constructor.
     */
    public FriendListAction(DefaultConstructorMarker marker) {
        this();
    }

    public FriendListAction() {
    }

    public static final class OnListAdd extends FriendListAction {

        @NonNull
        public final Result<List<IMFriendApplication>> result;

        public OnListAdd(@NonNull Result<? extends List<IMFriendApplication>> result) {
            super(null);
            Intrinsics.checkNotNullParameter(result, "result");
            // The wildcard type is narrowed to the field's exact type by an unchecked cast, after
            // checkNotNullParameter has rejected null.
            this.result = (Result<List<IMFriendApplication>>) result;
        }

        /**
         * Bit 0 of mask set keeps this instance's result, so mask = 1 copies it unchanged; unused is never
         * read.
         */
        public static /* synthetic */ OnListAdd copy$default(OnListAdd onListAdd, Result result, int mask, Object unused) {
            if ((mask & 1) != 0) {
                result = onListAdd.result;
            }
            return onListAdd.copy(result);
        }

        @NonNull
        public final Result<List<IMFriendApplication>> component1() {
            return this.result;
        }

        @NonNull
        public final OnListAdd copy(@NonNull Result<? extends List<IMFriendApplication>> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // copy$default with mask 0 and a null result reaches this check and throws.
            return new OnListAdd(result);
        }

        @NonNull
        public final Result<List<IMFriendApplication>> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnListAdd)) {
                return false;
            }
            OnListAdd onListAdd = (OnListAdd) obj;
            return Intrinsics.areEqual(this.result, onListAdd.result);
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NonNull
        public String toString() {
            return "OnListAdd(result=" + this.result + ")";
        }
    }

    public static final class UpdateAvatar extends FriendListAction {

        /**
         * Shared instance to use instead of constructing new ones; it is built once when the class
         * loads.
         */
        @NonNull
        public static final UpdateAvatar INSTANCE = new UpdateAvatar();

        public UpdateAvatar() {
            super(null);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Any UpdateAvatar is equal to any other, including instances made through the public
            // constructor rather than INSTANCE.
            return obj instanceof UpdateAvatar;
        }

        public int hashCode() {
            // A fixed value keeps the hash contract: every instance is equal, so all must share
            // one hash code.
            return 1329237757;
        }

        @NonNull
        public String toString() {
            return "UpdateAvatar";
        }

    }

}
