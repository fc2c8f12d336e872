/*
 * Builds two fresh dialogs from one factory that shares a reveal counter. The first checks the
 * title, the hint text and the tag list, then clicks titleText and must close without counting a
 * reveal. The second clicks contentText, which must close it and count exactly one reveal.
 */
package ui.dialog

import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.NavHostTestActivity

/** The turtle-soup detail dialog: shows the soup with its tags; close only closes, reveal asks for the answer. */
@RunWith(RobolectricTestRunner::class)
class DetailDialogTest {

    @Test
    fun showsTheSoupAndOnlyTheRevealRowAsksForTheAnswer() {
        val host = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        var revealed = 0
        // A new dialog each time, because the first one has been dismissed; both share the
        // revealed counter.
        fun dialog() = DetailDialog(host).apply {
            questionTitle = "found2 soup"
            content = "a man walks into a bar"
            hint = "he had hiccups"
            tags = mutableListOf("found2-a", "found2-b")
            onRevealAnswer = { revealed++ }
        }

        val closed = dialog()
        closed.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("found2 soup", closed.binding.actionText.text.toString())
        assertEquals("0", closed.binding.hintText.text.toString())
        val tags = closed.binding.recyclerView
        // The tag list is measured and laid out by hand so its view holders exist; without this,
        // findViewHolderForAdapterPosition returns null.
        tags.measure(0, 0)
        tags.layout(0, 0, 1000, 200)
        assertEquals(2, tags.adapter!!.itemCount)
        assertEquals("found2-b", (tags.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(app.res2.AppResources.IdRes.tv_category)).text.toString())
        closed.binding.titleText.performClick()
        assertFalse(closed.isShowing)
        // Closing must not trigger onRevealAnswer.
        assertEquals(0, revealed)

        val answered = dialog()
        answered.show()
        answered.binding.contentText.performClick()
        assertFalse(answered.isShowing)
        // Exactly one call, from this dialog's row alone.
        assertEquals(1, revealed)
    }
}
