/*
 * One search is followed from the voice tab's search icon. An owner account creates a room and
 * publishes a note; a visitor account then searches a keyword that the owner's name, the room
 * title and the note text all share. The search fragment's pager holds result pages 0 for users, 1
 * for rooms and 2 for notes. rowOnPage polls a given page for a row, and the test follows the user
 * and room rows and checks each destination's arguments.
 */
package app.voicecall.search

import com.garvidor.netease_im_ui.shows
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.toRoute
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.gift.display.PermissionHelper
import app.voicecall.roomlist.LantaRenListFragment
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.route.LantaRenSearchRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil
import voicecall.search.SearchPageFragment

/** From the voice tab's search icon: a keyword (kept in the history) finds a user, a note and a room; the user's row opens their page, the room's row opens the room. */
@RunWith(RobolectricTestRunner::class)
class RoomSearchJobTest {

    /**
     * Polls until the result page at this position exists and its list has an attached row showing
     * the text. The row is returned only after the wait has seen it set.
     */
    private fun NavHostTestActivity.rowOnPage(page: Int, text: String): View {
        var row: View? = null
        waitUntil("'$text' on result page $page") {
            // The search screen is the newest fragment in the nav host, and it is looked up again
            // on every round.
            val search = navHost.childFragmentManager.fragments.last() as LantaRenSearchFragment
            // The pager's adapter tags each page "f" + its position.
            val list = (search.childFragmentManager.findFragmentByTag("f$page") as SearchPageFragment?)?.view?.let { it.findViewById<RecyclerView>(app.res2.AppResources.IdRes.list) }
            row = list?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { r -> r.shows(text) } }
            row != null
        }
        return row!!
    }

    @Test
    fun aKeywordFindsAUserAndARoomAndTheirRowsOpenThem() {
        val owner = Accounts.signUp("im-search星空房主")
        val roomId = runBlocking {
            ApiManager.taskApi.createRoom(LantaRenCreateBody("im-search星空夜话", "chat", null, "Hangzhou", null, null, null, "tpl-1", false, null, null, "PARTY", null, directlyMic = false))!!.data!!.roomId!!
        }
        // The note's text contains the keyword, so it shows up on the notes page.
        runBlocking { ApiManager.noteApi!!.publishNote(NotePublishBody(null, "im-search星空下的湖", null, 120.1, 30.2, "Hangzhou", "Xihu", "Zhejiang", "West Lake")) }
        Accounts.signUp("im-search访客")

        val host = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        shadowOf(host.application).grantPermissions(*PermissionHelper.commonPermissions)
        host.show {
            createGraph(startDestination = LantaRenListRoute) {
                fragment<LantaRenListFragment, LantaRenListRoute>()
                fragment<LantaRenSearchFragment, LantaRenSearchRoute>()
                fragment<Fragment, LantaRenRoute>()
                fragment<Fragment, HomeMy>()
            }
        }
        host.current<LantaRenListFragment>().binding.searchImage.performClick()
        val search = host.current<LantaRenSearchFragment>()
        // Every name, title and text made above starts with this keyword, so a single search finds
        // all three.
        search.binding.searchInput.setText("im-search星空")
        // Submitting keeps the keyword in the history, which shows once the input is cleared; tapping it searches again.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Clearing the input brings back the history. The keyword just submitted shows there as a
        // chip in resultList.
        search.binding.deleteIcon.performClick()
        var chip: View? = null
        waitUntil("the keyword in the history") {
            chip = search.binding.resultList.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { r -> r.shows("im-search星空") } }
            chip != null && search.binding.historyGroup.visibility == View.VISIBLE
        }
        // Tapping the chip fills the input with the keyword again.
        chip!!.performClick()
        assertEquals("im-search星空", search.binding.searchInput.text.toString())

        // Page 0 lists the users the keyword finds.
        host.rowOnPage(0, "im-search星空房主").performClick()
        waitUntil("the user's page") { host.navController.currentBackStackEntry?.destination?.route?.contains("HomeMy") == true }
        // HomeMy must carry the owner's id, so the user row opens the owner's page.
        assertEquals(owner.userId, host.navController.currentBackStackEntry!!.toRoute<HomeMy>().userId)

        // Going back returns to the search screen; rowOnPage looks its pages up again.
        host.navController.popBackStack()
        // Page 2 lists the notes.
        host.current<LantaRenSearchFragment>().binding.allTab.performClick()
        host.rowOnPage(2, "im-search星空下的湖")
        host.current<LantaRenSearchFragment>().binding.peopleTab.performClick()
        host.rowOnPage(1, "im-search星空夜话").performClick()
        waitUntil("the room screen") { host.navController.currentBackStackEntry?.destination?.route?.contains("LantaRenRoute") == true }
        assertEquals(roomId, host.navController.currentBackStackEntry!!.toRoute<LantaRenRoute>().roomId)
    }
}
