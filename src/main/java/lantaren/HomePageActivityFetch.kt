/*
 * Loads a room's home-page activity list through the custom service client and forwards the
 * message and data to the callback.
 */
package lantaren

import app.core.ApiClients
import com.melrinix.model.data.HomeActivityDataList

suspend fun homePageActivityFetch(
    roomId: String,
    callback: (Boolean, String?, HomeActivityDataList?) -> Unit
) {
    try {
        val api = ApiClients.getCustomService()
        val bean = api?.queryHomePageActivity(roomId)

        // Success requires non-null data. Otherwise the server message, which may be null, is
        // passed with no list.
        if (bean != null && bean.isSuccess() && bean.data != null) {
            callback(true, bean.message, bean.data)
        } else {
            callback(false, bean?.message, null)
        }
    } catch (e: Exception) {
        callback(false, e.message ?: "", null)
    }
}
