/*
 * Every method except fetchUserInfo wraps an AppApi call in the inherited request helper, packs
 * the outcome into its AppActionResult and passes it to emit. emit updates state and then queues
 * the result on uiState. A screen can therefore read the latest result at any time, or receive
 * each one in order. close() ends only the channel.
 */
package app.lantaren

import app.api.ApiManager
import app.api.AppApi
import app.push2.Result
import app.result.AppActionResult
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.model.request.BindThirdAccountBody
import com.melrinix.model.request.CreateUserBody
import com.melrinix.model.request.SignInBody
import com.melrinix.model.request.VerificationCodeBody
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.RequestBody

/**
 * The account's requests on AppApi: sign-in, registration, profile, bindings, badges, follows and
 * the home-page data. Every result goes to uiState (buffered, so nothing waits for a collector)
 * and becomes the latest value of state.
 */
class UserRepository : BaseRepository() {

    /**
     * The getter re-reads ApiManager.customService on every use. When that is null, each api?.…
     * call inside request yields null instead of calling out.
     */
    private val api: AppApi?
        get() = ApiManager.customService

    /**
     * Each queued result is received by one collector only. Results wait in the buffer until read.
     */
    val uiState = Channel<AppActionResult>(Channel.UNLIMITED)

    /**
     * Before any call, state holds a Loading sign-in result.
     */
    val state = MutableStateFlow<AppActionResult>(AppActionResult.UserSignIn(Result.Loading))

    /**
     * state is set before the send. state keeps only the latest result, while the channel keeps
     * every one.
     */
    private suspend fun emit(result: AppActionResult) {
        state.value = result
        uiState.send(result)
    }

    suspend fun sendVerificationCode(verificationCodeRequest: VerificationCodeBody) {
        emit(AppActionResult.SendVerificationCode(request { api?.sendVerificationCode(verificationCodeRequest) }))
    }

    suspend fun signIn(loginRequest: SignInBody) {
        emit(AppActionResult.UserSignIn(request { api?.signIn(loginRequest) }))
    }

    suspend fun getAppVersion() {
        emit(AppActionResult.AppVersion(request { api?.getAppVersion() }))
    }

    suspend fun createUser(createUserBody: CreateUserBody) {
        emit(AppActionResult.CreateUserInfo(request { api?.createUser(createUserBody) }))
    }

    /**
     * The registration page offers one avatar per gender, female first.
     */
    suspend fun loadGenderConfig() {
        // The gender-avatar config is requested with the argument "ALL".
        emit(AppActionResult.LoadGuideAvatarConfig(request { api?.loadGuideAvatarConfig("ALL") }))
    }

    /**
     * This bypasses request and emit. It returns the data or null, and a thrown exception reaches
     * the caller, which is why SelfSpaceCardViewHolder wraps it in runCatching.
     */
    suspend fun fetchUserInfo(userId: String?): UserInfo? {
        val response = api?.queryUserInfo(userId)
        return if (response?.isSuccess() == true) response.data else null
    }

    suspend fun initUser() {
        // Despite its name, initUser only queries the third-party bind status.
        emit(AppActionResult.QueryThirdAccountBindStatus(request { api?.queryThirdAccountBindStatus() }))
    }

    suspend fun bindThirdAccount(body: BindThirdAccountBody) {
        // The request body rides along in the result, so the reader knows which binding was
        // attempted.
        emit(AppActionResult.BindThirdAccount(request { api?.bindThirdAccount(body) }, body))
    }

    suspend fun closeAccount() {
        emit(AppActionResult.UserCloseAccount(request { api?.closeUserAccount() }))
    }

    suspend fun fetchWealthConfig() {
        emit(AppActionResult.LoadWealthConfig(request { api?.loadWealthConfig() }))
    }

    suspend fun queryScenicConfig() {
        emit(AppActionResult.LoadScenicMarkerConfig(request { api?.loadScenicMarkerConfig() }))
    }

