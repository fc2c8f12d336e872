/*
 * Wraps the outcome of each social-feed and AIGC avatar request in its own immutable value type,
 * so a receiver can tell which request finished from the class alone and read the outcome from one
 * result field. Every nested class is final and holds exactly one non-null Result, fixed in the
 * constructor and never reassigned. Copying, destructuring, equality, hashing and printing all
 * work from that single field, so two instances of one class behave alike whenever their results
 * are equal. Requests that return no typed payload accept a Result of any type argument and keep
 * it as Result<Object>. Instances share no state, and no call order is required.
 */
package app.result;

import app.push2.Result;
import com.melrinix.model.data.AigcAvatarRefQuotaData;
import com.melrinix.model.data.AigcAvatarRefTaskData;
import com.melrinix.model.data.AigcAvatarRefTaskListData;
import com.melrinix.model.data.AigcAvatarRefTemplateData;
import com.melrinix.model.data.SocialComment;
import com.melrinix.model.data.SocialComments;
import com.melrinix.model.data.SocialDetail;
import com.melrinix.model.data.SocialInteractionAll;
import com.melrinix.model.data.SocialMessage;
import com.melrinix.model.data.SocialReplies;
import com.melrinix.model.data.SocialReply;
import com.melrinix.model.data.SystemMessageParentData;
import com.melrinix.model.data.UploadFileData;
import com.melrinix.model.unity.PublishMessageResponse;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Outcome of a social or AIGC avatar action; each subclass wraps the result of one action.
 */
public abstract class ActionResult {

    /**
     * Carries the Result<SystemMessageParentData> from a system message query; the type argument
     * lets a reader of getResult get that payload type without a cast, unlike the Result<Object>
     * wrappers further down.
     */
    public static final class QuerySystemMessage extends ActionResult {
        /**
         * Public and final, so callers may read the field directly or call getResult; both give
         * the same reference, set once in the constructor.
         */
        @NotNull
        public final Result<SystemMessageParentData> result;

        public QuerySystemMessage(@NotNull Result<SystemMessageParentData> result) {
            // The @NotNull annotation only documents the contract; this call enforces it at
            // runtime, throwing an exception that names the parameter "result" before the field is
            // assigned, so no instance ever holds null.
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        /**
         * Bit 1 of the mask decides which result the new instance gets: set, it keeps this
         * instance's own result and ignores the argument; clear, it uses the argument. For mask 1
         * or 3 the copy reuses querySystemMessage.result; for mask 0 or 2 it takes result, and a
         * null result there fails inside copy. No other bit is read.
         */
        public static QuerySystemMessage copyDefault(QuerySystemMessage querySystemMessage, Result result, int mask, Object object) {
            return (QuerySystemMessage)querySystemMessage.copy((mask & 1) != 0 ? querySystemMessage.result : result);
        }
        /**
         * Builds a fresh instance instead of changing this one, so the original keeps its result;
         * the same null check as the constructor runs first.
         */
        @NotNull
        public final QuerySystemMessage copy(@NotNull Result<SystemMessageParentData> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new QuerySystemMessage(result);
        }
        /**
         * Returns the same reference as getResult; the name follows the Kotlin componentN
         * convention, so a destructuring declaration such as val (r) = action can pull out the
         * single property.
         */
        @NotNull
        public final Result<SystemMessageParentData> component1(){
            return this.result;
        }

        @NotNull
        public final Result<SystemMessageParentData> getResult() {
            return this.result;
        }

        /**
         * Because the class is final, the instanceof test admits only another QuerySystemMessage
         * and rejects every other ActionResult subclass, even one wrapping an equal Result. The
         * identity check answers the self-comparison case without reading any field.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof QuerySystemMessage)) {
                return false;
            } else {
                ActionResult.QuerySystemMessage other = (ActionResult.QuerySystemMessage)object;
                // Intrinsics.areEqual treats two nulls as equal and otherwise defers to
                // Result.equals, so two wrappers are equal exactly when their results are.
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        /**
         * Returns the result's own hash, so equal wrappers, which by equals hold equal results,
         * hash alike as the equals contract requires.
         */
        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            // Text comes from Result.toString; a result that prints as R gives
            // QuerySystemMessage(result=R).
            return "QuerySystemMessage(result=" + this.result + ")";
        }
    }

