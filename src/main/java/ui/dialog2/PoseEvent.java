/*
 * Defines event values as one abstract base with three final nested classes: a pose list wrapped
 * in a Result, a single AvatarSale, and a nullable list of SaleCategories. Each nested class holds
 * one final field. Its equality, hash code and string form come from that field alone, so two
 * events of the same kind with equal payloads compare equal. copy and copy$default return a new
 * event and leave the receiver unchanged.
 */
package ui.dialog2;

import com.melrinix.model.data.AvatarSale;
import com.melrinix.model.data.SaleCategories;

import app.push2.Result;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class PoseEvent {
    public PoseEvent() {
    }

    /**
     * Delegates to the no-arg constructor; each nested class calls it with null.
     */
    public /* synthetic */ PoseEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class OnPoseListData extends PoseEvent {

        @org.jetbrains.annotations.NotNull
        public final Result<List<AvatarSale>> result;

        /**
         * Accepts a Result of any List subtype of AvatarSale and stores it under the narrower
         * declared type through an unchecked cast; a null result is rejected here.
         */
        public OnPoseListData(@org.jetbrains.annotations.NotNull Result<? extends List<AvatarSale>> result) {
            super(null);
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = (Result<List<AvatarSale>>) result;
        }

        /**
         * When bit 0 of mask is set, the event's own result replaces the passed value: mask 1
         * copies the current result, while mask 0 uses the argument; obj is never read.
         */
        public static /* synthetic */ OnPoseListData copy$default(OnPoseListData onPoseListData, Result result, int mask, Object obj) {
            if ((mask & 1) != 0) {
                result = onPoseListData.result;
            }
            return onPoseListData.copy(result);
        }

        @org.jetbrains.annotations.NotNull
        public final Result<List<AvatarSale>> component1() {
            return this.result;
        }

        @org.jetbrains.annotations.NotNull
        public final OnPoseListData copy(@org.jetbrains.annotations.NotNull Result<? extends List<AvatarSale>> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new OnPoseListData(result);
        }

        /**
         * Equality depends only on the wrapped Result, compared through Intrinsics.areEqual.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnPoseListData)) {
                return false;
            }
            return Intrinsics.areEqual(this.result, ((OnPoseListData) obj).result);
        }

        @org.jetbrains.annotations.NotNull
        public final Result<List<AvatarSale>> getResult() {
            return this.result;
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @org.jetbrains.annotations.NotNull
        public String toString() {
            return "OnPoseListData(result=" + this.result + ")";
        }
    }

    public static final class OnPoseSelect extends PoseEvent {

        @org.jetbrains.annotations.NotNull
        public final AvatarSale emoji;

        public OnPoseSelect(@org.jetbrains.annotations.NotNull AvatarSale avatarSale) {
            super(null);
            Intrinsics.checkNotNullParameter(avatarSale, "emoji");
            this.emoji = avatarSale;
        }

        /**
         * Uses the same mask rule as OnPoseListData.copy$default, applied to the emoji field.
         */
        public static /* synthetic */ OnPoseSelect copy$default(OnPoseSelect onPoseSelect, AvatarSale avatarSale, int mask, Object obj) {
            if ((mask & 1) != 0) {
                avatarSale = onPoseSelect.emoji;
            }
            return onPoseSelect.copy(avatarSale);
        }

        @org.jetbrains.annotations.NotNull
        public final AvatarSale component1() {
            return this.emoji;
        }

        @org.jetbrains.annotations.NotNull
        public final OnPoseSelect copy(@org.jetbrains.annotations.NotNull AvatarSale avatarSale) {
            Intrinsics.checkNotNullParameter(avatarSale, "emoji");
            return new OnPoseSelect(avatarSale);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnPoseSelect)) {
                return false;
            }
            return Intrinsics.areEqual(this.emoji, ((OnPoseSelect) obj).emoji);
        }

        @org.jetbrains.annotations.NotNull
        public final AvatarSale getEmoji() {
            return this.emoji;
        }

        public int hashCode() {
            return this.emoji.hashCode();
        }

        @org.jetbrains.annotations.NotNull
        public String toString() {
            return "OnPoseSelect(emoji=" + this.emoji + ")";
        }
    }

    public static final class OnEmojiCategories extends PoseEvent {

        @Nullable
        public final List<SaleCategories> result;

        public OnEmojiCategories(@Nullable List<SaleCategories> result) {
            super(null);
            this.result = result;
        }

        public static /* synthetic */ OnEmojiCategories copy$default(OnEmojiCategories onEmojiCategories, List list, int mask, Object obj) {
            if ((mask & 1) != 0) {
                list = onEmojiCategories.result;
            }
            return onEmojiCategories.copy(list);
        }

        @Nullable
        public final List<SaleCategories> component1() {
            return this.result;
        }

        @org.jetbrains.annotations.NotNull
        public final OnEmojiCategories copy(@Nullable List<SaleCategories> list) {
            return new OnEmojiCategories(list);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnEmojiCategories)) {
                return false;
            }
            // Two events with null lists are equal, because areEqual treats null as equal to null.
            return Intrinsics.areEqual(this.result, ((OnEmojiCategories) obj).result);
        }

        @Nullable
        public final List<SaleCategories> getResult() {
            return this.result;
        }

        public int hashCode() {
            List<SaleCategories> list = this.result;
            // A null list hashes to 0, which keeps hashCode consistent with equals for two
            // null-list events.
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @org.jetbrains.annotations.NotNull
        public String toString() {
            return "OnEmojiCategories(result=" + this.result + ")";
        }
    }
}
