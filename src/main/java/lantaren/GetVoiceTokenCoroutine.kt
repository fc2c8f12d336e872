/*
 * Fetches an RTC token for the channel name from the task API and forwards it to the view model's
 * legacy event channel as a token event. Every outcome also records a voice_token tracking event.
 * A failed response, a null response or a missing taskApi sends an error event instead.
 */
package lantaren

import app.api.ApiManager

/**
 * 获取语音房间Token的协程类
 */
class GetVoiceTokenCoroutine(private val cName: String, private val voiceViewModel: LantaRenViewModel) {

    // 运行语音房间事件的协程
    suspend operator fun invoke() {
        try {
            val res = ApiManager.instance.taskApi
                ?.getAgoraRtcToken(cName)
            if (res?.isSuccess() == true) {
                // 无数据时不发送事件，但仍按成功上报
                res.data?.let { voiceViewModel.legacyEventChannel.send(LegacyLantaRenEvent.LegacyVoiceTokenEvent(it)) }
                voiceViewModel.trackEvent(eventType = "voice_token", errorCode = "Success")
            } else {
                voiceViewModel.legacyEventChannel.send(LegacyLantaRenEvent.LegacyErrorEvent(res?.code, res?.message ?: "语音房token错误！"))
                voiceViewModel.trackEvent(eventType = "voice_token", errorCode = "error=code${res?.code},message=${res?.message}")
            }
        } catch (e: Exception) {
            // Thrown exceptions use error code -50. The event carries the exception's toString,
            // while tracking keeps only e.message.
            voiceViewModel.legacyEventChannel.send(LegacyLantaRenEvent.LegacyErrorEvent(-50, "$e"))
            voiceViewModel.trackEvent(eventType = "voice_token", errorCode = "error=Exception,message=${e.message}")
        }
    }
}
