/*
 * Declares the app's HTTP endpoints as Retrofit suspend calls for user, follow, achievement,
 * activity, share, config, rank and upload requests. Each abstract method maps to a relative path
 * resolved against the client's base URL, sends its arguments as query parameters or as a request
 * body, and resumes its Continuation with a NetworkResponse wrapping the typed result. Six follow
 * and gift queries also get static bridges that fill omitted arguments from a bitmask before
 * delegating to the abstract method, and a nested class re-exposes those bridges. The interface
 * holds no state.
 */
package app.api;

import okhttp3.RequestBody;

import com.melrinix.model.data.AppHomePageModule;
import com.melrinix.model.data.AppSplashViewData;
import com.melrinix.model.data.AppUpdate;
import com.melrinix.model.data.BadgeAllList;
import com.melrinix.model.data.BadgeDetailInfo;
import com.melrinix.model.data.ConsumeExchangeCode;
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
import com.melrinix.model.data.UploadFileBody;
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
import com.melrinix.model.data.follow.QueryRelationsBody;
import com.melrinix.model.data.follow.QueryUserRemarkers;
import com.melrinix.model.data.follow.RelationsResponse;
import com.melrinix.model.data.follow.TargetUserIdBody;
import com.melrinix.model.data.follow.TargetUserIdRemarkerBody;
import com.melrinix.model.request.BindThirdAccountBody;
import com.melrinix.model.request.CreateUserBody;
import com.melrinix.model.request.ExchangeCodeBody;
import com.melrinix.model.request.FeedbackBody;
import com.melrinix.model.request.IdentityVerifyInput;
import com.melrinix.model.request.SignInBody;
import com.melrinix.model.request.TaskNewUserGuide;
import com.melrinix.model.request.TaskReportIxleTecSong;
import com.melrinix.model.request.UserModifyBody;
import com.melrinix.model.request.UserReportBody;
import com.melrinix.model.request.VerificationCodeBody;
import com.melrinix.model.unity.BodyUserAvatarConfig;
import com.melrinix.network.model.NetworkResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The abstract methods carry only Retrofit annotations, so their behavior comes from the
 * Retrofit-built instance, while the static bridges are plain code that forward to whichever
 * instance is passed in.
 */
public interface AppApi {

