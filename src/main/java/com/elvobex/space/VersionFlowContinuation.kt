package com.elvobex.space

import app.core.ApiClients
import com.melrinix.model.data.AppUpdate
import kotlinx.coroutines.flow.FlowCollector

private suspend fun VersionFlowContinuation(collector: FlowCollector<AppUpdate?>) {
    // Null is emitted, not skipped, when the service is unset or the response lacks data.
    collector.emit(ApiClients.getCustomService()?.getAppVersion()?.data)
}
