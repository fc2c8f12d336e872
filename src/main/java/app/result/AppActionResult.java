/*
 * Each app action's outcome is wrapped in its own immutable value type, so a Result of some
 * payload always carries the action that produced it. Every nested class extends the empty
 * abstract AppActionResult. Each one keeps its Result, and in a few cases extra data such as a
 * bind body, two Results, or a page size and page number, in public final fields. Each also offers
 * getters, a copy that builds a fresh instance from the given arguments, and value-style equals,
 * hashCode and toString. Equality holds only between instances of the same nested class with equal
 * fields. Instances share no state and need no call order, but hashCode dereferences the fields,
 * so they must be non-null before an instance is hashed.
 */
package app.result;

import app.push2.Result;
import com.melrinix.model.data.AppHomePageModule;
import com.melrinix.model.data.AppSplashViewData;
import com.melrinix.model.data.AppUpdate;
import com.melrinix.model.data.BadgeAllList;
import com.melrinix.model.data.BadgeDetailInfo;
import com.melrinix.model.data.EncryptIdentityData;
import com.melrinix.model.data.GiftWall;
import com.melrinix.model.data.HomeActivityDataList;
import com.melrinix.model.data.LoginData;
import com.melrinix.model.data.NetEaseData;
import com.melrinix.model.data.PointRecords;
import com.melrinix.model.data.RankTopData;
import com.melrinix.model.data.RegisterAvatarConfigParent;
import com.melrinix.model.data.ScenicMarkerConfig;
import com.melrinix.model.data.SearchUsers;
import com.melrinix.model.data.ShareDataObject;
import com.melrinix.model.data.ShareUserObject;
import com.melrinix.model.data.ThirdAccountBindData;
import com.melrinix.model.data.UploadFileData;
import com.melrinix.model.data.UserBadgeInfo;
import com.melrinix.model.data.UserInfo;
import com.melrinix.model.data.UserPermissionData;
import com.melrinix.model.data.UserTraces;
import com.melrinix.model.data.WealthConfigParent;
import com.melrinix.model.data.follow.CanSendResponse;
import com.melrinix.model.data.follow.FollowListResponse;
import com.melrinix.model.data.follow.FollowResponse;
import com.melrinix.model.data.follow.MarkSentResponse;
import com.melrinix.model.data.follow.NewFollowersResponse;
import com.melrinix.model.data.follow.ProfileStatsResponse;
import com.melrinix.model.data.follow.QueryUserRemarkers;
import com.melrinix.model.data.follow.RelationsResponse;
import com.melrinix.model.data.follow.TargetUserIdRemarkerBody;
import com.melrinix.model.request.BindThirdAccountBody;
import java.util.Objects;

/**
 * Common supertype for the wrappers below. It holds no state and defines no behaviour, so
 * equality, hashing and printing come entirely from each subclass. Code holding an AppActionResult
 * learns which action it carries from the runtime class.
 */
public abstract class AppActionResult {

    /**
     * Each nested subclass reaches this constructor through super(). Because it is public and the
     * class is abstract but not sealed, subclasses can also be declared outside this file.
     */
    public AppActionResult () {
    }

    /**
     * Wraps the Result of an AppUpdate request and sets the pattern most other wrappers repeat:
     * one final field, two getters for it, copy, and value equality.
     */
    public static final class AppVersion extends AppActionResult {
        /**
         * The field is public and final, so callers may read it directly. Final only fixes the
         * reference; the Result object itself can still change if its own type allows it.
         */
        public final Result<AppUpdate> result;

        public AppVersion(Result<AppUpdate> result) {
            // This explicit call runs the empty base constructor. Java would insert the same call
            // implicitly, so removing it changes nothing.
            super();
            this.result = result;
        }

        public final Result<AppUpdate> getResult() {
            return this.result;
        }

        /**
         * copy ignores this instance's state and builds a new AppVersion from the argument alone,
         * so copy(x) equals new AppVersion(x). Passing getResult() yields an equal but distinct
         * object.
         */
        public final AppVersion copy(Result<AppUpdate> result) {
            return new AppVersion(result);
        }

        /**
         * Returns the same field as getResult, so the two getters always agree and either can be
         * used.
         */
        public final Result<AppUpdate> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            // Identity short-circuit: an instance always equals itself, even when result is null.
            if (this == o) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false. Since AppVersion is
            // final, only another AppVersion can pass.
            if (!(o instanceof AppVersion)) {
                return false;
            }
            AppVersion other = (AppVersion) o;
            // Objects.equals tolerates null on either side, so two AppVersion instances with null
            // results are equal.
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            // Unlike equals, this dereferences result and throws NullPointerException when it is
            // null. Equal instances get equal hashes because both delegate to equal Results.
            return result.hashCode();
        }

