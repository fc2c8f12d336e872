/*
 * Models the outcomes of space-related operations as a family of immutable value classes under one
 * abstract root, each wrapping exactly one app.push2.Result whose type parameter is the payload
 * that operation yields. A producer wraps a finished Result in the subclass that names the
 * operation. A consumer can branch on the runtime type and then read the Result back through
 * getResult, component1 or the public field. Every subclass keeps a single final field, shares no
 * state with the others, and builds equals, hashCode and toString from that field plus its own
 * class.
 */
package app.result;

import com.melrinix.model.data.FollowSpaceList;
import com.melrinix.model.data.SpaceInfo;
import com.melrinix.model.data.SpaceListInfo;
import com.melrinix.model.data.SpaceMembers;
import com.melrinix.model.data.SpaceProvinceParent;
import com.melrinix.model.data.SpaceRankBannerParent;
import com.melrinix.model.data.SpaceRankParent;
import com.melrinix.model.data.VelneVexWidgets;
import com.melrinix.model.unity.PublishMessageResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.push2.Result;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The root declares no fields and no abstract methods. Its role is to let outcomes with differing
 * payload types travel as one declared type, told apart by instanceof on the nested final classes.
 */
public abstract class SpaceAction {

    /**
     * Within this file the no-arg constructor is reached only through the marker overload below,
     * because every subclass calls super with one argument.
     */
    public SpaceAction() {
    }
    /**
     * The marker argument is never read; it only creates a one-parameter overload, so subclasses
     * can pass null and still land here.
     */
    public SpaceAction(DefaultConstructorMarker marker) {
        // Forwarding to the no-arg constructor keeps a single construction path, so every subclass
        // instance runs the same base initialization.
        this();
    }

    /**
     * Carries a Result of SpaceListInfo. QueryFollowSpaces, QuerySpaceInfo and QueryUserSpaces
     * carry that same payload type, so only the wrapping class tells these four list outcomes
     * apart.
     */
    public static final class QuerySpaces extends SpaceAction {
        /**
         * Public and final, so callers may read it directly but cannot reassign it. An instance's
         * equals and hashCode therefore stay stable as long as the Result itself does.
         */
        @NonNull
        public final Result<SpaceListInfo> result;

        public QuerySpaces(@NonNull Result<SpaceListInfo> result) {
            // Passing null picks the base constructor that takes a marker, since it is the only
            // one-parameter constructor of SpaceAction.
            super(null);
            this.result = result;
        }

        /**
         * Positional accessor for the only property. It returns the same reference as getResult
         * and the field, so the three never disagree.
         */
        @NonNull
        public final Result<SpaceListInfo> component1() {
            return result;
        }

        /**
         * Always builds a new instance, even when handed the current result. The copy then equals
         * the original by equals but is a different object under ==.
         */
        @NonNull
        public final QuerySpaces copy(@NonNull Result<SpaceListInfo> result) {
            return new QuerySpaces(result);
        }

