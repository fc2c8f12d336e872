/*
 * Calls the task API to cancel focus on a room, sending the room id as a JSON body, and reports
 * the result only through the callback, including on exceptions.
 */
package lantaren

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 取消关注。
 */
suspend fun LantaRenViewModel.cancelFocus(roomId: String, callback: (Boolean, String) -> Unit) {
    try {
        val api = ApiManager.taskApi
        val jsonObject = JSONObject()
        jsonObject.put("roomId", roomId)
        val body = jsonObject.toString().toRequestBody()
        val response = api?.cancelFocus(body)
        // A null API gives a null response, so it counts as failure.
        val success = response != null && response.isSuccess
        val message = response?.message ?: "操作失败！"
        callback(success, if (success) "" else message)
    } catch (_: Exception) {
        callback(false, "网络错误")
    }
}
