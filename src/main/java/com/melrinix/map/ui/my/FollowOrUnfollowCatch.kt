/*
 * Replaces a failed follow request with a null emission and discards the throwable.
 */
package com.melrinix.map.ui.my

import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<FollowResponse>?>.FollowOrUnfollowCatch(e: Throwable) {
    emit(null)
}