    /**
     * Wraps an outcome that has no declared payload type: the constructor takes a Result with any
     * type argument and keeps it as Result<Object>.
     */
    public static final class ViewedSystemMessage extends ActionResult {
        @NotNull
        public final Result<Object> result;

        public ViewedSystemMessage(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // The cast is unchecked and changes only the static type; the stored object is the one
            // passed in, so a Result<String> given here comes back from getResult as
            // Result<Object>, and its payload needs a cast before use as a String.
            this.result = (Result<Object>) result;
        }

        /**
         * With bit 1 set, the stored Result<Object> goes to copy, which accepts it as a Result<?
         * extends Object>; with bit 1 clear, the raw argument is passed on as it is.
         */
        public static ViewedSystemMessage copyDefault(ViewedSystemMessage viewedSystemMessage, Result result, int mask, Object object) {
            return (ViewedSystemMessage)viewedSystemMessage.copy((mask & 1) != 0 ? viewedSystemMessage.result : result);
        }
        @NotNull
        public final ViewedSystemMessage copy(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new ViewedSystemMessage(result);
        }
        @NotNull
        public final Result<Object> component1(){
            return this.result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        /**
         * ViewedSystemMessage and ViewedSocialMessage have the same shape, yet one never equals
         * the other, since each equals demands its own class.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof ViewedSystemMessage)) {
                return false;
            } else {
                ActionResult.ViewedSystemMessage other = (ActionResult.ViewedSystemMessage)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "ViewedSystemMessage(result=" + this.result + ")";
        }
    }

    /**
     * Same layout as ViewedSystemMessage but a separate type, so a receiver tells the two outcomes
     * apart by class, never by payload.
     */
    public static final class ViewedSocialMessage extends ActionResult {
        @NotNull
        public final Result<Object> result;

        public ViewedSocialMessage(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // The assignment stores the caller's reference, not a copy; if that Result object is
            // later changed elsewhere, this wrapper, its equality and its hash follow the change.
            this.result = (Result<Object>) result;
        }

        public static ViewedSocialMessage copyDefault(ViewedSocialMessage viewedSocialMessage, Result result, int mask, Object object) {
            return (ViewedSocialMessage)viewedSocialMessage.copy((mask & 1) != 0 ? viewedSocialMessage.result : result);
        }
        @NotNull
        public final ViewedSocialMessage copy(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new ViewedSocialMessage(result);
        }
        @NotNull
        public final Result<Object> component1(){
            return this.result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof ViewedSocialMessage)) {
                return false;
            } else {
                ActionResult.ViewedSocialMessage other = (ActionResult.ViewedSocialMessage)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        /**
         * Reads the field with no null test; this works because the constructor refused null and
         * the field can never be reassigned.
         */
        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "ViewedSocialMessage(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the result of a social message query, typed to SocialInteractionAll.
     */
    public static final class QuerySocialMessages extends ActionResult {
        @NotNull
        public final Result<SocialInteractionAll> result;

        public QuerySocialMessages(@NotNull Result<SocialInteractionAll> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        /**
         * Only the lowest bit matters: with mask 2, (2 & 1) is 0, so the argument result is used;
         * with mask 5, (5 & 1) is 1, so the current result is kept.
         */
        public static QuerySocialMessages copyDefault(QuerySocialMessages querySocialMessages, Result result, int mask, Object object) {
            return (QuerySocialMessages)querySocialMessages.copy((mask & 1) != 0 ? querySocialMessages.result : result);
        }
        @NotNull
        public final QuerySocialMessages copy(@NotNull Result<SocialInteractionAll> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new QuerySocialMessages(result);
        }
        @NotNull
        public final Result<SocialInteractionAll> component1(){
            return this.result;
        }

        @NotNull
        public final Result<SocialInteractionAll> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof QuerySocialMessages)) {
                return false;
            } else {
                ActionResult.QuerySocialMessages other = (ActionResult.QuerySocialMessages)object;
                // Reads the other instance's field directly rather than through getResult; both
                // reach the same final field, so the outcome is the same.
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            // Output begins with this class's simple name, which lets log lines tell this wrapper
            // from QueryMessages even when the results print alike.
            return "QuerySocialMessages(result=" + this.result + ")";
        }
    }

    /**
     * Holds the result of fetching comments as Result<SocialComments>; QueryReplies plays the same
     * part for replies.
     */
    public static final class QueryComments extends ActionResult {
        @NotNull
        public final Result<SocialComments> result;

        public QueryComments(@NotNull Result<SocialComments> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        /**
         * Both branches return a new object; even when bit 1 keeps the same result, the caller
         * gets a distinct instance that equals the original but is not identical to it.
         */
        public static QueryComments copyDefault(QueryComments queryComments, Result result, int mask, Object object) {
            return (QueryComments)queryComments.copy((mask & 1) != 0 ? queryComments.result : result);
        }
        @NotNull
        public final QueryComments copy(@NotNull Result<SocialComments> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new QueryComments(result);
        }
        @NotNull
        public final Result<SocialComments> component1(){
            return this.result;
        }

        @NotNull
        public final Result<SocialComments> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof QueryComments)) {
                return false;
            } else {
                ActionResult.QueryComments other = (ActionResult.QueryComments)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            // Two QueryComments holding equal results land in the same hash bucket and, being
            // equal, count once in a HashSet or as one HashMap key.
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "QueryComments(result=" + this.result + ")";
        }
    }

