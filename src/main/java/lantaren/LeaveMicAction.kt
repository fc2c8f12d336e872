/*
 * Asks the task API to free a mic position in a room, then signals the outcome three ways: the
 * callback, an event on legacyEventChannel and an androidMessageReport under leave_mic. Success
 * sends a LegacyDownMicEvent. Failure or a null response sends a LegacyErrorEvent with the
 * response code. An exception sends a LegacyErrorEvent with code -50.
 */
package lantaren

import app.api.ApiManager
import com.melrinix.network.model.NetworkResponse
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun LantaRenViewModel.leaveMicAction(
    identifier: String,
    micPosition: Int,
    callback: (success: Boolean, message: String) -> Unit
) {
    val eventName = "leave_mic"
    var response: NetworkResponse<Any>? = null
    try {
        response = ApiManager.instance.taskApi?.leaveMic(
            JSONObject().put("roomId", identifier).put("micPosition", micPosition).toString().toRequestBody()
        )
        if (response?.isSuccess == true) {
            callback(true, "你已成功下麦")
            // send may suspend until the channel accepts the event, which delays the report after
            // it.
            legacyEventChannel.send(LegacyLantaRenEvent.LegacyDownMicEvent("你已成功下麦"))
            androidMessageReport(event = eventName, message = "Success")
        } else {
            // The callback flag is false on failure; failure also shows up through
            // LegacyErrorEvent on eventChannel.
            callback(false, response?.message ?: "")
            legacyEventChannel.send(
                LegacyLantaRenEvent.LegacyErrorEvent(
                    response?.code, response?.message ?: ""
                )
            )
            androidMessageReport(event = eventName, message = "error=code${response?.code},message=${response?.message}")
        }
    } catch (e: Exception) {
        val message = "下麦失败~"
        callback(false, message)
        legacyEventChannel.send(LegacyLantaRenEvent.LegacyErrorEvent(-50, "网络错误"))
        androidMessageReport(event = eventName, message = "error=Exception,message=${e.message}")
    }
}
