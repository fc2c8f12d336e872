/*
 * Hosts NoteMapCardFragment alone at HomeNoteCardRoute for a note that one account published
 * through the API and a second account views. The test checks the note's text and author name,
 * taps like, and reads the count at once. It then polls the note's details until the server
 * reports it liked. drainUnitySends runs after each test.
 */
package app.notecard

import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import com.melrinix.map.databinding.imageTwo
import com.melrinix.map.databinding.textEight
import com.melrinix.map.databinding.textNine
import com.melrinix.map.databinding.tvLayoutContent
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.route.HomeNoteCardRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.NavHostTestActivity
import testing.drainUnitySends
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class NoteMapCardJobTest {

    @After
    fun takeTheUnitySends() = drainUnitySends()

    @Test
    fun theMapsNoteCardShowsTheNoteAndItsAuthorAndALikeReachesTheServer() {
        Accounts.signUp("MapCardAuthor")
        // The id comes from the publish response, and !! fails the test if the data or id is
        // missing.
        val noteId = runBlocking {
            ApiManager.noteApi!!.publishNote(NotePublishBody(null, "Map card: lotus by the pier", null, 120.16, 30.26, "Hangzhou", "Xihu", "Zhejiang", "Pier"))
        }.data!!.noteId!!
        Accounts.signUp("MapCardReader")

        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = HomeNoteCardRoute(noteId)) {
                fragment<NoteMapCardFragment, HomeNoteCardRoute>()
            }
        }
        val card = activity.current<NoteMapCardFragment>()
        waitUntil("the note's text") { card.binding.tvLayoutContent.text.toString() == "Map card: lotus by the pier" }
        assertEquals("MapCardAuthor", card.binding.textNine.text.toString())

        card.binding.imageTwo.performClick()
        // This is read right after the click with no wait, so the count must change synchronously
        // on the tap.
        assertEquals("1", card.binding.textEight.text.toString())
        waitUntil("the like on the server") {
            // The query runs as the reader, the last account signed up, so liked reflects that
            // reader's like.
            runBlocking { ApiManager.noteApi!!.queryNoteDetails(noteId) }.data?.liked == true
        }
    }
}
