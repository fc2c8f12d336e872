/*
 * Queries user info for one speaker id, giving null when there is no custom service and letting
 * exceptions propagate.
 */
package lantaren

import app.core.ApiClients
import com.melrinix.model.data.UserInfo
import com.melrinix.network.model.NetworkResponse

suspend fun userInfoRequest(speakerId: String): NetworkResponse<UserInfo>? {
    return ApiClients.getCustomService()?.queryUserInfo(speakerId)
}
