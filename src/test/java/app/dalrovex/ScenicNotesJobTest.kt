/*
 * Checks the scenic spot's sheet against the shared test backend. Notes are published through the
 * note API at fixed coordinates, then the sheet for the scenic_waitan marker is opened and its
 * notes list is read. The first test waits for the spot's name and its note. The second removes
 * one note through a fragment result under key_note_detail_like and checks that the other note
 * stays. Notes are matched by text, so notes left on the same server by other tests don't affect
 * the checks.
 */
package app.dalrovex

import androidx.core.os.bundleOf
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import app.ui.adapter.NoteCardAdapter
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.route.MarkerNoteRoute
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Accounts
import testing.NavHostTestActivity
import testing.drainUnitySends
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ScenicNotesJobTest {

    @After
    fun takeTheUnitySends() = drainUnitySends()

    @Test
    fun aScenicSpotsSheetShowsTheSpotAndTheNotesPostedNearIt() {
        Accounts.signUp("MapScenicAuthor")
        // Published before the sheet opens, at the same coordinates the second test uses, so the
        // sheet's first load can include it.
        runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, "MapScenic: lights on the river", null, 121.4902, 31.2401, "Shanghai", "Huangpu", "Shanghai", "Bund")) }

        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show { createGraph(startDestination = MarkerNoteRoute("scenic_waitan")) { fragment<DalroVexFragment, MarkerNoteRoute>() } }
        val sheet = activity.current<DalroVexFragment>()
        waitUntil("the spot's name") { sheet.binding.labelText.text.toString() == "外滩" }
        waitUntil("the note near the spot") {
            (sheet.binding.notesList.adapter as NoteCardAdapter).currentList.any { it.text == "MapScenic: lights on the river" }
        }
    }

    @Test
    fun aNoteDeletedInItsDetailLeavesTheSheetAndTheOthersStay() {
        Accounts.signUp("MapScenicDeleter")
        for (text in listOf("MapScenicDelete: kept", "MapScenicDelete: deleted")) {
            runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, text, null, 121.4902, 31.2401, "Shanghai", "Huangpu", "Shanghai", "Bund")) }
        }
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show { createGraph(startDestination = MarkerNoteRoute("scenic_waitan")) { fragment<DalroVexFragment, MarkerNoteRoute>() } }
        val adapter = activity.current<DalroVexFragment>().binding.notesList.adapter as NoteCardAdapter
        // Filters to this test's prefix, so notes from other tests at the same spot don't change
        // the counts.
        fun texts() = adapter.currentList.map { it.text }.filter { it.orEmpty().startsWith("MapScenicDelete") }
        waitUntil("both notes") { texts().size == 2 }

        val deleted = adapter.currentList.first { it.text == "MapScenicDelete: deleted" }.noteId
        // The note's id is sent under remove_note_id through the activity's fragment manager,
        // without opening any detail screen.
        activity.supportFragmentManager.setFragmentResult("key_note_detail_like", bundleOf("remove_note_id" to deleted))
        // Waits for fewer than two notes, then checks that exactly the kept note is left.
        waitUntil("the deleted note gone") { texts().size < 2 }
        assertEquals(listOf("MapScenicDelete: kept"), texts())
    }
}
