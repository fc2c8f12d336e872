/*
 * Checks the voice room's minimized floating window: a guest joins one of two rooms, the window is
 * shown for it, a tap reopens the room screen, and joining the second room through RoomDelegate
 * removes the guest from the first. LantaRenHelper is static, so the test wires its navigation
 * controller, lifecycle owner and room events itself before showing the window. Membership is read
 * from the server's member list each time.
 */
package app.garratia

import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.toRoute
import app.api.ApiManager
import app.gift.display.RoomDelegate
import app.res2.AppResources
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.LantaRenRoute
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import testing.Account
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

/** The minimized voice room (LantaRenHelper's floating window, reached by the app through RoomDelegate). */
@RunWith(RobolectricTestRunner::class)
class MinimizedRoomTest {

    /**
     * Signs in as the owner before creating, so the room belongs to them; later calls keep running
     * as the owner until another account is used.
     */
    private fun createRoom(owner: Account, title: String): String = runBlocking {
        owner.use()
        ApiManager.taskApi.createRoom(LantaRenCreateBody(title, "chat", null, "Hangzhou", null, null, null, "tpl-1", false, null, null, "party", null, directlyMic = false))!!.data!!.roomId!!
    }

    private fun members(roomId: String): List<String> = runBlocking {
        // Asks for the first 50 members only; a null user ID becomes an empty string so membership
        // checks stay on strings.
        ApiManager.taskApi.queryRoomMembers(roomId, "", 1, 50)!!.data!!.members.map { it.userId ?: "" }
    }

    @Test
    fun theMinimizedRoomReopensFromItsWindowAndIsLeftWhenAnotherRoomIsJoined() {
        val owner = Accounts.signUp("voice-owner")
        val first = createRoom(owner, "voice-minimized first")
        val second = createRoom(owner, "voice-minimized second")
        val guest = Accounts.signUp("voice-guest").use()
        runBlocking { ApiManager.taskApi.joinRoom(JSONObject().put("roomId", first).toString().toRequestBody()) }
        assertTrue(guest.userId in members(first))

        LantaRenHelper.registerRoomEvents()
        val host = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        // Both destinations use a plain Fragment, so the test sees navigation only, not the room
        // screens' content.
        host.show { createGraph(startDestination = LantaRenListRoute) { fragment<Fragment, LantaRenListRoute>(); fragment<Fragment, LantaRenRoute>() } }
        LantaRenHelper.navController = host.navController
        LantaRenHelper.lifecycleOwner = host
        LantaRenHelper.isNavigatingInApp = true
        // The room screen minimizes itself into the floating window when the user leaves it.
        LantaRenHelper.showLantaRenWindow(host, "voice-minimized first", "", first, null, "tpl-1", false, "", "party")
        // The floating window is added straight to the WindowManager, so the newest view held by
        // its shadow is that window.
        val window = Shadow.extract<ShadowWindowManagerImpl>(host.application.getSystemService(WindowManager::class.java)).views.last()
        assertEquals("voice-minimized first", window.findViewById<TextView>(AppResources.DrawableRes.tv_title).text.toString())
        assertTrue(RoomDelegate.instance.isRoomActive(first))

        window.findViewById<android.view.View>(AppResources.DrawableRes.cl_window).performClick()
        // Matches the route string by the class name, since the destination's route text carries
        // the route type's name.
        waitUntil("the room screen") { host.navController.currentBackStackEntry?.destination?.route?.contains("LantaRenRoute") == true }
        assertEquals(first, host.navController.currentBackStackEntry!!.toRoute<LantaRenRoute>().roomId)

        // A room card elsewhere in the app asks to join another room: the minimized one is left.
        RoomDelegate.instance.joinRoom(second)
        waitUntil("the first room left") { guest.userId !in members(first) }
        assertFalse(guest.userId in members(first))
    }
}
