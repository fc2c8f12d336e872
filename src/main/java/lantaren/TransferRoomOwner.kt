/*
 * Posts a request to hand room ownership to a target user, with the three fields serialized from a
 * map by Gson, and passes the result and the server message to the callback.
 */
package lantaren

import app.api.ApiManager
import app.garratia.JsonUtils
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun LantaRenViewModel.transferRoomOwner(
    roomId: String,
    micPosition: Int,
    targetUserId: String,
    callback: (Boolean, String) -> Unit
) {
    try {
        val bodyMap = HashMap<String, Any?>()
        bodyMap["roomId"] = roomId
        bodyMap["micPosition"] = micPosition
        bodyMap["targetUserId"] = targetUserId

        val response = ApiManager.taskApi?.transferRoomOwner(
            JsonUtils.gson.toJson(bodyMap).toRequestBody()
        )
        if (response?.isSuccess() == true) {
            callback(true, response.message ?: "")
        } else {
            // Falls back to a fixed message when none comes back, including when taskApi is null.
            callback(false, response?.message ?: "操作失败！")
        }
    } catch (e: Exception) {
        callback(false, e.message ?: "")
    }

}
