/*
 * Removes a user from a mic position by posting the room, position and target ids to the task API.
 * Instead of a callback, it reports through the view model's legacy event channel and logs each
 * outcome against the target user.
 */
package lantaren

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 协程：踢下麦
 */
internal suspend fun removeMicMemberCoroutine(
    roomId: String,
    micPosition: Int,
    targetUserId: String,
    vm: LantaRenViewModel
) {
    try {
        val bodyJson = JSONObject()
            .put("roomId", roomId)
            .put("micPosition", micPosition)
            .put("targetUserId", targetUserId)
            .toString()
        val body = bodyJson.toRequestBody()

        // A null taskApi gives a null response. That takes the error branch, which sends an error
        // event with a null code.
        val response = ApiManager.taskApi?.removeMicMember(body)

        // Results reach the caller only through legacyEventChannel events, never as a return value.
        if (response != null && response.isSuccess) {
            vm.legacyEventChannel.send(LegacyLantaRenEvent.LegacyRemoveMicMemberEvent("当前用户已被您踢下麦"))
            vm.logEvent(targetUserId, "remove_mic_member", "Success")
        } else {
            vm.legacyEventChannel.send(LegacyLantaRenEvent.LegacyErrorEvent(response?.code, response?.message ?: ""))
            vm.logEvent(targetUserId, "remove_mic_member", "error=code${response?.code},message=${response?.message}")
        }
    } catch (e: Exception) {
        // Exceptions map to a fixed code of -50 and a network-error text.
        vm.legacyEventChannel.send(LegacyLantaRenEvent.LegacyErrorEvent(-50, "网络错误"))
        vm.logEvent(targetUserId, "remove_mic_member", "error=Exception,message=${e.message}")
    }
}
