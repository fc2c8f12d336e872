/*
 * Suspending wrappers around single task-API calls for the room screen. Each one awaits its call
 * and treats a null response as a failure by throwing. It reports the outcome only through its
 * callbacks and returns nothing. Any exception, including that thrown "no response", is caught and
 * turned into a failing callback, so these helpers do not throw to the coroutine that launches
 * them. Only some of them log the response code afterwards.
 */
package lantaren

import app.api.ApiManager
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.data.RoomMember
import com.melrinix.model.data.RoomMicInfos
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// The room requests LantaRenViewModel launches that had no helper of their own; each reports
// through its callback as the other helpers in this package do.

suspend fun QueryRoomInfoCoroutine(roomId: String, viewModel: LantaRenViewModel, callback: (Boolean, Int?, String?) -> Unit) {
    try {
        val response = ApiManager.taskApi.queryRoomInfo(roomId, true) ?: throw IllegalStateException("no response")
        if (response.isSuccess && response.data != null) {
            // The room info is stored before the callback runs, so the callback already sees the
            // new value.
            viewModel.roomInfo = response.data
            callback(true, response.code, response.message)
        } else {
            callback(false, response.code, response.message)
        }
        // The event is logged only after a response came back, and after the callback; a thrown
        // failure skips it.
        viewModel.logEvent(eventKey = "query_room_info", eventDesc = "code=${response.code}")
    } catch (e: Exception) {
        // A thrown failure always reports the fixed code -0x32, with the exception's message.
        callback(false, -0x32, e.message)
    }
}

suspend fun QueryRoomMembersCoroutine(
    roomId: String,
    search: String,
    viewModel: LantaRenViewModel,
    onError: (Int?, String?) -> Unit,
    onSuccess: (List<RoomMember>, Int?) -> Unit
) {
    try {
        val response = ApiManager.taskApi.queryRoomMembers(roomId, search, 1, 100) ?: throw IllegalStateException("no response")
        val data = response.data
        // Success needs both the success flag and non-null data; otherwise the server's code and
        // message go to onError.
        if (response.isSuccess && data != null) onSuccess(data.members, data.memberCount) else onError(response.code, response.message)
        viewModel.logEvent(eventKey = "query_room_members", eventDesc = "code=${response.code}")
    } catch (e: Exception) {
        onError(-0x32, e.message)
    }
}

suspend fun QueryRoomMicInfoCoroutine(roomId: String, callback: (Boolean, String, RoomMicInfos?) -> Unit) {
    try {
        val response = ApiManager.taskApi.queryRoomMicInfo(roomId) ?: throw IllegalStateException("no response")
        // The message falls back to "", and the data is passed on even when the flag is false.
        callback(response.isSuccess && response.data != null, response.message ?: "", response.data)
    } catch (e: Exception) {
        callback(false, e.message ?: "", null)
    }
}

suspend fun ClearAllApplyMicCoroutine(roomId: String, callback: (Boolean, String) -> Unit) {
    try {
        // The body is the JSON object {"roomId": roomId}, built with no media type.
        val response = ApiManager.taskApi.clearAllApplyMic(JSONObject().put("roomId", roomId).toString().toRequestBody()) ?: throw IllegalStateException("no response")
        callback(response.isSuccess, response.message ?: "")
    } catch (e: Exception) {
        callback(false, e.message ?: "")
    }
}

suspend fun CheckHasGameMatchCoroutine(callback: (Boolean, LantaRenData?) -> Unit) {
    try {
        val response = ApiManager.taskApi.checkHasGameMatch() ?: throw IllegalStateException("no response")
        // The data goes to the callback whichever way the flag turns out.
        callback(response.isSuccess && response.data != null, response.data)
    } catch (e: Exception) {
        callback(false, null)
    }
}

/** Closes (open = false) the room; the server tells everyone in it. */
suspend fun ChangeRoomStatusCoroutine(roomId: String, open: Boolean, callback: (Boolean, String) -> Unit, viewModel: LantaRenViewModel) {
    try {
        // The status is sent as 1 for open and 0 for closed.
        val response = ApiManager.taskApi.changeRoomStatus(
            JSONObject().put("roomId", roomId).put("status", if (open) 1 else 0).toString().toRequestBody()
        ) ?: throw IllegalStateException("no response")
        callback(response.isSuccess, response.message ?: "")
        viewModel.logEvent(eventKey = "change_room_status", eventDesc = "code=${response.code}")
    } catch (e: Exception) {
        callback(false, e.message ?: "")
    }
}
