/*
 * Runs the search page in a Robolectric navigation host with a location grant and an enabled GPS
 * provider. It talks to the map side through UnityBridge: outgoing requests are gathered from its
 * send flow, and the map's reply is injected as a decoded response. All three signed-up accounts
 * carry the keyword in their nicknames. One of them publishes the note the map returns; another is
 * the user the user tab must open.
 */
package app.search

import com.garvidor.netease_im_ui.shows
import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.toRoute
import app.api.ApiManager
import app.auth.AppResources
import app.ui.adapter.HomeHistorySearchAdapter
import app.ui.adapter.NoteCardAdapter
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.route.HomeMy
import com.melrinix.model.unity.UnitySendData
import dialog.PermissionTopDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Accounts
import testing.NavHostTestActivity
import testing.assertClosesWhenRecreated
import testing.waitUntil

/**
 * The map's search page: a keyword asks the map for its notes and joins the history; the notes the
 * map answers with are listed; the user tab finds a user by the keyword, and their row opens their page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSearchJobTest {

    @Test
    fun aKeywordListsTheMapsNotesAndFindsAUserWhoseRowOpensTheirPage() {
        Accounts.signUp("home-search作者")
        val noteId = runBlocking {
            ApiManager.noteApi!!.publishNote(NotePublishBody(null, "home-search: 湖边的晚霞", null, 120.1, 30.2, "Hangzhou", "Xihu", "Zhejiang", "West Lake"))
        }!!.data!!.noteId!!
        val friend = Accounts.signUp("home-search旅伴")
        Accounts.signUp("home-search游客")

        val controller = Robolectric.buildActivity(NavHostTestActivity::class.java).setup()
        val host = controller.get()
        // The grant and the provider are set before the page is shown, so they are in place when
        // it starts.
        shadowOf(host.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(host.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        host.show {
            createGraph(startDestination = "home_search") {
                fragment<HomeSearchFragment>("home_search")
                fragment<Fragment, HomeMy>()
            }
        }
        val search = host.current<HomeSearchFragment>()
        val sent = mutableListOf<UnitySendData>()
        // Collection starts before the search is sent so the MapDoSearch request is not missed. It
        // is cancelled as soon as that request is seen.
        val sends = MainScope().launch { UnityBridge.sendFlow.collect { sent += it } }

        search.binding.etSearchInput.setText("home-search")
        search.binding.tvLayoutSend.performClick()
        waitUntil("the map asked for the keyword's notes") { sent.any { it.functionName == "MapDoSearch" && "home-search" in it.value } }
        sends.cancel()
        // The submitted keyword must also be added to the history list's adapter.
        assertTrue((search.binding.rvSearch.adapter as HomeHistorySearchAdapter).items.contains("home-search"))

        // The map's answer: the notes it found for the keyword.
        val answer = UnityResponses.decode("""{"dataType":"NewMap","subType":"SearchNoteList","data":{"noteIdList":["$noteId"]}}""")
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(answer) }
        waitUntil("the map's note in the results") {
            (search.binding.rvSearchSpaceList.adapter as NoteCardAdapter).currentList.map { it.text } == listOf("home-search: 湖边的晚霞")
        }

        search.binding.tvSearchUser.performClick()
        var row: View? = null
        waitUntil("the user in the user results") {
            val list = search.binding.rvSearchUserList
            // Several accounts match the keyword, so the row is found among the visible children
            // by the friend's exact nickname, not by position.
            row = (0 until list.childCount).map(list::getChildAt).firstOrNull { it.shows("home-search旅伴") }
            row != null
        }
        row!!.performClick()
        waitUntil("the user's page") { host.navController.currentBackStackEntry?.destination?.route?.contains("HomeMy") == true }
        // The HomeMy route's userId must be the friend's, which shows the row opened the right
        // user's page.
        assertEquals(friend.userId, host.navController.currentBackStackEntry!!.toRoute<HomeMy>().userId)
        // Destroys the activity so it does not outlive the test.
        controller.pause().stop().destroy()
    }

    /** The location permission's explanation, open when the screen is re-created (a rotation), closes, as the page's hold on it, to close it on the answer, is gone. */
    @Test
    fun theLocationExplanationClosesWhenTheScreenIsRecreated() {
        // The helper receives the dialog together with the tag to find it under.
        assertClosesWhenRecreated(PermissionTopDialog(AppResources.StringRes.location_permission_title, AppResources.StringRes.location_permission_description), "PermissionTopDialog_location")
    }
}
