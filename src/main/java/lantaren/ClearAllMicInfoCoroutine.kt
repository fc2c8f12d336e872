/*
 * Sends the room id as a JSON request body to the task API's clear-all-mic call and reports the
 * outcome through the callback as a flag plus a message.
 */
package lantaren

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 协程：清除所有麦位用户
 */
internal suspend fun clearAllMicInfoCoroutine(roomId: String, callback: (Boolean, String) -> Unit) {
    try {
        val bodyJson = JSONObject().put("roomId", roomId).toString()
        val body = bodyJson.toRequestBody()

        val response = ApiManager.taskApi?.clearAllMicInfo(body)

        // Success also needs a non-null data payload. A null taskApi leaves the response null, so
        // the call fails with the fixed message.
        if (response != null && response.isSuccess && response.data != null) {
            callback(true, response.message ?: "")
        } else {
            callback(false, response?.message ?: "操作失败！")
        }
    } catch (e: Exception) {
        callback(false, e.message ?: "")
    }
}
