/*
 * Fires a badge detail request on viewModelScope and exposes the repository's uiState as a flow.
 * The request returns nothing, so the outcome is seen only by collecting badgeDetailFlow.
 */
package app.ui.badge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.AppActionResult
import app.lantaren.UserRepository
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class UserBadgeDetailViewModel : ViewModel() {
    private val badgeRepository = UserRepository()
    val badgeDetailFlow: Flow<AppActionResult> = badgeRepository.uiState.receiveAsFlow()
    fun queryBadgeDetail(badgeId: String, userId: String?) {
        viewModelScope.launch {
            badgeRepository.getBadgeDetail(userId, badgeId)
        }
    }
}
