/*
 * Queries mutuals for the current user id with fixed arguments 1 and 100, returning null when no
 * custom service is available.
 */
package app.events

import app.core.ApiClients
import app.core.AppConfig
import com.melrinix.model.data.follow.FollowListResponse
import com.melrinix.network.model.NetworkResponse

internal suspend fun fetchFollowListCoroutine(): NetworkResponse<FollowListResponse>? {
    val api = ApiClients.getCustomService() ?: return null
    val userId = AppConfig.currentUserId
    return api.queryMutuals(userId, 1, 100)
}
