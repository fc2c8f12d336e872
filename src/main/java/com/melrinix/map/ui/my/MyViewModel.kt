/*
 * Holds the profile page's state: a StateFlow with the result of the user-info load, and one
 * unbuffered-to-unlimited Channel of UserEvent that every other loader posts to. Each load method
 * launches in viewModelScope, fetches through the custom service or one of the Flow/Catch helper
 * pieces, and wraps the answer as Result.Success only when isSuccess is true and data is non-null.
 * Anything else becomes Result.Error with the server's message and code, or a fixed fallback
 * message and -1. loadUserInfo chains further work after the info arrives: a backpack or
 * permission event, then the avatar-config query. The page reads events through userEvents() and
 * info through userInfo.
 */
package com.melrinix.map.ui.my

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.core.ApiClients
import app.core.AppConfig
import app.model.convert.FollowTypeMapper
import app.push2.Result
import com.melrinix.model.data.DressingUserAvatarConfig
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.ShareData
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.WealthConfigParent
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The profile page's state: the user's info (a state the page collects) and one event channel for
 * everything else (relation, stats, badges, wealth level, latest note images, avatar, points,
 * share data), each loaded by the query pieces beside this class.
 */
class MyViewModel : ViewModel() {

    /**
     * With unlimited capacity, send never suspends. Loaders therefore finish even while the page
     * is not collecting, and their events queue up until something collects them.
     */
    val eventChannel = Channel<UserEvent>(Channel.UNLIMITED)

    /**
     * Starts as Loading, so a collector sees the loading state before the first response replaces
     * it.
     */
    private val userInfoState = MutableStateFlow<Result<UserInfo>>(loading())
    val userInfo: StateFlow<Result<UserInfo>> = userInfoState

    /** Extra analytics parameters of another user's page. */
    val onAnalyticsParams = MutableLiveData<Map<String, Any>>()

    /**
     * Stays null until setUserAvatarConfig is called; currentAvatarConfig returns whatever was
     * stored last.
     */
    private var userAvatarConfig: DressingUserAvatarConfig? = null

    /**
     * receiveAsFlow hands each event to exactly one collector, so two collectors would split the
     * events between them rather than each get all of them.
     */
    fun userEvents(): Flow<UserEvent> = eventChannel.receiveAsFlow()

    fun setUserAvatarConfig(config: DressingUserAvatarConfig) {
        userAvatarConfig = config
    }

    fun currentAvatarConfig(): DressingUserAvatarConfig? = userAvatarConfig

    fun loadUserInfo(userId: String?) {
        viewModelScope.launch {
            // runCatching turns a thrown exception into a null response, as does a null service.
            // Both cases end as an Error with the fallback message and code -1.
            val response = runCatching { ApiClients.getCustomService()?.queryUserInfo(userId) }.getOrNull()
            val info = response?.data
            // Both checks must pass. For example, isSuccess true with null data still gives an
            // Error carrying the response's own message and code.
            userInfoState.value = if (response?.isSuccess == true && info != null) {
                Result.Success(info)
            } else {
                failure(response?.message ?: "网络错误", response?.code ?: -1)
            }
            // Only a null info stops here. The follow-up work below depends on the data being
            // present, not on isSuccess.
            if (info == null) return@launch
            // A null or empty id counts as the signed-in user's own page, the same as an id equal
            // to AppConfig.currentUserId.
            val ownPage = userId.isNullOrEmpty() || userId == AppConfig.currentUserId
            if (ownPage) {
                // A failed backpack query still sends OnUserBackpack, just with null data.
                val backpack = runCatching { ApiManager.instance.avatarSaleApi.queryUserBackpack("POINT") }.getOrNull()
                eventChannel.send(UserEvent.OnUserBackpack(backpack?.data))
            } else {
                // The target id falls back from the info's userId to the requested id, and to an
                // empty string if both are null.
                val params = mapOf<String, Any>("targetUserId" to (info.userId ?: userId.orEmpty()))
                // Setting value directly works because viewModelScope runs on the main dispatcher.
                onAnalyticsParams.value = params
                eventChannel.send(UserEvent.OnUserPermission(params))
            }
            // Runs only after the backpack or permission event has been sent, using the same id
            // fallback as above.
            QueryUserAvatarConfigCoroutine(info.userId ?: userId.orEmpty(), this@MyViewModel)()
        }
    }

