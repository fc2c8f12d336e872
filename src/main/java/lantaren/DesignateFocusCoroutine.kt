/*
 * Posts the room id and mic position as a JSON body to the task API's designate-focus call and
 * reports success or failure through the callback.
 */
package lantaren

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 协程：定位指定麦位
 */
internal suspend fun designateFocusCoroutine(roomId: String, micPosition: String, callback: (Boolean, String) -> Unit) {
    try {
        val bodyJson = JSONObject().put("roomId", roomId).put("micPosition", micPosition).toString()
        val body = bodyJson.toRequestBody()

        val response = ApiManager.taskApi?.designateFocus(body)

        // Here success ignores the data payload and always passes an empty message.
        if (response != null && response.isSuccess) {
            callback(true, "")
        } else {
            callback(false, response?.message ?: "操作失败！")
        }
    } catch (e: Exception) {
        // Any exception gets a fixed network-error text, and e.message is dropped.
        callback(false, "网络错误")
    }
}
