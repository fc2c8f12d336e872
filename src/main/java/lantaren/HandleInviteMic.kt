/*
 * Sends the user's accept-or-decline answer to a mic invitation as a hand-built JSON body, reports
 * the outcome once through the callback, then logs it under handle_invite_mic.
 */
package lantaren

import app.api.ApiManager
import app.garratia.JsonUtils
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun LantaRenViewModel.handleInviteMic(
    roomId: String,
    inviteMicId: String,
    inviteResult: Boolean,
    callback: (Boolean) -> Unit
) {
    try {
        // String values are serialized so that quotes in ids cannot break the JSON body
        val jsonString = "{\"roomId\":${JsonUtils.gson.toJson(roomId)},\"inviteMicId\":${JsonUtils.gson.toJson(inviteMicId)},\"inviteResult\":$inviteResult}"

        val response = ApiManager.taskApi?.handleInviteMic(jsonString.toRequestBody())
        // A null taskApi or a null response fails this check, so both land in the failure branch
        // and log a null code and message.
        if (response?.isSuccess() == true) {
            callback(true)
            logEvent(event = "handle_invite_mic", message = "Success")
        } else {
            callback(false)
            logEvent(event = "handle_invite_mic", message = "error=code${response?.code},message=${response?.message}")
        }
    } catch (e: Exception) {
        callback(false)
        logEvent(event = "handle_invite_mic", message = "error=Exception,message=${e.message}")
    }

}
