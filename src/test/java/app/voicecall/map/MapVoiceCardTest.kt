/*
 * One test creates a room right after the first signUp and opens its voice card after the second.
 * The card route sits in a three-destination graph whose list and room destinations are plain
 * fragments. The test waits for the room's text to load on the card, clicks the join control, and
 * reads the top back-stack entry as LantaRenRoute to compare room ids.
 */
package app.voicecall.map

import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.toRoute
import app.api.ApiManager
import app.garratia.LantaRenHelper
import app.gift.display.PermissionHelper
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.route.HomeVoiceCardRoute
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.LantaRenRoute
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

/** The map's voice-room card: it shows the room picked on the map, and its join button takes the user into the room. */
@RunWith(RobolectricTestRunner::class)
class MapVoiceCardTest {

    @Test
    fun theCardShowsTheRoomAndJoinsIt() {
        Accounts.signUp("voice-map房主")
        val roomId = runBlocking {
            // createRoom suspends, hence runBlocking. The !! chain fails the test at once if the
            // response, its data or the room id is null.
            ApiManager.taskApi.createRoom(LantaRenCreateBody("voice-map 湖边夜聊", "来聊天", null, "Hangzhou", null, null, null, "tpl-1", false, null, null, "PARTY", null, directlyMic = false))!!.data!!.roomId!!
        }
        Accounts.signUp("voice-map访客")
        // The app registers its room controller at start (MyApplication).
        LantaRenHelper.registerRoomEvents()

        val host = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        // The common permissions are granted before the graph is shown, so no permission request
        // comes between the click and the room.
        shadowOf(host.application).grantPermissions(*PermissionHelper.commonPermissions)
        host.show {
            createGraph(startDestination = LantaRenListRoute) {
                // Plain Fragment destinations fill the list and room routes, so navigation to them
                // can be checked without those screens' own loading.
                fragment<Fragment, LantaRenListRoute>()
                fragment<MapVoiceCardFragment, HomeVoiceCardRoute>()
                fragment<Fragment, LantaRenRoute>()
            }
        }
        host.navController.navigate(HomeVoiceCardRoute(roomId, "tpl-1"))
        val card = host.current<MapVoiceCardFragment>()
        // countText carries the room's title and nameText its description.
        waitUntil("the room on the card") { card.binding.countText.text.toString() == "voice-map 湖边夜聊" }
        assertEquals("来聊天", card.binding.nameText.text.toString())

        // secondDivider is the control that joins the room.
        card.binding.secondDivider.performClick()
        waitUntil("the room screen") { host.navController.currentBackStackEntry?.destination?.route?.contains("LantaRenRoute") == true }
        assertEquals(roomId, host.navController.currentBackStackEntry!!.toRoute<LantaRenRoute>().roomId)
    }
}
