package com.elvobex.space

import app.core.ApiClients
import com.melrinix.model.data.HomeActivityDataList
import kotlinx.coroutines.flow.FlowCollector

private suspend fun AppToastFlowContinuation(collector: FlowCollector<HomeActivityDataList?>) {
    // Null is emitted, not skipped, when the service is unset or the response lacks data.
    collector.emit(ApiClients.getCustomService()?.queryHomePageToast("HOME_PAGE")?.data)
}
