/*
 * Exposes the user repository's uiState channel as usersFlow and starts queryUser lookups in
 * viewModelScope; pageIndex holds the page set by setCurrentPage and stays -1 until one is set.
 */
package app.follow2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lantaren.UserRepository
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class  FollowListMainViewModel : ViewModel() {
    private val repository = UserRepository()
    val usersFlow = repository.uiState.receiveAsFlow()
    var pageIndex = -1

    fun setCurrentPage(index: Int) {
        pageIndex = index
    }

    fun queryUser(phone: String?) {
        viewModelScope.launch {
            repository.queryUser(phone)
        }
    }
}
