/*
 * Sends a room update built from a JSON string on the view model's coroutine scope, and reports
 * the outcome to a callback as a single Boolean.
 */
package app.lantaren.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.lantaren.body.RoomBody
import kotlinx.coroutines.launch

class LantaRenEditViewModel : ViewModel() {

    fun updateRoom(json: String, onSuccess: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            try {
                val response = ApiManager.instance.taskApi?.updateRoom(RoomBody.fromJson(json))
                // A null taskApi or response counts as failure, and so does any exception thrown
                // while parsing or calling.
                onSuccess(response?.isSuccess() == true)
            } catch (e: Exception) {
                onSuccess(false)
            }
        }
    }
}
