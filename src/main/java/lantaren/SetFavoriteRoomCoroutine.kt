/*
 * Marks or unmarks a room as a favorite by sending a LantaRenFavoriteBody with the room id and
 * flag, then passes the result to the callback.
 */
package lantaren

import app.api.ApiManager
import com.melrinix.model.request.LantaRenFavoriteBody

class SetFavoriteRoomCoroutine(private val roomId: String, private val favorites : Boolean, private val callback: (success: Boolean, msg: String) -> Unit) {

    suspend fun invokeSuspend() {
        try {
            val response =
                ApiManager.taskApi?.setFavoriteRoom(
                    LantaRenFavoriteBody(roomId, favorites)
                )
            // Success requires a non-null data payload as well. On failure the message falls back
            // to an empty string rather than a fixed text.
            if (response != null && response.isSuccess() && response.data != null) {
                callback(true, response.message ?: "")
            } else {
                val msg = response?.message ?: ""
                callback(false, msg)
            }
        } catch (e: Exception) {
            callback(false, e.message ?: "")
        }
    }
}