    /**
     * Wraps Result<SocialReplies>, the outcome of loading replies.
     */
    public static final class QueryReplies extends ActionResult {
        @NotNull
        public final Result<SocialReplies> result;

        /**
         * Refusing null here lets getResult, component1, equals and hashCode use the field without
         * any null check of their own.
         */
        public QueryReplies(@NotNull Result<SocialReplies> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public static QueryReplies copyDefault(QueryReplies queryReplies, Result result, int mask, Object object) {
            return (QueryReplies)queryReplies.copy((mask & 1) != 0 ? queryReplies.result : result);
        }
        @NotNull
        public final QueryReplies copy(@NotNull Result<SocialReplies> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new QueryReplies(result);
        }
        @NotNull
        public final Result<SocialReplies> component1(){
            return this.result;
        }

        @NotNull
        public final Result<SocialReplies> getResult() {
            return this.result;
        }

        /**
         * A null argument or an object of another type fails the instanceof test and yields false
         * rather than an exception.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof QueryReplies)) {
                return false;
            } else {
                ActionResult.QueryReplies other = (ActionResult.QueryReplies)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "QueryReplies(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the outcome of a detail lookup as Result<SocialDetail>.
     */
    public static final class QueryMessageDetail extends ActionResult {
        @NotNull
        public final Result<SocialDetail> result;

        public QueryMessageDetail(@NotNull Result<SocialDetail> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public static QueryMessageDetail copyDefault(QueryMessageDetail queryMessageDetail, Result result, int mask, Object object) {
            return (QueryMessageDetail)queryMessageDetail.copy((mask & 1) != 0 ? queryMessageDetail.result : result);
        }
        /**
         * copy(r2) on an instance holding r1 yields a second object holding r2, while the first
         * still holds r1.
         */
        @NotNull
        public final QueryMessageDetail copy(@NotNull Result<SocialDetail> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new QueryMessageDetail(result);
        }
        @NotNull
        public final Result<SocialDetail> component1(){
            return this.result;
        }

        @NotNull
        public final Result<SocialDetail> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof QueryMessageDetail)) {
                return false;
            } else {
                ActionResult.QueryMessageDetail other = (ActionResult.QueryMessageDetail)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        /**
         * Delegates straight to the result, so the wrapper's hash changes only if the result's own
         * hash does.
         */
        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "QueryMessageDetail(result=" + this.result + ")";
        }
    }

    /**
     * Typed to a single SocialMessage payload, as declared, so a reader gets that type from
     * getResult without casting.
     */
    public static final class QueryMessages extends ActionResult {
        @NotNull
        public final Result<SocialMessage> result;