        /**
         * Applies defaults by bit mask: when bit 0 of i is set, the current result replaces the
         * argument; otherwise the argument is used. For example, i = 1 or i = 3 yields a copy
         * holding querySpaces.result, while i = 0 or i = 2 yields one holding the passed result.
         */
        public static QuerySpaces copy$default(QuerySpaces querySpaces, Result result, int i, Object obj) {
            // Only bit 0 is tested, because result is the sole property; higher bits of i make no
            // difference.
            if ((i & 1) != 0) {
                result = querySpaces.result;
            }
            // Delegating to copy keeps one construction path for both the explicit and the
            // defaulted form.
            return querySpaces.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            // Identity shortcut: an instance always equals itself without its result being
            // compared.
            if (this == object) {
                return true;
            }
            // The class is final, so instanceof here accepts only QuerySpaces itself, and a
            // QueryFollowSpaces holding an equal Result is still unequal. A null argument also
            // fails this test and returns false.
            if (!(object instanceof QuerySpaces)) {
                return false;
            }
            QuerySpaces querySpaces = (QuerySpaces) object;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so the comparison defers to Result's own equality.
            if (Intrinsics.areEqual(result, querySpaces.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Returns the Result's hash unchanged: if the result hashes to 42, so does the
            // wrapper. Because equals and hashCode both depend only on result they stay
            // consistent, and different subclasses wrapping one Result share a hash yet stay
            // unequal.
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            // The local only feeds the concatenation below. For a result whose toString gives R,
            // the output is QuerySpaces(result=R), and string concatenation would render a null
            // result as null.
            Result<SpaceListInfo> result = this.result;
            return "QuerySpaces(result=" + result + ")";
        }

        /**
         * Property getter returning the same reference as the public field.
         */
        @NonNull
        public final Result<SpaceListInfo> getResult() {
            return result;
        }
    }

    /**
     * Same SpaceListInfo payload as QuerySpaces. Because equals checks the exact class, an outcome
     * from this query never compares equal to a QuerySpaces outcome, even when their results are
     * equal.
     */
    public static final class QueryFollowSpaces extends SpaceAction {
        @NonNull
        public final Result<SpaceListInfo> result;

        public QueryFollowSpaces(@NonNull Result<SpaceListInfo> result) {
            // Like every subclass here, it goes through the marker overload of the base
            // constructor.
            super(null);
            this.result = result;
        }

        @NonNull
        public final Result<SpaceListInfo> component1() {
            return result;
        }

        /**
         * Returns a new wrapper around the given result. The current instance is left unchanged,
         * since its field is final.
         */
        @NonNull
        public final QueryFollowSpaces copy(@NonNull Result<SpaceListInfo> result) {
            return new QueryFollowSpaces(result);
        }

        /**
         * Same mask rule as in QuerySpaces: an odd i keeps queryFollowSpaces.result, and an even i
         * takes the result argument.
         */
        public static QueryFollowSpaces copy$default(QueryFollowSpaces queryFollowSpaces, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = queryFollowSpaces.result;
            }
            return queryFollowSpaces.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            // Rejects null and every other type, including the other SpaceListInfo wrappers.
            if (!(object instanceof QueryFollowSpaces)) {
                return false;
            }
            QueryFollowSpaces queryFollowSpaces = (QueryFollowSpaces) object;
            if (Intrinsics.areEqual(result, queryFollowSpaces.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Equal instances yield equal hashes, because only result feeds both this method and
            // equals.
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<SpaceListInfo> result = this.result;
            // Produces QueryFollowSpaces(result=...) with the result's own string form inside the
            // parentheses.
            return "QueryFollowSpaces(result=" + result + ")";
        }

        @NonNull
        public final Result<SpaceListInfo> getResult() {
            return result;
        }
    }

    /**
     * Its payload is SpaceListInfo, the same type as the list queries around it. SpaceInfo appears
     * only in CreateSpace.
     */
    public static final class QuerySpaceInfo extends SpaceAction {
        @NonNull
        public final Result<SpaceListInfo> result;

        public QuerySpaceInfo(@NonNull Result<SpaceListInfo> result) {
            super(null);
            // The field is assigned once here and never again, so an instance is fixed from
            // construction on.
            this.result = result;
        }

        @NonNull
        public final Result<SpaceListInfo> component1() {
            return result;
        }

        /**
         * copy accepts only Result<SpaceListInfo>, so copying cannot change the payload type.
         */
        @NonNull
        public final QuerySpaceInfo copy(@NonNull Result<SpaceListInfo> result) {
            return new QuerySpaceInfo(result);
        }

        /**
         * With i = 1 this returns new QuerySpaceInfo(querySpaceInfo.result), whatever result was
         * passed in.
         */
        public static QuerySpaceInfo copy$default(QuerySpaceInfo querySpaceInfo, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = querySpaceInfo.result;
            }
            return querySpaceInfo.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            // Returns early for any argument that is not a QuerySpaceInfo, so the cast below
            // always succeeds.
            if (!(object instanceof QuerySpaceInfo)) {
                return false;
            }
            QuerySpaceInfo querySpaceInfo = (QuerySpaceInfo) object;
            if (Intrinsics.areEqual(result, querySpaceInfo.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Any two wrappers holding equal results hash alike here, as the contract with equals
            // requires.
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<SpaceListInfo> result = this.result;
            return "QuerySpaceInfo(result=" + result + ")";
        }

        @NonNull
        public final Result<SpaceListInfo> getResult() {
            return result;
        }
    }

    /**
     * The last of the four SpaceListInfo wrappers; like the others, it adds no behavior beyond
     * holding and comparing its result.
     */
    public static final class QueryUserSpaces extends SpaceAction {
        @NonNull
        public final Result<SpaceListInfo> result;

        public QueryUserSpaces(@NonNull Result<SpaceListInfo> result) {
            super(null);
            this.result = result;
        }

        @NonNull
        public final Result<SpaceListInfo> component1() {
            return result;
        }

        @NonNull
        public final QueryUserSpaces copy(@NonNull Result<SpaceListInfo> result) {
            return new QueryUserSpaces(result);
        }

        /**
         * With i = 0, the passed result is used as given and queryUserSpaces only supplies the
         * copy method.
         */
        public static QueryUserSpaces copy$default(QueryUserSpaces queryUserSpaces, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = queryUserSpaces.result;
            }
            return queryUserSpaces.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof QueryUserSpaces)) {
                return false;
            }
            QueryUserSpaces queryUserSpaces = (QueryUserSpaces) object;
            // A QueryUserSpaces and a QuerySpaces wrapping the same Result object do not reach
            // this line: the instanceof check above has already returned false.
            if (Intrinsics.areEqual(result, queryUserSpaces.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<SpaceListInfo> result = this.result;
            // Example output: QueryUserSpaces(result=R), where R is the result's toString.
            return "QueryUserSpaces(result=" + result + ")";
        }

        @NonNull
        public final Result<SpaceListInfo> getResult() {
            return result;
        }
    }

    /**
     * The only subclass whose payload is SpaceInfo rather than a list type.
     */
    public static final class CreateSpace extends SpaceAction {
        @NonNull
        public final Result<SpaceInfo> result;

        public CreateSpace(@NonNull Result<SpaceInfo> result) {
            super(null);
            // No validation happens here: a success or a failure Result is stored alike, and
            // interpreting it is left to the reader of getResult.
            this.result = result;
        }

        @NonNull
        public final Result<SpaceInfo> component1() {
            return result;
        }

        @NonNull
        public final CreateSpace copy(@NonNull Result<SpaceInfo> result) {
            return new CreateSpace(result);
        }

        /**
         * Passing i = 1 gives a new CreateSpace with the same result reference, equal to
         * createSpace by equals.
         */
        public static CreateSpace copy$default(CreateSpace createSpace, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = createSpace.result;
            }
            return createSpace.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CreateSpace)) {
                return false;
            }
            CreateSpace createSpace = (CreateSpace) object;
            if (Intrinsics.areEqual(result, createSpace.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Delegates wholly to the payload's hash, so CreateSpace adds no constant of its own.
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<SpaceInfo> result = this.result;
            return "CreateSpace(result=" + result + ")";
        }

        @NonNull
        public final Result<SpaceInfo> getResult() {
            return result;
        }
    }

    /**
     * The payload is typed as Object, so the Result's value has no specific static type and
     * readers see it as Object.
     */
    public static final class JoinTeam extends SpaceAction {
        @NonNull
        public final Result<Object> result;

        /**
         * Accepts a Result with any payload type through the wildcard, so a producer can pass, for
         * example, a Result<String> without converting it.
         */
        public JoinTeam(@NonNull Result<? extends Object> result) {
            super(null);
            // The cast only changes the static type from Result<? extends Object> to
            // Result<Object>. Under generic erasure nothing is checked at run time, and the stored
            // object is the one passed in.
            this.result = (Result<Object>) result;
        }

        @NonNull
        public final Result<Object> component1() {
            return result;
        }

        /**
         * copy keeps the wildcard parameter, so it accepts the same range of Result types as the
         * constructor.
         */
        @NonNull
        public final JoinTeam copy(@NonNull Result<? extends Object> result) {
            return new JoinTeam(result);
        }

        public static JoinTeam copy$default(JoinTeam joinTeam, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = joinTeam.result;
            }
            return joinTeam.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof JoinTeam)) {
                return false;
            }
            JoinTeam joinTeam = (JoinTeam) object;
            // Results are compared by value regardless of their payload type, since areEqual works
            // on plain Object references.
            if (Intrinsics.areEqual(result, joinTeam.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<Object> result = this.result;
            // Example output: JoinTeam(result=R).
            return "JoinTeam(result=" + result + ")";
        }

        @NonNull
        public final Result<Object> getResult() {
            return result;
        }
    }

