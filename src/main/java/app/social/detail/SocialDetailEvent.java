/*
 * Defines a family of immutable event values that all extend one abstract base holding no state of
 * its own. Each nested final class carries the fields for one kind of interaction or loaded
 * result, from a single boolean or comment id up to a wrapped Result of content or comments. Every
 * class with fields gives them value semantics: equals compares each field, hashCode folds them
 * with a factor of 31, toString lists them by name, and copy builds a fresh instance through the
 * public constructor. The copy$default helpers read a bit mask to choose which arguments to
 * replace with the current instance's values before calling copy, and non-null fields pass
 * Intrinsics.checkNotNullParameter in every constructor before assignment.
 */
package app.social.detail;

import android.net.Uri;

import app.push2.Result;

import kotlin.Pair;

import com.melrinix.model.data.SocialComment;
import com.melrinix.model.data.SocialContent;
import com.melrinix.model.data.SocialPublishUser;
import com.melrinix.model.data.SocialReply;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SocialDetailEvent {
    /**
     * Holds no fields, so all event data lives in the subclasses and the base adds nothing to
     * their equals, hashCode or toString.
     */
    public SocialDetailEvent() {
    }

    /**
     * The DefaultConstructorMarker argument is never read. Every subclass calls super(null), which resolves here, so
     * null is the only value passed.
     */
    public SocialDetailEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Carries one boolean; two instances are equal exactly when their flags match, so there are
     * only two distinct values up to equality.
     */
    public static final class OnClickLiked extends SocialDetailEvent {
        public final boolean isLiked;

        public OnClickLiked(boolean isLiked) {
            super(null);
            this.isLiked = isLiked;
        }

        // Each set bit of the mask i takes that argument from this instance instead.
        public static OnClickLiked copy$default(OnClickLiked onClickLiked, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                z = onClickLiked.isLiked;
            }
            return onClickLiked.copy(z);
        }

        /**
         * Returns the same value as isLiked(), giving positional access to the single field in
         * declaration order.
         */
        public final boolean component1() {
            return this.isLiked;
        }

        @NotNull
        public final OnClickLiked copy(boolean isLiked) {
            // Reads nothing from this instance: the result depends only on the argument, so
            // copy(x) on any OnClickLiked equals new OnClickLiked(x).
            return new OnClickLiked(isLiked);
        }

        public final boolean isLiked() {
            return this.isLiked;
        }

        @Override
        @NotNull
        public String toString() {
            // For a true flag this yields "OnClickLiked(isLiked=true)".
            return "OnClickLiked(isLiked=" + this.isLiked + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate null
            // test.
            return (obj instanceof OnClickLiked) && this.isLiked == ((OnClickLiked) obj).isLiked;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so equal flags always give
            // equal hashes, as equals requires.
            return Boolean.hashCode(this.isLiked);
        }
    }

    /**
     * Wraps one user id string that the constructor refuses to accept as null.
     */
    public static final class OnCommentsClickAvatar extends SocialDetailEvent {

        @NotNull
        public final String userId;

        /**
         * Intrinsics.checkNotNullParameter is reached before the field is assigned, so whatever it does with userId happens
         * before the instance is usable.
         */
        public OnCommentsClickAvatar(@NotNull String userId) {
            super(null);
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        /**
         * With bit 1 set the userId argument is replaced before copy runs, so copy$default(e,
         * null, 1, null) passes the null check by reusing e.userId; with i = 0 the given string
         * must itself be non-null.
         */
        public static OnCommentsClickAvatar copy$default(OnCommentsClickAvatar onCommentsClickAvatar, String userId2, int i, Object obj) {
            if ((i & 1) != 0) {
                userId2 = onCommentsClickAvatar.userId;
            }
            return onCommentsClickAvatar.copy(userId2);
        }

        @NotNull
        public final String component1() {
            return this.userId;
        }

        @NotNull
        public final OnCommentsClickAvatar copy(@NotNull String userId) {
            // The constructor calls Intrinsics.checkNotNullParameter on userId again, so this path reaches it twice.
            Intrinsics.checkNotNullParameter(userId, "userId");
            return new OnCommentsClickAvatar(userId);
        }

        @NotNull
        public final String getUserId() {
            return this.userId;
        }

        @Override
        @NotNull
        public String toString() {
            // An id of "u1" prints as "OnCommentsClickAvatar(userId=u1)".
            return "OnCommentsClickAvatar(userId=" + this.userId + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCommentsClickAvatar)) {
                return false;
            }
            // Both ids are non-null here, so Intrinsics.areEqual reduces to String.equals, which
            // is case-sensitive.
            return Intrinsics.areEqual(this.userId, ((OnCommentsClickAvatar) obj).userId);
        }

        @Override
        public int hashCode() {
            // userId can never be null after construction, so no null branch is needed, unlike the
            // hash in OnCommentsClickImage.
            return this.userId.hashCode();
        }
    }

    /**
     * Both fields are nullable, and both may be null at once; equals and hashCode treat null as a
     * value of its own.
     */
    public static final class OnCommentsClickImage extends SocialDetailEvent {

        @Nullable
        public final String image;

        @Nullable
        public final Uri localImageUri;

        /**
         * Only bit 2 of i is read. When it is set, localImageUri is null whatever uri holds; str
         * always passes through. For example, i = 2 with ("a", u) builds ("a", null), while i = 0
         * keeps u. The DefaultConstructorMarker argument is not read.
         */
        public OnCommentsClickImage(String str, Uri uri, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, (i & 2) != 0 ? null : uri);
        }

        /**
         * Bit 1 keeps the current image and bit 2 the current localImageUri. For example, i = 3
         * returns an instance equal to the receiver whatever is passed, and i = 0 uses both
         * arguments as given; no null check applies either way.
         */
        public static OnCommentsClickImage copy$default(OnCommentsClickImage onCommentsClickImage, String str, Uri uri, int i, Object obj) {
            if ((i & 1) != 0) {
                str = onCommentsClickImage.image;
            }
            if ((i & 2) != 0) {
                uri = onCommentsClickImage.localImageUri;
            }
            return onCommentsClickImage.copy(str, uri);
        }

        @Nullable
        public final String component1() {
            return this.image;
        }

        @Nullable
        public final Uri component2() {
            return this.localImageUri;
        }

        @NotNull
        public final OnCommentsClickImage copy(@Nullable String image, @Nullable Uri localImageUri) {
            // No null checks are made, since both parameters accept null.
            return new OnCommentsClickImage(image, localImageUri);
        }

        @Nullable
        public final String image() {
            return this.image;
        }

        @Nullable
        public final Uri localImageUri() {
            return this.localImageUri;
        }

        /**
         * Stores both arguments as given; this is the constructor that copy and the masked
         * overload both reach.
         */
        public OnCommentsClickImage(@Nullable String image, @Nullable Uri localImageUri) {
            super(null);
            this.image = image;
            this.localImageUri = localImageUri;
        }

        @Override
        @NotNull
        public String toString() {
            // Null fields print as the word null, e.g. "OnCommentsClickImage(image=null,
            // localImageUri=null)".
            return "OnCommentsClickImage(image=" + this.image + ", localImageUri=" + this.localImageUri + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCommentsClickImage)) {
                return false;
            }
            OnCommentsClickImage onCommentsClickImage = (OnCommentsClickImage) obj;
            // areEqual counts two nulls as equal and null against non-null as unequal, so an event
            // with only an image differs from one with only a uri.
            return Intrinsics.areEqual(this.image, onCommentsClickImage.image) && Intrinsics.areEqual(this.localImageUri, onCommentsClickImage.localImageUri);
        }

        @Override
        public int hashCode() {
            String str = this.image;
            int hashCode = 0;
            // The hash is 31 times the image hash plus the uri hash, with each null counted as 0.
            // Both null gives 0; image "a" with no uri gives 97 * 31 = 3007.
            int hashCode2 = (str == null ? 0 : str.hashCode()) * 31;
            Uri uri = this.localImageUri;
            if (uri != null) {
                hashCode = uri.hashCode();
            }
            return hashCode2 + hashCode;
        }
    }

    /**
     * Wraps one comment id that must not be null.
     */
    public static final class OnCommentsDelete extends SocialDetailEvent {

        @NotNull
        public final String commentId;

        public OnCommentsDelete(@NotNull String commentId) {
            super(null);
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            this.commentId = commentId;
        }

        /**
         * Bit 1 reuses the current commentId, which lets a null argument through because it is
         * replaced before copy checks it.
         */
        public static OnCommentsDelete copy$default(OnCommentsDelete onCommentsDelete, String commentId2, int i, Object obj) {
            if ((i & 1) != 0) {
                commentId2 = onCommentsDelete.commentId;
            }
            return onCommentsDelete.copy(commentId2);
        }

        @NotNull
        public final String component1() {
            return this.commentId;
        }

        @NotNull
        public final OnCommentsDelete copy(@NotNull String commentId) {
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            return new OnCommentsDelete(commentId);
        }

        /**
         * Returns the stored id; component1 returns the same reference.
         */
        @NotNull
        public final String commentId() {
            return this.commentId;
        }

        @Override
        @NotNull
        public String toString() {
            // An id of "c9" prints as "OnCommentsDelete(commentId=c9)".
            return "OnCommentsDelete(commentId=" + this.commentId + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCommentsDelete)) {
                return false;
            }
            // Non-null on both sides, so this is plain String.equals on the ids.
            return Intrinsics.areEqual(this.commentId, ((OnCommentsDelete) obj).commentId);
        }

        @Override
        public int hashCode() {
            // Equal ids give equal hashes because the hash is the id's own String hash.
            return this.commentId.hashCode();
        }
    }

    /**
     * Pairs a non-null comment id with a boolean flag; both take part in equality.
     */
    public static final class OnCommentsLiked extends SocialDetailEvent {

        @NotNull
        public final String commentId;

        public final boolean isLiked;

        public OnCommentsLiked(@NotNull String commentId, boolean isLiked) {
            super(null);
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            this.commentId = commentId;
            this.isLiked = isLiked;
        }

        /**
         * Bit 1 reuses commentId and bit 2 reuses isLiked. On an instance ("a", true), calling
         * with ("x", false) and i = 2 yields ("x", true).
         */
        public static OnCommentsLiked copy$default(OnCommentsLiked onCommentsLiked, String commentId2, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                commentId2 = onCommentsLiked.commentId;
            }
            if ((i & 2) != 0) {
                z = onCommentsLiked.isLiked;
            }
            return onCommentsLiked.copy(commentId2, z);
        }

        @NotNull
        public final String component1() {
            return this.commentId;
        }

        public final boolean component2() {
            return this.isLiked;
        }

        @NotNull
        public final OnCommentsLiked copy(@NotNull String commentId, boolean isLiked) {
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            return new OnCommentsLiked(commentId, isLiked);
        }

        /**
         * Returns the same value as component2.
         */
        public final boolean isLiked() {
            return this.isLiked;
        }

        @NotNull
        public final String getCommentId() {
            return this.commentId;
        }

        @Override
        @NotNull
        public String toString() {
            // An instance ("a", true) prints as "OnCommentsLiked(commentId=a, isLiked=true)".
            return "OnCommentsLiked(commentId=" + this.commentId + ", isLiked=" + this.isLiked + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCommentsLiked)) {
                return false;
            }
            OnCommentsLiked onCommentsLiked = (OnCommentsLiked) obj;
            // The && short-circuits, so the flags are only compared when the ids already match.
            return Intrinsics.areEqual(this.commentId, onCommentsLiked.commentId) && this.isLiked == onCommentsLiked.isLiked;
        }

        @Override
        public int hashCode() {
            // For ("a", true) this is 97 * 31 + 1231 = 4238; for large id hashes the int product
            // wraps on overflow, which keeps the result deterministic.
            return (this.commentId.hashCode() * 31) + Boolean.hashCode(this.isLiked);
        }
    }

    /**
     * Holds one non-null SocialComment; its equality and hash follow SocialComment's own equals
     * and hashCode.
     */
    public static final class OnCommentsLongClick extends SocialDetailEvent {

        @NotNull
        public final SocialComment result;

        /**
         * Bit 1 reuses the current comment, so a null argument is replaced before copy checks it.
         */
        public static OnCommentsLongClick copy$default(OnCommentsLongClick onCommentsLongClick, SocialComment result2, int i, Object obj) {
            if ((i & 1) != 0) {
                result2 = onCommentsLongClick.result;
            }
            return onCommentsLongClick.copy(result2);
        }

        @NotNull
        public final SocialComment component1() {
            return this.result;
        }

        /**
         * The parameter is named socialComment, but the null check reports the field name
         * "result", as the constructor does.
         */
        @NotNull
        public final OnCommentsLongClick copy(@NotNull SocialComment socialComment) {
            Intrinsics.checkNotNullParameter(socialComment, "result");
            return new OnCommentsLongClick(socialComment);
        }

        @Override
        @NotNull
        public String toString() {
            // Embeds SocialComment's own toString output after "result=".
            return "OnCommentsLongClick(result=" + this.result + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCommentsLongClick)) {
                return false;
            }
            // Delegates to SocialComment.equals, so two events are equal exactly when that type
            // says their comments are.
            return Intrinsics.areEqual(this.result, ((OnCommentsLongClick) obj).result);
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        /**
         * Rejects a null comment before assigning the field, so result is always set.
         */
        public OnCommentsLongClick(@NotNull SocialComment socialComment) {
            super(null);
            Intrinsics.checkNotNullParameter(socialComment, "result");
            this.result = socialComment;
        }

        @NotNull
        public final SocialComment getResult() {
            return this.result;
        }
    }

    /**
     * Holds a Pair of a string and a list of SocialReply, plus a boolean that is false unless set;
     * equality covers both.
     */
    public static final class OnCommentsReply extends SocialDetailEvent {
        @NotNull
        public final Pair<String, List<SocialReply>> result;

        public final boolean isLocalAdd;

        /**
         * Returns the stored Pair itself; component1 hands out the same reference.
         */
        @NotNull
        public final Pair<String, List<SocialReply>> result() {
            return this.result;
        }

        public final boolean isLocalAdd() {
            return this.isLocalAdd;
        }

        /**
         * Bit 2 of i forces isLocalAdd to false; pair always passes through. The DefaultConstructorMarker argument is
         * not read.
         */
        public OnCommentsReply(Pair pair, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(pair, (i & 2) != 0 ? false : z);
        }

        /**
         * Bit 1 reuses the current Pair and bit 2 the current isLocalAdd. On an instance (p,
         * true), i = 1 with (q, false) gives (p, false).
         */
        public static OnCommentsReply copy$default(OnCommentsReply onCommentsReply, Pair pair, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                pair = onCommentsReply.result;
            }
            if ((i & 2) != 0) {
                z = onCommentsReply.isLocalAdd;
            }
            return onCommentsReply.copy(pair, z);
        }

        @NotNull
        public final Pair<String, List<SocialReply>> component1() {
            return this.result;
        }

        public final boolean component2() {
            return this.isLocalAdd;
        }

        /**
         * Accepts a Pair whose second element is any subtype of List of SocialReply; the
         * constructor narrows the static type when storing it.
         */
        @NotNull
        public final OnCommentsReply copy(@NotNull Pair<String, ? extends List<SocialReply>> result, boolean isLocalAdd) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new OnCommentsReply(result, isLocalAdd);
        }

        @Override
        @NotNull
        public String toString() {
            Pair<String, List<SocialReply>> pair = this.result;
            boolean z = this.isLocalAdd;
            // The Pair is rendered by its own toString, which for a kotlin Pair has the form
            // "(first, second)".
            return "OnCommentsReply(result=" + pair + ", isLocalAdd=" + z + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCommentsReply)) {
                return false;
            }
            OnCommentsReply onCommentsReply = (OnCommentsReply) obj;
            // Pair equality compares both of its elements, so two events whose lists are different
            // objects but equal by List.equals are equal.
            return Intrinsics.areEqual(this.result, onCommentsReply.result) && this.isLocalAdd == onCommentsReply.isLocalAdd;
        }

        @Override
        public int hashCode() {
            // The Pair hash times 31, plus 1231 for true or 1237 for false.
            int hashCode = this.result.hashCode() * 31;
            return hashCode + Boolean.hashCode(this.isLocalAdd);
        }

        /**
         * Only the Pair is null-checked; the boolean cannot be null.
         */
        public OnCommentsReply(@NotNull Pair<String, ? extends List<SocialReply>> result, boolean isLocalAdd) {
            super(null);
            Intrinsics.checkNotNullParameter(result, "result");
            // The cast through the raw Pair type only changes the static type; the stored field is
            // the same object that was passed in.
            this.result = (Pair<String, List<SocialReply>>) (Pair) result;
            this.isLocalAdd = isLocalAdd;
        }
    }

    /**
     * Holds a required comment id and two optional values, a user name string and a
     * SocialPublishUser; all three take part in equality.
     */
    public static final class OnCommentsShowReply extends SocialDetailEvent {

        @NotNull
        public final String commentId;

        @Nullable
        public final SocialPublishUser toUser;

        @Nullable
        public final String userName;

        /**
         * The argument order is commentId, userName, toUser with bits 1, 2 and 4, which differs
         * from the field declaration order. For example, i = 5 keeps the current commentId and
         * toUser and takes only the passed userName.
         */
        public static OnCommentsShowReply copy$default(OnCommentsShowReply onCommentsShowReply, String commentId2, String str, SocialPublishUser toUser2, int i, Object obj) {
            if ((i & 1) != 0) {
                commentId2 = onCommentsShowReply.commentId;
            }
            if ((i & 2) != 0) {
                str = onCommentsShowReply.userName;
            }
            if ((i & 4) != 0) {
                toUser2 = onCommentsShowReply.toUser;
            }
            return onCommentsShowReply.copy(commentId2, str, toUser2);
        }

        @NotNull
        public final String component1() {
            return this.commentId;
        }

        @Nullable
        public final String component2() {
            return this.userName;
        }

        @Nullable
        public final SocialPublishUser component3() {
            return this.toUser;
        }

        /**
         * Only commentId is checked; userName and the user may each be null.
         */
        @NotNull
        public final OnCommentsShowReply copy(@NotNull String commentId, @Nullable String userName, @Nullable SocialPublishUser socialPublishUser) {
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            return new OnCommentsShowReply(commentId, userName, socialPublishUser);
        }

        @NotNull
        public final String commentId() {
            return this.commentId;
        }

        @Nullable
        public final String userName() {
            return this.userName;
        }

        @Nullable
        public final SocialPublishUser toUser() {
            return this.toUser;
        }

        @Override
        @NotNull
        public String toString() {
            // With only an id "a" set this prints "OnCommentsShowReply(commentId=a, userName=null,
            // toUser=null)".
            return "OnCommentsShowReply(commentId=" + this.commentId + ", userName=" + this.userName + ", toUser=" + this.toUser + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCommentsShowReply)) {
                return false;
            }
            OnCommentsShowReply onCommentsShowReply = (OnCommentsShowReply) obj;
            // Each field goes through areEqual, so null user names or users on both sides compare
            // equal.
            return Intrinsics.areEqual(this.commentId, onCommentsShowReply.commentId) && Intrinsics.areEqual(this.userName, onCommentsShowReply.userName) && Intrinsics.areEqual(this.toUser, onCommentsShowReply.toUser);
        }

        @Override
        public int hashCode() {
            int hashCode = this.commentId.hashCode() * 31;
            String str = this.userName;
            int i = 0;
            // The fold is ((h(commentId) * 31) + h(userName)) * 31 + h(toUser), nulls counting 0.
            // For ("a", null, null): 97 * 31 = 3007, then 3007 * 31 = 93217, plus 0 gives 93217.
            int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            SocialPublishUser socialPublishUser = this.toUser;
            if (socialPublishUser != null) {
                i = socialPublishUser.hashCode();
            }
            return hashCode2 + i;
        }

        /**
         * Checks commentId before assigning any field; the other two are stored as given.
         */
        public OnCommentsShowReply(@NotNull String commentId, @Nullable String userName, @Nullable SocialPublishUser socialPublishUser) {
            super(null);
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            this.commentId = commentId;
            this.userName = userName;
            this.toUser = socialPublishUser;
        }
    }

    /**
     * Pairs a non-null comment id with a boolean flag named isTop; both take part in equality.
     */
    public static final class OnCommentsTop extends SocialDetailEvent {

        @NotNull
        public final String commentId;

        public final boolean isTop;

        /**
         * Bit 1 reuses commentId and bit 2 reuses isTop, so i = 3 returns an instance equal to the
         * receiver.
         */
        public static OnCommentsTop copy$default(OnCommentsTop onCommentsTop, String commentId2, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                commentId2 = onCommentsTop.commentId;
            }
            if ((i & 2) != 0) {
                z = onCommentsTop.isTop;
            }
            return onCommentsTop.copy(commentId2, z);
        }

        @NotNull
        public final String component1() {
            return this.commentId;
        }

        public final boolean component2() {
            return this.isTop;
        }

        @NotNull
        public final OnCommentsTop copy(@NotNull String commentId, boolean isTop) {
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            return new OnCommentsTop(commentId, isTop);
        }

        @NotNull
        public final String commentId() {
            return this.commentId;
        }

        public final boolean isTop() {
            return this.isTop;
        }

        /**
         * Checks the id before assigning; the flag is stored as given.
         */
        public OnCommentsTop(@NotNull String commentId, boolean isTop) {
            super(null);
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            this.commentId = commentId;
            this.isTop = isTop;
        }

        @Override
        @NotNull
        public String toString() {
            // An instance ("a", false) prints as "OnCommentsTop(commentId=a, isTop=false)".
            return "OnCommentsTop(commentId=" + this.commentId + ", isTop=" + this.isTop + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCommentsTop)) {
                return false;
            }
            OnCommentsTop onCommentsTop = (OnCommentsTop) obj;
            // The ids are compared first; the flags only matter when they match.
            return Intrinsics.areEqual(this.commentId, onCommentsTop.commentId) && this.isTop == onCommentsTop.isTop;
        }

        @Override
        public int hashCode() {
            // For ("a", false) this is 97 * 31 + 1237 = 4244.
            int hashCode = this.commentId.hashCode() * 31;
            return hashCode + Boolean.hashCode(this.isTop);
        }
    }

    /**
     * Equality and hash come from Result's own equals and hashCode on the wrapped Pair. The list
     * inside is held as passed, not copied.
     */
    public static final class OnMessageComments extends SocialDetailEvent {
        /**
         * The Result payload pairs a Boolean with a list of SocialComment; this class does not
         * read either part.
         */
        @NotNull
        public final Result<Pair<Boolean, List<SocialComment>>> result;

        @NotNull
        public final Result<Pair<Boolean, List<SocialComment>>> getResult() {
            return this.result;
        }

        /**
         * Takes a raw Result, so any Result reaches copy unchecked by generics; only the null
         * check there applies.
         */
        public static OnMessageComments copy$default(OnMessageComments onMessageComments, Result result2, int i, Object obj) {
            if ((i & 1) != 0) {
                result2 = onMessageComments.result;
            }
            return onMessageComments.copy(result2);
        }

        @NotNull
        public final Result<Pair<Boolean, List<SocialComment>>> component1() {
            return this.result;
        }

        /**
         * Accepts a Result of any Pair whose list is a subtype of List of SocialComment; the
         * constructor narrows the static type.
         */
        @NotNull
        public final OnMessageComments copy(@NotNull Result<? extends Pair<Boolean, ? extends List<SocialComment>>> result2) {
            Intrinsics.checkNotNullParameter(result2, "result");
            return new OnMessageComments(result2);
        }

        @Override
        @NotNull
        public String toString() {
            // Embeds Result's own toString after "result=".
            return "OnMessageComments(result=" + this.result + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnMessageComments)) {
                return false;
            }
            return Intrinsics.areEqual(this.result, ((OnMessageComments) obj).result);
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        public OnMessageComments(@NotNull Result<? extends Pair<Boolean, ? extends List<SocialComment>>> result2) {
            super(null);
            Intrinsics.checkNotNullParameter(result2, "result");
            // The cast through the raw Result type changes only the static type; the same Result
            // object is stored.
            this.result = (Result<Pair<Boolean, List<SocialComment>>>) (Result) result2;
        }
    }

    /**
     * Carries one boolean field named result, exposed through isResult() and component1.
     */
    public static final class OnMessageCommentsMore extends SocialDetailEvent {

        public final boolean result;

        /**
         * Bit 1 reuses the current flag, so i = 1 returns an instance equal to the receiver.
         */
        public static OnMessageCommentsMore copy$default(OnMessageCommentsMore onMessageCommentsMore, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                z = onMessageCommentsMore.result;
            }
            return onMessageCommentsMore.copy(z);
        }

        public final boolean component1() {
            return this.result;
        }

        @NotNull
        public final OnMessageCommentsMore copy(boolean result) {
            return new OnMessageCommentsMore(result);
        }

        public final boolean isResult() {
            return this.result;
        }

        /**
         * Stores the flag as given; a primitive boolean needs no null check.
         */
        public OnMessageCommentsMore(boolean result) {
            super(null);
            this.result = result;
        }

        @Override
        @NotNull
        public String toString() {
            // A false flag prints as "OnMessageCommentsMore(result=false)".
            return "OnMessageCommentsMore(result=" + this.result + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal flags mean equal events; instanceof handles null and other types.
            return (obj instanceof OnMessageCommentsMore) && this.result == ((OnMessageCommentsMore) obj).result;
        }

        @Override
        public int hashCode() {
            // Hashes to 1231 for true and 1237 for false.
            return Boolean.hashCode(this.result);
        }
    }

    /**
     * Wraps one Result of SocialContent; because the type has no wildcard, the constructor stores
     * it without a cast, unlike OnMessageComments.
     */
    public static final class OnMessageContent extends SocialDetailEvent {
        @NotNull
        public final Result<SocialContent> result;

        /**
         * Bit 1 reuses the current Result, replacing the argument before copy checks it for null.
         */
        public static OnMessageContent copy$default(OnMessageContent onMessageContent, Result result2, int i, Object obj) {
            if ((i & 1) != 0) {
                result2 = onMessageContent.result;
            }
            return onMessageContent.copy(result2);
        }

        @NotNull
        public final Result<SocialContent> component1() {
            return this.result;
        }

        @NotNull
        public final OnMessageContent copy(@NotNull Result<SocialContent> result2) {
            Intrinsics.checkNotNullParameter(result2, "result");
            return new OnMessageContent(result2);
        }

        @Override
        @NotNull
        public String toString() {
            // Embeds Result's own toString after "result=".
            return "OnMessageContent(result=" + this.result + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnMessageContent)) {
                return false;
            }
            // Delegates to Result.equals, so equality follows how that type compares its content.
            return Intrinsics.areEqual(this.result, ((OnMessageContent) obj).result);
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        /**
         * Rejects null before assigning, so result is always set.
         */
        public OnMessageContent(@NotNull Result<SocialContent> result2) {
            super(null);
            Intrinsics.checkNotNullParameter(result2, "result");
            this.result = result2;
        }

        @NotNull
        public final Result<SocialContent> getResult() {
            return this.result;
        }
    }

    /**
     * Has no fields, so every instance carries the same information; equals and hashCode treat all
     * instances as one value.
     */
    public static final class OnMessageDelete extends SocialDetailEvent {
        @NotNull
        public static final OnMessageDelete INSTANCE = new OnMessageDelete();

        public OnMessageDelete() {
            super(null);
        }

        @Override
        @NotNull
        public String toString() {
            // Prints only the class name, since there are no fields to list.
            return "OnMessageDelete";
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Equality is by type alone, so a separately constructed OnMessageDelete equals
            // INSTANCE.
            return this == obj || (obj instanceof OnMessageDelete);
        }

        @Override
        public int hashCode() {
            // A fixed constant, identical for every instance, which keeps hashCode consistent with
            // the type-only equals.
            return 938577025;
        }
    }

    /**
     * Holds two non-null ids, a comment id and a reply id; both take part in equality.
     */
    public static final class OnReplyDelete extends SocialDetailEvent {

        @NotNull
        public final String commentId;
        @NotNull
        public final String replyId;

        /**
         * Bits 1 and 2 reuse commentId and replyId respectively; i = 2 with ("x", anything) on
         * ("a", "b") gives ("x", "b").
         */
        public static OnReplyDelete copy$default(OnReplyDelete onReplyDelete, String commentId2, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                commentId2 = onReplyDelete.commentId;
            }
            if ((i & 2) != 0) {
                str = onReplyDelete.replyId;
            }
            return onReplyDelete.copy(commentId2, str);
        }

        @NotNull
        public final String component1() {
            return this.commentId;
        }

        @NotNull
        public final String component2() {
            return this.replyId;
        }

        /**
         * Checks commentId before replyId, so when both are null the failure names commentId.
         */
        @NotNull
        public final OnReplyDelete copy(@NotNull String commentId, @NotNull String replyId) {
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            Intrinsics.checkNotNullParameter(replyId, "replyId");
            return new OnReplyDelete(commentId, replyId);
        }

        @NotNull
        public final String commentId() {
            return this.commentId;
        }

        @NotNull
        public final String replyId() {
            return this.replyId;
        }

        @Override
        @NotNull
        public String toString() {
            // ("a", "b") prints as "OnReplyDelete(commentId=a, replyId=b)".
            return "OnReplyDelete(commentId=" + this.commentId + ", replyId=" + this.replyId + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnReplyDelete)) {
                return false;
            }
            OnReplyDelete onReplyDelete = (OnReplyDelete) obj;
            // Both ids must match; the second is only compared when the first is equal.
            return Intrinsics.areEqual(this.commentId, onReplyDelete.commentId) && Intrinsics.areEqual(this.replyId, onReplyDelete.replyId);
        }

        @Override
        public int hashCode() {
            // For ("a", "b") this is 97 * 31 + 98 = 3105.
            return (this.commentId.hashCode() * 31) + this.replyId.hashCode();
        }

        /**
         * Both ids are checked before either is assigned, so a failing check leaves no partly
         * filled instance in use.
         */
        public OnReplyDelete(@NotNull String commentId, @NotNull String replyId) {
            super(null);
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            Intrinsics.checkNotNullParameter(replyId, "replyId");
            this.commentId = commentId;
            this.replyId = replyId;
        }
    }

    /**
     * Holds a comment id, a reply id and a boolean flag; all three take part in equality.
     */
    public static final class OnReplyLiked extends SocialDetailEvent {
        @NotNull
        public final String commentId;

        public final boolean isLiked;

        @NotNull
        public final String replyId;

        /**
         * Bits 1, 2 and 4 reuse commentId, replyId and isLiked. On ("a", "b", true), passing ("x",
         * "y", false) with i = 4 yields ("x", "y", true).
         */
        public static OnReplyLiked copy$default(OnReplyLiked onReplyLiked, String commentId2, String str, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                commentId2 = onReplyLiked.commentId;
            }
            if ((i & 2) != 0) {
                str = onReplyLiked.replyId;
            }
            if ((i & 4) != 0) {
                z = onReplyLiked.isLiked;
            }
            return onReplyLiked.copy(commentId2, str, z);
        }

        @NotNull
        public final String component1() {
            return this.commentId;
        }

        @NotNull
        public final String component2() {
            return this.replyId;
        }

        public final boolean component3() {
            return this.isLiked;
        }

        /**
         * Checks commentId then replyId; the flag needs no check.
         */
        @NotNull
        public final OnReplyLiked copy(@NotNull String commentId, @NotNull String replyId, boolean isLiked) {
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            Intrinsics.checkNotNullParameter(replyId, "replyId");
            return new OnReplyLiked(commentId, replyId, isLiked);
        }

        @NotNull
        public final String commentId() {
            return this.commentId;
        }

        @NotNull
        public final String replyId() {
            return this.replyId;
        }

        public final boolean isLiked() {
            return this.isLiked;
        }

        @Override
        @NotNull
        public String toString() {
            String str = this.commentId;
            String str2 = this.replyId;
            boolean z = this.isLiked;
            // ("a", "b", false) prints as "OnReplyLiked(commentId=a, replyId=b, isLiked=false)".
            return "OnReplyLiked(commentId=" + str + ", replyId=" + str2 + ", isLiked=" + z + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnReplyLiked)) {
                return false;
            }
            OnReplyLiked onReplyLiked = (OnReplyLiked) obj;
            // Short-circuits left to right: commentId, then replyId, then the flag.
            return Intrinsics.areEqual(this.commentId, onReplyLiked.commentId) && Intrinsics.areEqual(this.replyId, onReplyLiked.replyId) && this.isLiked == onReplyLiked.isLiked;
        }

        @Override
        public int hashCode() {
            // For ("a", "b", false): (97 * 31 + 98) * 31 = 3105 * 31 = 96255, plus 1237 gives
            // 97492.
            int hashCode = ((this.commentId.hashCode() * 31) + this.replyId.hashCode()) * 31;
            return hashCode + Boolean.hashCode(this.isLiked);
        }

        /**
         * Both ids are checked before any field is assigned.
         */
        public OnReplyLiked(@NotNull String commentId, @NotNull String replyId, boolean isLiked) {
            super(null);
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            Intrinsics.checkNotNullParameter(replyId, "replyId");
            this.commentId = commentId;
            this.replyId = replyId;
            this.isLiked = isLiked;
        }
    }

    /**
     * Holds a non-null comment id and a non-null SocialReply; equality uses the id and
     * SocialReply's own equals.
     */
    public static final class OnReplyLongClick extends SocialDetailEvent {

        @NotNull
        public final String commentId;
        @NotNull
        public final SocialReply result;

        /**
         * Bit 1 reuses commentId and bit 2 the current reply; i = 3 returns an instance equal to
         * the receiver.
         */
        public static OnReplyLongClick copy$default(OnReplyLongClick onReplyLongClick, String commentId2, SocialReply socialReply, int i, Object obj) {
            if ((i & 1) != 0) {
                commentId2 = onReplyLongClick.commentId;
            }
            if ((i & 2) != 0) {
                socialReply = onReplyLongClick.result;
            }
            return onReplyLongClick.copy(commentId2, socialReply);
        }

        @NotNull
        public final String component1() {
            return this.commentId;
        }

        @NotNull
        public final SocialReply component2() {
            return this.result;
        }

        /**
         * The reply parameter is named socialReply, but its null check reports the field name
         * "result".
         */
        @NotNull
        public final OnReplyLongClick copy(@NotNull String commentId, @NotNull SocialReply socialReply) {
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            Intrinsics.checkNotNullParameter(socialReply, "result");
            return new OnReplyLongClick(commentId, socialReply);
        }

        @Override
        @NotNull
        public String toString() {
            // The reply part is rendered by SocialReply's own toString.
            return "OnReplyLongClick(commentId=" + this.commentId + ", result=" + this.result + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnReplyLongClick)) {
                return false;
            }
            OnReplyLongClick onReplyLongClick = (OnReplyLongClick) obj;
            // The id is compared first; SocialReply.equals is only called when the ids match.
            return Intrinsics.areEqual(this.commentId, onReplyLongClick.commentId) && Intrinsics.areEqual(this.result, onReplyLongClick.result);
        }

        @Override
        public int hashCode() {
            // Combines the id hash times 31 with SocialReply's hashCode, wrapping on int overflow.
            return (this.commentId.hashCode() * 31) + this.result.hashCode();
        }

        @NotNull
        public final SocialReply getResult() {
            return this.result;
        }

        /**
         * Checks the id, then the reply, before assigning either.
         */
        public OnReplyLongClick(@NotNull String commentId, @NotNull SocialReply socialReply) {
            super(null);
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            Intrinsics.checkNotNullParameter(socialReply, "result");
            this.commentId = commentId;
            this.result = socialReply;
        }

        @NotNull
        public final String getCommentId() {
            return this.commentId;
        }
    }

    /**
     * Wraps one non-null text string; two events are equal exactly when their texts are equal.
     */
    public static final class OnToast extends SocialDetailEvent {

        @NotNull
        public final String text;

        /**
         * Bit 1 reuses the current text, so a null argument is replaced before copy checks it.
         */
        public static OnToast copy$default(OnToast onToast, String text2, int i, Object obj) {
            if ((i & 1) != 0) {
                text2 = onToast.text;
            }
            return onToast.copy(text2);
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

        @Override
        @NotNull
        public String toString() {
            // A text of "Saved" prints as "OnToast(text=Saved)".
            return "OnToast(text=" + this.text + ')';
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnToast)) {
                return false;
            }
            // Plain String.equals on the texts, since neither side can be null.
            return Intrinsics.areEqual(this.text, ((OnToast) obj).text);
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        /**
         * Rejects a null text before assigning, so getText never returns null.
         */
        public OnToast(@NotNull String text) {
            super(null);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        @NotNull
        public final String getText() {
            return this.text;
        }
    }
}
