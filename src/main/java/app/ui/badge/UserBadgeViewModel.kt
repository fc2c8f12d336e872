/*
 * Starts badge list and display-badge requests on viewModelScope, and their results arrive only
 * through badgeRepository's uiState, exposed as userBadgesFlow. getUserInfo returns its result
 * directly for AppConfig's current user.
 */
package app.ui.badge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppConfig
import app.result.AppActionResult
import app.lantaren.UserRepository
import com.melrinix.model.data.UserInfo
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class UserBadgeViewModel : ViewModel() {

    private val badgeRepository = UserRepository()
    val userBadgesFlow: Flow<AppActionResult> = badgeRepository.uiState.receiveAsFlow()

    fun getUserBadgeList(userId: String?) {
        viewModelScope.launch {
            badgeRepository.getUserBadgeList(userId)
        }
    }

    fun queryUserDisplayBadges(userId: String?) {
        viewModelScope.launch {
            badgeRepository.getUserDisplayBadges(userId)
        }
    }

    suspend fun getUserInfo(): UserInfo? {
        return badgeRepository.fetchUserInfo(AppConfig.currentUserId)
    }

    /**
     * Closes the repository this view model created before the base class clears.
     */
    override fun onCleared() {
        badgeRepository.close()
        super.onCleared()
    }
}