        @Override
        public String toString() {
            // Concatenation goes through String.valueOf, so a null result prints as result=null
            // instead of throwing.
            return "AppVersion(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of LoginData. It has the same structure as AppVersion and differs only in
     * payload type and printed name.
     */
    public static final class UserSignIn extends AppActionResult {
        public final Result<LoginData> result;

        public UserSignIn(Result<LoginData> result) {
            super();
            // Stores the reference exactly as given, with no null check and no defensive copy.
            this.result = result;
        }

        public final Result<LoginData> getResult() {
            return this.result;
        }

        /**
         * Builds a new UserSignIn from the argument alone; nothing is carried over from this
         * instance.
         */
        public final UserSignIn copy(Result<LoginData> result) {
            return new UserSignIn(result);
        }

        public final Result<LoginData> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only a UserSignIn passes this check, so a different wrapper holding the very same
            // Result object is still unequal.
            if (!(o instanceof UserSignIn)) {
                return false;
            }
            UserSignIn other = (UserSignIn) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            // The label matches the class name, followed by whatever text the Result's own
            // toString produces.
            return "UserSignIn(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result whose payload type is not fixed. The constructor and copy accept a Result of
     * any payload type and widen it to Result<Object>.
     */
    public static final class UserCloseAccount extends AppActionResult {
        /**
         * Declared as Result<Object>, so readers get the payload as Object and must cast it to a
         * concrete type themselves.
         */
        public final Result<Object> result;

        /**
         * The ? extends Object parameter lets callers pass, for example, a Result<String> or a
         * Result<Void> without converting it first.
         */
        public UserCloseAccount(Result<? extends Object> result) {
            super();
            // Unchecked cast: generic types are erased at run time, so this performs no check and
            // never throws. The stored reference is the same object that was passed in.
            this.result = (Result<Object>) result;
        }

        public final Result<Object> getResult() {
            return this.result;
        }

        /**
         * Takes the same wildcard type as the constructor and goes through it, so the same
         * widening cast applies.
         */
        public final UserCloseAccount copy(Result<? extends Object> result) {
            return new UserCloseAccount(result);
        }

        public final Result<Object> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UserCloseAccount)) {
                return false;
            }
            UserCloseAccount other = (UserCloseAccount) o;
            // Compares the stored Results with their own equals; the payload's static type plays
            // no part in the comparison.
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "UserCloseAccount(result=" + result + ")";
        }
    }

    /**
     * A wildcard-payload wrapper shaped like UserCloseAccount. Because equals checks the class, a
     * SendVerificationCode and a UserCloseAccount around the same Result are unequal.
     */
    public static final class SendVerificationCode extends AppActionResult {
        public final Result<Object> result;

        public SendVerificationCode(Result<? extends Object> result) {
            super();
            // No runtime type check happens here. A mismatch between the real payload and what a
            // reader expects shows up only where that reader casts the payload.
            this.result = (Result<Object>) result;
        }

        public final Result<Object> getResult() {
            return this.result;
        }

        public final SendVerificationCode copy(Result<? extends Object> result) {
            return new SendVerificationCode(result);
        }

        public final Result<Object> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SendVerificationCode)) {
                return false;
            }
            SendVerificationCode other = (SendVerificationCode) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            // The hash depends only on the wrapped Result, not the class. A SendVerificationCode
            // and a UserCloseAccount holding the same Result therefore hash alike, but hash
            // containers still keep them apart because equals differs.
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "SendVerificationCode(result=" + result + ")";
        }
    }

    /**
     * Wildcard-payload wrapper for the UserReport action: one Result field and no request data.
     */
    public static final class UserReport extends AppActionResult {
        public final Result<Object> result;

        public UserReport(Result<? extends Object> result) {
            super();
            this.result = (Result<Object>) result;
        }

        public final Result<Object> getResult() {
            return this.result;
        }

        /**
         * With a Result<? extends Object> parameter, copy accepts a Result typed differently from
         * the stored one and widens it as the constructor does.
         */
        public final UserReport copy(Result<? extends Object> result) {
            return new UserReport(result);
        }

        public final Result<Object> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UserReport)) {
                return false;
            }
            UserReport other = (UserReport) o;
            // Two UserReport instances are equal exactly when their Results are equal by
            // Objects.equals, including when both are null.
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "UserReport(result=" + result + ")";
        }
    }

    /**
     * Wildcard-payload wrapper for UserFeedback. Equality, hashing and printing follow the same
     * single-field rules as UserReport.
     */
    public static final class UserFeedback extends AppActionResult {
        public final Result<Object> result;

        public UserFeedback(Result<? extends Object> result) {
            super();
            // The widening cast is unchecked, so the Result object passed in is kept as it is,
            // with its real payload type unchanged.
            this.result = (Result<Object>) result;
        }

        public final Result<Object> getResult() {
            return this.result;
        }

        public final UserFeedback copy(Result<? extends Object> result) {
            return new UserFeedback(result);
        }

        public final Result<Object> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UserFeedback)) {
                return false;
            }
            UserFeedback other = (UserFeedback) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            // Throws NullPointerException if this instance was built with a null Result, even
            // though equals and toString accept one.
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "UserFeedback(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of UserPermissionData. The payload type is fixed here, so no cast is needed
     * and both getters return the precise type.
     */
    public static final class UserAccountPermissions extends AppActionResult {
        public final Result<UserPermissionData> result;

        public UserAccountPermissions(Result<UserPermissionData> result) {
            super();
            this.result = result;
        }

        public final Result<UserPermissionData> getResult() {
            return this.result;
        }

        /**
         * copy requires a Result<UserPermissionData>; a Result of any other payload type does not
         * compile, unlike the Object-payload wrappers.
         */
        public final UserAccountPermissions copy(Result<UserPermissionData> result) {
            return new UserAccountPermissions(result);
        }

        public final Result<UserPermissionData> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UserAccountPermissions)) {
                return false;
            }
            UserAccountPermissions other = (UserAccountPermissions) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "UserAccountPermissions(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of UserInfo, the same payload type as QueryUserInfo and CreateUserInfo. Only
     * the class tells these three apart, so code handling them must branch on the subclass, not
     * the payload.
     */
    public static final class ClearUserAccount extends AppActionResult {
        public final Result<UserInfo> result;

        public ClearUserAccount(Result<UserInfo> result) {
            super();
            this.result = result;
        }

        public final Result<UserInfo> getResult() {
            return this.result;
        }

        public final ClearUserAccount copy(Result<UserInfo> result) {
            return new ClearUserAccount(result);
        }

        public final Result<UserInfo> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // This class check keeps a ClearUserAccount from equaling a QueryUserInfo or
            // CreateUserInfo built from the same Result.
            if (!(o instanceof ClearUserAccount)) {
                return false;
            }
            ClearUserAccount other = (ClearUserAccount) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            // Prints under the label ClearUserAccount. For the same Result, only the label
            // separates this output from that of the other two UserInfo wrappers.
            return "ClearUserAccount(result=" + result + ")";
        }
    }

    /**
     * Second of the three UserInfo wrappers; identical in shape to ClearUserAccount.
     */
    public static final class QueryUserInfo extends AppActionResult {
        public final Result<UserInfo> result;

        public QueryUserInfo(Result<UserInfo> result) {
            super();
            this.result = result;
        }

        public final Result<UserInfo> getResult() {
            return this.result;
        }

        public final QueryUserInfo copy(Result<UserInfo> result) {
            return new QueryUserInfo(result);
        }

        public final Result<UserInfo> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryUserInfo)) {
                return false;
            }
            QueryUserInfo other = (QueryUserInfo) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            // Example: if the wrapped Result hashes to 42, this returns 42, exactly as
            // ClearUserAccount and CreateUserInfo would for that Result.
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "QueryUserInfo(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of PointRecords with the usual single final field and value semantics.
     */
    public static final class QueryUserPointRecord extends AppActionResult {
        public final Result<PointRecords> result;

        public QueryUserPointRecord(Result<PointRecords> result) {
            super();
            this.result = result;
        }

        public final Result<PointRecords> getResult() {
            return this.result;
        }

        /**
         * Returns a new instance carrying only the given Result.
         */
        public final QueryUserPointRecord copy(Result<PointRecords> result) {
            return new QueryUserPointRecord(result);
        }

        public final Result<PointRecords> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryUserPointRecord)) {
                return false;
            }
            QueryUserPointRecord other = (QueryUserPointRecord) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "QueryUserPointRecord(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of GiftWall. The payload type name differs from the class name, and only the
     * class name appears in toString.
     */
    public static final class QueryGiftReceiverRecord extends AppActionResult {
        public final Result<GiftWall> result;

        public QueryGiftReceiverRecord(Result<GiftWall> result) {
            super();
            this.result = result;
        }

        public final Result<GiftWall> getResult() {
            return this.result;
        }

        public final QueryGiftReceiverRecord copy(Result<GiftWall> result) {
            return new QueryGiftReceiverRecord(result);
        }

        public final Result<GiftWall> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryGiftReceiverRecord)) {
                return false;
            }
            QueryGiftReceiverRecord other = (QueryGiftReceiverRecord) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            // Labels the output QueryGiftReceiverRecord, not GiftWall, so logs show the wrapper's
            // name.
            return "QueryGiftReceiverRecord(result=" + result + ")";
        }
    }

    /**
     * Third UserInfo wrapper, alongside ClearUserAccount and QueryUserInfo; the equals of each
     * rejects the other two.
     */
    public static final class CreateUserInfo extends AppActionResult {
        public final Result<UserInfo> result;

        public CreateUserInfo(Result<UserInfo> result) {
            super();
            this.result = result;
        }

        public final Result<UserInfo> getResult() {
            return this.result;
        }

        /**
         * The argument must be a Result<UserInfo>; the result is a fresh CreateUserInfo that
         * shares that Result reference.
         */
        public final CreateUserInfo copy(Result<UserInfo> result) {
            return new CreateUserInfo(result);
        }

        public final Result<UserInfo> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CreateUserInfo)) {
                return false;
            }
            CreateUserInfo other = (CreateUserInfo) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "CreateUserInfo(result=" + result + ")";
        }
    }

    /**
     * Unlike CreateUserInfo, this wrapper fixes no UserInfo payload. It takes a Result of any
     * payload and stores it as Result<Object>.
     */
    public static final class ModifyUserInfo extends AppActionResult {
        public final Result<Object> result;

        public ModifyUserInfo(Result<? extends Object> result) {
            super();
            // Erased cast: it widens the static type only, so the stored Result keeps whatever
            // payload it really holds.
            this.result = (Result<Object>) result;
        }

        public final Result<Object> getResult() {
            return this.result;
        }

        public final ModifyUserInfo copy(Result<? extends Object> result) {
            return new ModifyUserInfo(result);
        }

        public final Result<Object> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ModifyUserInfo)) {
                return false;
            }
            ModifyUserInfo other = (ModifyUserInfo) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ModifyUserInfo(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of UploadFileData with one final field.
     */
    public static final class GenerateUploadParams extends AppActionResult {
        public final Result<UploadFileData> result;

        public GenerateUploadParams(Result<UploadFileData> result) {
            super();
            this.result = result;
        }

        public final Result<UploadFileData> getResult() {
            return this.result;
        }

        public final GenerateUploadParams copy(Result<UploadFileData> result) {
            return new GenerateUploadParams(result);
        }

        public final Result<UploadFileData> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GenerateUploadParams)) {
                return false;
            }
            GenerateUploadParams other = (GenerateUploadParams) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            // Delegates directly to the Result's hashCode, so it needs a non-null result.
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "GenerateUploadParams(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of EncryptIdentityData. Its toString embeds the Result's own toString, so
     * whatever that renders appears wherever this wrapper is printed.
     */
    public static final class IdentityVerify extends AppActionResult {
        public final Result<EncryptIdentityData> result;

        public IdentityVerify(Result<EncryptIdentityData> result) {
            super();
            this.result = result;
        }

        public final Result<EncryptIdentityData> getResult() {
            return this.result;
        }

        public final IdentityVerify copy(Result<EncryptIdentityData> result) {
            return new IdentityVerify(result);
        }

        public final Result<EncryptIdentityData> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IdentityVerify)) {
                return false;
            }
            IdentityVerify other = (IdentityVerify) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "IdentityVerify(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of RankTopData with the standard single-field value semantics.
     */
    public static final class HomeRankTop extends AppActionResult {
        public final Result<RankTopData> result;

        public HomeRankTop(Result<RankTopData> result) {
            super();
            this.result = result;
        }

        public final Result<RankTopData> getResult() {
            return this.result;
        }

        public final HomeRankTop copy(Result<RankTopData> result) {
            return new HomeRankTop(result);
        }

        public final Result<RankTopData> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HomeRankTop)) {
                return false;
            }
            HomeRankTop other = (HomeRankTop) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "HomeRankTop(result=" + result + ")";
        }
    }

    /**
     * This wraps the Result of an AppHomePageModule. The nested class is named after its request
     * because the bare name would clash with the imported model type, which it still prints.
     */
    public static final class QueryHomePageModule extends AppActionResult {
        /**
         * The simple name AppHomePageModule here resolves to the imported model type, because no
         * nested class in this file uses that name.
         */
        public final Result<AppHomePageModule> result;

        public QueryHomePageModule(Result<AppHomePageModule> result) {
            super();
            this.result = result;
        }

        public final Result<AppHomePageModule> getResult() {
            return this.result;
        }

        public final QueryHomePageModule copy(Result<AppHomePageModule> result) {
            return new QueryHomePageModule(result);
        }

        public final Result<AppHomePageModule> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryHomePageModule)) {
                return false;
            }
            QueryHomePageModule other = (QueryHomePageModule) o;
            // Equality compares the Results only; the printed label has no effect on it.
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            // The hash is just the Result's hash, the same as any other single-field wrapper
            // around an equal Result would give.
            return result.hashCode();
        }

        @Override
        public String toString() {
            // The printed name is AppHomePageModule, not the class name.
            // Log searches must use this label.
            return "AppHomePageModule(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of HomeActivityDataList, the same payload type that AppHomePageToast carries.
     */
    public static final class AppHomePageActivity extends AppActionResult {
        public final Result<HomeActivityDataList> result;

        public AppHomePageActivity(Result<HomeActivityDataList> result) {
            super();
            this.result = result;
        }

        public final Result<HomeActivityDataList> getResult() {
            return this.result;
        }

        public final AppHomePageActivity copy(Result<HomeActivityDataList> result) {
            return new AppHomePageActivity(result);
        }

        public final Result<HomeActivityDataList> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Without this class check, an AppHomePageActivity and an AppHomePageToast over the
            // same Result would compare equal. With it, they do not.
            if (!(o instanceof AppHomePageActivity)) {
                return false;
            }
            AppHomePageActivity other = (AppHomePageActivity) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "AppHomePageActivity(result=" + result + ")";
        }
    }

    /**
     * Second HomeActivityDataList wrapper. Its shape and rules match AppHomePageActivity, and the
     * class alone tells the two apart.
     */
    public static final class AppHomePageToast extends AppActionResult {
        public final Result<HomeActivityDataList> result;

        public AppHomePageToast(Result<HomeActivityDataList> result) {
            super();
            this.result = result;
        }

        public final Result<HomeActivityDataList> getResult() {
            return this.result;
        }

        public final AppHomePageToast copy(Result<HomeActivityDataList> result) {
            return new AppHomePageToast(result);
        }

        public final Result<HomeActivityDataList> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AppHomePageToast)) {
                return false;
            }
            AppHomePageToast other = (AppHomePageToast) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            // The distinct label is the only part of the printed text that separates this wrapper
            // from AppHomePageActivity for the same Result.
            return "AppHomePageToast(result=" + result + ")";
        }
    }

    /**
     * Wildcard-payload wrapper for AttributionActivate; construction widens any Result to
     * Result<Object>.
     */
    public static final class AttributionActivate extends AppActionResult {
        public final Result<Object> result;

        public AttributionActivate(Result<? extends Object> result) {
            super();
            // Unchecked and erased, so this cast cannot fail at construction time.
            this.result = (Result<Object>) result;
        }

        public final Result<Object> getResult() {
            return this.result;
        }

        public final AttributionActivate copy(Result<? extends Object> result) {
            return new AttributionActivate(result);
        }

        public final Result<Object> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AttributionActivate)) {
                return false;
            }
            AttributionActivate other = (AttributionActivate) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "AttributionActivate(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of ShareDataObject; ReportShareData, further down, holds a ShareUserObject
     * instead.
     */
    public static final class GenerateShareData extends AppActionResult {
        public final Result<ShareDataObject> result;

        public GenerateShareData(Result<ShareDataObject> result) {
            super();
            this.result = result;
        }

        public final Result<ShareDataObject> getResult() {
            return this.result;
        }

        public final GenerateShareData copy(Result<ShareDataObject> result) {
            return new GenerateShareData(result);
        }

        public final Result<ShareDataObject> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GenerateShareData)) {
                return false;
            }
            GenerateShareData other = (GenerateShareData) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "GenerateShareData(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of NetEaseData, with a name and toString label of GetNetEaseImUserSig.
     */
    public static final class GetNetEaseImUserSig extends AppActionResult {
        public final Result<NetEaseData> result;

        public GetNetEaseImUserSig(Result<NetEaseData> result) {
            super();
            this.result = result;
        }

        public final Result<NetEaseData> getResult() {
            return this.result;
        }

        public final GetNetEaseImUserSig copy(Result<NetEaseData> result) {
            return new GetNetEaseImUserSig(result);
        }

        public final Result<NetEaseData> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetNetEaseImUserSig)) {
                return false;
            }
            GetNetEaseImUserSig other = (GetNetEaseImUserSig) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "GetNetEaseImUserSig(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of UserTraces. The class name is singular while the payload type is plural;
     * each is used as it stands.
     */
    public static final class QueryUserTrace extends AppActionResult {
        public final Result<UserTraces> result;

        public QueryUserTrace(Result<UserTraces> result) {
            super();
            this.result = result;
        }

        public final Result<UserTraces> getResult() {
            return this.result;
        }

        public final QueryUserTrace copy(Result<UserTraces> result) {
            return new QueryUserTrace(result);
        }

        public final Result<UserTraces> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryUserTrace)) {
                return false;
            }
            QueryUserTrace other = (QueryUserTrace) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "QueryUserTrace(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of ScenicMarkerConfig.
     */
    public static final class LoadScenicMarkerConfig extends AppActionResult {
        public final Result<ScenicMarkerConfig> result;

        public LoadScenicMarkerConfig(Result<ScenicMarkerConfig> result) {
            super();
            this.result = result;
        }

        public final Result<ScenicMarkerConfig> getResult() {
            return this.result;
        }

        public final LoadScenicMarkerConfig copy(Result<ScenicMarkerConfig> result) {
            return new LoadScenicMarkerConfig(result);
        }

        public final Result<ScenicMarkerConfig> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadScenicMarkerConfig)) {
                return false;
            }
            LoadScenicMarkerConfig other = (LoadScenicMarkerConfig) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "LoadScenicMarkerConfig(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of AppSplashViewData under the class and label OpenScreenView.
     */
    public static final class OpenScreenView extends AppActionResult {
        public final Result<AppSplashViewData> result;

        public OpenScreenView(Result<AppSplashViewData> result) {
            super();
            this.result = result;
        }

        public final Result<AppSplashViewData> getResult() {
            return this.result;
        }

        public final OpenScreenView copy(Result<AppSplashViewData> result) {
            return new OpenScreenView(result);
        }

        public final Result<AppSplashViewData> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenScreenView)) {
                return false;
            }
            OpenScreenView other = (OpenScreenView) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "OpenScreenView(result=" + result + ")";
        }
    }

    /**
     * Wildcard-payload wrapper for ReportUserDevice, storing any Result as Result<Object>.
     */
    public static final class ReportUserDevice extends AppActionResult {
        public final Result<Object> result;

        public ReportUserDevice(Result<? extends Object> result) {
            super();
            this.result = (Result<Object>) result;
        }

        public final Result<Object> getResult() {
            return this.result;
        }

        /**
         * The wildcard parameter lets copy take a Result with a different payload type than the
         * one currently held.
         */
        public final ReportUserDevice copy(Result<? extends Object> result) {
            return new ReportUserDevice(result);
        }

        public final Result<Object> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReportUserDevice)) {
                return false;
            }
            ReportUserDevice other = (ReportUserDevice) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ReportUserDevice(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of WealthConfigParent.
     */
    public static final class LoadWealthConfig extends AppActionResult {
        public final Result<WealthConfigParent> result;

        public LoadWealthConfig(Result<WealthConfigParent> result) {
            super();
            this.result = result;
        }

        public final Result<WealthConfigParent> getResult() {
            return this.result;
        }

        public final LoadWealthConfig copy(Result<WealthConfigParent> result) {
            return new LoadWealthConfig(result);
        }

        public final Result<WealthConfigParent> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadWealthConfig)) {
                return false;
            }
            LoadWealthConfig other = (LoadWealthConfig) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "LoadWealthConfig(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of RegisterAvatarConfigParent; the class name and the payload type name share
     * no words beyond Avatar and Config.
     */
    public static final class LoadGuideAvatarConfig extends AppActionResult {
        public final Result<RegisterAvatarConfigParent> result;

        public LoadGuideAvatarConfig(Result<RegisterAvatarConfigParent> result) {
            super();
            this.result = result;
        }

        public final Result<RegisterAvatarConfigParent> getResult() {
            return this.result;
        }

        public final LoadGuideAvatarConfig copy(Result<RegisterAvatarConfigParent> result) {
            return new LoadGuideAvatarConfig(result);
        }

        public final Result<RegisterAvatarConfigParent> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadGuideAvatarConfig)) {
                return false;
            }
            LoadGuideAvatarConfig other = (LoadGuideAvatarConfig) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "LoadGuideAvatarConfig(result=" + result + ")";
        }
    }

    /**
     * Wildcard-payload wrapper for BindUserAvatarConfig. Its payload is untyped, unlike the typed
     * config payload of LoadGuideAvatarConfig.
     */
    public static final class BindUserAvatarConfig extends AppActionResult {
        public final Result<Object> result;

        public BindUserAvatarConfig(Result<? extends Object> result) {
            super();
            this.result = (Result<Object>) result;
        }

        public final Result<Object> getResult() {
            return this.result;
        }

        public final BindUserAvatarConfig copy(Result<? extends Object> result) {
            return new BindUserAvatarConfig(result);
        }

        public final Result<Object> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BindUserAvatarConfig)) {
                return false;
            }
            BindUserAvatarConfig other = (BindUserAvatarConfig) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "BindUserAvatarConfig(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of SearchUsers; the class name is singular and the payload type plural.
     */
    public static final class SearchUser extends AppActionResult {
        public final Result<SearchUsers> result;

        public SearchUser(Result<SearchUsers> result) {
            super();
            this.result = result;
        }

        public final Result<SearchUsers> getResult() {
            return this.result;
        }

        public final SearchUser copy(Result<SearchUsers> result) {
            return new SearchUser(result);
        }

        public final Result<SearchUsers> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SearchUser)) {
                return false;
            }
            SearchUser other = (SearchUser) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "SearchUser(result=" + result + ")";
        }
    }

    /**
     * This nested class has the same simple name as com.melrinix.model.data.ConsumeExchangeCode.
     * Inside it, the bare name ConsumeExchangeCode means this wrapper, not the model type. The
     * payload type must therefore stay fully qualified here, or the field, constructor and copy
     * would all refer to the wrapper itself.
     */
    public static final class ConsumeExchangeCode extends AppActionResult {
        public final Result<com.melrinix.model.data.ConsumeExchangeCode> result;

        public ConsumeExchangeCode(Result<com.melrinix.model.data.ConsumeExchangeCode> result) {
            super();
            this.result = result;
        }

        public final Result<com.melrinix.model.data.ConsumeExchangeCode> getResult() {
            return this.result;
        }

        /**
         * The return type is the wrapper, while the parameter's payload is the model type. The
         * qualified name is what keeps these two apart in a single signature.
         */
        public final ConsumeExchangeCode copy(Result<com.melrinix.model.data.ConsumeExchangeCode> result) {
            return new ConsumeExchangeCode(result);
        }

        public final Result<com.melrinix.model.data.ConsumeExchangeCode> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // In this instanceof the bare name denotes the wrapper, so only another wrapper can
            // pass, never a model ConsumeExchangeCode object.
            if (!(o instanceof ConsumeExchangeCode)) {
                return false;
            }
            ConsumeExchangeCode other = (ConsumeExchangeCode) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            // Prints the simple name shared with the model type, so the label alone does not tell
            // wrapper from payload. The payload's own text follows inside the parentheses.
            return "ConsumeExchangeCode(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of ShareUserObject, which differs from the ShareDataObject payload of
     * GenerateShareData.
     */
    public static final class ReportShareData extends AppActionResult {
        public final Result<ShareUserObject> result;

        public ReportShareData(Result<ShareUserObject> result) {
            super();
            this.result = result;
        }

        public final Result<ShareUserObject> getResult() {
            return this.result;
        }

        public final ReportShareData copy(Result<ShareUserObject> result) {
            return new ReportShareData(result);
        }

        public final Result<ShareUserObject> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReportShareData)) {
                return false;
            }
            ReportShareData other = (ReportShareData) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ReportShareData(result=" + result + ")";
        }
    }

    /**
     * The only wrapper here that stores a BindThirdAccountBody next to its Result, which has an
     * untyped payload. Both fields take part in equality, hashing and printing.
     */
    public static final class BindThirdAccount extends AppActionResult {
        public final Result<Object> result;
        /**
         * Stored as passed, with no null check; equals tolerates a null body but hashCode does
         * not.
         */
        public final BindThirdAccountBody body;

        public BindThirdAccount(Result<? extends Object> result, BindThirdAccountBody body) {
            super();
            // The same erased widening as the single-field Object wrappers; the body is assigned
            // unchanged.
            this.result = (Result<Object>) result;
            this.body = body;
        }

        public final Result<Object> getResult() {
            return this.result;
        }

        public final BindThirdAccountBody getBody() {
            return this.body;
        }

        /**
         * copy needs both arguments. To change only one, pass the current value of the other, for
         * example copy(newResult, getBody()).
         */
        public final BindThirdAccount copy(Result<? extends Object> result, BindThirdAccountBody body) {
            return new BindThirdAccount(result, body);
        }

        public final Result<Object> getResultValue() {
            return result;
        }

        public final BindThirdAccountBody getBodyValue() {
            return body;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BindThirdAccount)) {
                return false;
            }
            BindThirdAccount other = (BindThirdAccount) o;
            // Fields are compared in declaration order, result first, and the body is examined
            // only when the results match.
            if (!Objects.equals(result, other.result)) {
                return false;
            }
            return Objects.equals(body, other.body);
        }

        @Override
        public int hashCode() {
            // 31-multiplier combination: result hash 3 and body hash 5 give 3*31+5 = 98, while
            // swapping the hashes gives 5*31+3 = 158, so field order matters. A null in either
            // field throws here.
            return result.hashCode() * 31 + body.hashCode();
        }

        @Override
        public String toString() {
            // Prints both fields, so the body's toString text appears beside the Result's.
            return "BindThirdAccount(result=" + result + ", body=" + body + ")";
        }
    }

    /**
     * Wraps a Result of ThirdAccountBindData. It holds only the Result, no body, unlike
     * BindThirdAccount above.
     */
    public static final class QueryThirdAccountBindStatus extends AppActionResult {
        public final Result<ThirdAccountBindData> result;

        public QueryThirdAccountBindStatus(Result<ThirdAccountBindData> result) {
            super();
            this.result = result;
        }

        public final Result<ThirdAccountBindData> getResult() {
            return this.result;
        }

        public final QueryThirdAccountBindStatus copy(Result<ThirdAccountBindData> result) {
            return new QueryThirdAccountBindStatus(result);
        }

        public final Result<ThirdAccountBindData> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryThirdAccountBindStatus)) {
                return false;
            }
            QueryThirdAccountBindStatus other = (QueryThirdAccountBindStatus) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "QueryThirdAccountBindStatus(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of BadgeAllList. Its name starts with the Result prefix shared by most
     * wrappers from here on.
     */
    public static final class ResultQueryBadgeList extends AppActionResult {
        public final Result<BadgeAllList> result;

        public ResultQueryBadgeList(Result<BadgeAllList> result) {
            super();
            this.result = result;
        }

        public final Result<BadgeAllList> getResult() {
            return this.result;
        }

        public final ResultQueryBadgeList copy(Result<BadgeAllList> result) {
            return new ResultQueryBadgeList(result);
        }

        public final Result<BadgeAllList> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultQueryBadgeList)) {
                return false;
            }
            ResultQueryBadgeList other = (ResultQueryBadgeList) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultQueryBadgeList(result=" + result + ")";
        }
    }

    /**
     * Wildcard-payload wrapper for ResultWearBadge; its Result is widened to Result<Object>.
     */
    public static final class ResultWearBadge extends AppActionResult {
        public final Result<Object> result;

        public ResultWearBadge(Result<? extends Object> result) {
            super();
            this.result = (Result<Object>) result;
        }

        public final Result<Object> getResult() {
            return this.result;
        }

        public final ResultWearBadge copy(Result<? extends Object> result) {
            return new ResultWearBadge(result);
        }

        public final Result<Object> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultWearBadge)) {
                return false;
            }
            ResultWearBadge other = (ResultWearBadge) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultWearBadge(result=" + result + ")";
        }
    }

    /**
     * Wildcard-payload wrapper shaped like ResultWearBadge. Equal Results inside the two still
     * yield unequal wrappers because the classes differ.
     */
    public static final class ResultUnWearBadge extends AppActionResult {
        public final Result<Object> result;

        public ResultUnWearBadge(Result<? extends Object> result) {
            super();
            this.result = (Result<Object>) result;
        }

        public final Result<Object> getResult() {
            return this.result;
        }

        public final ResultUnWearBadge copy(Result<? extends Object> result) {
            return new ResultUnWearBadge(result);
        }

        public final Result<Object> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultUnWearBadge)) {
                return false;
            }
            ResultUnWearBadge other = (ResultUnWearBadge) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultUnWearBadge(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of UserBadgeInfo.
     */
    public static final class ResultQueryUserDisplayBadges extends AppActionResult {
        public final Result<UserBadgeInfo> result;

        public ResultQueryUserDisplayBadges(Result<UserBadgeInfo> result) {
            super();
            this.result = result;
        }

        public final Result<UserBadgeInfo> getResult() {
            return this.result;
        }

        public final ResultQueryUserDisplayBadges copy(Result<UserBadgeInfo> result) {
            return new ResultQueryUserDisplayBadges(result);
        }

        public final Result<UserBadgeInfo> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultQueryUserDisplayBadges)) {
                return false;
            }
            ResultQueryUserDisplayBadges other = (ResultQueryUserDisplayBadges) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultQueryUserDisplayBadges(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of BadgeDetailInfo.
     */
    public static final class ResultQueryBadgeDetail extends AppActionResult {
        public final Result<BadgeDetailInfo> result;

        public ResultQueryBadgeDetail(Result<BadgeDetailInfo> result) {
            super();
            this.result = result;
        }

        public final Result<BadgeDetailInfo> getResult() {
            return this.result;
        }

        public final ResultQueryBadgeDetail copy(Result<BadgeDetailInfo> result) {
            return new ResultQueryBadgeDetail(result);
        }

        public final Result<BadgeDetailInfo> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultQueryBadgeDetail)) {
                return false;
            }
            ResultQueryBadgeDetail other = (ResultQueryBadgeDetail) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultQueryBadgeDetail(result=" + result + ")";
        }
    }

    /**
     * Paged wrapper: besides the FollowListResponse Result, it records the pageSize and pageNo
     * passed at construction, so the page parameters travel with the outcome.
     */
    public static final class ResultUserQueryFollowers extends AppActionResult {
        public final Result<FollowListResponse> result;
        /**
         * No range check: zero, negative or any other int is stored as given, and nothing here
         * fixes whether pages count from 0 or 1.
         */
        public final int pageSize;
        public final int pageNo;

        /**
         * The arguments run result, pageSize, pageNo. Both ints share a type, so swapping them
         * compiles without complaint.
         */
        public ResultUserQueryFollowers(Result<FollowListResponse> result, int pageSize, int pageNo) {
            super();
            this.result = result;
            this.pageSize = pageSize;
            this.pageNo = pageNo;
        }

        public final Result<FollowListResponse> getResult() {
            return this.result;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public final int getPageNo() {
            return this.pageNo;
        }

        /**
         * All three values must be supplied. For the next page with the same size, pass
         * getPageSize() and getPageNo() + 1.
         */
        public final ResultUserQueryFollowers copy(Result<FollowListResponse> result, int pageSize, int pageNo) {
            return new ResultUserQueryFollowers(result, pageSize, pageNo);
        }

        public final Result<FollowListResponse> getResultValue() {
            return result;
        }

        /**
         * Returns the same value as getPageSize; both read the final field.
         */
        public final int getPageSizeValue() {
            return pageSize;
        }

        public final int getPageNoValue() {
            return pageNo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultUserQueryFollowers)) {
                return false;
            }
            ResultUserQueryFollowers other = (ResultUserQueryFollowers) o;
            if (!Objects.equals(result, other.result)) {
                return false;
            }
            // Primitive ints are compared with !=, so no boxing or null handling is involved. The
            // same result on a different page makes the instances unequal.
            if (pageSize != other.pageSize) {
                return false;
            }
            return pageNo == other.pageNo;
        }

        @Override
        public int hashCode() {
            // Example: result hash 1, pageSize 20 and pageNo 2 give (1*31+20)*31+2 = 51*31+2 =
            // 1583. Integer.hashCode returns its argument unchanged, and int overflow wraps
            // silently for large values.
            return (result.hashCode() * 31 + Integer.hashCode(pageSize)) * 31 + Integer.hashCode(pageNo);
        }

        @Override
        public String toString() {
            // Prints all three fields, so logs show the page parameters next to the Result.
            return "ResultUserQueryFollowers(result=" + result + ", pageSize=" + pageSize + ", pageNo=" + pageNo + ")";
        }
    }

    /**
     * Second paged FollowListResponse wrapper. It matches ResultUserQueryFollowers field for
     * field, but equals keeps the two apart by class.
     */
    public static final class ResultUserQueryFollowing extends AppActionResult {
        public final Result<FollowListResponse> result;
        public final int pageSize;
        public final int pageNo;

        public ResultUserQueryFollowing(Result<FollowListResponse> result, int pageSize, int pageNo) {
            super();
            this.result = result;
            this.pageSize = pageSize;
            this.pageNo = pageNo;
        }

        public final Result<FollowListResponse> getResult() {
            return this.result;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public final int getPageNo() {
            return this.pageNo;
        }

        /**
         * Builds a new instance from all three arguments, sharing the given Result reference.
         */
        public final ResultUserQueryFollowing copy(Result<FollowListResponse> result, int pageSize, int pageNo) {
            return new ResultUserQueryFollowing(result, pageSize, pageNo);
        }

        public final Result<FollowListResponse> getResultValue() {
            return result;
        }

        public final int getPageSizeValue() {
            return pageSize;
        }

        public final int getPageNoValue() {
            return pageNo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultUserQueryFollowing)) {
                return false;
            }
            ResultUserQueryFollowing other = (ResultUserQueryFollowing) o;
            if (!Objects.equals(result, other.result)) {
                return false;
            }
            // pageSize is checked before pageNo, and the first mismatch returns false.
            if (pageSize != other.pageSize) {
                return false;
            }
            return pageNo == other.pageNo;
        }

        @Override
        public int hashCode() {
            // The same formula as ResultUserQueryFollowers, so equal fields give equal hashes
            // across the two classes; equals still separates them.
            return (result.hashCode() * 31 + Integer.hashCode(pageSize)) * 31 + Integer.hashCode(pageNo);
        }

        @Override
        public String toString() {
            return "ResultUserQueryFollowing(result=" + result + ", pageSize=" + pageSize + ", pageNo=" + pageNo + ")";
        }
    }

    /**
     * Third paged FollowListResponse wrapper, alongside Followers and Following, with identical
     * fields and rules.
     */
    public static final class ResultUserQueryMutuals extends AppActionResult {
        public final Result<FollowListResponse> result;
        public final int pageSize;
        public final int pageNo;

        /**
         * pageSize and pageNo are stored verbatim; nothing checks them against the payload.
         */
        public ResultUserQueryMutuals(Result<FollowListResponse> result, int pageSize, int pageNo) {
            super();
            this.result = result;
            this.pageSize = pageSize;
            this.pageNo = pageNo;
        }

        public final Result<FollowListResponse> getResult() {
            return this.result;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public final int getPageNo() {
            return this.pageNo;
        }

        public final ResultUserQueryMutuals copy(Result<FollowListResponse> result, int pageSize, int pageNo) {
            return new ResultUserQueryMutuals(result, pageSize, pageNo);
        }

        public final Result<FollowListResponse> getResultValue() {
            return result;
        }

        public final int getPageSizeValue() {
            return pageSize;
        }

        public final int getPageNoValue() {
            return pageNo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultUserQueryMutuals)) {
                return false;
            }
            ResultUserQueryMutuals other = (ResultUserQueryMutuals) o;
            if (!Objects.equals(result, other.result)) {
                return false;
            }
            if (pageSize != other.pageSize) {
                return false;
            }
            return pageNo == other.pageNo;
        }

        @Override
        public int hashCode() {
            // Multiplying by 31 twice weights the result hash most, then pageSize, then pageNo, so
            // swapping pageSize 1 and pageNo 2 changes the hash by 31*(2-1) - (2-1) = 30.
            return (result.hashCode() * 31 + Integer.hashCode(pageSize)) * 31 + Integer.hashCode(pageNo);
        }

        @Override
        public String toString() {
            return "ResultUserQueryMutuals(result=" + result + ", pageSize=" + pageSize + ", pageNo=" + pageNo + ")";
        }
    }

    /**
     * Wraps a Result of FollowResponse, the payload type also used by ResultUserFollowUser and
     * ResultUserUnFollowUser.
     */
    public static final class ResultUserQueryFollowRelation extends AppActionResult {
        public final Result<FollowResponse> result;

        public ResultUserQueryFollowRelation(Result<FollowResponse> result) {
            super();
            this.result = result;
        }

        public final Result<FollowResponse> getResult() {
            return this.result;
        }

        public final ResultUserQueryFollowRelation copy(Result<FollowResponse> result) {
            return new ResultUserQueryFollowRelation(result);
        }

        public final Result<FollowResponse> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Keeps this wrapper unequal to the follow and unfollow wrappers even when all three
            // hold the same Result.
            if (!(o instanceof ResultUserQueryFollowRelation)) {
                return false;
            }
            ResultUserQueryFollowRelation other = (ResultUserQueryFollowRelation) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultUserQueryFollowRelation(result=" + result + ")";
        }
    }

    /**
     * Second FollowResponse wrapper; only its class separates it from the relation query and
     * unfollow wrappers.
     */
    public static final class ResultUserFollowUser extends AppActionResult {
        public final Result<FollowResponse> result;

        public ResultUserFollowUser(Result<FollowResponse> result) {
            super();
            this.result = result;
        }

        public final Result<FollowResponse> getResult() {
            return this.result;
        }

        public final ResultUserFollowUser copy(Result<FollowResponse> result) {
            return new ResultUserFollowUser(result);
        }

        public final Result<FollowResponse> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultUserFollowUser)) {
                return false;
            }
            ResultUserFollowUser other = (ResultUserFollowUser) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultUserFollowUser(result=" + result + ")";
        }
    }

    /**
     * Third FollowResponse wrapper, identical in shape to ResultUserFollowUser.
     */
    public static final class ResultUserUnFollowUser extends AppActionResult {
        public final Result<FollowResponse> result;

        public ResultUserUnFollowUser(Result<FollowResponse> result) {
            super();
            this.result = result;
        }

        public final Result<FollowResponse> getResult() {
            return this.result;
        }

        public final ResultUserUnFollowUser copy(Result<FollowResponse> result) {
            return new ResultUserUnFollowUser(result);
        }

        public final Result<FollowResponse> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultUserUnFollowUser)) {
                return false;
            }
            ResultUserUnFollowUser other = (ResultUserUnFollowUser) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            // The label ResultUserUnFollowUser, with its capital F in UnFollow, is what appears in
            // printed output.
            return "ResultUserUnFollowUser(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of ProfileStatsResponse.
     */
    public static final class ResultUserProfileStats extends AppActionResult {
        public final Result<ProfileStatsResponse> result;

        public ResultUserProfileStats(Result<ProfileStatsResponse> result) {
            super();
            this.result = result;
        }

        public final Result<ProfileStatsResponse> getResult() {
            return this.result;
        }

        public final ResultUserProfileStats copy(Result<ProfileStatsResponse> result) {
            return new ResultUserProfileStats(result);
        }

        public final Result<ProfileStatsResponse> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultUserProfileStats)) {
                return false;
            }
            ResultUserProfileStats other = (ResultUserProfileStats) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultUserProfileStats(result=" + result + ")";
        }
    }

    /**
     * Wildcard-payload wrapper for ResultUserClearNewFollowers, storing its Result as
     * Result<Object>.
     */
    public static final class ResultUserClearNewFollowers extends AppActionResult {
        public final Result<Object> result;

        public ResultUserClearNewFollowers(Result<? extends Object> result) {
            super();
            this.result = (Result<Object>) result;
        }

        public final Result<Object> getResult() {
            return this.result;
        }

        public final ResultUserClearNewFollowers copy(Result<? extends Object> result) {
            return new ResultUserClearNewFollowers(result);
        }

        public final Result<Object> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultUserClearNewFollowers)) {
                return false;
            }
            ResultUserClearNewFollowers other = (ResultUserClearNewFollowers) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultUserClearNewFollowers(result=" + result + ")";
        }
    }

    /**
     * Paged wrapper over a NewFollowersResponse Result, carrying pageSize and pageNo with the same
     * rules as the follow list wrappers.
     */
    public static final class ResultUserQueryNewFollowers extends AppActionResult {
        public final Result<NewFollowersResponse> result;
        public final int pageSize;
        public final int pageNo;

        /**
         * The argument order result, pageSize, pageNo matches the other paged wrappers.
         */
        public ResultUserQueryNewFollowers(Result<NewFollowersResponse> result, int pageSize, int pageNo) {
            super();
            this.result = result;
            this.pageSize = pageSize;
            this.pageNo = pageNo;
        }

        public final Result<NewFollowersResponse> getResult() {
            return this.result;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public final int getPageNo() {
            return this.pageNo;
        }

        public final ResultUserQueryNewFollowers copy(Result<NewFollowersResponse> result, int pageSize, int pageNo) {
            return new ResultUserQueryNewFollowers(result, pageSize, pageNo);
        }

        public final Result<NewFollowersResponse> getResultValue() {
            return result;
        }

        public final int getPageSizeValue() {
            return pageSize;
        }

        public final int getPageNoValue() {
            return pageNo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultUserQueryNewFollowers)) {
                return false;
            }
            ResultUserQueryNewFollowers other = (ResultUserQueryNewFollowers) o;
            if (!Objects.equals(result, other.result)) {
                return false;
            }
            // Short-circuits on pageSize before comparing pageNo; both are plain int comparisons.
            if (pageSize != other.pageSize) {
                return false;
            }
            return pageNo == other.pageNo;
        }

        @Override
        public int hashCode() {
            // Same formula as the other paged wrappers: result hash 0, pageSize 10 and pageNo 1
            // give (0*31+10)*31+1 = 311.
            return (result.hashCode() * 31 + Integer.hashCode(pageSize)) * 31 + Integer.hashCode(pageNo);
        }

        @Override
        public String toString() {
            return "ResultUserQueryNewFollowers(result=" + result + ", pageSize=" + pageSize + ", pageNo=" + pageNo + ")";
        }
    }

    /**
     * Wildcard-payload wrapper for ResultUserMarkNewFollowersViewed.
     */
    public static final class ResultUserMarkNewFollowersViewed extends AppActionResult {
        public final Result<Object> result;

        public ResultUserMarkNewFollowersViewed(Result<? extends Object> result) {
            super();
            // Unchecked widening; the Result passed in is stored unchanged.
            this.result = (Result<Object>) result;
        }

        public final Result<Object> getResult() {
            return this.result;
        }

        public final ResultUserMarkNewFollowersViewed copy(Result<? extends Object> result) {
            return new ResultUserMarkNewFollowersViewed(result);
        }

        public final Result<Object> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultUserMarkNewFollowersViewed)) {
                return false;
            }
            ResultUserMarkNewFollowersViewed other = (ResultUserMarkNewFollowersViewed) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultUserMarkNewFollowersViewed(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of TargetUserIdRemarkerBody; the payload type name ends in Body, unlike most
     * payloads here.
     */
    public static final class ResultSetUserRemarker extends AppActionResult {
        public final Result<TargetUserIdRemarkerBody> result;

        public ResultSetUserRemarker(Result<TargetUserIdRemarkerBody> result) {
            super();
            this.result = result;
        }

        public final Result<TargetUserIdRemarkerBody> getResult() {
            return this.result;
        }

        public final ResultSetUserRemarker copy(Result<TargetUserIdRemarkerBody> result) {
            return new ResultSetUserRemarker(result);
        }

        public final Result<TargetUserIdRemarkerBody> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultSetUserRemarker)) {
                return false;
            }
            ResultSetUserRemarker other = (ResultSetUserRemarker) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultSetUserRemarker(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of QueryUserRemarkers, the same type as the first Result held by
     * ResultUserInfoAndRemarker.
     */
    public static final class ResultUserRemarker extends AppActionResult {
        public final Result<QueryUserRemarkers> result;

        public ResultUserRemarker(Result<QueryUserRemarkers> result) {
            super();
            this.result = result;
        }

        public final Result<QueryUserRemarkers> getResult() {
            return this.result;
        }

        public final ResultUserRemarker copy(Result<QueryUserRemarkers> result) {
            return new ResultUserRemarker(result);
        }

        public final Result<QueryUserRemarkers> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultUserRemarker)) {
                return false;
            }
            ResultUserRemarker other = (ResultUserRemarker) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultUserRemarker(result=" + result + ")";
        }
    }

    /**
     * Pairs two Results with different payloads, QueryUserRemarkers and UserInfo, in one value, so
     * both outcomes travel together.
     */
    public static final class ResultUserInfoAndRemarker extends AppActionResult {
        public final Result<QueryUserRemarkers> remarkersResult;
        public final Result<UserInfo> userInfoResult;

        /**
         * The parameter names result and result2 differ from the field names. The first goes to
         * remarkersResult and the second to userInfoResult, and their distinct generic types stop
         * the two being swapped.
         */
        public ResultUserInfoAndRemarker(Result<QueryUserRemarkers> result, Result<UserInfo> result2) {
            super();
            this.remarkersResult = result;
            this.userInfoResult = result2;
        }

        public final Result<QueryUserRemarkers> getRemarkersResult() {
            return this.remarkersResult;
        }

        public final Result<UserInfo> getUserInfoResult() {
            return this.userInfoResult;
        }

        /**
         * Both Results must be supplied in constructor order, and the new instance shares both
         * references.
         */
        public final ResultUserInfoAndRemarker copy(Result<QueryUserRemarkers> result, Result<UserInfo> result2) {
            return new ResultUserInfoAndRemarker(result, result2);
        }

        public final Result<QueryUserRemarkers> getRemarkersResultValue() {
            return remarkersResult;
        }

        public final Result<UserInfo> getUserInfoResultValue() {
            return userInfoResult;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultUserInfoAndRemarker)) {
                return false;
            }
            ResultUserInfoAndRemarker other = (ResultUserInfoAndRemarker) o;
            // Remarkers are compared first, and userInfo only if those match; both comparisons
            // tolerate null.
            if (!Objects.equals(remarkersResult, other.remarkersResult)) {
                return false;
            }
            return Objects.equals(userInfoResult, other.userInfoResult);
        }

        @Override
        public int hashCode() {
            // Combines as remarkers hash * 31 + userInfo hash, so hashes 2 and 7 give 69. A null
            // in either Result throws here.
            return remarkersResult.hashCode() * 31 + userInfoResult.hashCode();
        }

        @Override
        public String toString() {
            // The labels come from the constructor parameter names, result and result2, not from
            // the fields. The remarkers Result prints after result= and the UserInfo Result after
            // result2=.
            return "ResultUserInfoAndRemarker(result=" + remarkersResult + ", result2=" + userInfoResult + ")";
        }
    }

    /**
     * Wraps a Result of RelationsResponse. Its class name lacks the Result prefix that its printed
     * label carries.
     */
    public static final class UserQueryFollowRelations extends AppActionResult {
        public final Result<RelationsResponse> result;

        public UserQueryFollowRelations(Result<RelationsResponse> result) {
            super();
            this.result = result;
        }

        public final Result<RelationsResponse> getResult() {
            return this.result;
        }

        public final UserQueryFollowRelations copy(Result<RelationsResponse> result) {
            return new UserQueryFollowRelations(result);
        }

        public final Result<RelationsResponse> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UserQueryFollowRelations)) {
                return false;
            }
            UserQueryFollowRelations other = (UserQueryFollowRelations) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is ResultUserQueryFollowRelations, with a Result prefix the class
            // name lacks, so log searches for this wrapper must use that label.
            return "ResultUserQueryFollowRelations(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of CanSendResponse.
     */
    public static final class ResultUserCanSend extends AppActionResult {
        public final Result<CanSendResponse> result;

        public ResultUserCanSend(Result<CanSendResponse> result) {
            super();
            this.result = result;
        }

        public final Result<CanSendResponse> getResult() {
            return this.result;
        }

        public final ResultUserCanSend copy(Result<CanSendResponse> result) {
            return new ResultUserCanSend(result);
        }

        public final Result<CanSendResponse> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultUserCanSend)) {
                return false;
            }
            ResultUserCanSend other = (ResultUserCanSend) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultUserCanSend(result=" + result + ")";
        }
    }

    /**
     * Wraps a Result of MarkSentResponse.
     */
    public static final class ResultUserMarkSent extends AppActionResult {
        public final Result<MarkSentResponse> result;

        public ResultUserMarkSent(Result<MarkSentResponse> result) {
            super();
            this.result = result;
        }

        public final Result<MarkSentResponse> getResult() {
            return this.result;
        }

        public final ResultUserMarkSent copy(Result<MarkSentResponse> result) {
            return new ResultUserMarkSent(result);
        }

        public final Result<MarkSentResponse> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultUserMarkSent)) {
                return false;
            }
            ResultUserMarkSent other = (ResultUserMarkSent) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultUserMarkSent(result=" + result + ")";
        }
    }

    /**
     * Wildcard-payload wrapper for ResultNewUserGuide, widening any Result to Result<Object>.
     */
    public static final class ResultNewUserGuide extends AppActionResult {
        public final Result<Object> result;

        public ResultNewUserGuide(Result<? extends Object> result) {
            super();
            this.result = (Result<Object>) result;
        }

        public final Result<Object> getResult() {
            return this.result;
        }

        public final ResultNewUserGuide copy(Result<? extends Object> result) {
            return new ResultNewUserGuide(result);
        }

        public final Result<Object> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultNewUserGuide)) {
                return false;
            }
            ResultNewUserGuide other = (ResultNewUserGuide) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultNewUserGuide(result=" + result + ")";
        }
    }

    /**
     * Wildcard-payload wrapper named ResultReportIxleTecSong. It follows the same Object-payload
     * rules as the other untyped wrappers.
     */
    public static final class ResultReportIxleTecSong extends AppActionResult {
        public final Result<Object> result;

        public ResultReportIxleTecSong(Result<? extends Object> result) {
            super();
            this.result = (Result<Object>) result;
        }

        public final Result<Object> getResult() {
            return this.result;
        }

        public final ResultReportIxleTecSong copy(Result<? extends Object> result) {
            return new ResultReportIxleTecSong(result);
        }

        public final Result<Object> getResultValue() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultReportIxleTecSong)) {
                return false;
            }
            ResultReportIxleTecSong other = (ResultReportIxleTecSong) o;
            return Objects.equals(result, other.result);
        }

        @Override
        public int hashCode() {
            // As in every wrapper here, the hash is the Result's own hash and requires a non-null
            // result.
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ResultReportIxleTecSong(result=" + result + ")";
        }
    }
}
