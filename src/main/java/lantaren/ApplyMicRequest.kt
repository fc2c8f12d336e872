/*
 * Sends a mic application for a seat position in a room, then tells the callback the outcome and
 * logs it as an "apply_mic" room event on the view model. On success the callback gets the
 * server's applyMicId, which cancelApplyMicRequest needs to withdraw the application.
 */
package lantaren

import app.api.ApiManager
import com.melrinix.voicecall.base.BaseLantaRenViewModel
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun applyMicRequest(
    roomId: String,
    micPosition: Int,
    viewModel: BaseLantaRenViewModel,
    callback: (success: Boolean, applyMicId: String?) -> Unit
) {
    try {
        val apiService = ApiManager.instance.lantaRenApi
        val response = apiService?.applyMic(
            JSONObject()
                .put("roomId", roomId)
                .put("micPosition", micPosition)
                .toString()
                .toRequestBody()
        )

        // A missing API client leaves response null. The failure detail then reads
        // "error=codenull,message=null".
        if (response != null && response.isSuccess()) {
            callback(true, response.data?.applyMicId)
            viewModel.reportRoomEvent(event = "apply_mic", detail = "Success")
        } else {
            callback(false, null)
            viewModel.reportRoomEvent(
                event = "apply_mic",
                detail = "error=code${response?.code},message=${response?.message}"
            )
        }
    } catch (e: Exception) {
        callback(false, null)
        viewModel.reportRoomEvent(event = "apply_mic", detail = "error=Exception,message=${e.message}")
    }
}
