/*
 * Sends a player's prepare flag for a room as a JSON body and reports the outcome through the
 * callback as a success flag and a message.
 */
package lantaren

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GameUserPrepareCoroutine(private val roomId: String, private val prepare: Boolean
    , private val callback: (success: Boolean, msg: String) -> Unit) {

    suspend fun invokeSuspend() {
        try {
            val response =
                ApiManager.taskApi?.playerPrepare(
                    // "prepare" is sent as a string value, not a JSON boolean
                    JSONObject()
                        .put("roomId", roomId)
                        .put("prepare", prepare.toString())
                        .toString()
                        .toRequestBody()
                )
            // Unlike the start-match call, success here also needs a non-null data payload. On
            // success the server's message, or an empty string, is passed on.
            if (response != null && response.isSuccess() && response.data != null) {
                callback(true, response.message ?: "")
            } else {
                val msg = response?.message ?: "操作失败！"
                callback(false, msg)
            }
        } catch (e: Exception) {
            // Any thrown exception, coroutine cancellation included since CancellationException is
            // an Exception, becomes a failed callback carrying the exception message or an empty
            // string.
            callback(false, e.message ?: "")
        }
    }
}
