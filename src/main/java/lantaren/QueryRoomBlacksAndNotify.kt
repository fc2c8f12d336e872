/*
 * Fetches the room blacklist from the task API and passes it to the callback. Success requires a
 * successful response that carries data.
 */
package lantaren

import app.api.ApiManager
import com.melrinix.model.data.RoomBlack

suspend fun LantaRenViewModel.queryRoomBlacks(
    callback: (success: Boolean, message: String?, data: RoomBlack?) -> Unit
) {
    try {
        val result = ApiManager.taskApi?.queryRoomBlacks()
        if (result != null && result.isSuccess && result.data != null) {
            callback(true, result.message, result.data)
        } else {
            callback(false, result?.message, null)
        }
    } catch (e: Exception) {
        callback(false, e.message ?: "", null)
    }
}
