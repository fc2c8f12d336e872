/*
 * Posts a lock or unlock request for one mic position in a room to the task API. It then calls the
 * callback with the outcome and the server message and records a toggle_room_mic_lock tracking
 * event. In every branch the callback runs before the tracking call.
 */
package lantaren

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 切换房间麦位锁定状态的协程类
 */
class ToggleRoomMicLockCoroutine(private val roomId: String, private val micPosition: Int, private val lockStatus: Boolean, private val callback: (Success: Boolean, Message: String)->Unit, private val voiceViewModel: LantaRenViewModel) {

    // 运行语音房间事件的协程
    suspend operator fun invoke() {
        try {
            // Example: roomId r1, micPosition 3 and lockStatus true give
            // {"roomId":"r1","micPosition":3,"lockStatus":true}, with the number and boolean
            // unquoted.
            val requestBody = "{\"roomId\":\"$roomId\",\"micPosition\":$micPosition,\"lockStatus\":$lockStatus}"
                .toRequestBody()
            val toggleRoomMicLockResponse = ApiManager.instance.taskApi
                ?.toggleRoomMicLock(requestBody)
            if (toggleRoomMicLockResponse?.isSuccess() == true) {
                callback(true, toggleRoomMicLockResponse.message ?: "")
                voiceViewModel.trackEvent(eventType = "toggle_room_mic_lock", errorCode = "Success")
            } else {
                callback(false, toggleRoomMicLockResponse?.message ?: "")
                voiceViewModel.trackEvent(eventType = "toggle_room_mic_lock", errorCode = "error=code${toggleRoomMicLockResponse?.code},message=${toggleRoomMicLockResponse?.message}")
            }
        } catch (e: Exception) {
            // The callback gets a fixed network-error text, while the tracked string keeps the
            // exception message.
            callback(false, "网络错误")
            voiceViewModel.trackEvent(eventType = "toggle_room_mic_lock", errorCode = "error=Exception,message=${e.message}")
        }
    }
}
