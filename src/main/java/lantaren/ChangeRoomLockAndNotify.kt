/*
 * Sends a room's lock state to the task API as Gson-built JSON, adding a password only when one is
 * given. It then passes success and the server message to the callback.
 */
package lantaren

import app.api.ApiManager
import okhttp3.RequestBody.Companion.toRequestBody
import app.garratia.JsonUtils

suspend fun LantaRenViewModel.changeRoomLock(
    roomId: String,
    locked: Boolean,
    password: String?,
    callback: (Boolean, String) -> Unit
) {
    try {
        val jsonObject = HashMap<String, Any>()
        jsonObject["roomId"] = roomId
        jsonObject["locked"] = locked
        // A null password leaves the key out of the body.
        if (password != null) {
            jsonObject["password"] = password
        }
        val body = JsonUtils.gson.toJson(jsonObject).toRequestBody()
        val result = ApiManager.taskApi?.changeRoomLock(body)
        if (result != null && result.isSuccess) {
            callback(true, result.message ?: "")
        } else {
            callback(false, result?.message ?: "操作失败！")
        }
    } catch (e: Exception) {
        // An exception without a message gives the callback an empty string.
        callback(false, e.message ?: "")
    }
}
