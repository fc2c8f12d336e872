/*
 * Posts an accept or reject decision (applyResult) for a mic application to the task API as a JSON
 * body. The only effect is a handle_apply_mic tracking event with the outcome; nothing is returned
 * to the caller or sent as an event.
 */
package lantaren

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 处理申请麦位请求的协程
 */
class HandleApplyMicCoroutine(private val roomId: String, private val applyMicId: String, private val applyResult: Boolean, private val voiceViewModel: LantaRenViewModel) {

    // 运行语音房间事件的协程
    suspend operator fun invoke() {
        try {
            // Example: roomId r1, applyMicId m2 and true give
            // {"roomId":"r1","applyMicId":"m2","applyResult":true}.
            val requestBody = "{\"roomId\":\"${roomId}\",\"applyMicId\":\"${applyMicId}\",\"applyResult\":$applyResult}"
                .toRequestBody()
            val handleApplyMicResponse = ApiManager.instance.taskApi
                ?.handleApplyMic(requestBody)
            if (handleApplyMicResponse?.isSuccess() == true) {
                voiceViewModel.trackEvent(eventType = "handle_apply_mic", errorCode = "Success")
            } else {
                voiceViewModel.trackEvent(eventType = "handle_apply_mic", errorCode = "error=code${handleApplyMicResponse?.code},message=${handleApplyMicResponse?.message}")
            }
        } catch (e: Exception) {
            voiceViewModel.trackEvent(eventType = "handle_apply_mic", errorCode = "error=Exception,message=${e.message}")
        }
    }
}
