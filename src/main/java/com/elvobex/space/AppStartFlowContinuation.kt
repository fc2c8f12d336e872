package com.elvobex.space

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing, so collectors complete without receiving a list.
 */
private suspend fun AppStartFlowContinuation(collector: FlowCollector<List<*>>) {
}
