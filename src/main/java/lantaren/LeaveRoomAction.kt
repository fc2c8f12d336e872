/*
 * Posts a leave request for one room through the task API, passes the raw code and message to the
 * callback, then reports under leave_room. Unlike the join action, a null message is passed
 * through unchanged, and an exception gives a null code with the exception's own message.
 */
package lantaren

import app.api.ApiManager
import com.melrinix.network.model.NetworkResponse
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 离开房间操作实现
 */
suspend fun LantaRenViewModel.leaveRoomAction(
    identifier: String,
    callback: (success: Boolean, code: Int?, message: String?) -> Unit
) {
    val eventName = "leave_room"
    var response: NetworkResponse<Any>? = null
    try {
        // A null task API yields a null response, which is treated as failure with a null code.
        response = ApiManager.instance.taskApi?.leaveRoom(
            JSONObject().put("roomId", identifier).toString().toRequestBody()
        )
        // The callback is called with the outcome on success, failure or exception, and the
        // report is sent as well.
        if (response?.isSuccess == true) {
            callback(true, response.code, response.message)
            androidMessageReport(event = eventName, message = "Success")
        } else {
            callback(false, response?.code, response?.message)
            androidMessageReport(event = eventName, message = "error=code${response?.code},message=${response?.message}")
        }
    } catch (e: Exception) {
        callback(false, null, e.message)
        androidMessageReport(event = eventName, message = "error=Exception,message=${e.message}")
    }
}
