/*
 * Checks quick match from the Unity star guide. One account creates a room whose gamePlay is
 * CARDGAME, and a second opens the guide route with the permissions granted. Unity's
 * QuickMatchGame answer is emitted through UnityBridge. The test waits for navigation to the room
 * route, then asks the API for that room's gamePlay.
 */
package app.voicecall.roomlist

import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.toRoute
import app.api.ApiManager
import app.gift.display.PermissionHelper
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.route.UnityStarGuideRoomRoute
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class UnityStarGuideJobTest {

    @Test
    fun quickMatchInTheGuideJoinsACardGameRoomOnceTheMicIsAllowed() {
        Accounts.signUp("start牌局房主")
        runBlocking {
            ApiManager.taskApi.createRoom(LantaRenCreateBody("start新手牌局", "chat", null, "Hangzhou", null, null, null, "tpl-1", false,
                null, null, null, null, gamePlay = "CARDGAME", directlyMic = false))
        }
        Accounts.signUp("start新手")
        // The permissions are granted on the application before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionHelper.commonPermissions)
        val host = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        host.show {
            createGraph(startDestination = LantaRenListRoute) {
                fragment<Fragment, LantaRenListRoute>()
                fragment<UnityStarGuideFragment, UnityStarGuideRoomRoute>()
                fragment<Fragment, LantaRenRoute>()
            }
        }
        // The guide is opened with two empty arguments; the test only needs it showing when
        // Unity's answer arrives.
        host.navController.navigate(UnityStarGuideRoomRoute("", ""))
        host.current<UnityStarGuideFragment>()

        // The guide scene's quick-match button, from Unity.
        val quickMatch = UnityResponses.decode("""{"dataType":"Game","subType":"QuickMatchGame"}""")
        // The emit is launched on the main scope and not awaited; the wait below gives it time to
        // run.
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(quickMatch) }
        // A type-safe destination's route starts with its class's qualified name, so a prefix
        // match finds the room route whatever its arguments.
        waitUntil("the matched room") { host.navController.currentDestination?.route?.startsWith(LantaRenRoute::class.qualifiedName!!) == true }
        val roomId = host.navController.currentBackStackEntry!!.toRoute<LantaRenRoute>().roomId
        // The room is checked by its gamePlay, not its id, because the created room's id is never
        // kept; any CARDGAME room the match picks passes.
        assertEquals("CARDGAME", runBlocking { ApiManager.taskApi.queryRoomInfo(roomId, false) }!!.data!!.gamePlay)
    }
}
