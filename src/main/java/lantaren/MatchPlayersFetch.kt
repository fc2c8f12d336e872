/*
 * Posts a find-players request for a room as a Gson-built JSON body, and reports only success and
 * a message to the callback.
 */
package lantaren

import app.api.ApiManager
import app.garratia.JsonUtils
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun matchPlayersFetch(
    roomId: String,
    callback: (Boolean, String) -> Unit
) {
    try {
        // Gson turns the map into a flat JSON object with three string fields: the room id and the
        // same fixed value for both title and subtitle.
        val map: MutableMap<String, String> = HashMap()
        map["roomId"] = roomId
        map["matchTitle"] = "calnozo"
        map["matchSubTitle"] = "calnozo"

        val api = ApiManager.instance.lantaRenApi
        val model = api?.findPlayers(
            JsonUtils.gson.toJson(map).toRequestBody()
        )

        if (model != null && model.isSuccess()) {
            callback(true, model.message ?: "")
        } else {
            // A null response or a failure with no server message gets a fixed fallback text.
            callback(false, model?.message ?: "操作失败！")
        }
    } catch (e: Exception) {
        callback(false, e.message ?: "")
    }
}
