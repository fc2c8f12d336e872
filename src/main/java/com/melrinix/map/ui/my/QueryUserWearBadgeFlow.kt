/*
 * Queries the badges a user displays and emits the response. It emits null when getCustomService()
 * returns null.
 */
package com.melrinix.map.ui.my

import app.core.ApiClients
import com.melrinix.model.data.UserBadgeInfo
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<UserBadgeInfo>?>.QueryUserWearBadgeFlow(userId: String) {
    val response = ApiClients.getCustomService()?.queryDisplayBadges(userId)
    emit(response)
}