    /**
     * Same shape and Object payload as JoinTeam. The two differ only in class, which equals
     * checks, so a join and a leave with equal results are unequal.
     */
    public static final class LeaveTeam extends SpaceAction {
        @NonNull
        public final Result<Object> result;

        public LeaveTeam(@NonNull Result<? extends Object> result) {
            super(null);
            // The widening cast mirrors JoinTeam: whatever Result was passed is kept, and its
            // payload is thereafter seen as Object.
            this.result = (Result<Object>) result;
        }

        @NonNull
        public final Result<Object> component1() {
            return result;
        }

        @NonNull
        public final LeaveTeam copy(@NonNull Result<? extends Object> result) {
            return new LeaveTeam(result);
        }

        /**
         * An odd mask keeps leaveTeam.result; for example, i = 1 with a null result argument still
         * yields a copy holding the existing result.
         */
        public static LeaveTeam copy$default(LeaveTeam leaveTeam, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = leaveTeam.result;
            }
            return leaveTeam.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof LeaveTeam)) {
                return false;
            }
            LeaveTeam leaveTeam = (LeaveTeam) object;
            if (Intrinsics.areEqual(result, leaveTeam.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two LeaveTeam instances with equal results share a hash, matching equals.
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<Object> result = this.result;
            return "LeaveTeam(result=" + result + ")";
        }

        @NonNull
        public final Result<Object> getResult() {
            return result;
        }
    }

