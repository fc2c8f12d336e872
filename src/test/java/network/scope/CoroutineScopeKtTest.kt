/*
 * Checks that when a ViewModel's request block throws an IOException, the error callback receives
 * an ApiException with the same message. The main looper is drained in a polling loop until the
 * failure arrives or ten seconds pass.
 */
package network.scope

import android.os.Looper
import androidx.lifecycle.ViewModel
import com.melrinix.network.network.ApiException
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A ViewModel's request hands a response to its success callback and a failure to its error callback. */
@RunWith(RobolectricTestRunner::class)
class CoroutineScopeKtTest {

    @Test
    fun aRequestThatCannotReachTheServerReachesItsErrorCallback() {
        var failure: ApiException? = null
        object : ViewModel() {}.request<String>({ throw IOException("offline") }, {}, { failure = it })
        // The ten-second deadline lets a callback that never fires fail the assertion instead of
        // hanging the test. Each pass idles the main looper so work queued there runs, then sleeps
        // briefly to let other threads progress.
        val end = System.currentTimeMillis() + 10_000
        while (failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // If the deadline passes with no failure, the safe call yields null, and the assertion
        // fails on the message instead of throwing.
        assertEquals("offline", failure?.message)
    }
}
