/*
 * Tests the input dialog in its short mode. The counter shows the starting text's length against a
 * limit of 15. Longer text is cut to 15 characters and handed to the save callback on confirm. The
 * dialog also closes when its activity is re-created.
 */
package app.velnevex

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.melrinix.map.databinding.DialogFullInputBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.assertClosesWhenRecreated

@RunWith(RobolectricTestRunner::class)
class InputDialogTest {

    @Test
    fun aShortInputKeepsFifteenCharactersAndSavesWhatWasTyped() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The dialog inflates its views with the activity's theme, so an AppCompat theme is set
        // before it is shown.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        var saved: String? = null
        val dialog = InputDialog(InputDialog.MODE_SHORT, "Old name", "Nickname", null) { saved = it }
        dialog.show(activity.supportFragmentManager, "InputDialog")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DialogFullInputBinding.bind(dialog.requireView())
        // "Old name" has 8 characters, which gives "8/15".
        assertEquals("8/15", binding.subtitleText.text.toString())

        binding.inputEditText.setText("A name far longer than fifteen")
        binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The typed 30-character text keeps only its first 15 characters: "A name far long".
        assertEquals("A name far long", saved)
    }

    /** The input, open when the screen is re-created (a rotation), closes, as the save callback its caller gave is gone. */
    @Test
    fun theInputClosesWhenTheScreenIsRecreated() {
        assertClosesWhenRecreated(InputDialog(InputDialog.MODE_SHORT, "Old name", "Nickname", null) {}, "InputDialog")
    }
}
