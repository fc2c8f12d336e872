/*
 * Runs one relation query for a fixed user id and passes the response to the given collector.
 */
package com.melrinix.map.ui.my

import app.core.ApiClients
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/** 查询与指定用户的关注关系并发射结果，服务不可用时发射 null。 */
internal class CheckFollowFlow(private val userId: String) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResponse<FollowResponse>?>) {
        // A plain let, not ?.let, so a null service still reaches emit and the collector receives
        // null.
        ApiClients.getCustomService()?.queryRelation(userId).let { collector.emit(it) }
    }
}
