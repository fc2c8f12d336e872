/*
 * Models UI events as small value classes under one abstract base: the outcome of publishing a
 * note, a selected pose, a list of sale categories for emoji, and a Result of a pose list with an
 * isFirst flag. Each subclass's primary constructor passes null to the base marker constructor,
 * which just chains to the no-argument one. Each subclass exposes its fields through matching
 * component and take accessors, builds replacements through a with or copyWith method, and picks
 * fields by mask bits in a static copy. Each also defines equals, hashCode and toString over its
 * fields, so events compare by content.
 */
package app.events;

import com.melrinix.model.data.AvatarSale;
import com.melrinix.model.data.NoteData;
import com.melrinix.model.data.SaleCategories;

import app.push2.Result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UiEvent {

    // Called by the subclasses through super(null).
    public UiEvent(DefaultConstructorMarker marker) {
        // The marker carries nothing; it only gives subclasses a distinct signature to call, and
        // null is the value they pass.
        this();
    }

    public UiEvent() {

    }

    /**
     * Wraps the Result of publishing a note; the result must be non-null because hashCode
     * dereferences it.
     */
    public static final class OnNotePublishResult extends UiEvent {
        @NonNull
        public final Result<NoteData> result;

        public OnNotePublishResult(@NonNull Result<NoteData> result) {
            super(null);
            this.result = result;
        }

        // Bit 1 of mask takes the result from the given event.
        public static OnNotePublishResult copy(OnNotePublishResult event,
                Result<NoteData> result, int mask, Object obj) {
            // With mask 1 the result argument is discarded and the copy carries event.result; with
            // mask 0 the caller's result is used as given.
            if ((mask & 1) != 0) {
                result = event.result;
            }
            // Always builds a new instance even when nothing changed, so compare copies with
            // equals, not ==.
            return event.withResult(result);
        }

        @NonNull
        public final Result<NoteData> component1() {
            return this.result;
        }

        @NonNull
        public final OnNotePublishResult withResult(@NonNull Result<NoteData> result) {
            return new OnNotePublishResult(result);
        }

        @NonNull
        public final Result<NoteData> takeResult() {
            return this.result;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnNotePublishResult)) {
                return false;
            }
            OnNotePublishResult other = (OnNotePublishResult) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
            // equality rests on Result's own equals.
            if (!Intrinsics.areEqual(this.result, other.result)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Matches equals: equal results give equal hashes, and a null result would throw here.
            return this.result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            return "OnNotePublishResult(result=" + this.result + ")";
        }
    }

    public static final class OnPoseSelect extends UiEvent {
        @NonNull
        public final AvatarSale emoji;

        public OnPoseSelect(@NonNull AvatarSale emoji) {
            super(null);
            this.emoji = emoji;
        }

        // Bit 1 of mask takes the emoji from the given event.
        public static OnPoseSelect copy(OnPoseSelect event,
                AvatarSale emoji, int mask, Object obj) {
            // With mask 1 the copy carries event.emoji; with mask 0 it carries the emoji passed
            // in.
            if ((mask & 1) != 0) {
                emoji = event.emoji;
            }
            return event.withEmoji(emoji);
        }

        @NonNull
        public final AvatarSale component1() {
            return this.emoji;
        }

        @NonNull
        public final OnPoseSelect withEmoji(@NonNull AvatarSale emoji) {
            return new OnPoseSelect(emoji);
        }

        @NonNull
        public final AvatarSale takeEmoji() {
            return this.emoji;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnPoseSelect)) {
                return false;
            }
            OnPoseSelect other = (OnPoseSelect) obj;
            // Two events holding distinct but equivalent AvatarSale objects are equal only when
            // AvatarSale overrides equals.
            if (!Intrinsics.areEqual(this.emoji, other.emoji)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.emoji.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            return "OnPoseSelect(emoji=" + this.emoji + ")";
        }
    }

    /**
     * Unlike the other events, this one's field may be null, and every member handles that case.
     */
    public static final class OnEmojiCategories extends UiEvent {
        @Nullable
        public final List<SaleCategories> categories;

        public OnEmojiCategories(@Nullable List<SaleCategories> categories) {
            super(null);
            this.categories = categories;
        }

        // Bit 1 of mask takes the list from the given event.
        public static OnEmojiCategories copy(OnEmojiCategories event,
                List<SaleCategories> list, int mask, Object obj) {
            if ((mask & 1) != 0) {
                list = event.categories;
            }
            return event.withCategories(list);
        }

        @Nullable
        public final List<SaleCategories> component1() {
            return this.categories;
        }

        @NonNull
        public final OnEmojiCategories withCategories(@Nullable List<SaleCategories> list) {
            return new OnEmojiCategories(list);
        }

        @Nullable
        public final List<SaleCategories> takeCategories() {
            return this.categories;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnEmojiCategories)) {
                return false;
            }
            OnEmojiCategories other = (OnEmojiCategories) obj;
            if (!Intrinsics.areEqual(this.categories, other.categories)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null list hashes to 0, so two events with null lists hash alike, matching equals
            // where areEqual treats two nulls as equal.
            if (this.categories == null) {
                return 0;
            }
            return this.categories.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            return "OnEmojiCategories(result=" + this.categories + ")";
        }
    }

    /**
     * Carries a Result of a pose list together with the isFirst flag; both fields take part in
     * equals and hashCode.
     */
    public static final class OnPoseListData extends UiEvent {
        public final boolean isFirst;
        @NonNull
        public final Result<List<AvatarSale>> result;

        public OnPoseListData(@NonNull Result<? extends List<AvatarSale>> result, boolean isFirst) {
            super(null);
            // The cast only narrows the wildcard type; it stores the same Result object without
            // copying it or checking the list elements.
            this.result = (Result<List<AvatarSale>>) result;
            this.isFirst = isFirst;
        }

        // Bit 2 of mask makes isFirst default to false.
        public OnPoseListData(Result result, boolean isFirst, int mask, DefaultConstructorMarker marker) {
            // For example, mask 2 with isFirst true gives isFirst false, and mask 0 keeps true;
            // the result passes through unchanged either way.
            this(result, (mask & 2) != 0 ? false : isFirst);
        }

        // Bits 1 and 2 of mask take result and isFirst from the given event.
        public static OnPoseListData copy(OnPoseListData event,
                Result<? extends List<AvatarSale>> result, boolean isFirst, int mask, Object obj) {
            // Mask 3 takes both fields from the event, giving a copy equal to it; mask 2 keeps the
            // caller's result but the event's isFirst.
            if ((mask & 1) != 0) {
                result = event.result;
            }
            if ((mask & 2) != 0) {
                isFirst = event.isFirst;
            }
            return event.copyWith(result, isFirst);
        }

        @NonNull
        public final Result<List<AvatarSale>> component1() {
            return this.result;
        }

        public final boolean component2() {
            return this.isFirst;
        }

        @NonNull
        public final OnPoseListData copyWith(@NonNull Result<? extends List<AvatarSale>> result, boolean isFirst) {
            return new OnPoseListData(result, isFirst);
        }

        @NonNull
        public final Result<List<AvatarSale>> takeResult() {
            return this.result;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnPoseListData)) {
                return false;
            }
            OnPoseListData other = (OnPoseListData) obj;
            if (!Intrinsics.areEqual(this.result, other.result)) {
                return false;
            }
            // The flag is compared after the result, so two events with equal Results but
            // different isFirst values are not equal.
            if (isFirst != other.isFirst) {
                return false;
            }
            return true;
        }

        public final boolean takeIsFirst() {
            return this.isFirst;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false; a result hash of 10 with
            // isFirst true gives 10*31+1231 = 1541, and int overflow wraps silently.
            return (this.result.hashCode() * 31) + Boolean.hashCode(this.isFirst);
        }

        @Override
        @NonNull
        public String toString() {
            Result<List<AvatarSale>> result = this.result;
            boolean first = this.isFirst;
            return "OnPoseListData(result=" + result + ", isFirst=" + first + ")";
        }
    }
}
