/*
 * Runs game rooms against the test backend. Helpers create a room through the task API, seat a
 * user by joining and applying for a mic position, read a seat's holder back, and open a room
 * screen by navigating a host activity to the room route. Each test signs up its own accounts,
 * creates a room with a given play type and opens it. It then drives one feature: the grab-sing
 * round's song preview, a Unity message giving up a card-game seat, the activity banner opening
 * its page, or the chat sheet closing on re-creation. Every host opened is torn down after the
 * test.
 */
package lantaren

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.toRoute
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.gift.display.PermissionHelper
import app.lantaren.adapter.HomeActivityBannerAdapter
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import backend.RoomEndpoints
import backend.StartEndpoints
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.route.WebRoute
import game.input.GameInputMessageFragment
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testing.Account
import testing.Accounts
import testing.NavHostTestActivity
import testing.assertClosesWhenRecreated
import testing.waitUntil

/** Game rooms on the room screen: the grab-sing song preview, giving up a card-game seat from Unity, the room's activity banner, the listener-mode chat sheet. */
@RunWith(RobolectricTestRunner::class)
class GameRoomJobsTest {

    /** The room screens' hosts, finished after each test so no room keeps working into the next. */
    private val hosts = mutableListOf<ActivityController<NavHostTestActivity>>()

    /**
     * Drives each host through pause, stop and destroy, then idles the main looper so work posted
     * during teardown runs before the next test.
     */
    @After
    fun finishRoomScreens() {
        hosts.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The owner is made current before the create call, so the room is theirs. directlyMic is set
     * to true, and the !! chain fails the test if the response lacks a room id.
     */
    private fun room(owner: Account, title: String, gamePlay: String): String = runBlocking {
        owner.use()
        ApiManager.taskApi.createRoom(LantaRenCreateBody(title, "来玩", null, "杭州", null, null, null, null, false, null, null, null, null,
            gamePlay = gamePlay, directlyMic = true))!!.data!!.roomId!!
    }

    /**
     * The user joins the room and then applies for the mic at the given position. Neither response
     * is checked here; seatHolder is used to confirm the seat instead.
     */
    private fun takeSeat(user: Account, roomId: String, position: Int) = runBlocking {
        user.use()
        ApiManager.taskApi.joinRoom(JSONObject().put("roomId", roomId).toString().toRequestBody())
        ApiManager.taskApi.applyMic(JSONObject().put("roomId", roomId).put("micPosition", position).toString().toRequestBody())
    }

    /**
     * Returns the user id on the seat with this position. It returns null when no seat has that
     * position or the seat is empty. It reads with whichever account is current.
     */
    private fun seatHolder(roomId: String, position: Int): String? = runBlocking {
        ApiManager.taskApi.queryRoomMicInfo(roomId)!!.data!!.micInfo?.firstOrNull { it.micPosition == position }?.micMember?.userId
    }

    /** The user's room screen, entered as the app enters it (LantaRenRoute), with its socket in the room. */
    private fun openRoom(user: Account, roomId: String): Pair<NavHostTestActivity, LantaRenFragment> {
        // Setting the account first makes the screen open as this user.
        user.use()
        val host = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().also { hosts += it }.get()
        // Grants the permissions listed in PermissionHelper.commonPermissions to the app before
        // the room screen starts.
        shadowOf(host.application).grantPermissions(*PermissionHelper.commonPermissions)
        host.show {
            // The list and web destinations are plain Fragments. The list is only the start under
            // the room, and the web route gives the banner's navigation a target.
            createGraph(startDestination = LantaRenListRoute) {
                fragment<Fragment, LantaRenListRoute>()
                fragment<LantaRenFragment, LantaRenRoute>()
                fragment<Fragment, WebRoute>()
            }
        }
        // Navigating from the list route enters the room the way the app does. The empty second
        // argument is passed as is.
        host.navController.navigate(LantaRenRoute(roomId, ""))
        val room = host.current<LantaRenFragment>()
        // Waits up to 20 seconds until the view exists and the view model holds this room's info.
        waitUntil("the room loaded", 20_000) { room.view != null && room.viewModel.roomInfo?.roomId == roomId }
        // Then waits until the backend's room area reports this room's socket joined.
        waitUntil("the room's socket joined") { Accounts.server.area(RoomEndpoints::class.java).socketJoined(roomId) }
        return host to room
    }

    @Test
    fun whenASongOfTheRoundStartsTheRoomPlaysItsPreview() {
        val owner = Accounts.signUp("voice2试听房主")
        val singer = Accounts.signUp("voice2试听歌手")
        val roomId = room(owner, "voice2试听房", "IXLETEC")
        takeSeat(singer, roomId, 1)
        val (_, room) = openRoom(owner, roomId)
        // The control view taking this room's id is the sign that the screen switched to the
        // grab-sing style.
        waitUntil("grab-sing style") { room.binding.ixleTecControlView.roomId == roomId }

        // The first song of pack1, as the room unpacks its zip into the cache; the player is told its length.
        val song = File(File(BaseApplication.getInstance().externalCacheDir, "pack1_0"), "pack1_0.wav")
        // Tells the media shadow that this file lasts 15,000 ms with no preparation delay, so a
        // player given this source can prepare and start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(room.requireContext(), Uri.fromFile(song)), ShadowMediaPlayer.MediaInfo(15_000, 0))
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every MediaPlayer created from here on is recorded, so its state and data source can be
        // checked.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }

        var started: Boolean? = null
        // Starts the round with pack1. started stays null until the callback answers, then holds
        // the callback's result.
        room.ixleTecManager.ixleTecStart(roomId, "pack1") { ok, _ -> started = ok }
        waitUntil("round started") { started != null }
        assertEquals(true, started)
        waitUntil("the song's preview playing", 20_000) {
            players.any { it.state == ShadowMediaPlayer.State.STARTED && it.dataSource == DataSource.toDataSource(room.requireContext(), Uri.fromFile(song)) }
        }
        // A standard WAV header is 44 bytes, so a longer file holds sound data beyond the header.
        assertTrue("the song carries its sound", song.length() > 44)
    }

    @Test
    fun aPlayerGivesUpTheirCardGameSeatFromTheUnityScene() {
        val owner = Accounts.signUp("voice2让座房主")
        val player = Accounts.signUp("voice2让座玩家")
        val roomId = room(owner, "voice2让座牌局", "CARDGAME")
        takeSeat(player, roomId, 2)
        // Checked before the screen opens, so a null seat later shows the Unity message freed it.
        assertEquals(player.userId, seatHolder(roomId, 2))
        val (_, room) = openRoom(player, roomId)
        waitUntil("seated on the screen") { room.isSelfOnMic() }

        // The response names the player and seat 2 in its JSON data.
        val giveUp = UnityResponses.decode("""{"dataType":"ChatRoom","subType":"GiveUpGameMic","data":{"userId":"${player.userId}","position":2}}""")
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(giveUp) }
        // Both the backend's seat and the screen's own on-mic state have to clear.
        waitUntil("the seat given up") { seatHolder(roomId, 2) == null }
        waitUntil("off the seat on the screen") { !room.isSelfOnMic() }
    }

