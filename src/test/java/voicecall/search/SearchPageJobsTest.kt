/*
 * Drives the room search screen and its result pages against the test server. A shared helper
 * shows the search fragment as a nav graph's only destination, submits a keyword through the
 * keyboard's search action, and waits for a matching row on a pager page. The tests then act on
 * that row and wait for the server to record the follow or the like. One test swaps the server's
 * relations handler for a failing one, checks that the note page falls back to its empty view, and
 * restores the handler afterwards.
 */
package voicecall.search

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.ui.adapter.NoteCardViewHolder
import app.voicecall.search.LantaRenSearchFragment
import backend.FollowEndpoints
import backend.NoteEndpoints
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.route.LantaRenSearchRoute
import com.melrinix.voicecall.databinding.LayoutRoomSearchUserItemBinding
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

/** Job 6: on the room search's result pages a user is followed from their row and a note is liked from its card. */
@RunWith(RobolectricTestRunner::class)
class SearchPageJobsTest {

    /** Searches the keyword from the room search screen and returns the row showing [text] on result page [page]. */
    private fun resultRow(keyword: String, page: Int, text: String): View {
        val host = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        host.show { createGraph(startDestination = LantaRenSearchRoute) { fragment<LantaRenSearchFragment, LantaRenSearchRoute>() } }
        val search = host.current<LantaRenSearchFragment>()
        search.binding.searchInput.setText(keyword)
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Only page 2 is switched to, by the allTab click. For any other page nothing is clicked,
        // so that page must be one the pager builds without it.
        if (page == 2) search.binding.allTab.performClick()
        // Set inside the wait's lambda, so the row found on the last check is the one returned.
        var row: View? = null
        waitUntil("'$text' on result page $page") {
            // The pager's adapter tags each page "f" + its position.
            val list = (search.childFragmentManager.findFragmentByTag("f$page") as SearchPageFragment?)?.view?.findViewById<RecyclerView>(app.res2.AppResources.IdRes.list)
            row = list?.rows()?.firstOrNull { it.shows(text) }
            row != null
        }
        return row!!
    }

    @Test
    fun aUserFoundByTheRoomSearchIsFollowedFromTheirRow() {
        // The follow is expected to go from fan to found, so the click acts as fan, the account
        // signed up last.
        val found = Accounts.signUp("map-search晚风歌手")
        val fan = Accounts.signUp("map-search听众")
        // The keyword is a prefix of the singer's nickname, which is looked for on page 0. The row
        // is bound to its item layout to reach nameText.
        LayoutRoomSearchUserItemBinding.bind(resultRow("map-search晚风", 0, "map-search晚风歌手")).nameText.performClick()
        val follows = Accounts.server.area(FollowEndpoints::class.java)
        waitUntil("the follow on the server") { follows.follows(fan.userId, found.userId) }
    }

    @Test
    fun aNoteSearchWhoseAuthorsRelationsCannotBeReadShowsTheEmptyPage() {
        Accounts.signUp("map-search游人")
        runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, "map-search雨后的石桥", null, 121.47, 31.23, "Shanghai", "Huangpu", "Shanghai", "Stone Bridge")) }
        Accounts.signUp("map-search路人")
        // Keeps the current handler so it can be put back. While the replacement is in place,
        // reading the note authors' relations fails.
        val relations = Accounts.server.handler("POST", "api/follow/queryRelations")
        Accounts.server.post("api/follow/queryRelations") { throw IllegalStateException("the follows are down") }
        try {
            val host = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
            host.show { createGraph(startDestination = LantaRenSearchRoute) { fragment<LantaRenSearchFragment, LantaRenSearchRoute>() } }
            val search = host.current<LantaRenSearchFragment>()
            search.binding.searchInput.setText("map-search雨后")
            search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            search.binding.allTab.performClick()
            waitUntil("the note page's empty view") {
                (search.childFragmentManager.findFragmentByTag("f2") as SearchPageFragment?)?.view
                    ?.findViewById<View>(app.res2.AppResources.IdRes.titleText)?.visibility == View.VISIBLE
            }
        } finally {
            // Put back in finally so the failing handler never outlasts this test, even when the
            // wait fails.
            Accounts.server.post("api/follow/queryRelations", relations)
        }
    }

    @Test
    fun aNoteFoundByTheRoomSearchIsLikedFromItsCard() {
        Accounts.signUp("map-search作者")
        runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, "map-search晚霞里的渡口", null, 121.47, 31.23, "Shanghai", "Huangpu", "Shanghai", "Old Pier")) }
        val reader = Accounts.signUp("map-search读者")
        val card = resultRow("map-search晚霞", 2, "map-search晚霞里的渡口")
        ((card.parent as RecyclerView).getChildViewHolder(card) as NoteCardViewHolder).mBinding.icon3.performClick()
        // single fails unless exactly one note on the server has this text.
        val note = Accounts.server.area(NoteEndpoints::class.java).notes.values.single { it.text == "map-search晚霞里的渡口" }
        // Equality with a one-element set means the reader's like is the note's only one.
        waitUntil("the like on the server") { note.likes == setOf(reader.userId) }
    }
}
