/*
 * Searches users by keyword with fixed arguments 1 and 100, or returns null without a service.
 */
package app.events

import app.core.ApiClients
import com.melrinix.model.data.SearchUsers
import com.melrinix.network.model.NetworkResponse

internal suspend fun searchUsersCoroutine(
    keyword: String,
): NetworkResponse<SearchUsers>? {
    val api = ApiClients.getCustomService() ?: return null
    return api.searchUser(keyword, 1, 100)
}
