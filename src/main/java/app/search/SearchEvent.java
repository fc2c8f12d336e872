/*
 * Defines a family of immutable value types under the abstract SearchEvent base, each carrying one
 * outcome: a Result wrapping a note list or a user list, a liked note with an integer position, a
 * message text, a nullable list of strings, or an id string. Code holding a SearchEvent can branch
 * on the concrete subclass and read its fields. Every subclass compares, hashes and prints by its
 * field values alone. Each also offers copy to build a new instance with some fields replaced, and
 * none of them changes after construction.
 */
package app.search;

import com.melrinix.model.data.NoteData;
import com.melrinix.model.data.UserInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.push2.Result;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SearchEvent {
    /**
     * Carries the outcome of a note list load; two instances are equal when their Result objects
     * are equal.
     */
    public static final class OnNoteListResult extends SearchEvent {
        public final Result<List<NoteData>> result;

        /**
         * Throws on a null result, then stores the given Result as is, narrowing its wildcard list
         * type through an unchecked cast; the list inside is neither copied nor checked.
         */
        public OnNoteListResult(Result<? extends List<NoteData>> result) {
            super(null);
            Intrinsics.checkNotNullParameter(result, "result");

            this.result = (Result<List<NoteData>>) result;
        }

        /**
         * Bit 1 of the mask keeps the current result: with mask 1 the passed result is ignored and
         * the copy shares this.result, with mask 0 the passed value is used. The last argument is
         * not read.
         */
        public static OnNoteListResult copy$default(OnNoteListResult onNoteListResult, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = onNoteListResult.result;
            }
            return onNoteListResult.copy(result);
        }

        public final Result<List<NoteData>> getResult() {
            return this.result;
        }

        @NotNull
        public final OnNoteListResult copy(@NotNull Result<? extends List<NoteData>> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new OnNoteListResult(result);
        }

        @NotNull
        public final Result<List<NoteData>> component1() {
            return this.result;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnNoteListResult)) {
                return false;
            }
            OnNoteListResult onNoteListResult = (OnNoteListResult) obj;
            // Equality is delegated to Result.equals, so it is only as deep as that method makes
            // it.
            if (!Intrinsics.areEqual(this.result, onNoteListResult.result)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals because both rely on result alone; the constructor's null
            // check keeps this call from failing.
            return this.result.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnNoteListResult(result=" + this.result + ")";
        }
    }

    /**
     * Same shape as OnNoteListResult but for a Result holding a UserInfo list; an instance of one
     * class never equals an instance of the other, since each equals checks its own class.
     */
    public static final class OnUserSearchResult extends SearchEvent {
        public final Result<List<UserInfo>> result;

        public OnUserSearchResult(Result<? extends List<UserInfo>> result) {
            super(null);
            Intrinsics.checkNotNullParameter(result, "result");

            this.result = (Result<List<UserInfo>>) result;
        }

        /**
         * Mask bit 1 selects the existing result over the passed one, as in the note list variant.
         */
        public static OnUserSearchResult copy$default(OnUserSearchResult onUserSearchResult, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = onUserSearchResult.result;
            }
            return onUserSearchResult.copy(result);
        }

        public final Result<List<UserInfo>> getResult() {
            return this.result;
        }

        @NotNull
        public final OnUserSearchResult copy(@NotNull Result<? extends List<UserInfo>> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new OnUserSearchResult(result);
        }

        @NotNull
        public final Result<List<UserInfo>> component1() {
            return this.result;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnUserSearchResult)) {
                return false;
            }
            OnUserSearchResult onUserSearchResult = (OnUserSearchResult) obj;
            if (!Intrinsics.areEqual(this.result, onUserSearchResult.result)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnUserSearchResult(result=" + this.result + ")";
        }
    }

    /**
     * Pairs a note with an int position; neither field is validated, so data may be null and index
     * may be any int, including a negative one.
     */
    public static final class OnNoteLikedResult extends SearchEvent {
        public final NoteData data;
        public final int index;

        public OnNoteLikedResult(NoteData noteData, int index) {
            super(null);
            this.data = noteData;
            this.index = index;
        }

        /**
         * Mask bit 1 keeps the current data and bit 2 keeps the current index: mask 3 returns an
         * equal copy, while mask 2 takes the new note but keeps the old index.
         */
        public static OnNoteLikedResult copy$default(OnNoteLikedResult onNoteLikedResult, NoteData noteData, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                noteData = onNoteLikedResult.data;
            }
            if ((i2 & 2) != 0) {
                i = onNoteLikedResult.index;
            }
            return onNoteLikedResult.copy(noteData, i);
        }

        public final NoteData getData() {
            return this.data;
        }

        public final int getIndex() {
            return this.index;
        }

        @NotNull
        public final OnNoteLikedResult copy(NoteData noteData, int index) {
            return new OnNoteLikedResult(noteData, index);
        }

        public final NoteData component1() {
            return this.data;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnNoteLikedResult)) {
                return false;
            }
            OnNoteLikedResult onNoteLikedResult = (OnNoteLikedResult) obj;
            if (!Intrinsics.areEqual(this.data, onNoteLikedResult.data)) {
                return false;
            }
            // Both fields must match; the note comparison is null-safe, so two events with null
            // data and the same index are equal.
            return this.index == onNoteLikedResult.index;
        }

        public final int component2() {
            return this.index;
        }

        @Override
        public int hashCode() {
            NoteData noteData = this.data;
            // Null data hashes as 0, so null data with index 3 gives 0 * 31 + 3 = 3; the multiply
            // by 31 lets both the note and the position affect the result.
            return ((noteData == null ? 0 : noteData.hashCode()) * 31) + Integer.hashCode(this.index);
        }

        @Override
        @NotNull
        public String toString() {
            return "OnNoteLikedResult(data=" + this.data + ", index=" + this.index + ")";
        }
    }

    /**
     * Holds a message string that both the constructor and copy require to be non-null.
     */
    public static final class OnToast extends SearchEvent {
        public final String text;

        public OnToast(@NotNull String text) {
            super(null);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        /**
         * Mask bit 1 keeps the current text.
         */
        public static OnToast copy$default(OnToast onToast, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = onToast.text;
            }
            return onToast.copy(str);
        }

        @NotNull
        public final String getText() {
            return this.text;
        }

        @NotNull
        public final OnToast copy(@NotNull String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            return new OnToast(text);
        }

        @NotNull
        public final String component1() {
            return this.text;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnToast)) {
                return false;
            }
            OnToast onToast = (OnToast) obj;
            if (!Intrinsics.areEqual(this.text, onToast.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnToast(text=" + this.text + ")";
        }
    }

    /**
     * Holds a list of strings that, unlike the other payloads, may be null; the list is kept by
     * reference, so later changes by its owner show through this event.
     */
    public static final class OnSpaceSearchHistory extends SearchEvent {
        public final List<String> list;

        public OnSpaceSearchHistory(List<String> list) {
            super(null);
            this.list = list;
        }

        public static OnSpaceSearchHistory copy$default(OnSpaceSearchHistory onSpaceSearchHistory, List list, int i, Object obj) {
            if ((i & 1) != 0) {
                list = onSpaceSearchHistory.list;
            }
            return onSpaceSearchHistory.copy(list);
        }

        public final List<String> getList() {
            return this.list;
        }

        @NotNull
        public final OnSpaceSearchHistory copy(List<String> list) {
            return new OnSpaceSearchHistory(list);
        }

        public final List<String> component1() {
            return this.list;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSpaceSearchHistory)) {
                return false;
            }
            OnSpaceSearchHistory onSpaceSearchHistory = (OnSpaceSearchHistory) obj;
            // List equality goes element by element in order, and a null list equals only another
            // null list.
            if (!Intrinsics.areEqual(this.list, onSpaceSearchHistory.list)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<String> list = this.list;
            // Null hashes as 0, matching equals, where two null lists compare equal.
            return list == null ? 0 : list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnSpaceSearchHistory(list=" + this.list + ")";
        }
    }

    /**
     * Carries a non-null id string; equality and hashing use that string alone.
     */
    public static final class OnItemDelete extends SearchEvent {
        public final String id;

        public OnItemDelete(@NotNull String id) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public static OnItemDelete copy$default(OnItemDelete onItemDelete, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = onItemDelete.id;
            }
            return onItemDelete.copy(str);
        }

        @NotNull
        public final String getId() {
            return this.id;
        }

        @NotNull
        public final OnItemDelete copy(@NotNull String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            return new OnItemDelete(id);
        }

        @NotNull
        public final String component1() {
            return this.id;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnItemDelete)) {
                return false;
            }
            OnItemDelete onItemDelete = (OnItemDelete) obj;
            if (!Intrinsics.areEqual(this.id, onItemDelete.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnItemDelete(id=" + this.id + ")";
        }
    }

    /**
     * The public no-arg constructor lets types outside this file extend SearchEvent as well.
     */
    public SearchEvent() {
    }

    /**
     * Takes a marker argument it never reads and only delegates to the no-arg constructor; every
     * subclass here calls it with null.
     */
    public /* synthetic */ SearchEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
