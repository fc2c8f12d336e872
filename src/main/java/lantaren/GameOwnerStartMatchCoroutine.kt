/*
 * Sends a start-match request for one room as a JSON body holding the room id, and reports the
 * outcome to the callback as a success flag plus a message. Thrown exceptions become failure
 * reports.
 */
package lantaren

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GameOwnerStartMatchCoroutine(private val roomId: String, private val callback: (success: Boolean, msg: String) -> Unit) {

    suspend fun invokeSuspend() {
        try {
            val response =
                ApiManager.taskApi?.startGameMatch(
                    JSONObject()
                        .put("roomId", roomId)
                        .toString()
                        .toRequestBody()
                )
            // A null response, which includes the case where taskApi is null, is treated as
            // failure. Success passes an empty message.
            if (response != null && response.isSuccess()) {
                callback(true, "")
            } else {
                val msg = response?.message ?: "操作失败！"
                callback(false, msg)
            }
        } catch (e: Exception) {
            callback(false, e.message ?: "")
        }
    }
}
