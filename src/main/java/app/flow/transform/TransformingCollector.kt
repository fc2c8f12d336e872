package app.flow.transform

import kotlinx.coroutines.flow.FlowCollector

/** Runs [transform] on each value (with this collector as its receiver), then emits it to [downstream]. */
class TransformingCollector<T>(
    private val downstream: FlowCollector<T>,
    private val transform: TransformingCollector<T>.(T) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        transform(value)
        downstream.emit(value)
    }
}
