/*
 * Turns turtle-soup mode on or off for a room by posting a Gson-serialized map, then passes
 * success and the server's message to the callback; it logs nothing.
 */
package lantaren

import app.api.ApiManager
import app.garratia.JsonUtils
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun LantaRenViewModel.toggleRoomTurtleSoup(
    roomId: String,
    enabled: Boolean,
    callback: (Boolean, String) -> Unit
) {
    try {
        val bodyMap = HashMap<String, Any?>()
        bodyMap["roomId"] = roomId
        bodyMap["enabled"] = enabled

        val response = ApiManager.taskApi?.toggleRoomTurtleSoup(
            JsonUtils.gson.toJson(bodyMap).toRequestBody()
        )
        if (response?.isSuccess() == true) {
            callback(true, response.message ?: "")
        } else {
            callback(false, response?.message ?: "操作失败！")
        }
    } catch (e: Exception) {
        // An exception with no message yields an empty string.
        callback(false, e.message ?: "")
    }

}
