/*
 * Requests the wealth configuration once per invoke and hands the raw response to the collector.
 */
package com.melrinix.map.ui.my

import app.core.ApiClients
import com.melrinix.model.data.WealthConfigParent
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/** 拉取财富配置并发射结果，服务不可用时发射 null。 */
internal class LoadWealthConfigFlow {
    suspend operator fun invoke(collector: FlowCollector<NetworkResponse<WealthConfigParent>?>) {
        // A plain let means a null service emits null instead of skipping the emission.
        ApiClients.getCustomService()?.loadWealthConfig().let { collector.emit(it) }
    }
}
