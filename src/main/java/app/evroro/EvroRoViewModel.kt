/*
 * Forwards user lookups to a repository on the ViewModel's coroutine scope and exposes the
 * repository's result channel to collectors as a Flow.
 */
package app.evroro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.AppActionResult
import app.lantaren.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EvroRoViewModel : ViewModel() {

    var index = -1

    private val repository = UserRepository()

    // Exposes the repository's user results to the UI
    val users: Flow<AppActionResult> = repository.uiState.receiveAsFlow()

    fun queryUser(name: String?) {
        // The query runs in viewModelScope, so it is cancelled when the ViewModel is cleared; a
        // null name is passed through unchanged.
        viewModelScope.launch {
            repository.queryUser(name)
        }
    }
}