        public QueryMessages(@NotNull Result<SocialMessage> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public static QueryMessages copyDefault(QueryMessages queryMessages, Result result, int mask, Object object) {
            return (QueryMessages)queryMessages.copy((mask & 1) != 0 ? queryMessages.result : result);
        }
        @NotNull
        public final QueryMessages copy(@NotNull Result<SocialMessage> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new QueryMessages(result);
        }
        /**
         * Lets Kotlin callers destructure this wrapper; the value matches the field and getResult.
         */
        @NotNull
        public final Result<SocialMessage> component1(){
            return this.result;
        }

        @NotNull
        public final Result<SocialMessage> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof QueryMessages)) {
                return false;
            } else {
                // The cast cannot fail, because the instanceof test just above has already
                // confirmed the type.
                ActionResult.QueryMessages other = (ActionResult.QueryMessages)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "QueryMessages(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the result of replying to a comment, typed Result<SocialReply>.
     */
    public static final class ReplyToComment extends ActionResult {
        @NotNull
        public final Result<SocialReply> result;

        public ReplyToComment(@NotNull Result<SocialReply> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        /**
         * When bit 1 is clear, the result passed in must be non-null, or copy throws before any
         * instance is built.
         */
        public static ReplyToComment copyDefault(ReplyToComment replyToComment, Result result, int mask, Object object) {
            return (ReplyToComment)replyToComment.copy((mask & 1) != 0 ? replyToComment.result : result);
        }
        @NotNull
        public final ReplyToComment copy(@NotNull Result<SocialReply> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new ReplyToComment(result);
        }
        @NotNull
        public final Result<SocialReply> component1(){
            return this.result;
        }

        @NotNull
        public final Result<SocialReply> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof ReplyToComment)) {
                return false;
            } else {
                // Only the result is compared; the wrapper carries no other state that could make
                // two of them differ.
                ActionResult.ReplyToComment other = (ActionResult.ReplyToComment)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "ReplyToComment(result=" + this.result + ")";
        }
    }

    /**
     * First of three like wrappers, for a comment, a reply and a message, that share one shape;
     * the classes differ only in name, which is what a receiver has to branch on.
     */
    public static final class LikeToComment extends ActionResult {
        @NotNull
        public final Result<Object> result;

        public LikeToComment(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // Accepts a Result of any type argument, so the caller does not need to know the
            // payload type to build this wrapper.
            this.result = (Result<Object>) result;
        }

