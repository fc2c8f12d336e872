/*
 * Defines immutable event values for a note's detail screen: loaded note content, comment pages,
 * relation and share results, and user actions on comments and replies such as likes, deletes,
 * long clicks, audio and image taps, and toasts. Each event is a final nested subclass of
 * CommentEvent whose public final fields are assigned once in its constructor and never change
 * afterwards. equals and hashCode compare every field in declared order, so two events with equal
 * contents are interchangeable in sets, maps or distinct-until-changed streams. copy builds a
 * fresh instance from explicit arguments, and copy$default picks, per mask bit, between each
 * argument and the source's field before calling copy. Apart from the shared
 * OnMessageDelete.INSTANCE, no state is shared between events.
 */
package app.note.detail;

import android.net.Uri;

import kotlin.Pair;

import com.melrinix.model.data.NoteComment;
import com.melrinix.model.data.NoteData;
import com.melrinix.model.data.NoteReply;
import com.melrinix.model.data.ShareData;
import com.melrinix.model.data.SocialPublishUser;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.Objects;

import app.push2.Result;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Events about a note's content, comments and replies. Each copy$default builds a copy in which
 * the fields whose bit is set in mask keep the source's values.
 */
public abstract class CommentEvent {

    /**
     * Carries a single flag, so equality and hashing depend on that boolean alone; two events
     * built with the same value are equal.
     */
    public static final class OnMessageCommentsMore extends CommentEvent {
        public final boolean isLiked;

        public OnMessageCommentsMore(boolean isLiked) {
            this.isLiked = isLiked;
        }

        public final boolean component1() {
            return isLiked;
        }

        @NonNull
        public final OnMessageCommentsMore copy(boolean isLiked) {
            return new OnMessageCommentsMore(isLiked);
        }

        /**
         * Bit 1 is the only bit read: with mask 1 the passed isLiked is ignored and the copy takes
         * source.isLiked, while with mask 0 the passed value is used as given.
         */
        public static OnMessageCommentsMore copy$default(OnMessageCommentsMore source, boolean isLiked, int mask, Object marker) {
            if ((mask & 1) != 0) {
                isLiked = source.isLiked;
            }

            return source.copy(isLiked);
        }

        /**
         * Delegates to component1, so this accessor, component1 and the public field always report
         * the same value.
         */
        public final boolean isLikedValue() { return component1(); }

        @NonNull
        public String toString() {
            return "OnMessageCommentsMore(result=" + this.isLiked + ')';
        }

        public int hashCode() {
            // Boolean.hashCode yields 1231 for true and 1237 for false, so each flag value maps to
            // one fixed hash, which agrees with equals comparing only the flag.
            return Boolean.hashCode(isLiked);
        }

        /**
         * The instanceof check keeps an OnClickLiked holding the same flag from ever comparing
         * equal to this type, even though both classes have the same shape.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnMessageCommentsMore)) {
                return false;
            } else {
                OnMessageCommentsMore that = (OnMessageCommentsMore) other;
                return isLiked == that.isLiked;
            }
        }
    }

    /**
     * Wraps a Result whose payload pairs a Boolean with a list of NoteComment; equality and
     * hashing delegate entirely to that Result's own equals and hashCode.
     */
    public static final class OnMessageComments extends CommentEvent {
        @NonNull
        public final Result<Pair<Boolean, List<NoteComment>>> result;

        @NonNull
        public final Result<Pair<Boolean, List<NoteComment>>> getResultValue() {
            return result;
        }

        @NonNull
        public final Result<Pair<Boolean, List<NoteComment>>> component1() {
            return result;
        }

        @NonNull
        public final OnMessageComments copy(@NonNull Result<? extends Pair<Boolean, ? extends List<NoteComment>>> result) {
            return new OnMessageComments(result);
        }

        /**
         * The parameter is a raw Result, so any Result can pass through when bit 1 is clear; when
         * bit 1 is set the passed value is discarded and source.result is reused.
         */
        public static OnMessageComments copy$default(OnMessageComments source, Result result, int mask, Object marker) {
            if ((mask & 1) != 0) {
                result = source.result;
            }

            return source.copy(result);
        }

        @NonNull
        public String toString() {
            return "OnMessageComments(result=" + this.result + ')';
        }

        public int hashCode() {
            // The hash is exactly the Result's hash; the constructor does not check for null, so
            // an instance built with null would throw NullPointerException here.
            return this.result.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnMessageComments)) {
                return false;
            } else {
                OnMessageComments that = (OnMessageComments) other;
                // Objects.equals lets a null result on either side compare without throwing, even
                // though the field is annotated as non-null.
                return Objects.equals(this.result, that.result);
            }
        }

