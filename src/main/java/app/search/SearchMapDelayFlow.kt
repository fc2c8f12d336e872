/*
 * Suspends for 10000 milliseconds, then emits the single value 1.
 */
package app.search

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.searchMapDelayFlow() {
    delay(10000);
    emit(1)
}