    fun loadFollowType(userId: String) {
        viewModelScope.launch {
            flow { CheckFollowFlow(userId)(this) }
                .catch { CheckFollowCatch()(this, it) }
                .collect { response ->
                    val relation = response?.data?.relation
                    // The relation value is mapped to a FollowType only when present; a missing
                    // relation yields an Error just like a failed call.
                    val result: Result<FollowType> = if (response?.isSuccess == true && relation != null) {
                        Result.Success(FollowTypeMapper.toFollowType(relation))
                    } else {
                        failure(response?.message ?: "网络错误", response?.code ?: -1)
                    }
                    eventChannel.send(UserEvent.OnCheckFollow(result))
                }
        }
    }

    fun updateFollow(userId: String, follow: Boolean) {
        viewModelScope.launch {
            flow { FollowOrUnfollowFlow(follow, userId) }
                .catch { FollowOrUnfollowCatch(it) }
                .collect { FollowResultCollector(userId, this@MyViewModel, it) }
        }
    }

    /**
     * A null userId is passed on as an empty string, the same as in loadBadges and loadNotes.
     */
    fun loadProfileStats(userId: String?) {
        viewModelScope.launch {
            flow { QueryUserFollowingAndFollowerFlow(userId.orEmpty())(this) }
                .catch { QueryUserFollowingAndFollowerCatch()(this, it) }
                .collect { eventChannel.send(UserEvent.OnUserFollowingAndFollower(toResult(it))) }
        }
    }

    fun loadBadges(userId: String?) {
        viewModelScope.launch {
            flow { QueryUserWearBadgeFlow(userId.orEmpty()) }
                .catch { QueryUserWearBadgeCatch(it) }
                .collect { eventChannel.send(UserEvent.OnUserWearBadge(toResult(it))) }
        }
    }

    /**
     * Unlike the stats and badge loaders, the collected value is sent as is, without toResult
     * wrapping.
     */
    fun loadNotes(userId: String?) {
        viewModelScope.launch {
            flow { FindLatelyNoteImagesFlow(userId.orEmpty())(this) }
                .catch { FindLatelyNoteImagesCatch()(this, it) }
                .collect { eventChannel.send(UserEvent.OnUserImage(it)) }
        }
    }

    /** The wealth level shown beside the name: the own level from the config, another user's from their info. */
    fun loadWealthLevel(userId: String?) {
        viewModelScope.launch {
            flow { LoadWealthConfigFlow()(this) }
                .catch { LoadWealthConfigCatch()(this, it) }
                .collect { response ->
                    val config: WealthConfigParent = response?.data ?: return@collect
                    // Another user's level needs a second queryUserInfo call. If it fails or
                    // returns no level, that becomes null and then 0 below.
                    val level = if (userId.isNullOrEmpty() || userId == AppConfig.currentUserId) {
                        config.wealthLevel
                    } else {
                        runCatching { ApiClients.getCustomService()?.queryUserInfo(userId)?.data?.wealthLevel }.getOrNull()
                    }
                    // The level and the whole config travel together; a null level is sent as 0.
                    eventChannel.send(UserEvent.OnUserWealthConfig(Pair(level ?: 0, config)))
                }
        }
    }

    fun requestShare(userId: String?) {
        viewModelScope.launch {
            // The share target type is "USER"; a null userId becomes an empty string.
            val response = runCatching { ApiClients.getCustomService()?.generateShareData("USER", userId.orEmpty()) }.getOrNull()
            val share = response?.data?.shareData
            val result: Result<ShareData> = if (response?.isSuccess == true && share != null) {
                Result.Success(share)
            } else {
                failure(response?.message ?: "网络错误", response?.code ?: -1)
            }
            eventChannel.send(UserEvent.OnUserShare(result))
        }
    }

    /**
     * Example: a response with isSuccess true and data 5 gives Success(5). A null response gives
     * Error with the fallback message and -1.
     */
    private fun <T> toResult(response: NetworkResponse<T>?): Result<T> {
        val data = response?.data
        return if (response?.isSuccess == true && data != null) {
            Result.Success(data)
        } else {
            failure(response?.message ?: "网络错误", response?.code ?: -1)
        }
    }

    /**
     * The cast only satisfies the compiler; generic types are erased at runtime, so the same
     * Loading value serves every T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> loading(): Result<T> = Result.Loading as Result<T>

    @Suppress("UNCHECKED_CAST")
    private fun <T> failure(message: String, code: Int): Result<T> = Result.Error(message, code) as Result<T>
}
