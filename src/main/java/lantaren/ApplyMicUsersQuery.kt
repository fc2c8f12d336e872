/*
 * Fetches a room's pending mic applications and passes them to the callback along with the server
 * message.
 */
package lantaren

import app.api.ApiManager
import com.melrinix.model.data.LantaRenApplyAdd

suspend fun applyMicUsersQuery(
    roomId: String,
    callback: (success: Boolean, msg: String, applyMicUsers: List<LantaRenApplyAdd>?) -> Unit
) {
    try {
        val api = ApiManager.instance.lantaRenApi
        val model = api?.queryAllApplyMic(roomId)

        // A successful response with null data still counts as a failure. Failures fall back to a
        // fixed message when the server sends none.
        if (model != null && model.isSuccess() && model.data != null) {
            callback(true, model.message ?: "", model.data?.applyMicUsers)
        } else {
            callback(false, model?.message ?: "操作失败！", null)
        }
    } catch (e: Exception) {
        callback(false, e.message ?: "", null)
    }
}
