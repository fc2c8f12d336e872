package app.flow.transform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [flow] through a [TransformingCollector] that applies [transform] before emitting downstream. */
class TransformedFlow<T>(
    private val flow: Flow<T>,
    private val transform: TransformingCollector<T>.(T) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call builds its own wrapper, so repeated or concurrent collections never
        // share one.
        flow.collect(TransformingCollector(collector, transform))
    }
}
