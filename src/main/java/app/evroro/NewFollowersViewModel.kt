/*
 * Backs a paged list of new followers, marking them viewed on creation and running each repository
 * call in viewModelScope. Results come back through the repository's uiState channel, which is
 * exposed as a flow, and follow and unfollow send a Loading result there before calling the
 * repository.
 */
package app.evroro

import app.push2.Result
import app.result.AppActionResult
import app.lantaren.UserRepository
import com.melrinix.model.data.follow.FollowListItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NewFollowersViewModel : ViewModel() {

    private var loadJob: Job? = null

    private val repository = UserRepository()

    /**
     * receiveAsFlow hands each value to only one collector.
     */
    val uiState = repository.uiState.receiveAsFlow()

    val pageSize = 20
    /**
     * Holds the last page requested; loadList pre-increments it, so the first fetch asks for page
     * 1.
     */
    var pageIndex = 0
    var hasNext = true

    var followList: List<FollowListItem>? = null

    init {
        markNewFollowersViewed()
    }

    fun markNewFollowersViewed() {
        viewModelScope.launch {
            repository.markNewFollowersViewed()
        }
    }

    fun followOrUnfollowUser(userId: String, isFollow: Boolean) {
        viewModelScope.launch {
            if (isFollow) {
                repository.uiState.send(AppActionResult.ResultUserFollowUser(Result.Loading))
                repository.followUser(userId)
            } else {
                repository.uiState.send(AppActionResult.ResultUserUnFollowUser(Result.Loading))
                repository.unfollowUser(userId)
            }
        }
    }

    fun loadList(isRefresh: Boolean = false) {
        // Skip while a previous load is still running
        if (loadJob?.isActive == true) return

        // A refresh resets to 0 so the next fetch requests page 1, but a refresh arriving during
        // an active load is dropped by the guard above.
        if (isRefresh) {
            pageIndex = 0
        }

        loadJob = viewModelScope.launch {
            repository.fetchFollowList(++pageIndex, pageSize)
            loadJob = null
        }
    }

    fun clearAllNewUserFollow() {
        viewModelScope.launch {
            repository.clearAllNewUserFollow()
        }
    }

}
