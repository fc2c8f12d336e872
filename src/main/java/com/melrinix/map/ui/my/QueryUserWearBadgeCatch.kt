/*
 * Replaces a failed badge query with a null emission and discards the throwable.
 */
package com.melrinix.map.ui.my

import com.melrinix.model.data.UserBadgeInfo
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<UserBadgeInfo>?>.QueryUserWearBadgeCatch(e: Throwable) {
    emit(null)
}
