package chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.lantaren.UserRepository
import app.push2.Result
import app.result.AppActionResult
import com.melrinix.model.data.follow.TargetUserIdRemarkerBody
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The one-to-one chat's settings: the peer's profile and remark, the follow relation with them,
 * following or unfollowing, and setting the remark. Every result reaches the screen as an
 * AppActionResult through events().
 */
class SingleMoreViewModel : ViewModel() {

    private val repository = UserRepository()
    private val results = Channel<AppActionResult>(Channel.UNLIMITED)

    /** The remarks known to this screen, by user id. */
    private val remarks = mutableMapOf<String, String>()
    private var targetUserId: String? = null

    init {
        // The repository's follow and unfollow results go to the screen as they come.
        viewModelScope.launch {
            for (result in repository.uiState) results.send(result)
        }
    }

    fun events(): Flow<AppActionResult> = results.receiveAsFlow()

    fun loadUserInfo(userId: String) {
        targetUserId = userId
        viewModelScope.launch {
            val user = repository.request { ApiManager.customService?.queryUserInfo(userId) }
            val remarkers = repository.request { ApiManager.customService?.queryRemarks(listOf(userId)) }
            (remarkers as? Result.Success)?.result?.remarks?.let { remarks.putAll(it) }
            results.send(AppActionResult.ResultUserInfoAndRemarker(remarkers, user))
        }
    }

    fun loadFollowRelation(userId: String) {
        viewModelScope.launch {
            val relation = repository.request { ApiManager.customService?.queryRelation(userId) }
            results.send(AppActionResult.ResultUserQueryFollowRelation(relation))
        }
    }

    /** Follows the user when [follow] is true, else unfollows them. */
    fun setFollow(userId: String, follow: Boolean) {
        viewModelScope.launch {
            if (follow) repository.followUser(userId) else repository.unfollowUser(userId)
        }
    }

    /** Sets the user's remark; null or empty clears it. */
    fun setRemark(userId: String, remark: String?) {
        viewModelScope.launch {
            val result = repository.request { ApiManager.customService?.setRemark(TargetUserIdRemarkerBody(userId, remark)) }
            if (result is Result.Success) {
                if (remark.isNullOrEmpty()) remarks.remove(userId) else remarks[userId] = remark
            }
            results.send(AppActionResult.ResultSetUserRemarker(result))
        }
    }

    /** The remarks given to other users, which a new remark may not repeat. */
    fun remarkNames(): List<String> = remarks.filterKeys { it != targetUserId }.values.filter { it.isNotEmpty() }

    override fun onCleared() {
        repository.close()
        super.onCleared()
    }
}
