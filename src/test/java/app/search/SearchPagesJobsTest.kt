/*
 * Checks that the space search screen, opened with the key "Notesearch", lists the one space whose
 * name contains it. An owner account creates the space through the app's API, and a second account
 * then opens the screen. The row must show the space's name and the detail text "1关注".
 */
package app.search

import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.route.SearchSpaceRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil
import ui.space.adapter.SpaceSearchViewHolder

@RunWith(RobolectricTestRunner::class)
class SearchPagesJobsTest {

    @Test
    fun theSpaceSearchScreenListsTheSpacesWhoseNameHoldsTheKey() {
        Accounts.signUp("NotesSpaceOwner")
        runBlocking {
            ApiManager.recordApi.createSpace(SpaceCreateBody("Notesearch harbour", null, "Pier", 121.0, 31.0, "Notesea city", "Notesea", "Notesea bay"))
        }
        Accounts.signUp("NotesSpaceSeeker")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = SearchSpaceRoute("Notesearch")) {
                fragment<SearchSpaceFragment, SearchSpaceRoute>()
            }
        }
        val list = activity.current<SearchSpaceFragment>().binding.recyclerView
        // Waiting for exactly one item also shows that no other space matched the key.
        waitUntil("the space's row") { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val row = (list.findViewHolderForAdapterPosition(0) as SpaceSearchViewHolder).binding
        assertEquals("Notesearch harbour", row.titleText.text.toString())
        assertEquals("1关注", row.detailText.text.toString())
    }
}