    /**
     * A third Object-payload outcome; consumers can tell it apart from JoinTeam and LeaveTeam only
     * by its runtime type.
     */
    public static final class FollowSpace extends SpaceAction {
        @NonNull
        public final Result<Object> result;

        public FollowSpace(@NonNull Result<? extends Object> result) {
            super(null);
            // The cast narrows nothing at run time; it only lets the field be declared with a
            // fixed Result<Object> type.
            this.result = (Result<Object>) result;
        }

        @NonNull
        public final Result<Object> component1() {
            return result;
        }

        @NonNull
        public final FollowSpace copy(@NonNull Result<? extends Object> result) {
            return new FollowSpace(result);
        }

        /**
         * Bit 0 of i chooses between followSpace.result and the result argument; nothing else in i
         * or the last parameter changes the outcome.
         */
        public static FollowSpace copy$default(FollowSpace followSpace, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = followSpace.result;
            }
            return followSpace.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof FollowSpace)) {
                return false;
            }
            FollowSpace followSpace = (FollowSpace) object;
            // Reached only after the exact-type check, so a JoinTeam holding an equal Result never
            // gets this far.
            if (Intrinsics.areEqual(result, followSpace.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<Object> result = this.result;
            return "FollowSpace(result=" + result + ")";
        }

        @NonNull
        public final Result<Object> getResult() {
            return result;
        }
    }

    /**
     * Wraps a Result of SpaceMembers. QuerySpaceBlockSpaceMember uses the same payload type.
     */
    public static final class QuerySpaceMember extends SpaceAction {
        @NonNull
        public final Result<SpaceMembers> result;

        public QuerySpaceMember(@NonNull Result<SpaceMembers> result) {
            super(null);
            // Holds the result reference without copying, so any later change inside that Result
            // object is visible through this wrapper too.
            this.result = result;
        }

        @NonNull
        public final Result<SpaceMembers> component1() {
            return result;
        }

        @NonNull
        public final QuerySpaceMember copy(@NonNull Result<SpaceMembers> result) {
            return new QuerySpaceMember(result);
        }

        /**
         * With i = 3, bit 0 is set, so querySpaceMember.result is kept and the passed result is
         * ignored.
         */
        public static QuerySpaceMember copy$default(QuerySpaceMember querySpaceMember, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = querySpaceMember.result;
            }
            return querySpaceMember.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof QuerySpaceMember)) {
                return false;
            }
            QuerySpaceMember querySpaceMember = (QuerySpaceMember) object;
            // Equality rests solely on the member results; the wrapper carries nothing else to
            // compare.
            if (Intrinsics.areEqual(result, querySpaceMember.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<SpaceMembers> result = this.result;
            return "QuerySpaceMember(result=" + result + ")";
        }

        @NonNull
        public final Result<SpaceMembers> getResult() {
            return result;
        }
    }

    /**
     * The second SpaceMembers wrapper. An instance never equals a QuerySpaceMember, because equals
     * checks the exact class.
     */
    public static final class QuerySpaceBlockSpaceMember extends SpaceAction {
        @NonNull
        public final Result<SpaceMembers> result;

        public QuerySpaceBlockSpaceMember(@NonNull Result<SpaceMembers> result) {
            super(null);
            this.result = result;
        }

        @NonNull
        public final Result<SpaceMembers> component1() {
            return result;
        }

        /**
         * Returns a new QuerySpaceBlockSpaceMember, never a QuerySpaceMember, even though both
         * take the same payload type.
         */
        @NonNull
        public final QuerySpaceBlockSpaceMember copy(@NonNull Result<SpaceMembers> result) {
            return new QuerySpaceBlockSpaceMember(result);
        }

        public static QuerySpaceBlockSpaceMember copy$default(QuerySpaceBlockSpaceMember querySpaceBlockSpaceMember, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = querySpaceBlockSpaceMember.result;
            }
            return querySpaceBlockSpaceMember.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof QuerySpaceBlockSpaceMember)) {
                return false;
            }
            QuerySpaceBlockSpaceMember querySpaceBlockSpaceMember = (QuerySpaceBlockSpaceMember) object;
            if (Intrinsics.areEqual(result, querySpaceBlockSpaceMember.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Shares a hash with a QuerySpaceMember holding the same Result; equals still tells
            // the two apart.
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<SpaceMembers> result = this.result;
            return "QuerySpaceBlockSpaceMember(result=" + result + ")";
        }

        @NonNull
        public final Result<SpaceMembers> getResult() {
            return result;
        }
    }

    /**
     * Its payload is PublishMessageResponse, a type shared with UnblockSpaceMember,
     * ClearPosePropWidget and AddPosePropWidget.
     */
    public static final class BlockSpaceMember extends SpaceAction {
        @NonNull
        public final Result<PublishMessageResponse> result;

        public BlockSpaceMember(@NonNull Result<PublishMessageResponse> result) {
            super(null);
            // The response Result is kept exactly as passed; no field of PublishMessageResponse is
            // inspected here.
            this.result = result;
        }

        @NonNull
        public final Result<PublishMessageResponse> component1() {
            return result;
        }

        @NonNull
        public final BlockSpaceMember copy(@NonNull Result<PublishMessageResponse> result) {
            return new BlockSpaceMember(result);
        }

        public static BlockSpaceMember copy$default(BlockSpaceMember blockSpaceMember, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = blockSpaceMember.result;
            }
            return blockSpaceMember.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof BlockSpaceMember)) {
                return false;
            }
            BlockSpaceMember blockSpaceMember = (BlockSpaceMember) object;
            // A block and an unblock outcome with the same response Result stay unequal, because
            // the instanceof check above has already returned false for the mismatched type.
            if (Intrinsics.areEqual(result, blockSpaceMember.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<PublishMessageResponse> result = this.result;
            // Example output: BlockSpaceMember(result=R), with R the result's own text.
            return "BlockSpaceMember(result=" + result + ")";
        }

        @NonNull
        public final Result<PublishMessageResponse> getResult() {
            return result;
        }
    }

    /**
     * The counterpart of BlockSpaceMember with the same payload type; only the class records which
     * of the two operations produced the response.
     */
    public static final class UnblockSpaceMember extends SpaceAction {
        @NonNull
        public final Result<PublishMessageResponse> result;

        public UnblockSpaceMember(@NonNull Result<PublishMessageResponse> result) {
            super(null);
            this.result = result;
        }

        @NonNull
        public final Result<PublishMessageResponse> component1() {
            return result;
        }

        @NonNull
        public final UnblockSpaceMember copy(@NonNull Result<PublishMessageResponse> result) {
            return new UnblockSpaceMember(result);
        }

        /**
         * Bit 0 of i set keeps unblockSpaceMember.result; bit 0 clear takes the argument as given.
         */
        public static UnblockSpaceMember copy$default(UnblockSpaceMember unblockSpaceMember, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = unblockSpaceMember.result;
            }
            return unblockSpaceMember.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof UnblockSpaceMember)) {
                return false;
            }
            UnblockSpaceMember unblockSpaceMember = (UnblockSpaceMember) object;
            if (Intrinsics.areEqual(result, unblockSpaceMember.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the Result's hash directly, as the sibling wrappers do.
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<PublishMessageResponse> result = this.result;
            return "UnblockSpaceMember(result=" + result + ")";
        }

        @NonNull
        public final Result<PublishMessageResponse> getResult() {
            return result;
        }
    }

    /**
     * An Object-payload outcome, like JoinTeam; what the payload holds is not fixed by this type.
     */
    public static final class EditSpaceConfig extends SpaceAction {
        @NonNull
        public final Result<Object> result;

        public EditSpaceConfig(@NonNull Result<? extends Object> result) {
            super(null);
            // The cast is unchecked under erasure; it converts only the declared generic type, not
            // the object.
            this.result = (Result<Object>) result;
        }

        @NonNull
        public final Result<Object> component1() {
            return result;
        }

        @NonNull
        public final EditSpaceConfig copy(@NonNull Result<? extends Object> result) {
            return new EditSpaceConfig(result);
        }

        /**
         * For i = 2, bit 0 is clear, so the result argument is stored in the new copy.
         */
        public static EditSpaceConfig copy$default(EditSpaceConfig editSpaceConfig, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = editSpaceConfig.result;
            }
            return editSpaceConfig.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof EditSpaceConfig)) {
                return false;
            }
            EditSpaceConfig editSpaceConfig = (EditSpaceConfig) object;
            // Uses the same null-tolerant comparison as every subclass, so two instances whose
            // results are both equal compare equal.
            if (Intrinsics.areEqual(result, editSpaceConfig.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<Object> result = this.result;
            return "EditSpaceConfig(result=" + result + ")";
        }

        @NonNull
        public final Result<Object> getResult() {
            return result;
        }
    }

    /**
     * Another Object-payload outcome, shaped like EditSpaceConfig and distinguishable from it only
     * by class.
     */
    public static final class ActivateSpaceServer extends SpaceAction {
        @NonNull
        public final Result<Object> result;

        public ActivateSpaceServer(@NonNull Result<? extends Object> result) {
            super(null);
            // The stored reference is the argument itself; only its compile-time type is widened
            // to Result<Object>.
            this.result = (Result<Object>) result;
        }

        @NonNull
        public final Result<Object> component1() {
            return result;
        }

        @NonNull
        public final ActivateSpaceServer copy(@NonNull Result<? extends Object> result) {
            return new ActivateSpaceServer(result);
        }

        public static ActivateSpaceServer copy$default(ActivateSpaceServer activateSpaceServer, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = activateSpaceServer.result;
            }
            // The defaulted result goes through copy, so the widening cast in the constructor runs
            // for it too.
            return activateSpaceServer.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActivateSpaceServer)) {
                return false;
            }
            ActivateSpaceServer activateSpaceServer = (ActivateSpaceServer) object;
            if (Intrinsics.areEqual(result, activateSpaceServer.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<Object> result = this.result;
            // Example output: ActivateSpaceServer(result=R).
            return "ActivateSpaceServer(result=" + result + ")";
        }

        @NonNull
        public final Result<Object> getResult() {
            return result;
        }
    }

    /**
     * Shares the PublishMessageResponse payload with the blocking outcomes and with
     * AddPosePropWidget.
     */
    public static final class ClearPosePropWidget extends SpaceAction {
        @NonNull
        public final Result<PublishMessageResponse> result;

        public ClearPosePropWidget(@NonNull Result<PublishMessageResponse> result) {
            super(null);
            // No type conversion is needed here, unlike the Object-payload classes, because the
            // parameter and field types match.
            this.result = result;
        }

        @NonNull
        public final Result<PublishMessageResponse> component1() {
            return result;
        }

        @NonNull
        public final ClearPosePropWidget copy(@NonNull Result<PublishMessageResponse> result) {
            return new ClearPosePropWidget(result);
        }

        /**
         * When bit 0 of i is set, the copy reuses clearPosePropWidget.result; otherwise it uses
         * the passed result.
         */
        public static ClearPosePropWidget copy$default(ClearPosePropWidget clearPosePropWidget, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = clearPosePropWidget.result;
            }
            return clearPosePropWidget.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ClearPosePropWidget)) {
                return false;
            }
            ClearPosePropWidget clearPosePropWidget = (ClearPosePropWidget) object;
            // Compares only the payload; a ClearPosePropWidget and an AddPosePropWidget with equal
            // results do not reach this point.
            if (Intrinsics.areEqual(result, clearPosePropWidget.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<PublishMessageResponse> result = this.result;
            return "ClearPosePropWidget(result=" + result + ")";
        }

        @NonNull
        public final Result<PublishMessageResponse> getResult() {
            return result;
        }
    }

    /**
     * The add-side counterpart of ClearPosePropWidget, with the same payload type and the same
     * value behavior.
     */
    public static final class AddPosePropWidget extends SpaceAction {
        @NonNull
        public final Result<PublishMessageResponse> result;

        public AddPosePropWidget(@NonNull Result<PublishMessageResponse> result) {
            super(null);
            this.result = result;
        }

        @NonNull
        public final Result<PublishMessageResponse> component1() {
            return result;
        }

        @NonNull
        public final AddPosePropWidget copy(@NonNull Result<PublishMessageResponse> result) {
            return new AddPosePropWidget(result);
        }

        /**
         * For example, i = 1 yields a copy holding addPosePropWidget.result; i = 0 yields one
         * holding the result argument.
         */
        public static AddPosePropWidget copy$default(AddPosePropWidget addPosePropWidget, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = addPosePropWidget.result;
            }
            return addPosePropWidget.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof AddPosePropWidget)) {
                return false;
            }
            AddPosePropWidget addPosePropWidget = (AddPosePropWidget) object;
            if (Intrinsics.areEqual(result, addPosePropWidget.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // If the result hashes to h, this wrapper hashes to h as well.
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<PublishMessageResponse> result = this.result;
            // Example output: AddPosePropWidget(result=R).
            return "AddPosePropWidget(result=" + result + ")";
        }

        @NonNull
        public final Result<PublishMessageResponse> getResult() {
            return result;
        }
    }

    /**
     * Outcome of querying trashed prop widgets, and the only subclass carrying
     * Result<VelneVexWidgets>.
     */
    public static final class QueryVelneVexWidgets extends SpaceAction {
        /**
         * Typed to VelneVexWidgets, so unlike the Object-payload classes a reader gets the payload
         * type without any cast.
         */
        @NonNull
        public final Result<VelneVexWidgets> result;

        public QueryVelneVexWidgets(@NonNull Result<VelneVexWidgets> result) {
            super(null);
            // Plain assignment; the payload type already matches the field.
            this.result = result;
        }

        @NonNull
        public final Result<VelneVexWidgets> component1() {
            return result;
        }

        @NonNull
        public final QueryVelneVexWidgets copy(@NonNull Result<VelneVexWidgets> result) {
            return new QueryVelneVexWidgets(result);
        }

        /**
         * Bit 0 of i decides between queryVelneVexWidgets.result and the result argument.
         */
        public static QueryVelneVexWidgets copy$default(QueryVelneVexWidgets queryVelneVexWidgets, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = queryVelneVexWidgets.result;
            }
            return queryVelneVexWidgets.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof QueryVelneVexWidgets)) {
                return false;
            }
            QueryVelneVexWidgets queryVelneVexWidgets = (QueryVelneVexWidgets) object;
            if (Intrinsics.areEqual(result, queryVelneVexWidgets.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Matches equals, which also looks only at result.
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<VelneVexWidgets> result = this.result;
            return "QueryVelneVexWidgets(result=" + result + ")";
        }

        @NonNull
        public final Result<VelneVexWidgets> getResult() {
            return result;
        }
    }

    /**
     * Outcome of clearing trashed prop widgets. Unlike QueryVelneVexWidgets, its payload is
     * Result<Object>.
     */
    public static final class ClearVelneVexWidgets extends SpaceAction {
        /**
         * Declared as Result<Object>, so the payload type is not fixed by this class.
         */
        @NonNull
        public final Result<Object> result;

        public ClearVelneVexWidgets(@NonNull Result<? extends Object> result) {
            super(null);
            // The cast widens the static type only; under erasure the stored object is unchanged.
            this.result = (Result<Object>) result;
        }

        @NonNull
        public final Result<Object> component1() {
            return result;
        }

        @NonNull
        public final ClearVelneVexWidgets copy(@NonNull Result<? extends Object> result) {
            return new ClearVelneVexWidgets(result);
        }

        /**
         * An odd i keeps clearVelneVexWidgets.result, and an even i takes the argument.
         */
        public static ClearVelneVexWidgets copy$default(ClearVelneVexWidgets clearVelneVexWidgets, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = clearVelneVexWidgets.result;
            }
            return clearVelneVexWidgets.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ClearVelneVexWidgets)) {
                return false;
            }
            ClearVelneVexWidgets clearVelneVexWidgets = (ClearVelneVexWidgets) object;
            // A ClearVelneVexWidgets never equals a QueryVelneVexWidgets, even when both hold
            // results that compare equal.
            if (Intrinsics.areEqual(result, clearVelneVexWidgets.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<Object> result = this.result;
            return "ClearVelneVexWidgets(result=" + result + ")";
        }

        @NonNull
        public final Result<Object> getResult() {
            return result;
        }
    }

    /**
     * The only subclass whose payload is SpaceRankBannerParent.
     */
    public static final class RankActivityBanner extends SpaceAction {
        @NonNull
        public final Result<SpaceRankBannerParent> result;

        public RankActivityBanner(@NonNull Result<SpaceRankBannerParent> result) {
            super(null);
            // The banner Result is held by reference, with no copying.
            this.result = result;
        }

        @NonNull
        public final Result<SpaceRankBannerParent> component1() {
            return result;
        }

        @NonNull
        public final RankActivityBanner copy(@NonNull Result<SpaceRankBannerParent> result) {
            return new RankActivityBanner(result);
        }

        /**
         * With i = 1, the copy holds rankActivityBanner.result.
         */
        public static RankActivityBanner copy$default(RankActivityBanner rankActivityBanner, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = rankActivityBanner.result;
            }
            return rankActivityBanner.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RankActivityBanner)) {
                return false;
            }
            RankActivityBanner rankActivityBanner = (RankActivityBanner) object;
            if (Intrinsics.areEqual(result, rankActivityBanner.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<SpaceRankBannerParent> result = this.result;
            // Example output: RankActivityBanner(result=R).
            return "RankActivityBanner(result=" + result + ")";
        }

        @NonNull
        public final Result<SpaceRankBannerParent> getResult() {
            return result;
        }
    }

    /**
     * Wraps SpaceRankParent, as SpaceTotalHeatRank does, so the class is what separates the daily
     * ranking from the total one.
     */
    public static final class SpaceDailyHeatRank extends SpaceAction {
        @NonNull
        public final Result<SpaceRankParent> result;

        public SpaceDailyHeatRank(@NonNull Result<SpaceRankParent> result) {
            super(null);
            // Both rank outcomes construct identically; only the chosen subclass differs.
            this.result = result;
        }

        @NonNull
        public final Result<SpaceRankParent> component1() {
            return result;
        }

        @NonNull
        public final SpaceDailyHeatRank copy(@NonNull Result<SpaceRankParent> result) {
            return new SpaceDailyHeatRank(result);
        }

        public static SpaceDailyHeatRank copy$default(SpaceDailyHeatRank spaceDailyHeatRank, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = spaceDailyHeatRank.result;
            }
            return spaceDailyHeatRank.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SpaceDailyHeatRank)) {
                return false;
            }
            SpaceDailyHeatRank spaceDailyHeatRank = (SpaceDailyHeatRank) object;
            // A daily and a total rank with equal results are unequal, because the type check
            // above returns first.
            if (Intrinsics.areEqual(result, spaceDailyHeatRank.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A SpaceDailyHeatRank and a SpaceTotalHeatRank with the same Result share this hash
            // value but remain unequal.
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<SpaceRankParent> result = this.result;
            return "SpaceDailyHeatRank(result=" + result + ")";
        }

        @NonNull
        public final Result<SpaceRankParent> getResult() {
            return result;
        }
    }

    /**
     * The total-ranking counterpart of SpaceDailyHeatRank, with the same SpaceRankParent payload.
     */
    public static final class SpaceTotalHeatRank extends SpaceAction {
        @NonNull
        public final Result<SpaceRankParent> result;

        public SpaceTotalHeatRank(@NonNull Result<SpaceRankParent> result) {
            super(null);
            this.result = result;
        }

        @NonNull
        public final Result<SpaceRankParent> component1() {
            return result;
        }

        @NonNull
        public final SpaceTotalHeatRank copy(@NonNull Result<SpaceRankParent> result) {
            return new SpaceTotalHeatRank(result);
        }

        /**
         * Bit 0 of i set keeps spaceTotalHeatRank.result; bit 0 clear uses the passed result.
         */
        public static SpaceTotalHeatRank copy$default(SpaceTotalHeatRank spaceTotalHeatRank, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = spaceTotalHeatRank.result;
            }
            return spaceTotalHeatRank.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SpaceTotalHeatRank)) {
                return false;
            }
            SpaceTotalHeatRank spaceTotalHeatRank = (SpaceTotalHeatRank) object;
            if (Intrinsics.areEqual(result, spaceTotalHeatRank.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<SpaceRankParent> result = this.result;
            // Example output: SpaceTotalHeatRank(result=R).
            return "SpaceTotalHeatRank(result=" + result + ")";
        }

        @NonNull
        public final Result<SpaceRankParent> getResult() {
            return result;
        }
    }

    /**
     * The only subclass with a FollowSpaceList payload. It is separate from QueryFollowSpaces,
     * whose payload is SpaceListInfo.
     */
    public static final class QueryFollowSpaceServers extends SpaceAction {
        @NonNull
        public final Result<FollowSpaceList> result;

        public QueryFollowSpaceServers(@NonNull Result<FollowSpaceList> result) {
            super(null);
            this.result = result;
        }

        @NonNull
        public final Result<FollowSpaceList> component1() {
            return result;
        }

        @NonNull
        public final QueryFollowSpaceServers copy(@NonNull Result<FollowSpaceList> result) {
            return new QueryFollowSpaceServers(result);
        }

        /**
         * For i = 0, the new instance holds the result argument; for i = 1, it holds
         * queryFollowSpaceServers.result.
         */
        public static QueryFollowSpaceServers copy$default(QueryFollowSpaceServers queryFollowSpaceServers, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = queryFollowSpaceServers.result;
            }
            return queryFollowSpaceServers.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof QueryFollowSpaceServers)) {
                return false;
            }
            QueryFollowSpaceServers queryFollowSpaceServers = (QueryFollowSpaceServers) object;
            // Equality here ignores QueryFollowSpaces entirely, since the instanceof check has
            // already filtered by exact class.
            if (Intrinsics.areEqual(result, queryFollowSpaceServers.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<FollowSpaceList> result = this.result;
            return "QueryFollowSpaceServers(result=" + result + ")";
        }

        @NonNull
        public final Result<FollowSpaceList> getResult() {
            return result;
        }
    }

    /**
     * Wraps SpaceProvinceParent, the only subclass with that payload type.
     */
    public static final class SpaceProvinces extends SpaceAction {
        @NonNull
        public final Result<SpaceProvinceParent> result;

        public SpaceProvinces(@NonNull Result<SpaceProvinceParent> result) {
            super(null);
            // The final assignment fixes the result for the life of the instance.
            this.result = result;
        }

        @NonNull
        public final Result<SpaceProvinceParent> component1() {
            return result;
        }

        @NonNull
        public final SpaceProvinces copy(@NonNull Result<SpaceProvinceParent> result) {
            return new SpaceProvinces(result);
        }

        /**
         * An odd mask keeps spaceProvinces.result; an even mask uses the argument.
         */
        public static SpaceProvinces copy$default(SpaceProvinces spaceProvinces, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = spaceProvinces.result;
            }
            return spaceProvinces.copy(result);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SpaceProvinces)) {
                return false;
            }
            SpaceProvinces spaceProvinces = (SpaceProvinces) object;
            if (Intrinsics.areEqual(result, spaceProvinces.result)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same hashing rule as every other subclass: the wrapper's hash is the result's hash.
            return result.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            Result<SpaceProvinceParent> result = this.result;
            // Example output: SpaceProvinces(result=R), with R the result's toString.
            return "SpaceProvinces(result=" + result + ")";
        }

        @NonNull
        public final Result<SpaceProvinceParent> getResult() {
            return result;
        }
    }
}
