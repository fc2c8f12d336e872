/*
 * Withdraws an earlier mic application, identified by the applyMicId that applyMicRequest
 * returned, and logs the result as a "cancel_apply_mic" room event.
 */
package lantaren

import app.api.ApiManager
import com.melrinix.voicecall.base.BaseLantaRenViewModel
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun cancelApplyMicRequest(
    roomId: String,
    applyMicId: String,
    viewModel: BaseLantaRenViewModel,
    callback: (success: Boolean, msg: String?) -> Unit
) {
    try {
        val api = ApiManager.instance.lantaRenApi
        val model = api?.cancelApplyMic(
            JSONObject()
                .put("roomId", roomId)
                .put("applyMicId", applyMicId)
                .toString()
                .toRequestBody()
        )

        // In both branches the callback runs before reportRoomEvent, so the caller is notified
        // before the event is logged.
        if (model != null && model.isSuccess()) {
            callback(true, model.message)
            viewModel.reportRoomEvent(event = "cancel_apply_mic", detail = "Success")
        } else {
            callback(false, model?.message)
            viewModel.reportRoomEvent(
                event = "cancel_apply_mic",
                detail = "error=code${model?.code},message=${model?.message}"
            )
        }
    } catch (e: Exception) {
        // Exceptions hand the callback a fixed network-error message and, unlike server failures,
        // log no room event.
        callback(false, "网络错误！")
    }
}
