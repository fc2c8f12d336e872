/*
 * Converts any reported failure into a null profile-stats emission, discarding the throwable.
 */
package com.melrinix.map.ui.my

import com.melrinix.model.data.follow.ProfileStatsResponse
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class QueryUserFollowingAndFollowerCatch {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResponse<ProfileStatsResponse>?>,
        e: Throwable
    ) {
        // Collectors cannot tell this null from the null emitted for a missing service.
        collector.emit(null)
    }
}
