/*
 * Fetches share data of type CHAT_ROOM for a room from the custom service and hands it to the
 * callback. The callback receives null share data on every failure path.
 */
package lantaren

import app.core.ApiClients
import com.melrinix.model.data.ShareData

class ShareLantaRenCoroutine(private val roomId: String,
                              private val callback: (Boolean, String, shareData: ShareData?) -> Unit) {

    suspend fun invokeSuspend() {
        try {
            val res = ApiClients.getCustomService()?.generateShareData("CHAT_ROOM", roomId)
            if (res != null && res.isSuccess()) {
                val shareData = res.data?.shareData
                // A successful response whose shareData is null falls through to the failure path
                // below, which reports the server message or a fixed fallback text.
                if (shareData != null) {
                    callback.invoke(true, "", shareData)
                    return
                }
            }
            val msg = res?.message ?: "获取分享数据失败"
            callback.invoke(false, msg, null)
        } catch (e: Exception) {
            callback.invoke(false, "网络错误", null)
        }
    }
}
