/*
 * Asks the server to invite a target user onto a given mic position, reports success or failure
 * once through the callback, and logs the result with the target user's id under invite_mic.
 */
package lantaren

import app.api.ApiManager
import app.garratia.JsonUtils
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun LantaRenViewModel.inviteMic(
    roomId: String,
    targetUserId: String,
    micPosition: Int,
    callback: (Boolean) -> Unit
) {
    try {
        // String values are serialized so that quotes in ids cannot break the JSON body
        val jsonString = "{\"roomId\":${JsonUtils.gson.toJson(roomId)},\"targetUserId\":${JsonUtils.gson.toJson(targetUserId)},\"micPosition\":$micPosition}"

        val response = ApiManager.taskApi?.inviteMic(jsonString.toRequestBody())
        if (response?.isSuccess() == true) {
            callback(true)
            logEvent(targetUserId, "invite_mic", "Success")
        } else {
            callback(false)
            logEvent(targetUserId, "invite_mic", "error=code${response?.code},message=${response?.message}")
        }
    } catch (e: Exception) {
        callback(false)
        logEvent(targetUserId, "invite_mic", "error=Exception,message=${e.message}")
    }

}
