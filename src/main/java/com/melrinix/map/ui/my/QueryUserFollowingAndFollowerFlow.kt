/*
 * Issues one profile-stats query for a fixed user id and emits the raw network response.
 */
package com.melrinix.map.ui.my

import app.core.ApiClients
import com.melrinix.model.data.follow.ProfileStatsResponse
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/** 查询指定用户的关注数和粉丝数统计，服务不可用时发射 null。 */
internal class QueryUserFollowingAndFollowerFlow(private val userId: String) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResponse<ProfileStatsResponse>?>) {
        // A plain let, so a missing service still yields exactly one null emission.
        ApiClients.getCustomService()?.queryProfileStats(userId).let { collector.emit(it) }
    }
}
