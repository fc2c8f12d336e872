/*
 * Holds the outcome of each note, comment, reply, like, scenic marker and image request as an
 * immutable value: one nested final subclass per request kind, each wrapping a Result from
 * app.push2 plus whatever arguments that kind keeps, such as page number and size, a liked flag or
 * a target id. A receiver can tell the request kind from the subclass alone, then read the public
 * final fields or the matching getters. Every subclass rejects a null result when built, compares
 * and hashes by value over all of its own fields, and builds changed values through copy rather
 * than mutation. Instances share no state.
 */
package app.result;

import com.melrinix.model.data.NoteComment;
import com.melrinix.model.data.NoteComments;
import com.melrinix.model.data.NoteDetailData;
import com.melrinix.model.data.NoteImageParentData;
import com.melrinix.model.data.NoteListData;
import com.melrinix.model.data.NoteReplies;
import com.melrinix.model.data.NoteReply;
import com.melrinix.model.data.ScenicMarkerData;
import com.melrinix.model.request.NotePublishResult;

import app.push2.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base type with no fields or behaviour of its own; a value's meaning comes entirely from which
 * nested subclass it is, and two different subclasses never compare equal.
 */
public abstract class NoteResult {
   /**
    * Takes a marker that is never read, so the nested subclasses can call super(null): with one
    * null argument this is the only constructor that fits, and it simply delegates to the
    * no-argument one.
    */
   public NoteResult(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Holds nothing, so both constructors leave the base in the same empty state.
    */
   public NoteResult() {
   }

   /**
    * Outcome of publishing a note, carrying only the typed Result of that call.
    */
   public static final class PublishNote extends NoteResult {
      /**
       * Made non-null by the constructor check and final, so the reference cannot change after
       * construction.
       */
      @NotNull
      public final Result<NotePublishResult> result;

      public PublishNote(@NotNull Result<NotePublishResult> result) {
         // Passing null selects the marker constructor of the base, which ignores it.
         super(null);
         // Throws before the field is set if result is null, so no instance with a null result can
         // exist; equals, hashCode and toString rely on this and read the field without null
         // checks.
         Intrinsics.checkNotNullParameter(result, "result");
         this.result = result;
      }

      // Copy helper: each set bit in mask keeps this instance's value for that parameter.
      public static NoteResult.PublishNote copy$default(NoteResult.PublishNote source, Result result, int mask, Object marker) {
         // Bit 1 covers the only parameter: with mask 1 the new instance gets this instance's
         // result reference, with mask 0 it gets the passed one.
         if ((mask & 1) != 0) {
            result = source.result;
         }

         // Goes through copy, so a null result passed with mask 0 still fails the non-null check;
         // the trailing marker argument is never read.
         return source.copy(result);
      }

      /**
       * Same value as getResult, offered as the first positional component for destructuring.
       */
      @NotNull
      public final Result<NotePublishResult> component1() {
         return this.result;
      }

      /**
       * Builds a fresh instance and leaves this one untouched; the Result reference is handed over
       * as is, not duplicated.
       */
      @NotNull
      public final NoteResult.PublishNote copy(@NotNull Result<NotePublishResult> result) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.PublishNote(result);
      }

      @NotNull
      public final Result<NotePublishResult> getResult() {
         return this.result;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         // Identity short-circuits to true; otherwise only another PublishNote with an equal
         // result counts, so a QueryNoteDetails or PublishComment holding the same result is still
         // unequal.
         if (this != other) {
            return other instanceof NoteResult.PublishNote && Intrinsics.areEqual(this.result, ((NoteResult.PublishNote)other).result);
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // The hash is exactly the result's own hash, so values equal under equals hash alike.
         return this.result.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         // Prints as PublishApiNote rather than the class name, so text searches in logs must use
         // that label.
         return "PublishApiNote(result=" + this.result + ")";
      }
   }

   /**
    * Outcome of a paged note list query: the list Result plus the page number and page size it was
    * built with.
    */
   public static final class QueryNotes extends NoteResult {
      @NotNull
      public final Result<NoteListData> result;
      /**
       * Stored exactly as given with no range check, so zero, negative or very large values pass
       * through unchanged.
       */
      public final int pageNo;
      public final int pageSize;

      public QueryNotes(@NotNull Result<NoteListData> result, int pageNo, int pageSize) {
         super(null);
         Intrinsics.checkNotNullParameter(result, "result");
         this.result = result;
         this.pageNo = pageNo;
         this.pageSize = pageSize;
      }

      /**
       * Mask bits 1, 2 and 4 choose result, pageNo and pageSize in that order; for example mask 6
       * keeps this instance's pageNo and pageSize and takes only the new result, while mask 0 uses
       * all three arguments.
       */
      public static NoteResult.QueryNotes copy$default(NoteResult.QueryNotes source, Result result, int pageNo, int pageSize, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         if ((mask & 2) != 0) {
            pageNo = source.pageNo;
         }

         if ((mask & 4) != 0) {
            pageSize = source.pageSize;
         }

         // The final construction re-runs the non-null check on whichever result was chosen.
         return source.copy(result, pageNo, pageSize);
      }

      @NotNull
      public final Result<NoteListData> component1() {
         return this.result;
      }

      /**
       * Components follow constructor order: 1 is result, 2 is pageNo, 3 is pageSize.
       */
      public final int component2() {
         return this.pageNo;
      }

      public final int component3() {
         return this.pageSize;
      }

      /**
       * Returns a new instance; changing one page field means passing the other two unchanged.
       */
      @NotNull
      public final NoteResult.QueryNotes copy(@NotNull Result<NoteListData> result, int pageNo, int pageSize) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.QueryNotes(result, pageNo, pageSize);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         // All three fields must match, so equal results for page 1 and page 2 still make the two
         // values unequal.
         if (this != other) {
            if (other instanceof NoteResult.QueryNotes) {
               NoteResult.QueryNotes that = (NoteResult.QueryNotes)other;
               if (Intrinsics.areEqual(this.result, that.result) && this.pageNo == that.pageNo && this.pageSize == that.pageSize) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      /**
       * Plain reads of the final fields; no adjustment such as turning a zero-based number into a
       * one-based one is applied.
       */
      public final int getPageNo() {
         return this.pageNo;
      }

      public final int getPageSize() {
         return this.pageSize;
      }

      @NotNull
      public final Result<NoteListData> getResult() {
         return this.result;
      }

      @Override
      public int hashCode() {
         // With result hash h, pageNo 2 and pageSize 20 this gives (31h + 2) * 31 + 20 = 961h +
         // 82, since Integer.hashCode returns the int itself; int arithmetic wraps silently on
         // overflow, which still keeps equal values equally hashed.
         return (this.result.hashCode() * 31 + Integer.hashCode(this.pageNo)) * 31 + Integer.hashCode(this.pageSize);
      }

      @Override
      @NotNull
      public String toString() {
         // Fields are read into locals and concatenated; result prints through its own toString.
         Result result = this.result;
         int pageNo = this.pageNo;
         int pageSize = this.pageSize;
         return "QueryNotes(result=" + result + ", pageNo=" + pageNo + ", pageSize=" + pageSize + ")";
      }
   }

   /**
    * Outcome of a note detail query, carrying only the typed detail Result.
    */
   public static final class QueryNoteDetails extends NoteResult {
      @NotNull
      public final Result<NoteDetailData> result;

      public QueryNoteDetails(@NotNull Result<NoteDetailData> result) {
         super(null);
         // Throws on a null result before assignment, as in every subclass here.
         Intrinsics.checkNotNullParameter(result, "result");
         this.result = result;
      }

      /**
       * Bit 1 keeps this instance's result; any other bits have no effect because there is only
       * one parameter.
       */
      public static NoteResult.QueryNoteDetails copy$default(NoteResult.QueryNoteDetails source, Result result, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         return source.copy(result);
      }

      /**
       * First and only positional component, identical to getResult and getResultValue.
       */
      @NotNull
      public final Result<NoteDetailData> component1() {
         return this.result;
      }

      /**
       * New instance around the given result; this one is left as it was.
       */
      @NotNull
      public final NoteResult.QueryNoteDetails copy(@NotNull Result<NoteDetailData> result) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.QueryNoteDetails(result);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            // Only another QueryNoteDetails with an equal result matches; other subclasses never
            // do.
            return other instanceof NoteResult.QueryNoteDetails && Intrinsics.areEqual(this.result, ((NoteResult.QueryNoteDetails)other).result);
         } else {
            return true;
         }
      }

      @NotNull
      public final Result<NoteDetailData> getResult() {
         return this.result;
      }

      /** The same reference as getResult, under the name the screens read. */
      @NotNull
      public final Result<NoteDetailData> getResultValue() {
         return this.result;
      }

      @Override
      public int hashCode() {
         // Just the result's hash, consistent with equals comparing nothing else.
         return this.result.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         // Prints as QueryApiNoteDetails, which differs from the class name.
         return "QueryApiNoteDetails(result=" + this.result + ")";
      }
   }

   /**
    * Outcome of a paged comment query: the comment list Result plus the page number and page size
    * it was built with.
    */
   public static final class QueryComments extends NoteResult {
      @NotNull
      public final Result<NoteComments> result;
      /**
       * Neither page field is checked, so any int is accepted.
       */
      public final int pageNo;
      public final int pageSize;

      public QueryComments(@NotNull Result<NoteComments> result, int pageNo, int pageSize) {
         super(null);
         Intrinsics.checkNotNullParameter(result, "result");
         this.result = result;
         this.pageNo = pageNo;
         this.pageSize = pageSize;
      }

      /**
       * Same bit layout as the other paged outcomes: 1 for result, 2 for pageNo, 4 for pageSize;
       * mask 7 yields a new instance equal to this one.
       */
      public static NoteResult.QueryComments copy$default(NoteResult.QueryComments source, Result result, int pageNo, int pageSize, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         if ((mask & 2) != 0) {
            pageNo = source.pageNo;
         }

         if ((mask & 4) != 0) {
            pageSize = source.pageSize;
         }

         // Delegates to copy, so the chosen result is checked for null once more.
         return source.copy(result, pageNo, pageSize);
      }

      @NotNull
      public final Result<NoteComments> component1() {
         return this.result;
      }

      /**
       * Components 2 and 3 return pageNo and pageSize in constructor order.
       */
      public final int component2() {
         return this.pageNo;
      }

      public final int component3() {
         return this.pageSize;
      }

      /**
       * Creates a new value; nothing on this instance changes.
       */
      @NotNull
      public final NoteResult.QueryComments copy(@NotNull Result<NoteComments> result, int pageNo, int pageSize) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.QueryComments(result, pageNo, pageSize);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof NoteResult.QueryComments) {
               NoteResult.QueryComments that = (NoteResult.QueryComments)other;
               // Result, pageNo and pageSize must all match; a QueryReplies with the same numbers
               // never equals this.
               if (Intrinsics.areEqual(this.result, that.result) && this.pageNo == that.pageNo && this.pageSize == that.pageSize) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public final int getPageNo() {
         return this.pageNo;
      }

      public final int getPageSize() {
         return this.pageSize;
      }

      @NotNull
      public final Result<NoteComments> getResult() {
         return this.result;
      }

      @Override
      public int hashCode() {
         // With result hash h, pageNo 1 and pageSize 10 the hash is (31h + 1) * 31 + 10 = 961h +
         // 41.
         return (this.result.hashCode() * 31 + Integer.hashCode(this.pageNo)) * 31 + Integer.hashCode(this.pageSize);
      }

      @Override
      @NotNull
      public String toString() {
         // Builds the label from locals; result prints through its own toString.
         Result result = this.result;
         int pageNo = this.pageNo;
         int pageSize = this.pageSize;
         return "QueryComments(result=" + result + ", pageNo=" + pageNo + ", pageSize=" + pageSize + ")";
      }
   }

   /**
    * Outcome of publishing a comment, carrying only the typed Result of that call.
    */
   public static final class PublishComment extends NoteResult {
      @NotNull
      public final Result<NoteComment> result;

      public PublishComment(@NotNull Result<NoteComment> result) {
         super(null);
         // Rejects a null result before assignment.
         Intrinsics.checkNotNullParameter(result, "result");
         this.result = result;
      }

      /**
       * With bit 1 set the passed result is ignored and this instance's result reused.
       */
      public static NoteResult.PublishComment copy$default(NoteResult.PublishComment source, Result result, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         return source.copy(result);
      }

      /**
       * First and only component, the same as getResult.
       */
      @NotNull
      public final Result<NoteComment> component1() {
         return this.result;
      }

      /**
       * Returns a new value around the given result.
       */
      @NotNull
      public final NoteResult.PublishComment copy(@NotNull Result<NoteComment> result) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.PublishComment(result);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            // Equal only to another PublishComment with an equal result; a PublishReply with the
            // same result is unequal.
            return other instanceof NoteResult.PublishComment && Intrinsics.areEqual(this.result, ((NoteResult.PublishComment)other).result);
         } else {
            return true;
         }
      }