    /**
     * The page's modules of the given types, and its activity banner when includeHomeBanner is
     * set.
     */
    suspend fun queryHomePageActivities(includeHomeBanner: Boolean, displayPage: String, types: List<String>) {
        // The banner, when asked for, is emitted first. state therefore ends on the module result.
        if (includeHomeBanner) {
            emit(AppActionResult.AppHomePageActivity(request { api?.queryHomePageActivity(displayPage) }))
        }
        emit(AppActionResult.QueryHomePageModule(request { api?.queryHomePageModule(displayPage, types) }))
    }

    suspend fun rankTop() {
        emit(AppActionResult.HomeRankTop(request { api?.rankTop() }))
    }

    suspend fun getUserBadgeList(userId: String?) {
        emit(AppActionResult.ResultQueryBadgeList(request { api?.listAchievements(userId) }))
    }

    suspend fun getUserDisplayBadges(userId: String?) {
        emit(AppActionResult.ResultQueryUserDisplayBadges(request { api?.queryDisplayBadges(userId) }))
    }

    suspend fun getBadgeDetail(userId: String?, badgeId: String?) {
        emit(AppActionResult.ResultQueryBadgeDetail(request { api?.queryBadgeDetail(userId, badgeId) }))
    }

    suspend fun wearBadge(body: RequestBody) {
        emit(AppActionResult.ResultWearBadge(request { api?.wearBadge(body) }))
    }

    suspend fun unwearBadge(body: RequestBody) {
        emit(AppActionResult.ResultUnWearBadge(request { api?.unwearBadge(body) }))
    }

    suspend fun followUser(userId: String) {
        emit(AppActionResult.ResultUserFollowUser(request { api?.followUser(TargetUserIdBody(userId)) }))
    }

    suspend fun unfollowUser(userId: String) {
        emit(AppActionResult.ResultUserUnFollowUser(request { api?.unfollowUser(TargetUserIdBody(userId)) }))
    }

    /**
     * The user's following, follower and mutual counts.
     */
    suspend fun queryUser(userId: String?) {
        emit(AppActionResult.ResultUserProfileStats(request { api?.queryProfileStats(userId) }))
    }

    suspend fun fetchFollowList(pageNo: Int, pageSize: Int) {
        // The result takes pageSize before pageNo.
        emit(AppActionResult.ResultUserQueryNewFollowers(request { api?.queryNewFollowers(pageNo, pageSize) }, pageSize, pageNo))
    }

    /** The user's following, followers or mutuals (by FollowType), one page. */
    suspend fun queryFollowList(type: FollowType, userId: String?, pageNo: Int, pageSize: Int) {
        // Any FollowType besides the two named ones queries mutuals.
        emit(
            when (type) {
                FollowType.MY_FOLLOWING -> AppActionResult.ResultUserQueryFollowing(request { api?.queryFollowing(userId, pageNo, pageSize) }, pageSize, pageNo)
                FollowType.MY_FOLLOWER -> AppActionResult.ResultUserQueryFollowers(request { api?.queryFollowers(userId, pageNo, pageSize) }, pageSize, pageNo)
                else -> AppActionResult.ResultUserQueryMutuals(request { api?.queryMutuals(userId, pageNo, pageSize) }, pageSize, pageNo)
            }
        )
    }

    suspend fun markNewFollowersViewed() {
        emit(AppActionResult.ResultUserMarkNewFollowersViewed(request { api?.markNewFollowersViewed() }))
    }

    suspend fun clearAllNewUserFollow() {
        emit(AppActionResult.ResultUserClearNewFollowers(request { api?.clearNewFollowers() }))
    }

    suspend fun shareData(entityType: String, entityId: String) {
        emit(AppActionResult.GenerateShareData(request { api?.generateShareData(entityType, entityId) }))
    }

    /**
     * Only uiState is closed: state keeps its last value. A later emit would throw from send on
     * the closed channel.
     */
    override fun close() {
        uiState.close()
    }
}
