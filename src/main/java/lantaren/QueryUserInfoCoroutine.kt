/*
 * Extension on the view model that loads a user's profile from the custom service and stores it on
 * the view model. It reports the profile, or null, through the callback and logs the outcome under
 * one event name.
 */
package lantaren

import com.melrinix.model.data.UserInfo
import app.core.ApiClients

/**
 * 协程：查询用户信息
 */
internal suspend fun LantaRenViewModel.queryUserInfoCoroutine(
    userId: String,
    callback: (UserInfo?) -> Unit
) {
    try {
        val response = ApiClients.getCustomService()?.queryUserInfo(userId)

        if (response != null && response.isSuccess) {
            val data = response.data
            if (data != null) {
                // The fetched uid becomes inviteMicId. Both fields are set before the callback
                // runs, so the callback already sees them updated.
                this.inviteMicId = data.uid
                this.userInfo = data
                callback(data)
                logEvent(event = "query_user_info", message = "Success=")
            } else {
                callback(null)
                logEvent(event = "query_user_info", message = "error=code${response.code},message=data is null")
            }
        } else {
            callback(null)
            logEvent(event = "query_user_info", message = "error=code${response?.code},message=${response?.message}")
        }
    } catch (e: Exception) {
        callback(null)
        logEvent(event = "query_user_info", message = "error=Exception,message=${e.message}")
    }
}
