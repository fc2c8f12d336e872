/*
 * Posts a new status value for one mic position to the task API and passes only success or failure
 * to the callback, then records a toggle_room_mic_status tracking event. No server message reaches
 * the caller; code and message appear only in the tracked error string.
 */
package lantaren

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 切换房间麦位状态协程类
 */
class ToggleRoomMicStatusCoroutine(private val roomId: String, private val micPosition: Int, private val micStatus: Int, private val callback: (Success: Boolean)->Unit, private val voiceViewModel: LantaRenViewModel) {

    // 运行语音房间事件的协程
    suspend operator fun invoke() {
        try {
            val requestBody = "{\"roomId\":\"$roomId\",\"micPosition\":$micPosition,\"micStatus\":$micStatus}"
                .toRequestBody()
            val toggleRoomMicStatusResponse = ApiManager.instance.taskApi
                ?.toggleRoomMicStatus(requestBody)
            if (toggleRoomMicStatusResponse?.isSuccess() == true) {
                callback(true)
                voiceViewModel.trackEvent(eventType = "toggle_room_mic_status", errorCode = "Success")
            } else {
                callback(false)
                // A null response, for example when taskApi is null, is tracked as
                // error=codenull,message=null.
                voiceViewModel.trackEvent(eventType = "toggle_room_mic_status", errorCode = "error=code${toggleRoomMicStatusResponse?.code},message=${toggleRoomMicStatusResponse?.message}")
            }
        } catch (e: Exception) {
            callback(false)
            voiceViewModel.trackEvent(eventType = "toggle_room_mic_status", errorCode = "error=Exception,message=${e.message}")
        }
    }
}
