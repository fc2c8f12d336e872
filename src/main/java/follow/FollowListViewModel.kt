package follow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lantaren.UserRepository
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.follow.FollowListItem
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * One page of a follow list (following, followers or mutuals of a user) at a time, and follow or
 * unfollow from a row. Results reach the page through actionFlow (FollowEventCollector).
 */
class FollowListViewModel : ViewModel() {
    private val repository = UserRepository()

    val actionFlow = repository.uiState.receiveAsFlow()

    /** The rows shown, kept so a recreated view shows them again without a request. */
    var users: List<FollowListItem>? = null
    var hasNext = true
    val pageSize = 20
    private var page = 0

    fun setPage(page: Int) {
        this.page = page
        hasNext = true
    }

    /** Loads the next page (the first after setPage(0), or while no rows are held: a recreated page asks afresh). */
    fun load(followType: FollowType, userId: String?) {
        if (users.isNullOrEmpty()) page = 0
        page++
        val pageNo = page
        viewModelScope.launch { repository.queryFollowList(followType, userId, pageNo, pageSize) }
    }

    fun requestFollow(userId: String, isFollow: Boolean) {
        viewModelScope.launch {
            if (isFollow) repository.followUser(userId) else repository.unfollowUser(userId)
        }
    }
}
