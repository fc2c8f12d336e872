/*
 * Exposes the repository's state as a read-only StateFlow and refreshes it by launching the
 * wealth-config fetch on the ViewModel scope.
 */
package wealth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lantaren.UserRepository
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WealthConfigViewModel : ViewModel() {

    private val store = UserRepository()

    val state = store.state.asStateFlow()

    fun loadWealthConfig() {
        viewModelScope.launch { store.fetchWealthConfig() }
    }
}
