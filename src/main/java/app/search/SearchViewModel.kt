/*
 * Runs paged user searches and follow or unfollow requests for a search screen, reporting each as
 * a Result through two channels exposed as flows. queryFollow and queryFriend share page, hasNext
 * and searchJob: a fresh search cancels the running job and restarts at page 1, while a load-more
 * call keeps counting and stops once hasNext is false. Both send Loading, then Success with a user
 * list and a userId-to-relation map, or Error. Follow toggles run as one-shot flows that report on
 * followFlow and pass the new relation to FollowMutualNotifier.
 */
package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.R
import app.core.ApiClients
import app.follow.FollowMutualNotifier
import app.push2.Result
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.data.follow.QueryRelationsBody
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {
    private var page = 0
    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until the
     * screen collects it, and receiveAsFlow hands each value to only one collector.
     */
    private val _friend = Channel<Result<Pair<List<UserInfo>?, Map<String, String?>?>>>()
    val friendFlow = _friend.receiveAsFlow()

    private val _follow = Channel<Result<FollowResponse?>>()
    val followFlow = _follow.receiveAsFlow()

    private val pageSize = 50
    /**
     * Set after every request: a page of 50 users leaves it true, while 49 or none make it false.
     */
    var hasNext = true // 是否有下一页
    private var searchJob: Job? = null

    fun queryFollow(key: String, isLoadMore: Boolean = false) {
        // Only a fresh search cancels the running job; a load-more call replaces searchJob without
        // cancelling it.
        if (!isLoadMore) searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                if (!isLoadMore) {
                    page = 0
                    hasNext = true // 重置状态
                }
                // A load-more after a short last page returns before page changes or Loading is
                // sent.
                if (isLoadMore && !hasNext) return@launch
                // A fresh search moves page from 0 to 1, so the first request asks for page 1.
                page++
                _friend.send(Result.Loading)
                val response = ApiClients.getCustomService()?.searchFollowList(
                    "MUTUALS", key, page, pageSize
                )
                val newData = response?.data?.users.orEmpty()

                // A full page means more results may follow
                hasNext = newData.isNotEmpty() && newData.size >= pageSize

                if (response?.isSuccess() == true) {
                    // Null when the response carries no publishers, and the pair then holds a null
                    // list.
                    val accounts = response.data?.publishers?.map { it.value }
                    val relations = hashMapOf<String, String?>()

                    // A user with no userId is keyed by an empty string, and a repeated id keeps
                    // the last relation seen.
                    response.data?.users?.forEach { u ->
                        val key = u.userId.orEmpty()
                        relations[key] = u.relation
                    }

                    _friend.send(Result.Success(Pair(accounts, relations)))
                } else {
                    // A null response falls back to the search_failed string and code -1.
                    _friend.send(
                        Result.Error(
                            response?.message ?: BaseApplication.getInstance().getString(R.string.search_failed), response?.code ?: -1
                        )
                    )
                }
            } catch (e: Exception) {
                // A search cancelled by a newer one ends quietly.
                if (e is CancellationException) throw e
                _friend.send(Result.Error(BaseApplication.getInstance().getString(R.string.search_failed)))
            }
        }
    }

    fun queryFriend(key: String, isLoadMore: Boolean = false) {
        if (!isLoadMore) searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                if (!isLoadMore) {
                    page = 0
                    hasNext = true // 重置状态
                }
                if (isLoadMore && !hasNext) return@launch
                page++
                _friend.send(Result.Loading)
                val response = ApiClients.getCustomService()?.searchUser(key, page, pageSize)
                val newData = response?.data?.searchUsers.orEmpty()

                // A full page means more results may follow
                hasNext = newData.isNotEmpty() && newData.size >= pageSize

                if (response?.isSuccess() == true) {
                    // A second request fetches relations for this page's ids only; if it returns
                    // null, the map in the pair is null.
                    val uids = newData.map { it.userId.orEmpty() }
                    val relations = ApiClients.getCustomService()?.queryRelations(
                        QueryRelationsBody(uids)
                    )
                    _friend.send(Result.Success(Pair(response.data?.searchUsers, relations?.data?.relations)))
                } else {
                    _friend.send(
                        Result.Error(
                            response?.message ?: BaseApplication.getInstance().getString(R.string.search_failed), response?.code ?: -1
                        )
                    )
                }
            } catch (e: Exception) {
                // A search cancelled by a newer one ends quietly.
                if (e is CancellationException) throw e
                _friend.send(Result.Error(BaseApplication.getInstance().getString(R.string.search_failed)))
            }
        }
    }

    fun toUserFollowingOrUnFollow(userId: String?, isFollow: Boolean) {
        if (userId.isNullOrEmpty()) return
        // Each call builds its own flow and keeps no Job, so searchJob does not cancel it.
        flow<NetworkResponse<FollowResponse>?> {
            val send = if (!isFollow) {
                ApiClients.getCustomService()?.unfollowUser(TargetUserIdBody(userId))
            } else {
                ApiClients.getCustomService()?.followUser(TargetUserIdBody(userId))
            }
            emit(send)
        }.catch {
            emit(null)
        }.onStart {
            _follow.send(Result.Loading)
        }.onEach {
            if (it?.isSuccess() == true) {
                // The notifier gets the new relation before the Success reaches followFlow.
                FollowMutualNotifier.updateMutualState(userId, it.data?.relation)
                _follow.send(Result.Success(it.data))
            } else {
                // Without a server message, a fixed fallback text is used.
                _follow.send(Result.Error(it?.message ?: "网络错误", it?.code ?: -1))
            }
        }.launchIn(viewModelScope)
    }

    /** Follows the user (isFollow) or unfollows them: toUserFollowingOrUnFollow as the screen calls it. */
    fun queryUser(userId: String?, isFollow: Boolean) = toUserFollowingOrUnFollow(userId, isFollow)
}