        public OnMessageComments(@NonNull Result<? extends Pair<Boolean, ? extends List<NoteComment>>> result) {
            super();
            // Casting through the raw Result lets a Result typed with a wildcard list be stored
            // under the field's exact declared type; generics are erased, so no element check
            // happens at runtime.
            this.result = (Result<Pair<Boolean, List<NoteComment>>>) (Result) result;
        }
    }

    /**
     * Holds a Result of String; like the other Result-carrying events, its equality depends on
     * Result's equals, which is defined outside this code.
     */
    public static final class OnNoteRelation extends CommentEvent {
        @NonNull
        public final Result<String> result;

        @NonNull
        public final Result<String> getResultValue() {
            return result;
        }

        @NonNull
        public final Result<String> component1() {
            return result;
        }

        @NonNull
        public final OnNoteRelation copy(@NonNull Result<String> result) {
            return new OnNoteRelation(result);
        }

        /**
         * With mask 1 the copy reuses source.result; with mask 0 the passed Result is used,
         * whatever its type argument, because the parameter is raw.
         */
        public static OnNoteRelation copy$default(OnNoteRelation source, Result result, int mask, Object marker) {
            if ((mask & 1) != 0) {
                result = source.result;
            }

            return source.copy(result);
        }

        @NonNull
        public String toString() {
            return "OnNoteRelation(result=" + this.result + ')';
        }

        public int hashCode() {
            // The hash is the Result's own hash, matching equals, which compares only this one
            // field.
            return this.result.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnNoteRelation)) {
                return false;
            } else {
                OnNoteRelation that = (OnNoteRelation) other;
                return Objects.equals(this.result, that.result);
            }
        }

        public OnNoteRelation(@NonNull Result<String> result) {
            super();
            this.result = result;
        }
    }

    /**
     * The list is nullable and kept by reference, so later changes to the caller's list also
     * change this event's equality and hash.
     */
    public static final class OnAddMessageComments extends CommentEvent {
        @Nullable
        public final List<NoteComment> result;

        @Nullable
        public final List<NoteComment> getResultValue() {
            return result;
        }

        @Nullable
        public final List<NoteComment> component1() {
            return result;
        }

        @NonNull
        public final OnAddMessageComments copy(@Nullable List<NoteComment> result) {
            return new OnAddMessageComments(result);
        }

        /**
         * source.result is cast to the raw List so it can be assigned to the raw parameter; with
         * mask 0 the passed list, including null, goes to copy unchanged.
         */
        public static OnAddMessageComments copy$default(OnAddMessageComments source, List result, int mask, Object marker) {
            if ((mask & 1) != 0) {
                result = (List) source.result;
            }

            return source.copy(result);
        }

        @NonNull
        public String toString() {
            return "OnAddMessageComments(result=" + this.result + ')';
        }

        public int hashCode() {
            // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so
            // an event with null and one with an empty list differ.
            return this.result == null ? 0 : this.result.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnAddMessageComments)) {
                return false;
            } else {
                OnAddMessageComments that = (OnAddMessageComments) other;
                // Two null lists compare equal here, and under the List contract lists of
                // different implementations holding equal elements in the same order also compare
                // equal.
                return Objects.equals(result, that.result);
            }
        }

        public OnAddMessageComments(@Nullable List<NoteComment> result) {
            super();
            this.result = result;
        }
    }

    /**
     * Has no fields, so every instance carries the same information; INSTANCE is a shared value
     * callers can reuse instead of allocating.
     */
    public static final class OnMessageDelete extends CommentEvent {

        @NonNull
        public static final OnMessageDelete INSTANCE = new OnMessageDelete();

        /**
         * The constructor stays public, so instances other than INSTANCE can exist; equals below
         * treats them all as the same value.
         */
        public OnMessageDelete() {
        }

        public boolean equals(@Nullable Object other) {
            // Matches by type rather than identity, so new OnMessageDelete() equals INSTANCE and
            // comparisons work whichever instance a caller holds.
            return this == other || other instanceof OnMessageDelete;
        }

        public int hashCode() {
            // A fixed constant is enough because every instance is equal to every other, which
            // keeps the hash consistent with equals.
            return -251862985;
        }

        @NonNull
        public String toString() {
            // With no fields to show, the text is the bare type name without the parentheses the
            // other events add.
            return "OnMessageDelete";
        }

    }

    /**
     * Carries a Result of NoteData; the field is non-null by annotation, and equals and hashCode
     * both go through that Result.
     */
    public static final class OnMessageContent extends CommentEvent {
        @NonNull
        public final Result<NoteData> result;

        @NonNull
        public final Result<NoteData> getResultValue() {
            return result;
        }

        @NonNull
        public final Result<NoteData> component1() {
            return result;
        }

        @NonNull
        public final OnMessageContent copy(@NonNull Result<NoteData> result) {
            return new OnMessageContent(result);
        }

        /**
         * Bit 1 alone decides: mask 1 reuses source.result, mask 0 takes the passed raw Result.
         */
        public static OnMessageContent copy$default(OnMessageContent source, Result result, int mask, Object marker) {
            if ((mask & 1) != 0) {
                result = source.result;
            }

            return source.copy(result);
        }

        @NonNull
        public String toString() {
            return "OnMessageContent(result=" + this.result + ')';
        }

        public int hashCode() {
            // Returns the Result's hash directly, in line with equals comparing only this field.
            return this.result.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnMessageContent)) {
                return false;
            } else {
                OnMessageContent that = (OnMessageContent) other;
                return Objects.equals(result, that.result);
            }
        }

        public OnMessageContent(@NonNull Result<NoteData> result) {
            super();
            this.result = result;
        }
    }

    /**
     * Same single-flag layout as OnMessageCommentsMore, but the instanceof check in equals keeps
     * the two types from ever matching each other.
     */
    public static final class OnClickLiked extends CommentEvent {
        public final boolean isLiked;

        public OnClickLiked(boolean isLiked) {
            this.isLiked = isLiked;
        }

        public final boolean component1() {
            return isLiked;
        }

        @NonNull
        public final OnClickLiked copy(boolean isLiked) {
            return new OnClickLiked(isLiked);
        }

        /**
         * For example, copy$default(source, false, 1, null) on a source holding true returns an
         * event holding true, because bit 1 makes it take the source's flag.
         */
        public static OnClickLiked copy$default(OnClickLiked source, boolean isLiked, int mask, Object marker) {
            if ((mask & 1) != 0) {
                isLiked = source.isLiked;
            }

            return source.copy(isLiked);
        }

        public final boolean isLikedValue() { return component1(); }

        @NonNull
        public String toString() {
            return "OnClickLiked(isLiked=" + this.isLiked + ')';
        }

        public int hashCode() {
            // Hashes to 1231 when isLiked is true and 1237 when it is false.
            return Boolean.hashCode(isLiked);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnClickLiked)) {
                return false;
            } else {
                OnClickLiked that = (OnClickLiked) other;
                return isLiked == that.isLiked;
            }
        }
    }

    /**
     * Carries a Result of ShareData; equality and hash go entirely through that Result.
     */
    public static final class OnUserShare extends CommentEvent {
        @NonNull
        public final Result<ShareData> result;

        @NonNull
        public final Result<ShareData> getResultValue() {
            return result;
        }

        @NonNull
        public final Result<ShareData> component1() {
            return result;
        }

        @NonNull
        public final OnUserShare copy(@NonNull Result<ShareData> result) {
            return new OnUserShare(result);
        }

        /**
         * Mask 1 reuses source.result; any other mask without bit 1 takes the passed raw Result as
         * it stands.
         */
        public static OnUserShare copy$default(OnUserShare source, Result result, int mask, Object marker) {
            if ((mask & 1) != 0) {
                result = source.result;
            }

            return source.copy(result);
        }

        @NonNull
        public String toString() {
            return "OnUserShare(result=" + this.result + ')';
        }

        public int hashCode() {
            // Matches equals, which compares only result.
            return this.result.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnUserShare)) {
                return false;
            } else {
                OnUserShare that = (OnUserShare) other;
                return Objects.equals(result, that.result);
            }
        }

        public OnUserShare(@NonNull Result<ShareData>  result) {
            super();
            this.result = result;
        }
    }

    /**
     * Pairs a String with a list of NoteReply and adds isLocalAdd; both fields take part in equals
     * and hashCode, so the same pair with a different flag is a different event.
     */
    public static final class OnCommentsReply extends CommentEvent {
        @NonNull
        public final Pair<String, List<NoteReply>> result;
        /**
         * Set only by the constructors; through the mask constructor it becomes false whenever bit
         * 2 is set, regardless of the argument.
         */
        public final boolean isLocalAdd;

        @NonNull
        public final Pair<String, List<NoteReply>> getResultValue() {
            return result;
        }

        public final boolean isLocalAddValue() {
            return isLocalAdd;
        }

        @NonNull
        public final Pair<String, List<NoteReply>> component1() {
            return result;
        }

        public final boolean component2() {
            return isLocalAdd;
        }

        @NonNull
        public final OnCommentsReply copy(@NonNull Pair<String, ? extends List<NoteReply>> result, boolean isLocalAdd) {
            return new OnCommentsReply(result, isLocalAdd);
        }

        /**
         * Each field has its own bit: mask 2 keeps source.isLocalAdd but takes the passed pair,
         * mask 1 does the reverse, and mask 3 reproduces the source's values.
         */
        public static OnCommentsReply copy$default(OnCommentsReply source, Pair result, boolean isLocalAdd, int mask, Object marker) {
            if ((mask & 1) != 0) {
                result = source.result;
            }

            if ((mask & 2) != 0) {
                isLocalAdd = source.isLocalAdd;
            }

            return source.copy(result, isLocalAdd);
        }

        @NonNull
        public String toString() {
            return "OnCommentsReply(result=" + this.result + ", isLocalAdd=" + this.isLocalAdd + ')';
        }

        public int hashCode() {
            // Starts from the pair's hash and folds in the flag with the usual factor of 31;
            // flipping isLocalAdd between true and false shifts the result by 1237 minus 1231,
            // that is 6.
            int hash = this.result.hashCode();
            hash = hash * 31 + Boolean.hashCode(this.isLocalAdd);
            return hash;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnCommentsReply)) {
                return false;
            } else {
                OnCommentsReply that = (OnCommentsReply) other;
                // Both conditions must hold; the cheap flag comparison runs only after the pair
                // comparison succeeds.
                return Objects.equals(this.result, that.result) && this.isLocalAdd == that.isLocalAdd;
            }
        }

        public OnCommentsReply(@NonNull Pair<String, ? extends List<NoteReply>> result, boolean isLocalAdd) {
            super();
            // The cast narrows the wildcard list type to the field's exact type; it is unchecked,
            // so the list's elements are stored as the caller supplied them.
            this.result = (Pair<String, List<NoteReply>>) result;
            this.isLocalAdd = isLocalAdd;
        }

        // isLocalAdd defaults to false when bit 2 of mask is set.
        public OnCommentsReply(Pair result, boolean isLocalAdd, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 is read here; result is forwarded untouched, so callers on this path
            // still pass the pair themselves.
            this(result, (mask & 2) != 0 ? false : isLocalAdd);
        }

    }

    /**
     * Holds an image string and a local Uri, both nullable; either may be absent, and both count
     * toward equality and hashing.
     */
    public static final class OnCommentsClickImage extends CommentEvent {
        @Nullable
        public final String image;
        @Nullable
        public final Uri localImageUri;

        @Nullable
        public final String getImageValue() {
            return image;
        }

        @Nullable
        public final Uri getLocalImageUriValue() {
            return localImageUri;
        }

        @Nullable
        public final String component1() {
            return image;
        }

        @Nullable
        public final Uri component2() {
            return localImageUri;
        }

        @NonNull
        public final OnCommentsClickImage copy(@Nullable String image, @Nullable Uri localImageUri) {
            return new OnCommentsClickImage(image, localImageUri);
        }

        /**
         * Bits 1 and 2 map to image and localImageUri; for instance mask 2 keeps the source's Uri
         * while taking the passed image string, even a null one.
         */
        public static OnCommentsClickImage copy$default(OnCommentsClickImage source, String image, Uri localImageUri, int mask, Object marker) {
            if ((mask & 1) != 0) {
                image = source.image;
            }

            if ((mask & 2) != 0) {
                localImageUri = source.localImageUri;
            }

            return source.copy(image, localImageUri);
        }

        @NonNull
        public String toString() {
            return "OnCommentsClickImage(image=" + this.image + ", localImageUri=" + this.localImageUri + ')';
        }

        public int hashCode() {
            // Null fields contribute 0, so an event with both fields null hashes to 0, and one
            // with only a Uri hashes to that Uri's hash.
            int hash = this.image == null ? 0 : this.image.hashCode();
            hash = hash * 31 + (this.localImageUri == null ? 0 : this.localImageUri.hashCode());
            return hash;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnCommentsClickImage)) {
                return false;
            } else {
                OnCommentsClickImage that = (OnCommentsClickImage) other;
                // Objects.equals makes two null images or two null Uris count as matching, so
                // events with both fields null are equal.
                return Objects.equals(image, that.image) && Objects.equals(localImageUri, that.localImageUri);
            }
        }

        public OnCommentsClickImage(@Nullable String image, @Nullable Uri localImageUri) {
            super();
            this.image = image;
            this.localImageUri = localImageUri;
        }

        // localImageUri defaults to null when bit 2 of mask is set.
        public OnCommentsClickImage(String image, Uri localImageUri, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 is checked, so image is always taken from the argument while the Uri
            // falls back to null when that bit is set.
            this(image, (mask & 2) != 0 ? null : localImageUri);
        }
    }

    /**
     * Identifies a comment by a non-null id and carries a remote and a local audio address, either
     * of which may be null.
     */
    public static final class OnCommentAudioClick extends CommentEvent {
        @NonNull
        public final String commentId;
        @Nullable
        public final String audioUrl;
        @Nullable
        public final String audioLocalUrl;

        @NonNull
        public final String getCommentIdValue() {
            return commentId;
        }

        @Nullable
        public final String getAudioUrlValue() {
            return audioUrl;
        }

        /**
         * Returns the audioLocalUrl field, the same value component3 returns.
         */
        @Nullable
        public final String getLocalAudioUrl() {
            return audioLocalUrl;
        }

        @NonNull
        public final String component1() {
            return commentId;
        }

        @Nullable
        public final String component2() {
            return audioUrl;
        }

        @Nullable
        public final String component3() {
            return audioLocalUrl;
        }

        @NonNull
        public final OnCommentAudioClick copy(@NonNull String commentId, @Nullable String audioUrl, @Nullable String audioLocalUrl) {
            return new OnCommentAudioClick(commentId, audioUrl, audioLocalUrl);
        }

        /**
         * Bits 1, 2 and 4 map to commentId, audioUrl and audioLocalUrl in that order; mask 6, for
         * example, keeps both audio addresses from the source and takes only the passed commentId.
         */
        public static OnCommentAudioClick copy$default(OnCommentAudioClick source, String commentId, String audioUrl, String audioLocalUrl, int mask, Object marker) {
            if ((mask & 1) != 0) {
                commentId = source.commentId;
            }

            if ((mask & 2) != 0) {
                audioUrl = source.audioUrl;
            }

            if ((mask & 4) != 0) {
                audioLocalUrl = source.audioLocalUrl;
            }

            return source.copy(commentId, audioUrl, audioLocalUrl);
        }

        @NonNull
        public String toString() {
            return "OnCommentAudioClick(commentId=" + this.commentId + ", audioUrl=" + this.audioUrl + ", audioLocalUrl=" + this.audioLocalUrl + ')';
        }

        public int hashCode() {
            // Folds the three fields with the factor 31 in declared order, using 0 for either null
            // address, so only commentId must be non-null for this to succeed.
            int hash = this.commentId.hashCode();
            hash = hash * 31 + (this.audioUrl == null ? 0 : this.audioUrl.hashCode());
            hash = hash * 31 + (this.audioLocalUrl == null ? 0 : this.audioLocalUrl.hashCode());
            return hash;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnCommentAudioClick)) {
                return false;
            } else {
                OnCommentAudioClick that = (OnCommentAudioClick) other;
                // All three fields must match; a change in just the local address makes two events
                // unequal.
                return Objects.equals(this.commentId, that.commentId) && Objects.equals(this.audioUrl, that.audioUrl) && Objects.equals(this.audioLocalUrl, that.audioLocalUrl);
            }
        }

        public OnCommentAudioClick(@NonNull String commentId, @Nullable String audioUrl, @Nullable String audioLocalUrl) {
            super();
            this.commentId = commentId;
            this.audioUrl = audioUrl;
            this.audioLocalUrl = audioLocalUrl;
        }
    }

    /**
     * Carries a comment id and a reply id, both non-null, plus optional remote and local audio
     * addresses for that reply.
     */
    public static final class OnReplyAudioClick extends CommentEvent {
        @NonNull
        public final String commentId;
        @NonNull
        public final String replyId;
        @Nullable
        public final String audioUrl;
        @Nullable
        public final String audioLocalUrl;

        @NonNull
        public final String getCommentIdValue() {
            return commentId;
        }

        @NonNull
        public final String getReplyIdValue() {
            return replyId;
        }

        @Nullable
        public final String getAudioUrlValue() {
            return audioUrl;
        }

        @Nullable
        public final String getAudioLocalUrlValue() {
            return audioLocalUrl;
        }

        @NonNull
        public final String component1() {
            return commentId;
        }

        @NonNull
        public final String component2() {
            return replyId;
        }

        @Nullable
        public final String component3() {
            return audioUrl;
        }

        @Nullable
        public final String component4() {
            return audioLocalUrl;
        }

        @NonNull
        public final OnReplyAudioClick copy(@NonNull String commentId, @NonNull String replyId, @Nullable String audioUrl, @Nullable String audioLocalUrl) {
            return new OnReplyAudioClick(commentId, replyId, audioUrl, audioLocalUrl);
        }

        /**
         * Bits 1, 2, 4 and 8 follow field order; mask 8, for example, keeps only audioLocalUrl
         * from the source, and mask 15 reproduces the source's values.
         */
        public static OnReplyAudioClick copy$default(OnReplyAudioClick source, String commentId, String replyId, String audioUrl, String audioLocalUrl, int mask, Object marker) {
            if ((mask & 1) != 0) {
                commentId = source.commentId;
            }

            if ((mask & 2) != 0) {
                replyId = source.replyId;
            }

            if ((mask & 4) != 0) {
                audioUrl = source.audioUrl;
            }

            if ((mask & 8) != 0) {
                audioLocalUrl = source.audioLocalUrl;
            }

            return source.copy(commentId, replyId, audioUrl, audioLocalUrl);
        }

        @NonNull
        public String toString() {
            return "OnReplyAudioClick(commentId=" + this.commentId + ", replyId=" + this.replyId + ", audioUrl=" + this.audioUrl + ", audioLocalUrl=" + this.audioLocalUrl + ')';
        }

        public int hashCode() {
            // Two non-null ids feed the hash first, then each address, with a null address adding
            // 0 before the next multiply by 31.
            int hash = this.commentId.hashCode();
            hash = hash * 31 + this.replyId.hashCode();
            hash = hash * 31 + (this.audioUrl == null ? 0 : this.audioUrl.hashCode());
            hash = hash * 31 + (this.audioLocalUrl == null ? 0 : this.audioLocalUrl.hashCode());
            return hash;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnReplyAudioClick)) {
                return false;
            } else {
                OnReplyAudioClick that = (OnReplyAudioClick) other;
                // The ids are compared by position, so swapping commentId and replyId yields an
                // event that is not equal.
                return Objects.equals(commentId, that.commentId) && Objects.equals(replyId, that.replyId) && Objects.equals(audioUrl, that.audioUrl) && Objects.equals(audioLocalUrl, that.audioLocalUrl);
            }
        }

        public OnReplyAudioClick(@NonNull String commentId, @NonNull String replyId, @Nullable String audioUrl, @Nullable String audioLocalUrl) {
            super();
            this.commentId = commentId;
            this.replyId = replyId;
            this.audioUrl = audioUrl;
            this.audioLocalUrl = audioLocalUrl;
        }
    }

    /**
     * Names the comment to delete by id only; equality and hash follow that string.
     */
    public static final class OnCommentsDelete extends CommentEvent {
        @NonNull
        public final String commentId;

        @NonNull
        public final String getCommentIdValue() {
            return commentId;
        }

        @NonNull
        public final String component1() {
            return commentId;
        }

        @NonNull
        public final OnCommentsDelete copy(@NonNull String commentId) {
            return new OnCommentsDelete(commentId);
        }

        /**
         * Mask 1 keeps source.commentId; mask 0 takes the passed string.
         */
        public static OnCommentsDelete copy$default(OnCommentsDelete source, String commentId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                commentId = source.commentId;
            }

            return source.copy(commentId);
        }

        @NonNull
        public String toString() {
            return "OnCommentsDelete(commentId=" + this.commentId + ')';
        }

        public int hashCode() {
            // For example, a commentId of "a" gives the String hash 97.
            return this.commentId.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnCommentsDelete)) {
                return false;
            } else {
                OnCommentsDelete that = (OnCommentsDelete) other;
                return Objects.equals(this.commentId, that.commentId);
            }
        }

        public OnCommentsDelete(@NonNull String commentId) {
            super();
            this.commentId = commentId;
        }
    }

    /**
     * Carries a whole NoteComment rather than an id, so equality and hashing depend on
     * NoteComment's own equals and hashCode.
     */
    public static final class OnCommentsLongClick extends CommentEvent {
        @NonNull
        public final NoteComment result;

        @NonNull
        public final NoteComment getResultValue() {
            return result;
        }

        @NonNull
        public final NoteComment component1() {
            return result;
        }

        @NonNull
        public final OnCommentsLongClick copy(@NonNull NoteComment result) {
            return new OnCommentsLongClick(result);
        }

        /**
         * With mask 1 the copy shares the source's NoteComment object; nothing here copies it
         * deeply.
         */
        public static OnCommentsLongClick copy$default(OnCommentsLongClick source, NoteComment result, int mask, Object marker) {
            if ((mask & 1) != 0) {
                result = source.result;
            }

            return source.copy(result);
        }

        @NonNull
        public String toString() {
            return "OnCommentsLongClick(result=" + this.result + ')';
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnCommentsLongClick)) {
                return false;
            } else {
                OnCommentsLongClick that = (OnCommentsLongClick) other;
                return Objects.equals(this.result, that.result);
            }
        }

        public OnCommentsLongClick(@NonNull NoteComment result) {
            super();
            this.result = result;
        }
    }

    /**
     * Addresses one reply inside one comment by the pair of ids; both are needed to name the
     * reply.
     */
    public static final class OnReplyDelete extends CommentEvent {
        @NonNull
        public final String commentId;
        @NonNull
        public final String replyId;

        @NonNull
        public final String getCommentIdValue() {
            return commentId;
        }

        @NonNull
        public final String getReplyIdValue() {
            return replyId;
        }

        @NonNull
        public final String component1() {
            return commentId;
        }

        @NonNull
        public final String component2() {
            return replyId;
        }

        @NonNull
        public final OnReplyDelete copy(@NonNull String commentId, @NonNull String replyId) {
            return new OnReplyDelete(commentId, replyId);
        }

        /**
         * Bit 1 keeps commentId and bit 2 keeps replyId from the source; mask 2 therefore changes
         * only the comment while the reply id stays.
         */
        public static OnReplyDelete copy$default(OnReplyDelete source, String commentId, String replyId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                commentId = source.commentId;
            }

            if ((mask & 2) != 0) {
                replyId = source.replyId;
            }

            return source.copy(commentId, replyId);
        }

        @NonNull
        public String toString() {
            return "OnReplyDelete(commentId=" + this.commentId + ", replyId=" + this.replyId + ')';
        }

        public int hashCode() {
            // For ids "a" and "b", the String hashes 97 and 98 combine to 97 * 31 + 98 = 3105.
            int hash = this.commentId.hashCode();
            hash = hash * 31 + this.replyId.hashCode();
            return hash;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnReplyDelete)) {
                return false;
            } else {
                OnReplyDelete that = (OnReplyDelete) other;
                // Both ids must match in their own positions for equality.
                return Objects.equals(commentId, that.commentId) && Objects.equals(replyId, that.replyId);
            }
        }

        public OnReplyDelete(@NonNull String commentId, @NonNull String replyId) {
            super();
            this.commentId = commentId;
            this.replyId = replyId;
        }
    }

    /**
     * Combines the reply address, a comment id and a reply id, with a like flag; all three fields
     * count toward equality.
     */
    public static final class OnReplyLiked extends CommentEvent {
        @NonNull
        public final String commentId;
        @NonNull
        public final String replyId;
        public final boolean isLiked;

        @NonNull
        public final String getCommentIdValue() {
            return commentId;
        }

        @NonNull
        public final String getReplyIdValue() {
            return replyId;
        }

        public final boolean isLikedValue() {
            return isLiked;
        }

        @NonNull
        public final String component1() {
            return commentId;
        }

        @NonNull
        public final String component2() {
            return replyId;
        }

        public final boolean component3() {
            return isLiked;
        }

        @NonNull
        public final OnReplyLiked copy(@NonNull String commentId, @NonNull String replyId, boolean isLiked) {
            return new OnReplyLiked(commentId, replyId, isLiked);
        }

        /**
         * Bit 4 maps to isLiked; mask 4, for instance, keeps the source's flag and takes both
         * passed ids.
         */
        public static OnReplyLiked copy$default(OnReplyLiked source, String commentId, String replyId, boolean isLiked, int mask, Object marker) {
            if ((mask & 1) != 0) {
                commentId = source.commentId;
            }

            if ((mask & 2) != 0) {
                replyId = source.replyId;
            }

            if ((mask & 4) != 0) {
                isLiked = source.isLiked;
            }

            return source.copy(commentId, replyId, isLiked);
        }

        @NonNull
        public String toString() {
            return "OnReplyLiked(commentId=" + this.commentId + ", replyId=" + this.replyId + ", isLiked=" + this.isLiked + ')';
        }

        public int hashCode() {
            // For ids "a" and "b" with isLiked true, the hash is 3105 * 31 + 1231 = 97486; with
            // false it is 6 higher, 97492.
            int hash = this.commentId.hashCode();
            hash = hash * 31 + this.replyId.hashCode();
            hash = hash * 31 + Boolean.hashCode(this.isLiked);
            return hash;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnReplyLiked)) {
                return false;
            } else {
                OnReplyLiked that = (OnReplyLiked) other;
                return Objects.equals(this.commentId, that.commentId) && Objects.equals(this.replyId, that.replyId) && this.isLiked == that.isLiked;
            }
        }

        public OnReplyLiked(@NonNull String commentId, @NonNull String replyId, boolean isLiked) {
            super();
            this.commentId = commentId;
            this.replyId = replyId;
            this.isLiked = isLiked;
        }
    }

    /**
     * Carries only a comment id; equality and hash follow that string.
     */
    public static final class OnUpdateReplyFriendData extends CommentEvent {
        @NonNull
        public final String commentId;

        @NonNull
        public final String getCommentIdValue() {
            return commentId;
        }

        @NonNull
        public final String component1() {
            return commentId;
        }

        @NonNull
        public final OnUpdateReplyFriendData copy(@NonNull String commentId) {
            return new OnUpdateReplyFriendData(commentId);
        }

        /**
         * Mask 1 keeps source.commentId; otherwise the passed id is used.
         */
        public static OnUpdateReplyFriendData copy$default(OnUpdateReplyFriendData source, String commentId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                commentId = source.commentId;
            }

            return source.copy(commentId);
        }

        @NonNull
        public String toString() {
            return "OnUpdateReplyFriendData(commentId=" + this.commentId + ')';
        }

        public int hashCode() {
            return this.commentId.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnUpdateReplyFriendData)) {
                return false;
            } else {
                OnUpdateReplyFriendData that = (OnUpdateReplyFriendData) other;
                return Objects.equals(this.commentId, that.commentId);
            }
        }

        public OnUpdateReplyFriendData(@NonNull String commentId) {
            super();
            this.commentId = commentId;
        }
    }

    /**
     * Carries the user id tied to the tapped avatar; equals and hashCode depend only on that id.
     */
    public static final class OnCommentsClickAvatar extends CommentEvent {
        @NonNull
        public final String userId;

        @NonNull
        public final String getUserIdValue() {
            return userId;
        }

        @NonNull
        public final String component1() {
            return userId;
        }

        @NonNull
        public final OnCommentsClickAvatar copy(@NonNull String userId) {
            return new OnCommentsClickAvatar(userId);
        }

        /**
         * Mask 1 keeps source.userId; mask 0 uses the passed id.
         */
        public static OnCommentsClickAvatar copy$default(OnCommentsClickAvatar source, String userId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                userId = source.userId;
            }

            return source.copy(userId);
        }

        @NonNull
        public String toString() {
            return "OnCommentsClickAvatar(userId=" + this.userId + ')';
        }

        public int hashCode() {
            return this.userId.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnCommentsClickAvatar)) {
                return false;
            } else {
                OnCommentsClickAvatar that = (OnCommentsClickAvatar) other;
                return Objects.equals(this.userId, that.userId);
            }
        }

        public OnCommentsClickAvatar(@NonNull String userId) {
            super();
            this.userId = userId;
        }
    }

    /**
     * Holds a non-null comment id with an optional user name and an optional SocialPublishUser;
     * all three fields are part of equality.
     */
    public static final class OnCommentsShowReply extends CommentEvent {
        @NonNull
        public final String commentId;
        @Nullable
        public final String userName;
        @Nullable
        public final SocialPublishUser toUser;

        @NonNull
        public final String getCommentIdValue() {
            return commentId;
        }

        @Nullable
        public final String getUserNameValue() {
            return userName;
        }

        @Nullable
        public final SocialPublishUser getToUserValue() {
            return toUser;
        }

        @NonNull
        public final String component1() {
            return commentId;
        }

        @Nullable
        public final String component2() {
            return userName;
        }

        @Nullable
        public final SocialPublishUser component3() {
            return toUser;
        }

        @NonNull
        public final OnCommentsShowReply copy(@NonNull String commentId, @Nullable String userName, @Nullable SocialPublishUser toUser) {
            return new OnCommentsShowReply(commentId, userName, toUser);
        }

        /**
         * Bits 1, 2 and 4 map to commentId, userName and toUser; mask 6 keeps both optional fields
         * from the source and replaces only the id.
         */
        public static OnCommentsShowReply copy$default(OnCommentsShowReply source, String commentId, String userName, SocialPublishUser toUser, int mask, Object marker) {
            if ((mask & 1) != 0) {
                commentId = source.commentId;
            }

            if ((mask & 2) != 0) {
                userName = source.userName;
            }

            if ((mask & 4) != 0) {
                toUser = source.toUser;
            }

            return source.copy(commentId, userName, toUser);
        }

        @NonNull
        public String toString() {
            return "OnCommentsShowReply(commentId=" + this.commentId + ", userName=" + this.userName + ", toUser=" + this.toUser + ')';
        }

        public int hashCode() {
            int hash = this.commentId.hashCode();
            // A null userName or toUser adds 0 at its step, so the hash still depends on where in
            // the order a value is missing.
            hash = hash * 31 + (this.userName == null ? 0 : this.userName.hashCode());
            hash = hash * 31 + (this.toUser == null ? 0 : this.toUser.hashCode());
            return hash;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnCommentsShowReply)) {
                return false;
            } else {
                OnCommentsShowReply that = (OnCommentsShowReply) other;
                // toUser is compared through SocialPublishUser's own equals, with two nulls
                // counting as a match.
                return Objects.equals(this.commentId, that.commentId) && Objects.equals(this.userName, that.userName) && Objects.equals(this.toUser, that.toUser);
            }
        }

        public OnCommentsShowReply(@NonNull String commentId, @Nullable String userName, @Nullable SocialPublishUser toUser) {
            super();
            this.commentId = commentId;
            this.userName = userName;
            this.toUser = toUser;
        }
    }

    /**
     * Pairs a comment id with a like flag; the same id with opposite flags gives unequal events.
     */
    public static final class OnCommentsLiked extends CommentEvent {
        @NonNull
        public final String commentId;
        public final boolean isLiked;

        @NonNull
        public final String getCommentIdValue() {
            return commentId;
        }

        public final boolean isLikedValue() {
            return isLiked;
        }

        @NonNull
        public final String component1() {
            return commentId;
        }

        public final boolean component2() {
            return isLiked;
        }

        @NonNull
        public final OnCommentsLiked copy(@NonNull String commentId, boolean isLiked) {
            return new OnCommentsLiked(commentId, isLiked);
        }

        /**
         * Bit 1 keeps the id and bit 2 keeps the flag; mask 2 with a new id gives the source's
         * flag on the new comment.
         */
        public static OnCommentsLiked copy$default(OnCommentsLiked source, String commentId, boolean isLiked, int mask, Object marker) {
            if ((mask & 1) != 0) {
                commentId = source.commentId;
            }

            if ((mask & 2) != 0) {
                isLiked = source.isLiked;
            }

            return source.copy(commentId, isLiked);
        }

        @NonNull
        public String toString() {
            return "OnCommentsLiked(commentId=" + this.commentId + ", isLiked=" + this.isLiked + ')';
        }

        public int hashCode() {
            // For commentId "a" and isLiked true, 97 * 31 + 1231 = 4238.
            int hash = this.commentId.hashCode();
            hash = hash * 31 + Boolean.hashCode(this.isLiked);
            return hash;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnCommentsLiked)) {
                return false;
            } else {
                OnCommentsLiked that = (OnCommentsLiked) other;
                return Objects.equals(this.commentId, that.commentId) && this.isLiked == that.isLiked;
            }
        }

        public OnCommentsLiked(@NonNull String commentId, boolean isLiked) {
            super();
            this.commentId = commentId;
            this.isLiked = isLiked;
        }
    }

    /**
     * Pairs a comment id with an isTop flag; both fields take part in equals and hashCode.
     */
    public static final class OnCommentsTop extends CommentEvent {
        @NonNull
        public final String commentId;
        public final boolean isTop;

        @NonNull
        public final String getCommentIdValue() {
            return commentId;
        }

        public final boolean isTopValue() {
            return isTop;
        }

        @NonNull
        public final String component1() {
            return commentId;
        }

        public final boolean component2() {
            return isTop;
        }

        @NonNull
        public final OnCommentsTop copy(@NonNull String commentId, boolean isTop) {
            return new OnCommentsTop(commentId, isTop);
        }

        /**
         * Bit 1 keeps commentId and bit 2 keeps isTop from the source; mask 3 reproduces the
         * source's values.
         */
        public static OnCommentsTop copy$default(OnCommentsTop source, String commentId, boolean isTop, int mask, Object marker) {
            if ((mask & 1) != 0) {
                commentId = source.commentId;
            }

            if ((mask & 2) != 0) {
                isTop = source.isTop;
            }

            return source.copy(commentId, isTop);
        }

        @NonNull
        public String toString() {
            return "OnCommentsTop(commentId=" + this.commentId + ", isTop=" + this.isTop + ')';
        }

        public int hashCode() {
            int hash = this.commentId.hashCode();
            // For commentId "a" and isTop false, 97 * 31 + 1237 = 4244.
            hash = hash * 31 + Boolean.hashCode(this.isTop);
            return hash;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnCommentsTop)) {
                return false;
            } else {
                OnCommentsTop that = (OnCommentsTop) other;
                return Objects.equals(this.commentId, that.commentId) && this.isTop == that.isTop;
            }
        }

        public OnCommentsTop(@NonNull String commentId, boolean isTop) {
            super();
            this.commentId = commentId;
            this.isTop = isTop;
        }
    }

    /**
     * Holds the comment id with the whole NoteReply, so equality also depends on NoteReply's own
     * equals.
     */
    public static final class OnReplyLongClick extends CommentEvent {
        @NonNull
        public final String commentId;
        @NonNull
        public final NoteReply reply;

        @NonNull
        public final String getCommentIdValue() {
            return commentId;
        }

        @NonNull
        public final NoteReply getReplyValue() {
            return reply;
        }

        @NonNull
        public final String component1() {
            return commentId;
        }

        @NonNull
        public final NoteReply component2() {
            return reply;
        }

        /**
         * The second argument, named result, is stored in the reply field by the constructor.
         */
        @NonNull
        public final OnReplyLongClick copy(@NonNull String commentId, @NonNull NoteReply result) {
            return new OnReplyLongClick(commentId, result);
        }

        /**
         * Bit 1 keeps commentId and bit 2 keeps the NoteReply reference from the source; no deep
         * copy is made of the reply.
         */
        public static OnReplyLongClick copy$default(OnReplyLongClick source, String commentId, NoteReply reply, int mask, Object marker) {
            if ((mask & 1) != 0) {
                commentId = source.commentId;
            }

            if ((mask & 2) != 0) {
                reply = source.reply;
            }

            return source.copy(commentId, reply);
        }

        @NonNull
        public String toString() {
            return "OnReplyLongClick(commentId=" + this.commentId + ", result=" + this.reply + ')';
        }

        public int hashCode() {
            // Combines the two hashes in the same order and with the same factor as the other
            // two-field events.
            return this.commentId.hashCode() * 31 + this.reply.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnReplyLongClick)) {
                return false;
            } else {
                OnReplyLongClick that = (OnReplyLongClick) other;
                return Objects.equals(this.commentId, that.commentId) && Objects.equals(this.reply, that.reply);
            }
        }

        public OnReplyLongClick(@NonNull String commentId, @NonNull NoteReply result) {
            super();
            this.commentId = commentId;
            this.reply = result;
        }
    }

    /**
     * Carries the text of a toast as a non-null string; equality and hash depend on that text
     * alone.
     */
    public static final class OnToast extends CommentEvent {
        @NonNull
        public final String text;

        @NonNull
        public final String getTextValue() {
            return text;
        }

        @NonNull
        public final String component1() {
            return text;
        }

        @NonNull
        public final OnToast copy(@NonNull String text) {
            return new OnToast(text);
        }

        /**
         * Mask 1 keeps source.text; mask 0 takes the passed text.
         */
        public static OnToast copy$default(OnToast source, String text, int mask, Object marker) {
            if ((mask & 1) != 0) {
                text = source.text;
            }

            return source.copy(text);
        }

        @NonNull
        public String toString() {
            return "OnToast(text=" + this.text + ')';
        }

        public int hashCode() {
            // Equal texts give equal hashes, so two toasts with the same text compare and hash
            // alike.
            return this.text.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnToast)) {
                return false;
            } else {
                OnToast that = (OnToast) other;
                return Objects.equals(this.text, that.text);
            }
        }

        public OnToast(@NonNull String text) {
            super();
            this.text = text;
        }
    }

    /**
     * Every nested event calls this constructor through super(), and the base class holds no state
     * of its own.
     */
    public CommentEvent() {
    }

    public CommentEvent(DefaultConstructorMarker constructorMarker) {
        // Delegates to the no-argument constructor, so the marker changes nothing about the built
        // object.
        this ();
    }

}
