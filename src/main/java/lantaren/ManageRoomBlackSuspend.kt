/*
 * Sets or clears a user's room blacklist flag by posting roomId, blackUserId and isBlack as JSON
 * through taskApi, and gives the outcome to the callback instead of throwing.
 */
package lantaren

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody
import app.garratia.JsonUtils

internal suspend fun manageRoomBlackSuspend(
    roomId: String,
    blackUserId: String,
    isBlack: Boolean,
    callback: (Boolean, String?) -> Unit
) {
    try {
        val params = HashMap<String, Any>()
        params["roomId"] = roomId
        params["blackUserId"] = blackUserId
        params["isBlack"] = isBlack
        val response = ApiManager.taskApi?.manageRoomBlack(JsonUtils.gson.toJson(params as Map<String, Any>).toRequestBody())
        // Unlike the admin call, the message passed on may be null, including when taskApi is
        // null.
        if (response?.isSuccess == true) {
            callback(true, response.message)
        } else {
            callback(false, response?.message)
        }
    } catch (e: Exception) {
        // A null exception message becomes an empty string.
        callback(false, e.message ?: "")
    }
}
