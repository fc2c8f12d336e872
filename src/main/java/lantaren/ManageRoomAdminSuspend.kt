/*
 * Posts a room-admin change through taskApi as a JSON body of roomId, targetUserId and optvalue,
 * and reports success and message to the callback rather than throwing.
 */
package lantaren

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody
import app.garratia.JsonUtils

internal suspend fun manageRoomAdminSuspend(
    roomId: String,
    targetUserId: String,
    optValue: Boolean,
    callback: (Boolean, String) -> Unit
) {
    try {
        val body = HashMap<String, Any>()
        body["roomId"] = roomId
        body["targetUserId"] = targetUserId
        body["optvalue"] = optValue
        val response = ApiManager.taskApi?.manageRoomAdmin(JsonUtils.gson.toJson(body as Map<String, Any>).toRequestBody())
        // A null taskApi gives a null response, which is reported as failure with the fixed
        // fallback text.
        if (response?.isSuccess == true) {
            callback(true, response.message ?: "")
        } else {
            callback(false, response?.message ?: "操作失败！")
        }
    } catch (e: Exception) {
        // An exception thrown by the callback itself lands here too, so the callback can run a
        // second time with false.
        callback(false, e.message ?: "")
    }
}
