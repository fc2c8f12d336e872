/*
 * Defines four immutable value types under one abstract base: a Result wrapping a string, a Result
 * wrapping a list of AvatarSale, a single AvatarSale, and a nullable list of SaleCategories. Each
 * type holds one payload, set in the constructor and never reassigned. copy and copy$default
 * return new instances. equals and hashCode depend only on that payload and the concrete type.
 * Result comes from app.push2, and its own equals and hashCode decide how events that hold a
 * Result compare and hash.
 */
package dressing;

import com.melrinix.model.data.AvatarSale;
import com.melrinix.model.data.SaleCategories;

import kotlin.jvm.internal.Intrinsics;

import app.push2.Result;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Carries no state; it only acts as the common supertype of the nested pose event classes.
 */
public abstract class PoseEvent {

    public static final class PoseSendResult extends PoseEvent {
        /**
         * Non-null Result; areEqual and hashCode here defer entirely to the Result class's own
         * equals and hashCode.
         */
        @NotNull
        public final Result<String> result;

        /**
         * Stores the given Result by reference with no copy or check.
         */
        public PoseSendResult(@NotNull Result<String> result) {
            this.result = result;
        }

        // Bit 0 of the mask keeps the current value in place of the argument.
        public static PoseSendResult copy$default(PoseSendResult poseSendResult, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = poseSendResult.result;
            }
            return poseSendResult.copy(result);
        }

        @NotNull
        public final Result<String> component1() {
            return this.result;
        }

        @NotNull
        public final PoseSendResult copy(@NotNull Result<String> result) {
            return new PoseSendResult(result);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PoseSendResult)) {
                return false;
            }
            return Intrinsics.areEqual(this.result, ((PoseSendResult) obj).result);
        }

        @NotNull
        public final Result<String> getResult() {
            return this.result;
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Appends the Result's own toString between result= and the closing parenthesis.
            return "OnPoseSendResult(result=" + this.result + ')';
        }
    }

    public static final class PoseListData extends PoseEvent {
        /**
         * Typed as Result of List<AvatarSale>, while the constructor and copy accept Result<?
         * extends List<AvatarSale>>, so a Result of any List subtype, such as
         * ArrayList<AvatarSale>, can be passed in.
         */
        @NotNull
        public final Result<List<AvatarSale>> result;

        /**
         * Generics are erased at run time, so the cast below performs no check or conversion and
         * stores the very same Result object.
         */
        public PoseListData(@NotNull Result<? extends List<AvatarSale>> result) {
            // Unchecked: the result is only read, so dropping the wildcard is safe.
            this.result = (Result<List<AvatarSale>>) result;
        }

        // Bit 0 of the mask keeps the current value in place of the argument.
        public static PoseListData copy$default(PoseListData poseListData, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = poseListData.result;
            }
            return poseListData.copy(result);
        }

        @NotNull
        public final Result<List<AvatarSale>> component1() {
            return this.result;
        }

        /**
         * Also accepts the wildcard type and goes through the constructor, so every copy passes
         * through the same cast.
         */
        @NotNull
        public final PoseListData copy(@NotNull Result<? extends List<AvatarSale>> result) {
            return new PoseListData(result);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PoseListData)) {
                return false;
            }
            return Intrinsics.areEqual(this.result, ((PoseListData) obj).result);
        }

        @NotNull
        public final Result<List<AvatarSale>> getResult() {
            return this.result;
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnPoseListData(result=" + this.result + ')';
        }
    }

    public static final class PoseSelect extends PoseEvent {
        /**
         * The field is named emoji but holds an AvatarSale; equality and hashing follow
         * AvatarSale's own equals and hashCode.
         */
        @NotNull
        public final AvatarSale emoji;

        public PoseSelect(@NotNull AvatarSale emoji) {
            this.emoji = emoji;
        }

        // Bit 0 of the mask keeps the current value in place of the argument.
        public static PoseSelect copy$default(PoseSelect poseSelect, AvatarSale avatarSale, int i, Object obj) {
            if ((i & 1) != 0) {
                avatarSale = poseSelect.emoji;
            }
            return poseSelect.copy(avatarSale);
        }

        @NotNull
        public final AvatarSale component1() {
            return this.emoji;
        }

        @NotNull
        public final PoseSelect copy(@NotNull AvatarSale emoji) {
            return new PoseSelect(emoji);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PoseSelect)) {
                return false;
            }
            return Intrinsics.areEqual(this.emoji, ((PoseSelect) obj).emoji);
        }

        @NotNull
        public final AvatarSale getEmoji() {
            return this.emoji;
        }

        @Override
        public int hashCode() {
            // There is no null branch because the field is annotated non-null, unlike
            // EmojiCategories below.
            return this.emoji.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnPoseSelect(emoji=" + this.emoji + ')';
        }
    }

    public static final class EmojiCategories extends PoseEvent {
        /**
         * The only payload in this group that may be null; a null list equals only another null
         * list and hashes to 0, while an empty list hashes to 1.
         */
        @Nullable
        public final List<SaleCategories> result;

        public EmojiCategories(@Nullable List<SaleCategories> list) {
            this.result = list;
        }

        // Bit 0 of the mask keeps the current value in place of the argument.
        public static EmojiCategories copy$default(EmojiCategories emojiCategories, List list, int i, Object obj) {
            if ((i & 1) != 0) {
                list = emojiCategories.result;
            }
            return emojiCategories.copy(list);
        }

        @Nullable
        public final List<SaleCategories> component1() {
            return this.result;
        }

        @NotNull
        public final EmojiCategories copy(@Nullable List<SaleCategories> list) {
            return new EmojiCategories(list);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof EmojiCategories) && Intrinsics.areEqual(this.result, ((EmojiCategories) obj).result);
        }

        @Nullable
        public final List<SaleCategories> getResult() {
            return this.result;
        }

        @Override
        public int hashCode() {
            List<SaleCategories> list = this.result;
            if (list == null) {
                return 0;
            }
            // For a non-null list, hashing follows the List contract, so two lists with equal
            // elements in the same order give the same value.
            return list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // A null list prints as OnEmojiCategories(result=null).
            return "OnEmojiCategories(result=" + this.result + ')';
        }
    }
}
