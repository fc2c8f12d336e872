/*
 * Runs a suspending block on the calling thread and keeps waiting for its result even when the
 * thread is interrupted.
 */
package app.blocking

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
internal fun <T> runBlockingUninterruptible(block: suspend CoroutineScope.() -> T): T {
    Thread.interrupted()
    return runBlocking {
        val dispatcher = coroutineContext[ContinuationInterceptor]!!
        val deferred = CompletableDeferred<T>()
        // GlobalScope detaches the block from the waiting runBlocking, so an interrupt that
        // cancels the waiter leaves the block running on the same dispatcher.
        GlobalScope.launch(dispatcher, start = CoroutineStart.UNDISPATCHED) {
            deferred.completeWith(runCatching { block() })
        }
        while (deferred.isCompleted.not()) {
            try {
                return@runBlocking runBlocking(dispatcher) { deferred.await() }
            } catch (_: InterruptedException) {
                // Interrupted while waiting; retry until the result is available.
            }
        }
        // Returns the block's value, or rethrows the failure that runCatching captured.
        deferred.getCompleted()
    }
}
