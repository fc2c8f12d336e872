package com.elvobex.space

import kotlinx.coroutines.flow.FlowCollector

/**
 * No fallback list is emitted, so collectors see completion instead of an exception.
 */
private suspend fun AppStartErrorContinuation(collector: FlowCollector<List<*>>, it: Throwable) {
    // Errors of the combined start flow are ignored.
}
