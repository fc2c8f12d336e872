/*
 * Posts a join request for one room through the task API, hands the outcome to the callback, then
 * reports it under the join_room event. A missing task API or a null response counts as failure.
 */
package lantaren

import app.api.ApiManager
import com.melrinix.network.model.NetworkResponse
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 加入房间操作实现
 */
suspend fun LantaRenViewModel.joinRoomAction(
    identifier: String,
    callback: (success: Boolean, code: Int?, message: String) -> Unit
) {
    val eventName = "join_room"
    var response: NetworkResponse<Any>? = null
    try {
        response = ApiManager.instance.taskApi?.joinRoom(
            JSONObject().put("roomId", identifier).toString().toRequestBody()
        )
        // The callback runs before the report in each branch.
        if (response?.isSuccess == true) {
            callback(true, response.code, response.message ?: "")
            androidMessageReport(event = eventName, message = "Success")
        } else {
            callback(false, response?.code, response?.message ?: "")
            androidMessageReport(event = eventName, message = "error=code${response?.code},message=${response?.message}")
        }
    } catch (e: Exception) {
        // -0x32 is -50 in decimal, so exceptions never reach the caller.
        val code = -0x32
        val message = "网络错误，请稍后重试！"
        callback(false, code, message)
        androidMessageReport(event = eventName, message = "error=Exception,message=${e.message}")
    }
}
