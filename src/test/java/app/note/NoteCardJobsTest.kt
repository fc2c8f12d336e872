/*
 * Publishes a note as one user through NoteRepository. Then, as a second user, it opens
 * SearchNoteFragment in a graph whose start route carries the query. It checks the result card's
 * text, author and like count, then likes the note from the card. The like has to show on the card
 * as 1 and reach the server's note as the reader's user id.
 */
package app.note

import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.lantaren.NoteRepository
import app.note.search.SearchNoteFragment
import app.ui.adapter.NoteCardViewHolder
import backend.NoteEndpoints
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.route.SearchNoteRoute
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class NoteCardJobsTest {

    @Test
    fun theNoteSearchScreenShowsFoundNotesAsCardsAndLikesOneFromItsCard() {
        Accounts.signUp("NotesCardAuthor")
        val notes = NoteRepository()
        // publishNote runs in a child coroutine while runBlocking waits on events, so the test
        // goes on only after the repository reports the publish.
        runBlocking {
            launch { notes.publishNote(NotePublishBody(null, "Notescard paper boats on the pond", null, null, null, null, null, null, null)) }
            notes.events.receive()
        }
        val reader = Accounts.signUp("NotesCardReader")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            // The query is lower case while the note text starts with a capital, and the search
            // still has to find exactly one card.
            createGraph(startDestination = SearchNoteRoute("notescard paper")) {
                fragment<SearchNoteFragment, SearchNoteRoute>()
            }
        }
        val list = activity.current<SearchNoteFragment>().binding.recyclerView
        waitUntil("the note's card") { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val card = (list.findViewHolderForAdapterPosition(0) as NoteCardViewHolder).mBinding
        assertEquals("Notescard paper boats on the pond", card.text5.text.toString())
        assertEquals("NotesCardAuthor", card.text1.text.toString())
        assertEquals("0", card.text9.text.toString())

        card.icon3.performClick()
        waitUntil("the card's like count") {
            (list.findViewHolderForAdapterPosition(0) as NoteCardViewHolder).mBinding.text9.text.toString() == "1"
        }
        val note = Accounts.server.area(NoteEndpoints::class.java).notes.values.single { it.text == "Notescard paper boats on the pond" }
        waitUntil("the like on the server") { note.likes == setOf(reader.userId) }
    }
}
