/*
 * Checks two helpers. setDebouncedClick drops clicks that arrive within its window after an
 * accepted one. DialogQueue is a shared singleton that holds PriorityDialog entries and, once
 * onResume gets a FragmentManager, shows them one at a time, highest priority first.
 */
package app.media

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.list.BaseSizedDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClickAndDialogQueueTest {

    @Test
    fun aSecondClickWithinTheWindowIsDropped() {
        val view = View(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        var clicks = 0
        // A window wide enough that no pause of a loaded machine falls between the first two clicks.
        view.setDebouncedClick(1_000L) { clicks++ }

        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        // Sleeps 100 ms past the window on the real clock before the third click is expected to
        // count.
        Thread.sleep(1_100)
        view.performClick()
        assertEquals(2, clicks)
    }

    class QueuedDialog : BaseSizedDialogFragment()

    @Test
    fun queuedDialogsShowOneAtATimeHighestPriorityFirst() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        val dismissed = mutableListOf<String>()
        val low = QueuedDialog()
        val high = QueuedDialog()
        DialogQueue.instance.enqueue(DialogQueue.PriorityDialog(low, 1, "low", DialogQueue.DialogConfig(true) { dismissed += "low" }))
        DialogQueue.instance.enqueue(DialogQueue.PriorityDialog(high, 5, "high", DialogQueue.DialogConfig(true) { dismissed += "high" }))

        DialogQueue.instance.onResume(fragments)
        shadowOf(Looper.getMainLooper()).idle()
        /**
         * Priority 5 wins over 1 although low was queued first, and only one dialog is added,
         * tagged with its name.
         */
        assertEquals(listOf("high"), fragments.fragments.map { it.tag })

        high.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("high"), dismissed)
        assertEquals(listOf("low"), fragments.fragments.map { it.tag })

        /**
         * dismissAll leaves DialogQueue.currentDialog null, so the singleton holds nothing for
         * later tests.
         */
        DialogQueue.instance.dismissAll(fragments)
        assertNull(DialogQueue.currentDialog)
    }
}
