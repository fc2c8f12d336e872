/*
 * Asks the task API to move to another mic position in the room. It then sends a change-mic or
 * error event on the legacy event channel and reports the result under the operation name
 * change_mic.
 */
package lantaren

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 换麦。
 */
suspend fun LantaRenViewModel.changeMic(roomId: String, targetMicPosition: Int) {
    try {
        val api = ApiManager.taskApi
        val jsonObject = JSONObject()
        jsonObject.put("roomId", roomId)
        jsonObject.put("targetMicPosition", targetMicPosition)
        val body = jsonObject.toString().toRequestBody()
        val response = api?.changeMic(body)
        
        // A null API or response goes to the error branch, so the error event then carries a null
        // code.
        if (response?.isSuccess == true) {
            legacyEventChannel.send(LegacyLantaRenEvent.LegacyChangeMicEvent(true))
            reportEvent(operation = "change_mic", result = "Success")
        } else {
            val message = response?.message ?: "换麦失败！"
            legacyEventChannel.send(LegacyLantaRenEvent.LegacyErrorEvent(response?.code, message))
            reportEvent(operation = "change_mic", result = "error=code${response?.code},message=${response?.message}")
        }
    } catch (e: Exception) {
        // Exceptions send code -50 with a fixed network-error text.
        legacyEventChannel.send(LegacyLantaRenEvent.LegacyErrorEvent(-50, "网络错误！"))
        reportEvent(operation = "change_mic", result = "error=Exception,message=${e.message}")
    }
}
