/*
 * Sends a user-modify request to the server in the background without reporting its outcome to the
 * caller.
 */
package app.avatar.pose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ApiClients
import com.melrinix.model.request.UserModifyBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuideMapViewModel : ViewModel() {

    fun modify(userModifyBody: UserModifyBody) {
        // Runs on Dispatchers.IO, does nothing when getCustomService returns null, and catches any
        // exception.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = ApiClients.getCustomService()?.modifyUser(userModifyBody)
                resp?.isSuccess()
            } catch (_: Exception) {
            }
        }
    }
}