        public static LikeToComment copyDefault(LikeToComment likeToComment, Result result, int mask, Object object) {
            return (LikeToComment)likeToComment.copy((mask & 1) != 0 ? likeToComment.result : result);
        }
        @NotNull
        public final LikeToComment copy(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new LikeToComment(result);
        }
        @NotNull
        public final Result<Object> component1(){
            return this.result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        /**
         * A LikeToComment never equals a LikeToReply or LikeToMessage holding the same Result,
         * since each checks for its own class.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof LikeToComment)) {
                return false;
            } else {
                ActionResult.LikeToComment other = (ActionResult.LikeToComment)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "LikeToComment(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the outcome of liking a reply; any payload must be read from the Result as an Object.
     */
    public static final class LikeToReply extends ActionResult {
        @NotNull
        public final Result<Object> result;

        public LikeToReply(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = (Result<Object>) result;
        }

        /**
         * Mask 1 returns a new LikeToReply holding the very same result reference as likeToReply.
         */
        public static LikeToReply copyDefault(LikeToReply likeToReply, Result result, int mask, Object object) {
            return (LikeToReply)likeToReply.copy((mask & 1) != 0 ? likeToReply.result : result);
        }
        @NotNull
        public final LikeToReply copy(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new LikeToReply(result);
        }
        @NotNull
        public final Result<Object> component1(){
            return this.result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof LikeToReply)) {
                return false;
            } else {
                ActionResult.LikeToReply other = (ActionResult.LikeToReply)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "LikeToReply(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the outcome of liking a message, with an untyped Result like the other two like
     * wrappers.
     */
    public static final class LikeToMessage extends ActionResult {
        @NotNull
        public final Result<Object> result;

        public LikeToMessage(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // The field type is Result<Object> whatever type argument the caller's Result had.
            this.result = (Result<Object>) result;
        }

        public static LikeToMessage copyDefault(LikeToMessage likeToMessage, Result result, int mask, Object object) {
            return (LikeToMessage)likeToMessage.copy((mask & 1) != 0 ? likeToMessage.result : result);
        }
        @NotNull
        public final LikeToMessage copy(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new LikeToMessage(result);
        }
        @NotNull
        public final Result<Object> component1(){
            return this.result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof LikeToMessage)) {
                return false;
            } else {
                ActionResult.LikeToMessage other = (ActionResult.LikeToMessage)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        /**
         * Hash and equality both come from the result alone, so they stay consistent with each
         * other.
         */
        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "LikeToMessage(result=" + this.result + ")";
        }
    }

    /**
     * First of three delete wrappers, for a message, a comment and a reply; each holds a
     * Result<Object>, and only the class name tells them apart.
     */
    public static final class DeleteMessage extends ActionResult {
        @NotNull
        public final Result<Object> result;

        public DeleteMessage(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = (Result<Object>) result;
        }

        /**
         * Passing the instance's own result with mask 0 gives the same outcome as mask 1: a new
         * DeleteMessage with that result.
         */
        public static DeleteMessage copyDefault(DeleteMessage deleteMessage, Result result, int mask, Object object) {
            return (DeleteMessage)deleteMessage.copy((mask & 1) != 0 ? deleteMessage.result : result);
        }
        @NotNull
        public final DeleteMessage copy(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new DeleteMessage(result);
        }
        @NotNull
        public final Result<Object> component1(){
            return this.result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof DeleteMessage)) {
                return false;
            } else {
                ActionResult.DeleteMessage other = (ActionResult.DeleteMessage)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "DeleteMessage(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the outcome of deleting a comment, with an untyped Result.
     */
    public static final class DeleteComment extends ActionResult {
        @NotNull
        public final Result<Object> result;

        public DeleteComment(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // Stores the reference unchanged; the cast gives no runtime check, since type
            // arguments are erased.
            this.result = (Result<Object>) result;
        }

        public static DeleteComment copyDefault(DeleteComment deleteComment, Result result, int mask, Object object) {
            return (DeleteComment)deleteComment.copy((mask & 1) != 0 ? deleteComment.result : result);
        }
        @NotNull
        public final DeleteComment copy(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new DeleteComment(result);
        }
        @NotNull
        public final Result<Object> component1(){
            return this.result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof DeleteComment)) {
                return false;
            } else {
                ActionResult.DeleteComment other = (ActionResult.DeleteComment)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "DeleteComment(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the outcome of deleting a reply, with an untyped Result.
     */
    public static final class DeleteReply extends ActionResult {
        @NotNull
        public final Result<Object> result;

        public DeleteReply(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = (Result<Object>) result;
        }

        public static DeleteReply copyDefault(DeleteReply deleteReply, Result result, int mask, Object object) {
            return (DeleteReply)deleteReply.copy((mask & 1) != 0 ? deleteReply.result : result);
        }
        @NotNull
        public final DeleteReply copy(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new DeleteReply(result);
        }
        @NotNull
        public final Result<Object> component1(){
            return this.result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof DeleteReply)) {
                return false;
            } else {
                ActionResult.DeleteReply other = (ActionResult.DeleteReply)object;
                // Compares only the wrapped results, through Result.equals.
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "DeleteReply(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the outcome of the request this class is named after, with an untyped Result.
     */
    public static final class TopComment extends ActionResult {
        @NotNull
        public final Result<Object> result;

        public TopComment(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = (Result<Object>) result;
        }

        /**
         * A copy with a different result leaves topComment unchanged; the wrapper is never altered
         * in place.
         */
        public static TopComment copyDefault(TopComment topComment, Result result, int mask, Object object) {
            return (TopComment)topComment.copy((mask & 1) != 0 ? topComment.result : result);
        }
        @NotNull
        public final TopComment copy(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new TopComment(result);
        }
        @NotNull
        public final Result<Object> component1(){
            return this.result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof TopComment)) {
                return false;
            } else {
                ActionResult.TopComment other = (ActionResult.TopComment)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "TopComment(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the response to publishing a message as Result<PublishMessageResponse>, a type from a
     * different package than the other payloads here.
     */
    public static final class PublishMessage extends ActionResult {
        @NotNull
        public final Result<PublishMessageResponse> result;

        public PublishMessage(@NotNull Result<PublishMessageResponse> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        /**
         * Mask 0 with a new result builds a PublishMessage holding that result; mask 1 keeps
         * publishMessage.result.
         */
        public static PublishMessage copyDefault(PublishMessage publishMessage, Result result, int mask, Object object) {
            return (PublishMessage)publishMessage.copy((mask & 1) != 0 ? publishMessage.result : result);
        }
        @NotNull
        public final PublishMessage copy(@NotNull Result<PublishMessageResponse> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new PublishMessage(result);
        }
        @NotNull
        public final Result<PublishMessageResponse> component1(){
            return this.result;
        }

        @NotNull
        public final Result<PublishMessageResponse> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof PublishMessage)) {
                return false;
            } else {
                ActionResult.PublishMessage other = (ActionResult.PublishMessage)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "PublishMessage(result=" + this.result + ")";
        }
    }
    /**
     * Holds a Result<UploadFileData>, not the PublishMessageResponse used by PublishMessage, so
     * code handling both must read each with its own payload type.
     */
    public static final class PublishSpaceMessage extends ActionResult {
        @NotNull
        public final Result<UploadFileData> result;

        public PublishSpaceMessage(@NotNull Result<UploadFileData> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public static PublishSpaceMessage copyDefault(PublishSpaceMessage publishSpaceMessage, Result result, int mask, Object object) {
            return (PublishSpaceMessage)publishSpaceMessage.copy((mask & 1) != 0 ? publishSpaceMessage.result : result);
        }
        @NotNull
        public final PublishSpaceMessage copy(@NotNull Result<UploadFileData> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new PublishSpaceMessage(result);
        }
        @NotNull
        public final Result<UploadFileData> component1(){
            return this.result;
        }

        @NotNull
        public final Result<UploadFileData> getResult() {
            return this.result;
        }

        /**
         * The instanceof condition is split across lines, but it is the same exact-class test used
         * by the other wrappers.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof PublishSpaceMessage)
            ) {
                return false;
            } else {
                ActionResult.PublishSpaceMessage other = (ActionResult.PublishSpaceMessage)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "PublishSpaceMessage(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the result of adding a comment to a message, typed Result<SocialComment>.
     */
    public static final class CommentToMessage extends ActionResult {
        @NotNull
        public final Result<SocialComment> result;

        public CommentToMessage(@NotNull Result<SocialComment> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        /**
         * Only bit 1 is examined; any other bits set in mask have no effect on the copy.
         */
        public static CommentToMessage copyDefault(CommentToMessage commentToMessage, Result result, int mask, Object object) {
            return (CommentToMessage)commentToMessage.copy((mask & 1) != 0 ? commentToMessage.result : result);
        }
        @NotNull
        public final CommentToMessage copy(@NotNull Result<SocialComment> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new CommentToMessage(result);
        }
        @NotNull
        public final Result<SocialComment> component1(){
            return this.result;
        }

        @NotNull
        public final Result<SocialComment> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof CommentToMessage)) {
                return false;
            } else {
                ActionResult.CommentToMessage other = (ActionResult.CommentToMessage)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "CommentToMessage(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the result of fetching the avatar reference templates, typed
     * Result<AigcAvatarRefTemplateData>.
     */
    public static final class GetAigcAvatarRefTemplates extends ActionResult {
        @NotNull
        public final Result<AigcAvatarRefTemplateData> result;

        public GetAigcAvatarRefTemplates(@NotNull Result<AigcAvatarRefTemplateData> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public static GetAigcAvatarRefTemplates copyDefault(GetAigcAvatarRefTemplates getAigcAvatarRefTemplates, Result result, int mask, Object object) {
            return (GetAigcAvatarRefTemplates)getAigcAvatarRefTemplates.copy((mask & 1) != 0 ? getAigcAvatarRefTemplates.result : result);
        }
        @NotNull
        public final GetAigcAvatarRefTemplates copy(@NotNull Result<AigcAvatarRefTemplateData> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new GetAigcAvatarRefTemplates(result);
        }
        @NotNull
        public final Result<AigcAvatarRefTemplateData> component1(){
            return this.result;
        }

        @NotNull
        public final Result<AigcAvatarRefTemplateData> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof GetAigcAvatarRefTemplates)) {
                return false;
            } else {
                ActionResult.GetAigcAvatarRefTemplates other = (ActionResult.GetAigcAvatarRefTemplates)object;
                // Two template wrappers are equal only when Result.equals says their results
                // match.
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "GetAigcAvatarRefTemplates(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the result of a quota query, typed Result<AigcAvatarRefQuotaData>.
     */
    public static final class QueryAigcAvatarRefQuota extends ActionResult {
        @NotNull
        public final Result<AigcAvatarRefQuotaData> result;

        public QueryAigcAvatarRefQuota(@NotNull Result<AigcAvatarRefQuotaData> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public static QueryAigcAvatarRefQuota copyDefault(QueryAigcAvatarRefQuota queryAigcAvatarRefQuota, Result result, int mask, Object object) {
            return (QueryAigcAvatarRefQuota)queryAigcAvatarRefQuota.copy((mask & 1) != 0 ? queryAigcAvatarRefQuota.result : result);
        }
        @NotNull
        public final QueryAigcAvatarRefQuota copy(@NotNull Result<AigcAvatarRefQuotaData> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // Builds a new wrapper; the Result passed in is stored by reference, not duplicated.
            return new QueryAigcAvatarRefQuota(result);
        }
        @NotNull
        public final Result<AigcAvatarRefQuotaData> component1(){
            return this.result;
        }

        @NotNull
        public final Result<AigcAvatarRefQuotaData> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof QueryAigcAvatarRefQuota)) {
                return false;
            } else {
                ActionResult.QueryAigcAvatarRefQuota other = (ActionResult.QueryAigcAvatarRefQuota)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "QueryAigcAvatarRefQuota(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the outcome of a quota purchase as an untyped Result<Object>, unlike the typed quota
     * query above it.
     */
    public static final class AigcPurchaseQuota extends ActionResult {
        @NotNull
        public final Result<Object> result;

        public AigcPurchaseQuota(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // The unchecked cast lets any Result be stored here; readers see its payload only as
            // Object.
            this.result = (Result<Object>) result;
        }

        public static AigcPurchaseQuota copyDefault(AigcPurchaseQuota aigcPurchaseQuota, Result result, int mask, Object object) {
            return (AigcPurchaseQuota)aigcPurchaseQuota.copy((mask & 1) != 0 ? aigcPurchaseQuota.result : result);
        }
        @NotNull
        public final AigcPurchaseQuota copy(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new AigcPurchaseQuota(result);
        }
        @NotNull
        public final Result<Object> component1(){
            return this.result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof AigcPurchaseQuota)) {
                return false;
            } else {
                ActionResult.AigcPurchaseQuota other = (ActionResult.AigcPurchaseQuota)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "AigcPurchaseQuota(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the result of submitting an avatar reference task as Result<AigcAvatarRefTaskData>;
     * the task list query below uses a different payload type.
     */
    public static final class SubmitAigcAvatarRefTask extends ActionResult {
        @NotNull
        public final Result<AigcAvatarRefTaskData> result;

        public SubmitAigcAvatarRefTask(@NotNull Result<AigcAvatarRefTaskData> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        /**
         * With bit 1 set, the new instance keeps submitAigcAvatarRefTask.result, and the result
         * argument is never read.
         */
        public static SubmitAigcAvatarRefTask copyDefault(SubmitAigcAvatarRefTask submitAigcAvatarRefTask, Result result, int mask, Object object) {
            return (SubmitAigcAvatarRefTask)submitAigcAvatarRefTask.copy((mask & 1) != 0 ? submitAigcAvatarRefTask.result : result);
        }
        @NotNull
        public final SubmitAigcAvatarRefTask copy(@NotNull Result<AigcAvatarRefTaskData> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new SubmitAigcAvatarRefTask(result);
        }
        @NotNull
        public final Result<AigcAvatarRefTaskData> component1(){
            return this.result;
        }

        @NotNull
        public final Result<AigcAvatarRefTaskData> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof SubmitAigcAvatarRefTask)) {
                return false;
            } else {
                ActionResult.SubmitAigcAvatarRefTask other = (ActionResult.SubmitAigcAvatarRefTask)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "SubmitAigcAvatarRefTask(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the result of listing tasks, typed Result<AigcAvatarRefTaskListData>.
     */
    public static final class QueryAigcAvatarRefTasks extends ActionResult {
        @NotNull
        public final Result<AigcAvatarRefTaskListData> result;

        public QueryAigcAvatarRefTasks(@NotNull Result<AigcAvatarRefTaskListData> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public static QueryAigcAvatarRefTasks copyDefault(QueryAigcAvatarRefTasks queryAigcAvatarRefTasks, Result result, int mask, Object object) {
            return (QueryAigcAvatarRefTasks)queryAigcAvatarRefTasks.copy((mask & 1) != 0 ? queryAigcAvatarRefTasks.result : result);
        }
        @NotNull
        public final QueryAigcAvatarRefTasks copy(@NotNull Result<AigcAvatarRefTaskListData> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new QueryAigcAvatarRefTasks(result);
        }
        @NotNull
        public final Result<AigcAvatarRefTaskListData> component1(){
            return this.result;
        }

        @NotNull
        public final Result<AigcAvatarRefTaskListData> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof QueryAigcAvatarRefTasks)) {
                return false;
            } else {
                ActionResult.QueryAigcAvatarRefTasks other = (ActionResult.QueryAigcAvatarRefTasks)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            // For a result printing as R, gives QueryAigcAvatarRefTasks(result=R).
            return "QueryAigcAvatarRefTasks(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the outcome of retrying a task, with an untyped Result.
     */
    public static final class RetryAigcAvatarRefTask extends ActionResult {
        @NotNull
        public final Result<Object> result;

        public RetryAigcAvatarRefTask(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = (Result<Object>) result;
        }

        public static RetryAigcAvatarRefTask copyDefault(RetryAigcAvatarRefTask retryAigcAvatarRefTask, Result result, int mask, Object object) {
            return (RetryAigcAvatarRefTask)retryAigcAvatarRefTask.copy((mask & 1) != 0 ? retryAigcAvatarRefTask.result : result);
        }
        @NotNull
        public final RetryAigcAvatarRefTask copy(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new RetryAigcAvatarRefTask(result);
        }
        @NotNull
        public final Result<Object> component1(){
            return this.result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof RetryAigcAvatarRefTask)) {
                return false;
            } else {
                ActionResult.RetryAigcAvatarRefTask other = (ActionResult.RetryAigcAvatarRefTask)object;
                // Only Result.equals decides equality; a retry wrapper never equals a submit
                // wrapper, whatever its result.
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "RetryAigcAvatarRefTask(result=" + this.result + ")";
        }
    }

    /**
     * Wraps the outcome of clearing failed tasks, with an untyped Result; it is the last of the
     * wrapper types.
     */
    public static final class ClearFailedTasks extends ActionResult {
        @NotNull
        public final Result<Object> result;

        public ClearFailedTasks(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = (Result<Object>) result;
        }

        /**
         * The copy always satisfies the non-null rule: bit 1 reuses a field that was checked at
         * construction, and otherwise copy checks the new argument.
         */
        public static ClearFailedTasks copyDefault(ClearFailedTasks clearFailedTasks, Result result, int mask, Object object) {
            return (ClearFailedTasks)clearFailedTasks.copy((mask & 1) != 0 ? clearFailedTasks.result : result);
        }
        @NotNull
        public final ClearFailedTasks copy(@NotNull Result<? extends Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new ClearFailedTasks(result);
        }
        @NotNull
        public final Result<Object> component1(){
            return this.result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof ClearFailedTasks)) {
                return false;
            } else {
                ActionResult.ClearFailedTasks other = (ActionResult.ClearFailedTasks)object;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            // Returns exactly the result's hash code, so a ClearFailedTasks and the Result it
            // wraps hash alike.
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "ClearFailedTasks(result=" + this.result + ")";
        }
    }



}
