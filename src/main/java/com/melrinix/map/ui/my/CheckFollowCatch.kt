/*
 * Turns any reported failure into a null follow-response emission.
 */
package com.melrinix.map.ui.my

import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CheckFollowCatch {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResponse<FollowResponse>?>,
        e: Throwable
    ) {
        // The throwable is discarded; nothing is logged or rethrown.
        collector.emit(null)
    }
}
