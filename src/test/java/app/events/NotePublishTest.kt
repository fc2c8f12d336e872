/*
 * Follows notes from publishing to use by others under Robolectric. The first test publishes
 * through the home chooser and the publish screen, with two images returned from a picker. Then,
 * as a second user, it finds the note by search, likes it and comments through NoteRepository,
 * checking each step against the backend's note store. The second test opens the publish screen
 * from a scenic spot's sheet. It checks that the published note carries that spot's coordinates
 * and the author's id. Waits of up to 20 seconds cover publishing.
 */
package app.events

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.dalrovex.DalroVexFragment
import app.lantaren.NoteRepository
import app.note.search.SearchNoteViewModel
import app.push2.Result
import app.result.NoteResult
import app.search.SearchFragment
import app.velnevex.HomePublishDialog
import com.melrinix.ui.databinding.DialogHomePublishBinding
import android.os.Looper
import com.melrinix.model.request.NoteCommentBody
import footprint.NoteEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import backend.NoteEndpoints
import com.melrinix.model.route.MarkerNoteRoute
import com.melrinix.model.route.NotePublishRoute
import com.melrinix.model.route.SearchRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Accounts
import testing.NavHostTestActivity
import testing.awaitFirst
import testing.drainUnitySends
import testing.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NotePublishTest {

    @After
    fun takeTheUnitySends() = drainUnitySends()

    /**
     * Writes an 8 by 8 PNG in one colour to a temporary file and returns its file Uri for the
     * picker result below.
     */
    private fun picture(color: Int): Uri {
        val file = File.createTempFile("note_publish", ".png")
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun aNoteWithTwoPickedImagesIsPublishedThenFoundLikedAndCommentedByAnotherUser() {
        Accounts.signUp("PublishNotesAuthor")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = SearchRoute(0)) {
                fragment<SearchFragment, SearchRoute>()
                fragment<NotePublishFragment, NotePublishRoute>()
            }
        }
        var published: String? = null
        // The publish screen reports the new note's id through this result, and the rest of the
        // test keys on it.
        activity.supportFragmentManager.setFragmentResultListener("key_note_add", activity) { _, bundle -> published = bundle.getString("noteId") }
        // The publish chooser, as the footprint map opens it: its note row opens the publish screen.
        val chooser = HomePublishDialog({}, { activity.navController.navigate(NotePublishRoute()) })
        chooser.show(activity.supportFragmentManager, "HomePublishDialog")
        // Idles the main looper so the dialog's view exists before requireView is called.
        shadowOf(Looper.getMainLooper()).idle()
        DialogHomePublishBinding.bind(chooser.requireView()).titleText.performClick()
        val screen = activity.current<NotePublishFragment>()

        screen.binding.inputEditText.setText("Two lanterns by the river")
        // Before any image is picked, position 0 is the add tile. Its click starts the image
        // picker for a result.
        screen.binding.imageList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picked = Intent().apply {
            // Two Uris in the ClipData make a multi-item pick: red first, blue second.
            clipData = ClipData.newRawUri(null, picture(Color.RED)).apply { addItem(ClipData.Item(picture(Color.BLUE))) }
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        // Three items: the two picked images plus the add tile.
        waitUntil("two images and the add tile") { screen.binding.imageList.adapter?.itemCount == 3 }
        screen.binding.publishButton.performClick()

        waitUntil("the note published", 20_000) { published != null }
        // The note is read from the backend's store by the id from the fragment result.
        val note = Accounts.server.area(NoteEndpoints::class.java).notes[published]!!
        assertEquals("Two lanterns by the river", note.text)
        assertEquals(2, note.images.size)

        // A second user finds it by a word of its text, likes it and comments on it.
        val reader = Accounts.signUp("PublishNotesReader")
        val search = SearchNoteViewModel()
        search.keyword = "lanterns"
        search.queryNoteList()
        // awaitFirst skips other events until the search list arrives.
        val found = (search.eventFlow.awaitFirst("the search results") { it is NoteEvent.SocialAllList } as NoteEvent.SocialAllList).list!!
        val hit = found.single { it.noteId == published }
        // onClickLiked takes the note and its position in the list. The following Toast event is
        // awaited before the store is checked.
        search.onClickLiked(hit, 0)
        search.eventFlow.awaitFirst("the like confirmed") { it is NoteEvent.Toast }
        // The like is recorded under the reader's id, not the author's.
        assertEquals(setOf(reader.userId), note.likes)
        val notes = NoteRepository()
        // Each call is launched and its result is then read from the events channel. receive
        // suspends until the repository sends that result, which gives the launched call time to
        // run.
        runBlocking {
            launch { notes.publishComment(NoteCommentBody(published!!, "Lovely light", null, null, null, null, null)) }
            assertTrue((notes.events.receive() as NoteResult.PublishComment).result is Result.Success)
            launch { notes.queryComments(published, 1, 20) }
            val comments = ((notes.events.receive() as NoteResult.QueryComments).result as Result.Success).data.comments
            assertEquals(listOf("Lovely light"), comments?.map { it.text })
        }
        // One like and one comment, each counted once on the stored note.
        assertEquals(1, note.likedCount)
        assertEquals(1, note.commentCount)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aNotePublishedFromAScenicSpotsSheetCarriesTheSpotsPlace() {
        val author = Accounts.signUp("notes2景点")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = MarkerNoteRoute("scenic_waitan")) {
                fragment<DalroVexFragment, MarkerNoteRoute>()
                fragment<NotePublishFragment, NotePublishRoute>()
            }
        }
        val sheet = activity.current<DalroVexFragment>()
        waitUntil("the spot's name") { sheet.binding.labelText.text.toString() == "外滩" }
        // dividerTop opens the publish screen from the sheet.
        sheet.binding.dividerTop.performClick()
        val screen = activity.current<NotePublishFragment>()
        screen.binding.inputEditText.setText("notes2: evening on the Bund")
        screen.binding.publishButton.performClick()

        // values is a view of the store's map, so notes added after this line are seen inside the
        // wait.
        val notes = Accounts.server.area(NoteEndpoints::class.java).notes.values
        waitUntil("the note published", 20_000) { notes.any { it.text == "notes2: evening on the Bund" } }
        val note = notes.single { it.text == "notes2: evening on the Bund" }
        assertEquals(author.userId, note.pubUserId)
        // The spot's coordinates must reach the note to within 1e-9.
        assertEquals(121.490, note.longitude!!, 1e-9)
        assertEquals(31.240, note.latitude!!, 1e-9)
    }
}