    // Default-argument bridges: a set bit in mask means the argument was omitted.
    static Object searchFollowList$default(AppApi appApi, String type, String keyword, int pageNo, int pageSize, Continuation continuation, int mask, Object handler) {
        // A non-null handler fails with UnsupportedOperationException before the abstract method
        // is reached, so no request is built.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchFollowList");
        }
        // The default of 20 is written out separately in five bridges; changing it here leaves the
        // other four at 20.
        if ((mask & 8) != 0) {
            pageSize = 20;
        }
        // Goes through the interface method, so whatever implementation appApi is receives the
        // resolved values, and pageSize 20 ends up as pageSize=20 in the query string.
        return appApi.searchFollowList(type, keyword, pageNo, pageSize, continuation);
    }

    /**
     * Bits here are userId 1, pageNo 2, pageSize 4. With mask 5 and pageNo 1, userId becomes null
     * and pageSize 20, so the request carries only pageNo=1&pageSize=20; bit 2 has no effect
     * because pageNo has no default.
     */
    static Object queryMutuals$default(AppApi appApi, String userId, int pageNo, int pageSize, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryMutuals");
        }
        // Retrofit omits a query parameter whose value is null, so the request goes out with no
        // userId key at all rather than an empty value.
        if ((mask & 1) != 0) {
            userId = null;
        }
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        return appApi.queryMutuals(userId, pageNo, pageSize, continuation);
    }

    /**
     * With no leading userId, pageNo is bit 1 and pageSize bit 2; mask 2 yields pageSize 20 while
     * mask 1 leaves pageNo as passed.
     */
    static Object queryNewFollowers$default(AppApi appApi, int pageNo, int pageSize, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryNewFollowers");
        }
        if ((mask & 2) != 0) {
            pageSize = 20;
        }
        return appApi.queryNewFollowers(pageNo, pageSize, continuation);
    }

    /**
     * Same bit layout and defaults as queryMutuals: bit 1 nulls userId, bit 4 sets pageSize to 20.
     */
    static Object queryFollowers$default(AppApi appApi, String userId, int pageNo, int pageSize, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryFollowers");
        }
        if ((mask & 1) != 0) {
            userId = null;
        }
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        return appApi.queryFollowers(userId, pageNo, pageSize, continuation);
    }

    /**
     * Both arguments are optional: bit 1 nulls userId and bit 2 nulls giftId, so mask 3 sends the
     * request with no query parameters.
     */
    static Object queryGiftReceiverRecord$default(AppApi appApi, String userId, String giftId, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryGiftReceiverRecord");
        }
        if ((mask & 1) != 0) {
            userId = null;
        }
        if ((mask & 2) != 0) {
            giftId = null;
        }
        return appApi.queryGiftReceiverRecord(userId, giftId, continuation);
    }

    /**
     * Same layout as queryFollowers; if the parameters of a bridged method are reordered, the bit
     * for each argument shifts and these masks must move with them.
     */
    static Object queryFollowing$default(AppApi appApi, String userId, int pageNo, int pageSize, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryFollowing");
        }
        if ((mask & 1) != 0) {
            userId = null;
        }
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        return appApi.queryFollowing(userId, pageNo, pageSize, continuation);
    }

    /**
     * POST with neither parameters nor body, so Retrofit sends an empty body; the payload comes
     * back only as an untyped Object inside NetworkResponse.
     */
    @POST("api/attribution/attributionActivate")
    @Nullable
    Object activateAttribution(@NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * The body object is turned into the request payload by the converter configured on the
     * Retrofit client.
     */
    @POST("api/avatar/bindUserAvatarConfig")
    @Nullable
    Object bindUserAvatarConfig(@Body @NotNull BodyUserAvatarConfig bodyUserAvatarConfig, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/user/bindThirdAccount")
    @Nullable
    Object bindThirdAccount(@Body @NotNull BindThirdAccountBody bindThirdAccountBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * Shares path, body type and response type with the next four declarations.
     */
    @POST("upload/generateUploadParams")
    @Nullable
    Object generateUploadParams(@Body @NotNull UploadFileBody uploadFileBody, @NotNull Continuation<? super NetworkResponse<UploadFileData>> continuation);

    /** generateUploadParams under the names the upload callers use. */
    @POST("upload/generateUploadParams")
    @Nullable
    Object uploadFile(@Body @NotNull UploadFileBody uploadFileBody, @NotNull Continuation<? super NetworkResponse<UploadFileData>> continuation);

    /**
     * Another name for the same upload-parameters request; a change to its path or types has to be
     * repeated on all five declarations to keep them identical.
     */
    @POST("upload/generateUploadParams")
    @Nullable
    Object getUploadCredentials(@Body @NotNull UploadFileBody uploadFileBody, @NotNull Continuation<? super NetworkResponse<UploadFileData>> continuation);

    /**
     * Same request again under a further name.
     */
    @POST("upload/generateUploadParams")
    @Nullable
    Object requestUploadFile(@Body @NotNull UploadFileBody uploadFileBody, @NotNull Continuation<? super NetworkResponse<UploadFileData>> continuation);

    @POST("upload/generateUploadParams")
    @Nullable
    Object requestUploadInfo(@Body @NotNull UploadFileBody uploadFileBody, @NotNull Continuation<? super NetworkResponse<UploadFileData>> continuation);

    /**
     * A raw OkHttp RequestBody skips the converter, so the caller decides both the bytes and the
     * media type that are sent.
     */
    @POST("api/user/clearUserAccount")
    @Nullable
    Object clearUserAccount(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<UserInfo>> continuation);

    @POST("api/user/createUserInfo")
    @Nullable
    Object createUser(@Body @NotNull CreateUserBody createUserBody, @NotNull Continuation<? super NetworkResponse<UserInfo>> continuation);

    @GET("api/user/getNetEaseImUserSig")
    @Nullable
    Object getNetEaseImUserSig(@NotNull Continuation<? super NetworkResponse<NetEaseData>> continuation);

    @GET("api/user/appVersion")
    @Nullable
    Object getAppVersion(@NotNull Continuation<? super NetworkResponse<AppUpdate>> continuation);

    @POST("api/user/identityVerify")
    @Nullable
    Object verifyIdentity(@Body @NotNull IdentityVerifyInput identityVerifyInput, @NotNull Continuation<? super NetworkResponse<EncryptIdentityData>> continuation);

    @POST("api/user/modifyUserInfo")
    @Nullable
    Object modifyUser(@Body @NotNull UserModifyBody userModifyBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * Either query value may be null and is then left out; the matching bridge nulls each one the
     * caller omits.
     */
    @GET("api/user/queryGiftReceiverRecord")
    @Nullable
    Object queryGiftReceiverRecord(@Query("userId") @Nullable String userId, @Query("giftId") @Nullable String giftId, @NotNull Continuation<? super NetworkResponse<GiftWall>> continuation);

    /**
     * Passing null sends the request without a userId parameter.
     */
    @GET("api/user/queryUserInfo")
    @Nullable
    Object queryUserInfo(@Query("userId") @Nullable String userId, @NotNull Continuation<? super NetworkResponse<UserInfo>> continuation);

    /**
     * All three ints are always sent, for example pointDirection=1&pageNo=1&pageSize=20, since an
     * int can never be null and so is never omitted.
     */
    @GET("api/user/queryUserPointRecord")
    @Nullable
    Object queryUserPointRecord(@Query("pointDirection") int pointDirection, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<PointRecords>> continuation);

    /**
     * Takes a raw RequestBody like clearUserAccount, so the caller builds the payload itself.
     */
    @POST("api/user/reportUserDevice")
    @Nullable
    Object reportUserDevice(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/user/sendVerificationCode")
    @Nullable
    Object sendVerificationCode(@Body @NotNull VerificationCodeBody verificationCodeBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * Reads data but is declared as POST with no body, so an empty body is sent.
     */
    @POST("api/user/userAccountPermissions")
    @Nullable
    Object getUserAccountPermissions(@NotNull Continuation<? super NetworkResponse<UserPermissionData>> continuation);

    /**
     * Also a bodyless POST; the only input is whatever the client adds to every request.
     */
    @POST("api/user/userCloseAccount")
    @Nullable
    Object closeUserAccount(@NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/user/userFeedback")
    @Nullable
    Object submitFeedback(@Body @NotNull FeedbackBody feedbackBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/user/userReport")
    @Nullable
    Object reportUser(@Body @NotNull UserReportBody userReportBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/user/userSignIn")
    @Nullable
    Object signIn(@Body @NotNull SignInBody signInBody, @NotNull Continuation<? super NetworkResponse<LoginData>> continuation);

    @GET("api/user/queryThirdAccountBindStatus")
    @Nullable
    Object queryThirdAccountBindStatus(@NotNull Continuation<? super NetworkResponse<ThirdAccountBindData>> continuation);

    /**
     * Follow and unfollow share the TargetUserIdBody request and FollowResponse result.
     */
    @POST("api/follow/follow")
    @Nullable
    Object followUser(@Body @NotNull TargetUserIdBody targetUserIdBody, @NotNull Continuation<? super NetworkResponse<FollowResponse>> continuation);

    @POST("api/follow/unfollow")
    @Nullable
    Object unfollowUser(@Body @NotNull TargetUserIdBody targetUserIdBody, @NotNull Continuation<? super NetworkResponse<FollowResponse>> continuation);

    /**
     * Single-target form of queryRelations, returning the same FollowResponse type as follow and
     * unfollow.
     */
    @GET("api/follow/queryRelation")
    @Nullable
    Object queryRelation(@Query("targetUserId") @NotNull String targetUserId, @NotNull Continuation<? super NetworkResponse<FollowResponse>> continuation);

    /**
     * Batch form: the targets go in the converted body instead of the query string.
     */
    @POST("api/follow/queryRelations")
    @Nullable
    Object queryRelations(@Body @NotNull QueryRelationsBody queryRelationsBody, @NotNull Continuation<? super NetworkResponse<RelationsResponse>> continuation);

    /**
     * pageNo has no default, so callers always choose the page; the bridge only fills userId and
     * pageSize.
     */
    @GET("api/follow/queryFollowing")
    @Nullable
    Object queryFollowing(@Query("userId") @Nullable String userId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<FollowListResponse>> continuation);

    @GET("api/follow/queryFollowers")
    @Nullable
    Object queryFollowers(@Query("userId") @Nullable String userId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<FollowListResponse>> continuation);

    @GET("api/follow/queryMutuals")
    @Nullable
    Object queryMutuals(@Query("userId") @Nullable String userId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<FollowListResponse>> continuation);

    @GET("api/follow/queryRemark")
    @Nullable
    Object queryRemark(@Query("targetUserId") @NotNull String targetUserId, @NotNull Continuation<? super NetworkResponse<TargetUserIdRemarkerBody>> continuation);

    /**
     * Retrofit repeats the key once per element, so a list of a and b becomes
     * targetUserIds=a&targetUserIds=b, and an empty list adds no parameter.
     */
    @GET("api/follow/queryRemarks")
    @Nullable
    Object queryRemarks(@Query("targetUserIds") @NotNull List<String> targetUserIds, @NotNull Continuation<? super NetworkResponse<QueryUserRemarkers>> continuation);

    /**
     * Request and response use the same TargetUserIdRemarkerBody type, which queryRemark also
     * returns.
     */
    @POST("api/follow/setRemark")
    @Nullable
    Object setRemark(@Body @NotNull TargetUserIdRemarkerBody targetUserIdRemarkerBody, @NotNull Continuation<? super NetworkResponse<TargetUserIdRemarkerBody>> continuation);

    /**
     * Paged like the follow lists, but with no userId, so its bridge uses a different bit layout.
     */
    @GET("api/follow/queryNewFollowers")
    @Nullable
    Object queryNewFollowers(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<NewFollowersResponse>> continuation);

    /**
     * Bodyless POST, like markNewFollowersViewed below.
     */
    @POST("api/follow/clearNewFollowers")
    @Nullable
    Object clearNewFollowers(@NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @GET("api/follow/canSend")
    @Nullable
    Object canSend(@Query("targetUserId") @NotNull String targetUserId, @NotNull Continuation<? super NetworkResponse<CanSendResponse>> continuation);

    @GET("api/follow/profileStats")
    @Nullable
    Object queryProfileStats(@Query("userId") @Nullable String userId, @NotNull Continuation<? super NetworkResponse<ProfileStatsResponse>> continuation);

    /**
     * type and keyword are required; only pageSize has a default, through the bridge.
     */
    @GET("api/follow/searchFollowList")
    @Nullable
    Object searchFollowList(@Query("type") @NotNull String type, @Query("keyword") @NotNull String keyword, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<FollowListResponse>> continuation);

    /**
     * Reuses the TargetUserIdBody from follow and unfollow but returns a MarkSentResponse.
     */
    @POST("api/follow/markSent")
    @Nullable
    Object markSent(@Body @NotNull TargetUserIdBody targetUserIdBody, @NotNull Continuation<? super NetworkResponse<MarkSentResponse>> continuation);

    @POST("api/follow/markNewFollowersViewed")
    @Nullable
    Object markNewFollowersViewed(@NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * Both ids are nullable and are omitted from the query when null; unlike the follow queries,
     * no default bridge exists.
     */
    @GET("api/achievement/detail")
    @Nullable
    Object queryBadgeDetail(@Query("userId") @Nullable String userId, @Query("badgeId") @Nullable String badgeId, @NotNull Continuation<? super NetworkResponse<BadgeDetailInfo>> continuation);

    @GET("api/achievement/displayBadges")
    @Nullable
    Object queryDisplayBadges(@Query("userId") @Nullable String userId, @NotNull Continuation<? super NetworkResponse<UserBadgeInfo>> continuation);

    @GET("api/achievement/list")
    @Nullable
    Object listAchievements(@Query("userId") @Nullable String userId, @NotNull Continuation<? super NetworkResponse<BadgeAllList>> continuation);

    @POST("api/achievement/reportIxleTecSong")
    @Nullable
    Object reportIxleTecSong(@Body @NotNull TaskReportIxleTecSong taskReportIxleTecSong, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    /**
     * Same raw-body signature as wearBadge; only the path differs.
     */
    @POST("api/achievement/unwearBadge")
    @Nullable
    Object unwearBadge(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @POST("api/achievement/wearBadge")
    @Nullable
    Object wearBadge(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @GET("api/activity/appHomePageActivity")
    @Nullable
    Object queryHomePageActivity(@Query("displayPage") @NotNull String displayPage, @NotNull Continuation<? super NetworkResponse<HomeActivityDataList>> continuation);

    /**
     * The types list expands into one types parameter per element, as in queryRemarks, next to the
     * single displayPage value.
     */
    @GET("api/activity/appHomePageModule")
    @Nullable
    Object queryHomePageModule(@Query("displayPage") @NotNull String displayPage, @Query("types") @NotNull List<String> types, @NotNull Continuation<? super NetworkResponse<AppHomePageModule>> continuation);

    /**
     * Returns the same HomeActivityDataList type as queryHomePageActivity, from a different path.
     */
    @GET("api/activity/appHomePageToast")
    @Nullable
    Object queryHomePageToast(@Query("displayPage") @NotNull String displayPage, @NotNull Continuation<? super NetworkResponse<HomeActivityDataList>> continuation);

    @POST("api/activity/completeNewUserGuideTask")
    @Nullable
    Object completeTask(@Body @NotNull TaskNewUserGuide taskNewUserGuide, @NotNull Continuation<? super NetworkResponse<Object>> continuation);

    @GET("api/activity/openScreenView")
    @Nullable
    Object getOpenScreenView(@NotNull Continuation<? super NetworkResponse<AppSplashViewData>> continuation);

    @POST("api/activity/consumeExchangeCode")
    @Nullable
    Object consumeExchangeCode(@Body @NotNull ExchangeCodeBody exchangeCodeBody, @NotNull Continuation<? super NetworkResponse<ConsumeExchangeCode>> continuation);

    /**
     * Both query values are required and are URL-encoded by Retrofit before sending.
     */
    @GET("api/share/generateShareData")
    @Nullable
    Object generateShareData(@Query("shareType") @NotNull String shareType, @Query("shareKey") @NotNull String shareKey, @NotNull Continuation<? super NetworkResponse<ShareDataObject>> continuation);

    /**
     * Raw RequestBody in, typed ShareUserObject out.
     */
    @POST("api/share/reportShareData")
    @Nullable
    Object reportShareData(@Body @NotNull RequestBody roomBody, @NotNull Continuation<? super NetworkResponse<ShareUserObject>> continuation);

    /**
     * Both ids are nullable and omitted when null, while the two paging ints are always sent;
     * there is no bridge, so every argument has to be passed.
     */
    @GET("api/user/queryUserTrace")
    @Nullable
    Object queryUserTrace(@Query("spaceId") @Nullable String spaceId, @Query("userId") @Nullable String userId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<UserTraces>> continuation);

    @GET("api/config/loadWealthConfig")
    @Nullable
    Object loadWealthConfig(@NotNull Continuation<? super NetworkResponse<WealthConfigParent>> continuation);

    @GET("api/config/loadScenicMarkerConfig")
    @Nullable
    Object loadScenicMarkerConfig(@NotNull Continuation<? super NetworkResponse<ScenicMarkerConfig>> continuation);

    /**
     * No defaults: searchKey, pageNo and pageSize are always supplied and always sent.
     */
    @GET("api/user/searchUser")
    @Nullable
    Object searchUser(@Query("searchKey") @NotNull String searchKey, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @NotNull Continuation<? super NetworkResponse<SearchUsers>> continuation);

    @GET("api/rank/rankTop")
    @Nullable
    Object rankTop(@NotNull Continuation<? super NetworkResponse<RankTopData>> continuation);

    /**
     * gender is required and goes out as a single query value.
     */
    @GET("api/config/loadGuideAvatarConfig")
    @Nullable
    Object loadGuideAvatarConfig(@Query("gender") @NotNull String gender, @NotNull Continuation<? super NetworkResponse<RegisterAvatarConfigParent>> continuation);

    /**
     * Holder whose public statics forward their arguments unchanged to the interface bridges, so
     * code reaching defaults through DefaultImpls gets the same page size of 20 and the same null
     * ids.
     */
    final class DefaultImpls {

        /**
         * Pure forwarding; the bit layout and defaults live only in the interface bridge.
         */
        public static Object queryFollowers$default(AppApi appApi, String userId, int pageNo, int pageSize, Continuation continuation, int mask, Object handler) {
            return AppApi.queryFollowers$default(appApi, userId, pageNo, pageSize, continuation, mask, handler);
        }

        public static Object queryFollowing$default(AppApi appApi, String userId, int pageNo, int pageSize, Continuation continuation, int mask, Object handler) {
            return AppApi.queryFollowing$default(appApi, userId, pageNo, pageSize, continuation, mask, handler);
        }

        public static Object queryGiftReceiverRecord$default(AppApi appApi, String userId, String giftId, Continuation continuation, int mask, Object handler) {
            return AppApi.queryGiftReceiverRecord$default(appApi, userId, giftId, continuation, mask, handler);
        }

        public static Object queryMutuals$default(AppApi appApi, String userId, int pageNo, int pageSize, Continuation continuation, int mask, Object handler) {
            return AppApi.queryMutuals$default(appApi, userId, pageNo, pageSize, continuation, mask, handler);
        }

        public static Object queryNewFollowers$default(AppApi appApi, int pageNo, int pageSize, Continuation continuation, int mask, Object handler) {
            return AppApi.queryNewFollowers$default(appApi, pageNo, pageSize, continuation, mask, handler);
        }

        /**
         * Passes handler through as well, so the UnsupportedOperationException check still applies
         * here.
         */
        public static Object searchFollowList$default(AppApi appApi, String type, String keyword, int pageNo, int pageSize, Continuation continuation, int mask, Object handler) {
            return AppApi.searchFollowList$default(appApi, type, keyword, pageNo, pageSize, continuation, mask, handler);
        }
    }
}
