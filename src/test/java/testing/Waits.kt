package testing

import android.os.Looper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/**
 * What the app lets escape on the main thread (a coroutine's uncaught exception there: on a device, the app's crash).
 * The looper's own tasks throw into the test already; these only reach the thread's handler, so waitUntil fails on them.
 */
private object MainThreadCrashes : Thread.UncaughtExceptionHandler {
    val seen = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
    override fun uncaughtException(thread: Thread, e: Throwable) {
        e.printStackTrace()
        seen += e
    }
}

/** Runs the main looper until the condition holds (the backend answers on other threads; 20 s, as CI runs under load). */
fun waitUntil(what: String = "condition", timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    Thread.currentThread().takeIf { it.uncaughtExceptionHandler !== MainThreadCrashes }?.uncaughtExceptionHandler = MainThreadCrashes
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        MainThreadCrashes.seen.firstOrNull()?.let { MainThreadCrashes.seen.remove(it); throw AssertionError("the app crashed while waiting for $what", it) }
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** Collects the flow on the main thread until an element passes the test, running the looper meanwhile. */
fun <T> Flow<T>.awaitFirst(what: String, predicate: (T) -> Boolean): T {
    var found: T? = null
    val job = MainScope().launch { collect { if (found == null && predicate(it)) found = it } }
    try {
        waitUntil(what) { found != null }
    } finally {
        job.cancel()
    }
    return found!!
}