    @Test
    fun theRoomsBannerShowsItsActivityAndATapOpensItsPage() {
        val owner = Accounts.signUp("voice2横幅房主")
        val page = "https://h5.app.example/voice2/banner-party"
        // The PARTY_ROOM activity is registered on the backend before the room is created, so it
        // is already there when the room screen loads.
        Accounts.server.area(StartEndpoints::class.java).addActivity("PARTY_ROOM", "voice2横幅活动", null, page, null)
        val roomId = room(owner, "voice2横幅房", "PARTY")
        val (host, room) = openRoom(owner, roomId)

        val banner = room.binding.topView.binding.banner
        waitUntil("the banner") { banner.visibility == View.VISIBLE && banner.adapter is HomeActivityBannerAdapter }
        val adapter = banner.adapter as HomeActivityBannerAdapter
        assertTrue(adapter.list.any { it.url == page && it.title == "voice2横幅活动" })
        // The banner is measured and laid out by hand at 1080 by 240 px, so its pager creates page
        // views that can be clicked.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY))
        banner.layout(0, 0, 1080, 240)
        // The first child of ViewPager2 is its inner RecyclerView.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // Matches a page view by taking the adapter item at the view's position and comparing that
        // item's url to the activity's page.
        val ours = { child: View -> adapter.getRealData(pages.getChildAdapterPosition(child))?.url == page }
        waitUntil("the activity's page in the banner") { (0 until pages.childCount).any { ours(pages.getChildAt(it)) } }
        (0 until pages.childCount).map { pages.getChildAt(it) }.first(ours).performClick()
        // The tap should navigate to a WebRoute, and that route's url must be the activity's page.
        waitUntil("the activity's page") { host.navController.currentDestination?.hasRoute(WebRoute::class) == true }
        assertEquals(page, host.navController.currentBackStackEntry!!.toRoute<WebRoute>().url)
    }

    /** The listener-mode chat sheet, open when the screen is re-created (a rotation), closes, as the room's callbacks and messages it was given are gone. */
    @Test
    fun theChatSheetClosesWhenTheScreenIsRecreated() {
        // Every callback passed in is empty. The sheet is checked under the tag gameSendFragment.
        assertClosesWhenRecreated(GameInputMessageFragment("", null, null, null, {}, {}, {}, {}, {}, {}, {}, {}, {}), "gameSendFragment")
    }
}
