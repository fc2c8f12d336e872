/*
 * Wraps the follow, unfollow, relation, remark and profile-stats API calls so each runs in
 * viewModelScope and reports through one onResult or onError callback. Every public method hands
 * its request to launchWithResult, which runs it on the IO dispatcher under a time limit and
 * unpacks the NetworkResponse. The follow and unfollow paths also pass the returned relation to
 * FollowRelationStore before the caller's onResult runs. Each method returns the Job so callers
 * can cancel it.
 */
package app.follow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApi
import app.core.ApiClients
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.data.follow.ProfileStatsResponse
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.model.data.follow.TargetUserIdRemarkerBody
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
// The store of mutual-follow state its callers name FollowRelationStore is FollowMutualNotifier.
import app.follow.FollowMutualNotifier as FollowRelationStore

class UserHandleViewModel : ViewModel() {

    /**
     * Read again on every access, so a null client makes the request block yield null, and the
     * caller gets onError(null).
     */
    private val service: AppApi?
        get() = ApiClients.getCustomService()

    companion object {
        // Fifteen seconds for each request; it bounds only the network block, not the callbacks.
        const val TIMEOUT_MILLIS = 15_000L
        const val TIMEOUT_MESSAGE = "请求超时，请稍后重试"
    }

    fun unUserFollowUser(
        targetUserId: String,
        onError: (message: String?) -> Unit = {},
        onResult: (FollowResponse?) -> Unit,
    ): Job = launchWithResult({
        // The store is updated first, so anything reading it inside onResult already sees the new
        // relation.
        handleFollowResponse(targetUserId, onResult, it)
    }, onError) {
        service?.unfollowUser(TargetUserIdBody(targetUserId))
    }

    fun queryUserRelation(
        targetUserId: String,
        onError: (message: String?) -> Unit = {},
        onResult: (FollowResponse?) -> Unit,
    ): Job = launchWithResult(onResult, onError) {
        // onResult goes straight through here, so a relation lookup leaves FollowRelationStore
        // unchanged.
        service?.queryRelation(targetUserId)
    }

    fun userFollowUser(
        targetUserId: String,
        onError: (message: String?) -> Unit = {},
        onResult: (FollowResponse?) -> Unit,
    ): Job = launchWithResult({
        // Only a successful follow or unfollow updates FollowRelationStore; failures skip it and go straight
        // to onError.
        handleFollowResponse(targetUserId, onResult, it)
    }, onError) {
        service?.followUser(TargetUserIdBody(targetUserId))
    }

    /**
     * Records the returned relation for the target user before handing the response on.
     */
    private fun handleFollowResponse(
        targetUserId: String,
        onResult: (FollowResponse?) -> Unit,
        response: FollowResponse?,
    ) {
        // Both response and relation may be null; they are passed on as is.
        FollowRelationStore.updateMutualState(targetUserId, response?.relation)
        onResult(response)
    }

    fun queryUserRemark(
        targetUserId: String,
        onError: (message: String?) -> Unit = {},
        onResult: (TargetUserIdRemarkerBody?) -> Unit,
    ): Job = launchWithResult(onResult, onError) {
        service?.queryRemark(targetUserId)
    }

    fun profileStats(
        targetUserId: String,
        onError: (message: String?) -> Unit = {},
        onResult: (ProfileStatsResponse?) -> Unit,
    ): Job = launchWithResult(onResult, onError) {
        service?.queryProfileStats(targetUserId)
    }

    private fun <T> launchWithResult(
        onResult: (T?) -> Unit,
        onError: (message: String?) -> Unit,
        block: suspend () -> NetworkResponse<T>?,
    ): Job = viewModelScope.launch {
        // After withContext returns, the callbacks run on viewModelScope's dispatcher, not on IO.
        val result = withContext(Dispatchers.IO) {
            withTimeoutOrNull(TIMEOUT_MILLIS) {
                runCatching { block() }
            }
        }
        // A null result from withTimeoutOrNull is reported as TIMEOUT_MESSAGE, and neither
        // callback runs again.
        if (result == null) {
            onError(TIMEOUT_MESSAGE)
            return@launch
        }
        result.onFailure {
            onError(it.message)
        }.onSuccess { response ->
            if (response?.isSuccess() == true) {
                onResult(response.data)
            } else {
                onError(response?.message)
            }
        }
    }
}
