/*
 * Sends a follow or unfollow request for one user and emits the response. It emits null when
 * getCustomService() returns null.
 */
package com.melrinix.map.ui.my

import app.core.ApiClients
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<FollowResponse>?>.FollowOrUnfollowFlow(follow:Boolean, userId: String) {
    // The ?.let skips the call when no service exists, so collectors get null, the same value the
    // catch handler emits.
    val response = ApiClients.getCustomService()?.let { api ->
        val body = TargetUserIdBody(userId)
        if (follow) {
            api.followUser(body)
        } else {
            api.unfollowUser(body)
        }
    }
    emit(response)
}
