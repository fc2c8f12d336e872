/*
 * Loads a room's game info from the task API and hands it to the callback. Success needs a
 * successful response with non-null data.
 */
package lantaren

import app.api.ApiManager
import com.melrinix.model.data.GameData

suspend fun LantaRenViewModel.queryRoomGameInfo(
    roomId: String,
    callback: (Boolean, String, GameData?) -> Unit
) {
    try {
        val result = ApiManager.taskApi?.queryRoomGameInfo(roomId)
        if (result != null && result.isSuccess && result.data != null) {
            callback(true, result.message ?: "", result.data!!)
        } else {
            callback(false, result?.message ?: "操作失败！", null)
        }
    } catch (e: Exception) {
        // Exceptions report false with their message, or empty text.
        callback(false, e.message ?: "", null)
    }
}