      @NotNull
      public final Result<NoteComment> getResult() {
         return this.result;
      }

      @Override
      public int hashCode() {
         // Hash equals the result's hash, in step with equals.
         return this.result.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         // Label matches the class name.
         return "PublishComment(result=" + this.result + ")";
      }
   }

   /**
    * Outcome of deleting a comment: an untyped Result beside an id that may be null.
    */
   public static final class DeleteComment extends NoteResult {
      @NotNull
      public final Result<Object> result;
      @Nullable
      public final String id;

      /**
       * Accepts a Result of any element type; the cast at assignment only widens the static type,
       * and the same object is stored.
       */
      public DeleteComment(@NotNull Result<? extends Object> result, @Nullable String id) {
         super(null);
         Intrinsics.checkNotNullParameter(result, "result");
         // The cast is unchecked, so reading elements through the Result<Object> view gives Object
         // whatever the original element type was.
         this.result = (Result)result;
         this.id = id;
      }

      /**
       * Bit 1 picks result and bit 2 picks id; because id is nullable, passing null with bit 2
       * clear really sets id to null, while bit 2 set keeps the current id.
       */
      public static NoteResult.DeleteComment copy$default(NoteResult.DeleteComment source, Result result, String id, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         if ((mask & 2) != 0) {
            id = source.id;
         }

         // Only result is null-checked in copy; the id, null or not, passes straight through.
         return source.copy(result, id);
      }

      @NotNull
      public final Result<Object> component1() {
         return this.result;
      }

      /**
       * Second component, the nullable id; destructuring code must allow for null.
       */
      @Nullable
      public final String component2() {
         return this.id;
      }

      /**
       * New value; the id is stored as given with no trimming or validation.
       */
      @NotNull
      public final NoteResult.DeleteComment copy(@NotNull Result<? extends Object> result, @Nullable String id) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.DeleteComment(result, id);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof NoteResult.DeleteComment) {
               NoteResult.DeleteComment that = (NoteResult.DeleteComment)other;
               // Intrinsics.areEqual treats two null ids as equal and a null against a non-null id
               // as unequal, so two deletes with equal results and no id compare equal.
               if (Intrinsics.areEqual(this.result, that.result) && Intrinsics.areEqual(this.id, that.id)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Nullable
      public final String getId() {
         return this.id;
      }

      @NotNull
      public final Result<Object> getResult() {
         return this.result;
      }

      @Override
      public int hashCode() {
         // A null id adds 0, so with result hash h the hash is 31h; an id adds its String hash,
         // for example id "a" with hash 97 gives 31h + 97.
         int hash = this.result.hashCode() * 31;
         String id = this.id;
         return hash + (id == null ? 0 : id.hashCode());
      }

      @Override
      @NotNull
      public String toString() {
         Result result = this.result;
         String id = this.id;
         // A null id prints as the text null.
         return "DeleteComment(result=" + result + ", id=" + id + ")";
      }
   }

   /**
    * Outcome of publishing a reply, carrying only the typed Result of that call.
    */
   public static final class PublishReply extends NoteResult {
      @NotNull
      public final Result<NoteReply> result;

      public PublishReply(@NotNull Result<NoteReply> result) {
         super(null);
         // Rejects a null result before assignment.
         Intrinsics.checkNotNullParameter(result, "result");
         this.result = result;
      }

      /**
       * Bit 1 reuses this instance's result; the marker argument is ignored.
       */
      public static NoteResult.PublishReply copy$default(NoteResult.PublishReply source, Result result, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         return source.copy(result);
      }

      /**
       * Same value as getResult.
       */
      @NotNull
      public final Result<NoteReply> component1() {
         return this.result;
      }

      /**
       * New instance; this one stays unchanged.
       */
      @NotNull
      public final NoteResult.PublishReply copy(@NotNull Result<NoteReply> result) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.PublishReply(result);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            // Matches only another PublishReply with an equal result.
            return other instanceof NoteResult.PublishReply && Intrinsics.areEqual(this.result, ((NoteResult.PublishReply)other).result);
         } else {
            return true;
         }
      }

      @NotNull
      public final Result<NoteReply> getResult() {
         return this.result;
      }

      @Override
      public int hashCode() {
         // Result's hash alone, consistent with equals.
         return this.result.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         // Label matches the class name.
         return "PublishReply(result=" + this.result + ")";
      }
   }

   /**
    * Outcome of deleting a reply, with the same shape as the comment delete: an untyped Result and
    * a nullable id.
    */
   public static final class DeleteReply extends NoteResult {
      @NotNull
      public final Result<Object> result;
      @Nullable
      public final String id;

      public DeleteReply(@NotNull Result<? extends Object> result, @Nullable String id) {
         super(null);
         Intrinsics.checkNotNullParameter(result, "result");
         // Same object stored; the cast changes only the compile-time type.
         this.result = (Result)result;
         this.id = id;
      }

      /**
       * Bits 1 and 2 select result and id; mask 2 with a new result keeps the old id but swaps in
       * the new result.
       */
      public static NoteResult.DeleteReply copy$default(NoteResult.DeleteReply source, Result result, String id, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         if ((mask & 2) != 0) {
            id = source.id;
         }

         // Result is null-checked again inside copy; id is not.
         return source.copy(result, id);
      }

      @NotNull
      public final Result<Object> component1() {
         return this.result;
      }

      /**
       * May return null; callers destructuring this value must handle it.
       */
      @Nullable
      public final String component2() {
         return this.id;
      }

      /**
       * Builds a new value from the given pair.
       */
      @NotNull
      public final NoteResult.DeleteReply copy(@NotNull Result<? extends Object> result, @Nullable String id) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.DeleteReply(result, id);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof NoteResult.DeleteReply) {
               NoteResult.DeleteReply that = (NoteResult.DeleteReply)other;
               // Result and id must both match, nulls comparing equal to nulls; a DeleteComment
               // with the same fields is still unequal.
               if (Intrinsics.areEqual(this.result, that.result) && Intrinsics.areEqual(this.id, that.id)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Nullable
      public final String getId() {
         return this.id;
      }

      @NotNull
      public final Result<Object> getResult() {
         return this.result;
      }

      @Override
      public int hashCode() {
         // With result hash h and a null id the hash is 31h; a non-null id adds its String hash.
         int hash = this.result.hashCode() * 31;
         String id = this.id;
         return hash + (id == null ? 0 : id.hashCode());
      }

      @Override
      @NotNull
      public String toString() {
         Result result = this.result;
         String id = this.id;
         // A null id prints as null.
         return "DeleteReply(result=" + result + ", id=" + id + ")";
      }
   }

   /**
    * Outcome of deleting a note: an untyped Result and the nullable id it was built with.
    */
   public static final class DeleteNote extends NoteResult {
      @NotNull
      public final Result<Object> result;
      @Nullable
      public final String id;

      public DeleteNote(@NotNull Result<? extends Object> result, @Nullable String id) {
         super(null);
         Intrinsics.checkNotNullParameter(result, "result");
         // Stores the passed object itself under a wider static type.
         this.result = (Result)result;
         this.id = id;
      }

      /**
       * Bit 1 for result, bit 2 for id; with mask 3 the copy is field for field equal to this
       * instance.
       */
      public static NoteResult.DeleteNote copy$default(NoteResult.DeleteNote source, Result result, String id, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         if ((mask & 2) != 0) {
            id = source.id;
         }

         // Null-checks the chosen result; the id may stay null.
         return source.copy(result, id);
      }

      @NotNull
      public final Result<Object> component1() {
         return this.result;
      }

      /**
       * Second component, which may be null.
       */
      @Nullable
      public final String component2() {
         return this.id;
      }

      /**
       * New value from the given result and id.
       */
      @NotNull
      public final NoteResult.DeleteNote copy(@NotNull Result<? extends Object> result, @Nullable String id) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.DeleteNote(result, id);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof NoteResult.DeleteNote) {
               NoteResult.DeleteNote that = (NoteResult.DeleteNote)other;
               // Both fields must match, with null ids counting as equal to each other.
               if (Intrinsics.areEqual(this.result, that.result) && Intrinsics.areEqual(this.id, that.id)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Nullable
      public final String getId() {
         return this.id;
      }

      @NotNull
      public final Result<Object> getResult() {
         return this.result;
      }

      /** The result and the deleted note's id under the names the screens read. */
      @NotNull
      public final Result<Object> getResultValue() {
         return this.result;
      }

      public final String getNoteId() {
         return this.id;
      }

      @Override
      public int hashCode() {
         // Null id contributes 0; otherwise the id's String hash is added to 31 times the result
         // hash.
         int hash = this.result.hashCode() * 31;
         String id = this.id;
         return hash + (id == null ? 0 : id.hashCode());
      }

      @Override
      @NotNull
      public String toString() {
         Result result = this.result;
         String id = this.id;
         // Prints as DeleteApiNote, not the class name.
         return "DeleteApiNote(result=" + result + ", id=" + id + ")";
      }
   }

   /**
    * Outcome of a request for recent note images, carrying only the typed Result.
    */
   public static final class FindLatelyNoteImages extends NoteResult {
      @NotNull
      public final Result<NoteImageParentData> result;

      public FindLatelyNoteImages(@NotNull Result<NoteImageParentData> result) {
         super(null);
         // Rejects a null result before assignment.
         Intrinsics.checkNotNullParameter(result, "result");
         this.result = result;
      }

      /**
       * Bit 1 reuses this instance's result in the new value.
       */
      public static NoteResult.FindLatelyNoteImages copy$default(NoteResult.FindLatelyNoteImages source, Result result, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         return source.copy(result);
      }

      /**
       * The only positional component, equal to getResult.
       */
      @NotNull
      public final Result<NoteImageParentData> component1() {
         return this.result;
      }

      /**
       * Returns a new value; this one is left unchanged.
       */
      @NotNull
      public final NoteResult.FindLatelyNoteImages copy(@NotNull Result<NoteImageParentData> result) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.FindLatelyNoteImages(result);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            // Equal only to another FindLatelyNoteImages with an equal result.
            return other instanceof NoteResult.FindLatelyNoteImages && Intrinsics.areEqual(this.result, ((NoteResult.FindLatelyNoteImages)other).result);
         } else {
            return true;
         }
      }

      @NotNull
      public final Result<NoteImageParentData> getResult() {
         return this.result;
      }

      @Override
      public int hashCode() {
         // Just the result's hash.
         return this.result.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         // Prints as FindLatelyApiNoteImages, which differs from the class name.
         return "FindLatelyApiNoteImages(result=" + this.result + ")";
      }
   }

   /**
    * Outcome of a like action on a comment: an untyped Result, the liked flag it was built with,
    * and a nullable id.
    */
   public static final class LikeComment extends NoteResult {
      @NotNull
      public final Result<Object> result;
      /**
       * Kept apart from result, so two values with equal results still differ when one has liked
       * true and the other false.
       */
      public final boolean liked;
      @Nullable
      public final String id;

      public LikeComment(@NotNull Result<? extends Object> result, boolean liked, @Nullable String id) {
         super(null);
         Intrinsics.checkNotNullParameter(result, "result");
         // Stores the given Result object itself under a wider static type.
         this.result = (Result)result;
         this.liked = liked;
         this.id = id;
      }

      // Default-argument constructor: bit 4 of mask leaves id null.
      public LikeComment(Result result, boolean liked, String id, int mask, DefaultConstructorMarker marker) {
         // Only bit 4 is read; bits 1 and 2 change nothing here, so result and liked are taken as
         // passed and result is still null-checked by the delegated constructor.
         this(result, liked, (mask & 4) != 0 ? null : id);
      }

      /**
       * Bits 1, 2 and 4 map to result, liked and id; for example mask 2 on an instance with liked
       * true keeps true even when false is passed, while mask 0 uses every argument as given.
       */
      public static NoteResult.LikeComment copy$default(NoteResult.LikeComment source, Result result, boolean liked, String id, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         if ((mask & 2) != 0) {
            liked = source.liked;
         }

         if ((mask & 4) != 0) {
            id = source.id;
         }

         // The final step re-checks result for null; liked and id are not checked.
         return source.copy(result, liked, id);
      }

      @NotNull
      public final Result<Object> component1() {
         return this.result;
      }

      /**
       * Components follow constructor order: result, liked, then the nullable id.
       */
      public final boolean component2() {
         return this.liked;
      }

      @Nullable
      public final String component3() {
         return this.id;
      }

      /**
       * New value; toggling the flag means passing the same result and id with the opposite liked
       * value.
       */
      @NotNull
      public final NoteResult.LikeComment copy(@NotNull Result<? extends Object> result, boolean liked, @Nullable String id) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.LikeComment(result, liked, id);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof NoteResult.LikeComment) {
               NoteResult.LikeComment that = (NoteResult.LikeComment)other;
               // Result, liked and id must all match, null ids counting as equal.
               if (Intrinsics.areEqual(this.result, that.result) && this.liked == that.liked && Intrinsics.areEqual(this.id, that.id)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Nullable
      public final String getId() {
         return this.id;
      }

      public final boolean getLiked() {
         return this.liked;
      }

      @NotNull
      public final Result<Object> getResult() {
         return this.result;
      }

      @Override
      public int hashCode() {
         // Boolean.hashCode gives 1231 for true and 1237 for false, so a liked value with result
         // hash h and a null id hashes to (31h + 1231) * 31 = 961h + 38161.
         int hash = (this.result.hashCode() * 31 + Boolean.hashCode(this.liked)) * 31;
         String id = this.id;
         int idHash;
         if (id == null) {
            idHash = 0;
         } else {
            idHash = id.hashCode();
         }

         return hash + idHash;
      }

      @Override
      @NotNull
      public String toString() {
         Result result = this.result;
         boolean liked = this.liked;
         String id = this.id;
         // Prints as LikeToComment, not the class name.
         return "LikeToComment(result=" + result + ", liked=" + liked + ", id=" + id + ")";
      }
   }

   /**
    * Outcome of a like action on a note, shaped like the comment version with result, liked flag
    * and nullable id, but never equal to it.
    */
   public static final class LikeNote extends NoteResult {
      @NotNull
      public final Result<Object> result;
      public final boolean liked;
      @Nullable
      public final String id;

      public LikeNote(@NotNull Result<? extends Object> result, boolean liked, @Nullable String id) {
         super(null);
         Intrinsics.checkNotNullParameter(result, "result");
         // Same object kept; the cast only widens its declared type.
         this.result = (Result)result;
         this.liked = liked;
         this.id = id;
      }

      // Default-argument constructor: bit 4 of mask leaves id null.
      public LikeNote(Result result, boolean liked, String id, int mask, DefaultConstructorMarker marker) {
         // Only the value 4 in mask matters, replacing the passed id with null; result and liked
         // always come from the arguments.
         this(result, liked, (mask & 4) != 0 ? null : id);
      }

      /**
       * Mask bits 1, 2 and 4 choose result, liked and id; mask 6 keeps liked and id and takes the
       * new result.
       */
      public static NoteResult.LikeNote copy$default(NoteResult.LikeNote source, Result result, boolean liked, String id, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         if ((mask & 2) != 0) {
            liked = source.liked;
         }

         if ((mask & 4) != 0) {
            id = source.id;
         }

         // Result passes the non-null check again on the way in.
         return source.copy(result, liked, id);
      }

      @NotNull
      public final Result<Object> component1() {
         return this.result;
      }

      /**
       * Second component is the flag, third the nullable id.
       */
      public final boolean component2() {
         return this.liked;
      }

      @Nullable
      public final String component3() {
         return this.id;
      }

      /**
       * Builds a new value; nothing on this instance changes.
       */
      @NotNull
      public final NoteResult.LikeNote copy(@NotNull Result<? extends Object> result, boolean liked, @Nullable String id) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.LikeNote(result, liked, id);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof NoteResult.LikeNote) {
               NoteResult.LikeNote that = (NoteResult.LikeNote)other;
               // All three fields must agree; two values differing only in liked are unequal.
               if (Intrinsics.areEqual(this.result, that.result) && this.liked == that.liked && Intrinsics.areEqual(this.id, that.id)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Nullable
      public final String getId() {
         return this.id;
      }

      public final boolean getLiked() {
         return this.liked;
      }

      @NotNull
      public final Result<Object> getResult() {
         return this.result;
      }

      /** The same reference as getResult, under the name the screens read. */
      @NotNull
      public final Result<Object> getResultValue() {
         return this.result;
      }

      /** The liked note's id under the name the screens read. */
      public final String getTargetId() {
         return this.id;
      }

      @Override
      public int hashCode() {
         // An unliked value with result hash h and null id hashes to (31h + 1237) * 31 = 961h +
         // 38347; a non-null id adds its String hash on top.
         int hash = (this.result.hashCode() * 31 + Boolean.hashCode(this.liked)) * 31;
         String id = this.id;
         int idHash;
         if (id == null) {
            idHash = 0;
         } else {
            idHash = id.hashCode();
         }

         return hash + idHash;
      }

      @Override
      @NotNull
      public String toString() {
         Result result = this.result;
         boolean liked = this.liked;
         String id = this.id;
         // Prints as LikeToApiNote, not the class name.
         return "LikeToApiNote(result=" + result + ", liked=" + liked + ", id=" + id + ")";
      }
   }

   /**
    * Outcome of a scenic marker query, carrying only the typed marker Result.
    */
   public static final class QueryScenicMarker extends NoteResult {
      @NotNull
      public final Result<ScenicMarkerData> result;

      public QueryScenicMarker(@NotNull Result<ScenicMarkerData> result) {
         super(null);
         // Rejects a null result before assignment.
         Intrinsics.checkNotNullParameter(result, "result");
         this.result = result;
      }

      /**
       * Bit 1 reuses this instance's result; the passed one is then ignored.
       */
      public static NoteResult.QueryScenicMarker copy$default(NoteResult.QueryScenicMarker source, Result result, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         return source.copy(result);
      }

      /**
       * The only component, the same reference as getResult and getResultValue.
       */
      @NotNull
      public final Result<ScenicMarkerData> component1() {
         return this.result;
      }

      /**
       * New value around the given result.
       */
      @NotNull
      public final NoteResult.QueryScenicMarker copy(@NotNull Result<ScenicMarkerData> result) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.QueryScenicMarker(result);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            // Equal only to another QueryScenicMarker with an equal result.
            return other instanceof NoteResult.QueryScenicMarker && Intrinsics.areEqual(this.result, ((NoteResult.QueryScenicMarker)other).result);
         } else {
            return true;
         }
      }

      @NotNull
      public final Result<ScenicMarkerData> getResult() {
         return this.result;
      }

      /** The same reference as getResult, under the name the screens read. */
      @NotNull
      public final Result<ScenicMarkerData> getResultValue() {
         return this.result;
      }

      @Override
      public int hashCode() {
         // Result's hash alone, matching equals.
         return this.result.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         // Label matches the class name.
         return "QueryScenicMarker(result=" + this.result + ")";
      }
   }

   /**
    * Outcome of a paged reply query: the reply list Result plus page number and page size.
    */
   public static final class QueryReplies extends NoteResult {
      @NotNull
      public final Result<NoteReplies> result;
      /**
       * Page fields are stored unchecked, so any int is accepted.
       */
      public final int pageNo;
      public final int pageSize;

      public QueryReplies(@NotNull Result<NoteReplies> result, int pageNo, int pageSize) {
         super(null);
         Intrinsics.checkNotNullParameter(result, "result");
         this.result = result;
         this.pageNo = pageNo;
         this.pageSize = pageSize;
      }

      /**
       * Bits 1, 2 and 4 choose result, pageNo and pageSize; mask 1 keeps the result and takes the
       * new page numbers, which fits reusing data under a different page label.
       */
      public static NoteResult.QueryReplies copy$default(NoteResult.QueryReplies source, Result result, int pageNo, int pageSize, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         if ((mask & 2) != 0) {
            pageNo = source.pageNo;
         }

         if ((mask & 4) != 0) {
            pageSize = source.pageSize;
         }

         // The chosen result goes through the non-null check once more.
         return source.copy(result, pageNo, pageSize);
      }

      @NotNull
      public final Result<NoteReplies> component1() {
         return this.result;
      }

      /**
       * Components 2 and 3 are pageNo and pageSize in constructor order.
       */
      public final int component2() {
         return this.pageNo;
      }

      public final int component3() {
         return this.pageSize;
      }

      /**
       * Returns a new value; this one stays as it was.
       */
      @NotNull
      public final NoteResult.QueryReplies copy(@NotNull Result<NoteReplies> result, int pageNo, int pageSize) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.QueryReplies(result, pageNo, pageSize);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof NoteResult.QueryReplies) {
               NoteResult.QueryReplies that = (NoteResult.QueryReplies)other;
               // All three fields must match, and only another QueryReplies can.
               if (Intrinsics.areEqual(this.result, that.result) && this.pageNo == that.pageNo && this.pageSize == that.pageSize) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public final int getPageNo() {
         return this.pageNo;
      }

      public final int getPageSize() {
         return this.pageSize;
      }

      @NotNull
      public final Result<NoteReplies> getResult() {
         return this.result;
      }

      @Override
      public int hashCode() {
         // With result hash h, pageNo 3 and pageSize 15 this gives (31h + 3) * 31 + 15 = 961h +
         // 108.
         return (this.result.hashCode() * 31 + Integer.hashCode(this.pageNo)) * 31 + Integer.hashCode(this.pageSize);
      }

      @Override
      @NotNull
      public String toString() {
         Result result = this.result;
         int pageNo = this.pageNo;
         int pageSize = this.pageSize;
         // Result prints through its own toString.
         return "QueryReplies(result=" + result + ", pageNo=" + pageNo + ", pageSize=" + pageSize + ")";
      }
   }

   /**
    * Holds only an untyped Result with no id, so this value alone does not say which comment it
    * concerns.
    */
   public static final class TopComment extends NoteResult {
      @NotNull
      public final Result<Object> result;

      public TopComment(@NotNull Result<? extends Object> result) {
         super(null);
         Intrinsics.checkNotNullParameter(result, "result");
         // The same object is stored under a wider static type.
         this.result = (Result)result;
      }

      /**
       * Bit 1 reuses this instance's result.
       */
      public static NoteResult.TopComment copy$default(NoteResult.TopComment source, Result result, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         return source.copy(result);
      }

      /**
       * Same value as getResult.
       */
      @NotNull
      public final Result<Object> component1() {
         return this.result;
      }

      /**
       * New instance around the given result.
       */
      @NotNull
      public final NoteResult.TopComment copy(@NotNull Result<? extends Object> result) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.TopComment(result);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            // Equal only to another TopComment with an equal result.
            return other instanceof NoteResult.TopComment && Intrinsics.areEqual(this.result, ((NoteResult.TopComment)other).result);
         } else {
            return true;
         }
      }

      @NotNull
      public final Result<Object> getResult() {
         return this.result;
      }

      @Override
      public int hashCode() {
         // Just the result's hash.
         return this.result.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         // Label matches the class name.
         return "TopComment(result=" + this.result + ")";
      }
   }

   /**
    * Same fields as QueryNotes, a note list Result plus page number and size, but a separate
    * class, so the two never compare equal even with identical fields.
    */
   public static final class QueryScenicNotes extends NoteResult {
      @NotNull
      public final Result<NoteListData> result;
      /**
       * Neither page field is range-checked.
       */
      public final int pageNo;
      public final int pageSize;

      public QueryScenicNotes(@NotNull Result<NoteListData> result, int pageNo, int pageSize) {
         super(null);
         Intrinsics.checkNotNullParameter(result, "result");
         this.result = result;
         this.pageNo = pageNo;
         this.pageSize = pageSize;
      }

      /**
       * Bits 1, 2 and 4 choose result, pageNo and pageSize, as in the other paged outcomes.
       */
      public static NoteResult.QueryScenicNotes copy$default(NoteResult.QueryScenicNotes source, Result result, int pageNo, int pageSize, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         if ((mask & 2) != 0) {
            pageNo = source.pageNo;
         }

         if ((mask & 4) != 0) {
            pageSize = source.pageSize;
         }

         // Re-checks the chosen result for null.
         return source.copy(result, pageNo, pageSize);
      }

      @NotNull
      public final Result<NoteListData> component1() {
         return this.result;
      }

      /**
       * Components 2 and 3 are pageNo and pageSize.
       */
      public final int component2() {
         return this.pageNo;
      }

      public final int component3() {
         return this.pageSize;
      }

      /**
       * New value; this instance is not changed.
       */
      @NotNull
      public final NoteResult.QueryScenicNotes copy(@NotNull Result<NoteListData> result, int pageNo, int pageSize) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.QueryScenicNotes(result, pageNo, pageSize);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof NoteResult.QueryScenicNotes) {
               NoteResult.QueryScenicNotes that = (NoteResult.QueryScenicNotes)other;
               // All three fields must match, and only a QueryScenicNotes qualifies.
               if (Intrinsics.areEqual(this.result, that.result) && this.pageNo == that.pageNo && this.pageSize == that.pageSize) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public final int getPageNo() {
         return this.pageNo;
      }

      public final int getPageSize() {
         return this.pageSize;
      }

      @NotNull
      public final Result<NoteListData> getResult() {
         return this.result;
      }

      /** The result, page number and page size under the names the screens read. */
      @NotNull
      public final Result<NoteListData> getResultValue() {
         return this.result;
      }

      /**
       * Returns pageNo itself and getSize returns pageSize, with no offset or conversion applied.
       */
      public final int getPage() {
         return this.pageNo;
      }

      public final int getSize() {
         return this.pageSize;
      }

      @Override
      public int hashCode() {
         // Same formula as the other paged outcomes: 961 times the result hash, plus 31 times
         // pageNo, plus pageSize, wrapping on int overflow.
         return (this.result.hashCode() * 31 + Integer.hashCode(this.pageNo)) * 31 + Integer.hashCode(this.pageSize);
      }

      @Override
      @NotNull
      public String toString() {
         Result result = this.result;
         int pageNo = this.pageNo;
         int pageSize = this.pageSize;
         // Label matches the class name.
         return "QueryScenicNotes(result=" + result + ", pageNo=" + pageNo + ", pageSize=" + pageSize + ")";
      }
   }

   /**
    * Outcome of a like action on a reply: an untyped Result, the liked flag and a nullable id.
    */
   public static final class LikeReply extends NoteResult {
      @NotNull
      public final Result<Object> result;
      public final boolean liked;
      @Nullable
      public final String id;

      public LikeReply(@NotNull Result<? extends Object> result, boolean liked, @Nullable String id) {
         super(null);
         Intrinsics.checkNotNullParameter(result, "result");
         // Same object stored; only the declared type widens.
         this.result = (Result)result;
         this.liked = liked;
         this.id = id;
      }

      // Default-argument constructor: bit 4 of mask leaves id null.
      public LikeReply(Result result, boolean liked, String id, int mask, DefaultConstructorMarker marker) {
         // Only the value 4 in mask is read, and it forces id to null; result still passes the
         // null check of the delegated constructor.
         this(result, liked, (mask & 4) != 0 ? null : id);
      }

      /**
       * Bits 1, 2 and 4 pick result, liked and id; mask 4 with a new id keeps the old id.
       */
      public static NoteResult.LikeReply copy$default(NoteResult.LikeReply source, Result result, boolean liked, String id, int mask, Object marker) {
         if ((mask & 1) != 0) {
            result = source.result;
         }

         if ((mask & 2) != 0) {
            liked = source.liked;
         }

         if ((mask & 4) != 0) {
            id = source.id;
         }

         // Result is null-checked again; liked and id are used as chosen.
         return source.copy(result, liked, id);
      }

      @NotNull
      public final Result<Object> component1() {
         return this.result;
      }

      /**
       * Second component is liked, third the nullable id.
       */
      public final boolean component2() {
         return this.liked;
      }

      @Nullable
      public final String component3() {
         return this.id;
      }

      /**
       * New value built from the given three fields.
       */
      @NotNull
      public final NoteResult.LikeReply copy(@NotNull Result<? extends Object> result, boolean liked, @Nullable String id) {
         Intrinsics.checkNotNullParameter(result, "result");
         return new NoteResult.LikeReply(result, liked, id);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof NoteResult.LikeReply) {
               NoteResult.LikeReply that = (NoteResult.LikeReply)other;
               // Result, liked and id must all agree; a LikeComment with the same fields is still
               // unequal.
               if (Intrinsics.areEqual(this.result, that.result) && this.liked == that.liked && Intrinsics.areEqual(this.id, that.id)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Nullable
      public final String getId() {
         return this.id;
      }

      public final boolean getLiked() {
         return this.liked;
      }

      @NotNull
      public final Result<Object> getResult() {
         return this.result;
      }

      @Override
      public int hashCode() {
         // The liked flag adds 1231 or 1237 before the final multiply by 31, then the id hash or 0
         // for a null id is added.
         int hash = (this.result.hashCode() * 31 + Boolean.hashCode(this.liked)) * 31;
         String id = this.id;
         int idHash;
         if (id == null) {
            idHash = 0;
         } else {
            idHash = id.hashCode();
         }

         return hash + idHash;
      }

      @Override
      @NotNull
      public String toString() {
         Result result = this.result;
         boolean liked = this.liked;
         String id = this.id;
         // Prints as LikeToReply, not the class name.
         return "LikeToReply(result=" + result + ", liked=" + liked + ", id=" + id + ")";
      }
   }
}
