/*
 * Models the discrete events a search screen emits as a closed set of immutable value types under
 * the abstract SearchEvent, so a consumer can branch on the concrete subclass and read its fields.
 * Each subclass holds its payload in final fields that the constructor null-checks, except
 * OnNoteShare's note, which may be null. Each subclass builds equals and hashCode from exactly
 * those fields, so two events with equal payloads compare equal. copy builds a new event, and each
 * static copyDefault uses a bit mask to choose, field by field, between the passed value and the
 * existing one; OnLoading carries nothing and exposes a shared INSTANCE.
 */
package voicecall.search;

import com.melrinix.model.data.NoteData;
import com.melrinix.model.data.ShareData;
import com.melrinix.model.data.follow.FollowResponse;

import app.push2.Result;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SearchEvent {

    /**
     * Every subclass reaches this constructor through the marker overload below.
     */
    public SearchEvent() {}

    /**
     * Subclasses call super(null), which can only bind to this overload; the marker value is
     * ignored and construction continues in the no-argument constructor.
     */
    public SearchEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Event for a like click on a note, carrying the note and an int index; the index is stored as
     * given with no range check, so a negative or stale value passes through unchanged.
     */
    public static final class OnClickLiked extends SearchEvent {

        @NotNull
        public final NoteData item;

        public final int index;

        /**
         * A null item is rejected with an exception before any field is assigned.
         */
        public OnClickLiked(@NotNull NoteData item, int index) {
            super(null);
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
            this.index = index;
        }

        /**
         * A set bit 0 in mask keeps the current item and a set bit 1 keeps the current index; a
         * clear bit takes the passed value. For example, mask = 2 copies the new noteData with the
         * old index. obj is never read.
         */
        public static OnClickLiked copyDefault(OnClickLiked onClickLiked, NoteData noteData, int index, int mask, Object obj) {
            if ((mask & 1) != 0) {
                noteData = onClickLiked.item;
            }
            if ((mask & 2) != 0) {
                index = onClickLiked.index;
            }
            return onClickLiked.copy(noteData, index);
        }

        /**
         * component1 and component2 return the fields in constructor order, which lets the event
         * be destructured positionally.
         */
        @NotNull
        public final NoteData component1() {
            return this.item;
        }

        public final int component2() {
            return this.index;
        }

        /**
         * copy repeats the constructor's null check, so a copied event keeps the non-null item
         * rule.
         */
        @NotNull
        public final OnClickLiked copy(@NotNull NoteData item, int index) {
            Intrinsics.checkNotNullParameter(item, "item");
            return new OnClickLiked(item, index);
        }

        public final int getIndex() {
            return this.index;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnClickLiked)) {
                return false;
            }
            OnClickLiked onClickLiked = (OnClickLiked) other;
            // Both the note, compared through its own equals, and the index must match.
            return Intrinsics.areEqual(this.item, onClickLiked.item) && this.index == onClickLiked.index;
        }

        @NotNull
        public final NoteData getItem() {
            return this.item;
        }

        public int hashCode() {
            // For example, an item hash of 2 and an index of 3 give 2 * 31 + 3 = 65, since
            // Integer.hashCode returns the int itself.
            return (this.item.hashCode() * 31) + Integer.hashCode(this.index);
        }

        @NotNull
        public String toString() {
            return "OnClickLiked(item=" + this.item + ", index=" + this.index + ')';
        }
    }

    /**
     * Event asking to delete the item with the given id; the id must be non-null, but an empty
     * string is accepted.
     */
    public static final class OnItemDelete extends SearchEvent {

        @NotNull
        public final String id;

        public OnItemDelete(@NotNull String id) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        /**
         * A set bit 0 in mask keeps the current id and ignores the passed id.
         */
        public static OnItemDelete copyDefault(OnItemDelete onItemDelete, String id, int mask, Object obj) {
            if ((mask & 1) != 0) {
                id = onItemDelete.id;
            }
            // When bit 0 is clear, a null id reaches copy and is rejected by its null check.
            return onItemDelete.copy(id);
        }

        @NotNull
        public final String component1() {
            return this.id;
        }

        @NotNull
        public final OnItemDelete copy(@NotNull String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            return new OnItemDelete(id);
        }

        @NotNull
        public final String getId() {
            return this.id;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnItemDelete)) {
                return false;
            }
            return Intrinsics.areEqual(this.id, ((OnItemDelete) other).id);
        }

        public int hashCode() {
            return this.id.hashCode();
        }

        @NotNull
        public String toString() {
            return "OnItemDelete(id=" + this.id + ')';
        }
    }

    /**
     * INSTANCE is a shared instance, but the constructor stays public and equals accepts any
     * OnLoading, so separately created instances still compare equal.
     */
    public static final class OnLoading extends SearchEvent {

        @NotNull
        public static final OnLoading INSTANCE = new OnLoading();

        public OnLoading() {
            super(null);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof OnLoading;
        }

        /**
         * A fixed hash stays consistent with equals because every OnLoading equals every other.
         */
        public int hashCode() {
            return 1229105695;
        }

        @NotNull
        public String toString() {
            return "OnLoading";
        }
    }

    /**
     * Pairs a Result with a String payload with the id of the note it concerns; the constructor
     * and the component order put result first and noteId second, although the fields are declared
     * the other way round.
     */
    public static final class OnNoteRelation extends SearchEvent {

        @NotNull
        public final String noteId;

        @NotNull
        public final Result<String> result;

        public OnNoteRelation(@NotNull Result<String> result, @NotNull String noteId) {
            super(null);
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(noteId, "noteId");
            this.result = result;
            this.noteId = noteId;
        }

        /**
         * Bit 0 of mask keeps the existing result and bit 1 keeps the existing noteId. With mask 3
         * the copy equals the original, and with mask 0 both passed values are used; obj is never
         * read.
         */
        public static OnNoteRelation copyDefault(OnNoteRelation onNoteRelation, Result result, String noteId, int mask, Object obj) {
            if ((mask & 1) != 0) {
                result = onNoteRelation.result;
            }
            if ((mask & 2) != 0) {
                noteId = onNoteRelation.noteId;
            }
            return onNoteRelation.copy(result, noteId);
        }

        @NotNull
        public final Result<String> component1() {
            return this.result;
        }

        @NotNull
        public final String component2() {
            return this.noteId;
        }

        @NotNull
        public final OnNoteRelation copy(@NotNull Result<String> result, @NotNull String noteId) {
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(noteId, "noteId");
            return new OnNoteRelation(result, noteId);
        }

        @NotNull
        public final String getNoteId() {
            return this.noteId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnNoteRelation)) {
                return false;
            }
            OnNoteRelation onNoteRelation = (OnNoteRelation) other;
            // Both fields must be equal, and Result equality is left to Result.equals through
            // areEqual.
            return Intrinsics.areEqual(this.result, onNoteRelation.result) && Intrinsics.areEqual(this.noteId, onNoteRelation.noteId);
        }

        @NotNull
        public final Result<String> getResult() {
            return this.result;
        }

        public int hashCode() {
            return (this.result.hashCode() * 31) + this.noteId.hashCode();
        }

        @NotNull
        public String toString() {
            return "OnNoteRelation(result=" + this.result + ", noteId=" + this.noteId + ')';
        }
    }

    /**
     * Carries a share Result and the optional note it concerns; only result is null-checked, so
     * data may be null.
     */
    public static final class OnNoteShare extends SearchEvent {

        @Nullable
        public final NoteData data;

        @NotNull
        public final Result<ShareData> result;

        public OnNoteShare(@NotNull Result<ShareData> result, @Nullable NoteData noteData) {
            super(null);
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
            this.data = noteData;
        }

        /**
         * Bit 0 keeps the existing result and bit 1 keeps the existing data. For example, mask 2
         * with a null noteData still keeps the current note, while mask 0 with a null noteData
         * produces an event with no note.
         */
        public static OnNoteShare copyDefault(OnNoteShare onNoteShare, Result result, NoteData noteData, int mask, Object obj) {
            if ((mask & 1) != 0) {
                result = onNoteShare.result;
            }
            if ((mask & 2) != 0) {
                noteData = onNoteShare.data;
            }
            return onNoteShare.copy(result, noteData);
        }

        @NotNull
        public final Result<ShareData> component1() {
            return this.result;
        }

        @Nullable
        public final NoteData component2() {
            return this.data;
        }

        @NotNull
        public final OnNoteShare copy(@NotNull Result<ShareData> result, @Nullable NoteData data) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new OnNoteShare(result, data);
        }

        @Nullable
        public final NoteData getData() {
            return this.data;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnNoteShare)) {
                return false;
            }
            OnNoteShare onNoteShare = (OnNoteShare) other;
            return Intrinsics.areEqual(this.result, onNoteShare.result) && Intrinsics.areEqual(this.data, onNoteShare.data);
        }

        @NotNull
        public final Result<ShareData> getResult() {
            return this.result;
        }

        public int hashCode() {
            // A null note adds 0, so an event with no note hashes to result.hashCode() * 31.
            int iHashCode = this.result.hashCode() * 31;
            NoteData noteData = this.data;
            return iHashCode + (noteData == null ? 0 : noteData.hashCode());
        }

        @NotNull
        public String toString() {
            return "OnNoteShare(result=" + this.result + ", data=" + this.data + ')';
        }
    }

    /**
     * Carries a message text, which must be non-null but may be empty.
     */
    public static final class OnToast extends SearchEvent {

        @NotNull
        public final String text;

        public OnToast(@NotNull String text) {
            super(null);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        /**
         * Bit 0 of mask keeps the existing text; otherwise the passed text is used and must be
         * non-null, because copy rejects null.
         */
        public static OnToast copyDefault(OnToast onToast, String text, int mask, Object obj) {
            if ((mask & 1) != 0) {
                text = onToast.text;
            }
            return onToast.copy(text);
        }

        @NotNull
        public final String component1() {
            return this.text;
        }

        @NotNull
        public final OnToast copy(@NotNull String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            return new OnToast(text);
        }

        @NotNull
        public final String getText() {
            return this.text;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnToast)) {
                return false;
            }
            return Intrinsics.areEqual(this.text, ((OnToast) other).text);
        }

        public int hashCode() {
            return this.text.hashCode();
        }

        @NotNull
        public String toString() {
            return "OnToast(text=" + this.text + ')';
        }
    }

    /**
     * Wraps a single Result of a follow response, so equality and hashing depend only on that
     * result.
     */
    public static final class OnUserRelation extends SearchEvent {

        @NotNull
        public final Result<FollowResponse> result;

        public OnUserRelation(@NotNull Result<FollowResponse> result) {
            super(null);
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        /**
         * Bit 0 of mask keeps the existing result; otherwise the passed result goes to copy, which
         * rejects null.
         */
        public static OnUserRelation copyDefault(OnUserRelation onUserRelation, Result result, int mask, Object obj) {
            if ((mask & 1) != 0) {
                result = onUserRelation.result;
            }
            return onUserRelation.copy(result);
        }

        @NotNull
        public final Result<FollowResponse> component1() {
            return this.result;
        }

        @NotNull
        public final OnUserRelation copy(@NotNull Result<FollowResponse> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new OnUserRelation(result);
        }

        @NotNull
        public final Result<FollowResponse> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnUserRelation)) {
                return false;
            }
            return Intrinsics.areEqual(this.result, ((OnUserRelation) other).result);
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "OnUserRelation(result=" + this.result + ')';
        }
    }
}
