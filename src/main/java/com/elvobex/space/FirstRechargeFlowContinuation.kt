package com.elvobex.space

import app.api.ApiManager
import com.melrinix.model.data.RechargeFirstProduct
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FirstRechargeFlowContinuation(collector: FlowCollector<RechargeFirstProduct?>) {
    // Null is emitted, not skipped, when storeApi is unset or the response lacks data.
    collector.emit(ApiManager.storeApi?.queryFirstRechargeProduct("toast")?.data)
}
