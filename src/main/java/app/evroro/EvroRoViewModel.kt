package app.evroro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.AppActionResult
import app.lantaren.UserRepository
import d30.i_2
import d30.k_2
import kotlinx.coroutines.launch

class EvroRoViewModel : ViewModel() {

    var index = -1

    private val repository = UserRepository()

    // Exposes the repository's user results to the UI
    val users: i_2<AppActionResult> = k_2.r1(repository.fetchUsers())

    fun queryUser(name: String?) {
        // Launched in viewModelScope, so the lookup is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            repository.fetchUser(name)
        }
    }
}
