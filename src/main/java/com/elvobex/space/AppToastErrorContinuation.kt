package com.elvobex.space

import com.melrinix.model.data.HomeActivityDataList
import kotlinx.coroutines.flow.FlowCollector

/**
 * No fallback value is emitted, so the flow ends without a value on failure.
 */
private suspend fun AppToastErrorContinuation(collector: FlowCollector<HomeActivityDataList?>, it: Throwable) {
    // Errors of the toast request are ignored.
}
