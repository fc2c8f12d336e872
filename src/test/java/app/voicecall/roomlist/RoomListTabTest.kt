/*
 * Checks the voice tab's party page against real rooms. One account creates a room, five more join
 * it, and a last account views the list. Only LantaRenListFragment is real in the graph, and the
 * room destination is a plain fragment. The test finds the room's row by title, clicks it, and
 * checks that the top back-stack entry is the room route with the same id.
 */
package app.voicecall.roomlist

import com.garvidor.netease_im_ui.shows
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.toRoute
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.gift.display.PermissionHelper
import app.res2.AppResources
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.LantaRenRoute
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

/** The voice tab: its party page lists the backend's rooms, and tapping one checks the join and opens the room. */
@RunWith(RobolectricTestRunner::class)
class RoomListTabTest {

    @Test
    fun thePartyPageListsTheRoomAndTappingItOpensIt() {
        // The title is kept in a value because it both names the room and finds its row.
        val title = "voice-list 周末派对"
        Accounts.signUp("voice-list房主")
        val roomId = runBlocking {
            ApiManager.taskApi.createRoom(LantaRenCreateBody(title, "chat", null, "Hangzhou", null, null, null, "tpl-1", false, null, null, "PARTY", null, directlyMic = false))!!.data!!.roomId!!
        }
        // A busy room: the list puts the rooms with the most members first.
        (1..5).forEach {
            Accounts.signUp("voice-list听众$it")
            // Each listener joins with the raw JSON body {"roomId": id}, and the join runs as the
            // account that was just signed up.
            runBlocking { ApiManager.taskApi.joinRoom(JSONObject().put("roomId", roomId).toString().toRequestBody()) }
        }
        // The last signUp is the account that views the list, so it is neither the owner nor one
        // of the five listeners.
        Accounts.signUp("voice-list访客")

        val host = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        shadowOf(host.application).grantPermissions(*PermissionHelper.commonPermissions)
        // The graph starts on the list, and the room route is a plain fragment whose arguments are
        // checked afterwards.
        host.show { createGraph(startDestination = LantaRenListRoute) { fragment<LantaRenListFragment, LantaRenListRoute>(); fragment<Fragment, LantaRenRoute>() } }
        var row: View? = null
        waitUntil("the room in the party page") {
            // The nullable lookup gives null until the page's list is inflated, so the wait keeps
            // polling instead of throwing.
            val list = host.findViewById<RecyclerView?>(AppResources.IdRes.page_recycler_view)
            // Only the list's attached children are searched, so the room's row must be laid out
            // on screen.
            row = list?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { r -> r.shows(title) } }
            row != null
        }
        row!!.performClick()
        waitUntil("the room screen") { host.navController.currentBackStackEntry?.destination?.route?.contains("LantaRenRoute") == true }
        // toRoute rebuilds LantaRenRoute from the entry's arguments, and its roomId must match the
        // room created above.
        assertEquals(roomId, host.navController.currentBackStackEntry!!.toRoute<LantaRenRoute>().roomId)
    }
}
