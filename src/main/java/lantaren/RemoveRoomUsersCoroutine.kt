/*
 * Asks the server to remove one user from a room and reports the result to the callback. Each of
 * the three outcomes (success, server failure and exception) is then recorded via
 * viewModel.logEvent under the same action name. The callback runs before the log call on every
 * path.
 */
package lantaren

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RemoveRoomUsersCoroutine(private val roomId: String, private val targetUserId: String
    , private val callback: (success: Boolean, msg: String) -> Unit,
   private val viewModel: LantaRenViewModel,
) {

    suspend fun invokeSuspend() {
        try {
            val response =
                ApiManager.taskApi?.removeRoomUsers(
                    JSONObject()
                        .put("roomId", roomId)
                        .put("targetUserId", targetUserId)
                        .toString()
                        .toRequestBody()
                )
            if (response != null && response.isSuccess()) {
                callback(true, "")
                viewModel.logEvent(
                    action = "remove_room_users",
                    detail = "Success"
                )
            } else {
                val msg = response?.message ?: "操作失败！"
                callback(false, msg)
                // The failure log embeds the response code and message. Both appear as the text
                // null when no response came back.
                viewModel.logEvent(
                    action = "remove_room_users",
                    detail = "error=code${response?.code},message=${response?.message}"
                )
            }
        } catch (e: Exception) {
            // Exceptions report a fixed network-error text to the callback instead of the
            // exception message, while the log entry keeps the exception message.
            callback(false, "网络错误")
            viewModel.logEvent(
                action = "remove_room_users",
                detail = "error=Exception,message=${e.message}"
            )
        }
    }
}
