/*
 * Plays the grab-sing game on the room screen. Rooms and seats are set up through
 * LantaRenRepository, whose results arrive as events on a channel, while the game state is polled
 * from the task API with getIxleTecState. Each room test opens the owner's screen after the socket
 * URL has been pointed at the backend. It then starts a round, either by tapping the song-pack and
 * start controls or through the screen's ixleTecManager. It checks one result: the pack shown, the
 * round counter, who the gift sheet offers, the final rank dialog, or the players list. The last
 * test checks the rank strip's footer on its own, with no room.
 */
package lantaren

import org.robolectric.android.controller.ActivityController
import org.junit.After
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import app.garratia.JsonUtils
import app.gift.display.PermissionHelper
import app.lantaren.LantaRenRepository
import app.push2.Result
import app.result.RoomAction
import app.voicecall.ixletec.IxleTecRankDialog
import app.voicecall.ixletec.LantaRenIxleTecRankAllFragment
import com.garvidor.netease_im_ui.shows
import app.voicecall.ixletec.SongPacksDialog
import app.ui.adapter.GiftMicAdapter
import com.melrinix.ui.databinding.DialogRoomGiftBinding
import ui.dialog2.RoomGiftDialog
import backend.RoomEndpoints
import com.melrinix.model.data.IxleTecState
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.voicecall.databinding.FragmentLantaRenIxleTecRankBinding
import com.melrinix.voicecall.databinding.LayoutIxleTecAnimView10004Binding
import com.melrinix.voicecall.databinding.LayoutLantaRenIxleTecRankViewBinding
import com.melrinix.voicecall.widget.grab_sing_widget.LantaRenIxleTecRankView
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import socket.SocketManager
import testing.Account
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

/** The grab-sing game as the room screen plays it: the owner picks a song pack and starts a round from the screen. */
@RunWith(RobolectricTestRunner::class)
class GrabSingRoomJobsTest {

    /** The room screens' hosts, finished after each test so no room keeps working into the next. */
    private val hosts = mutableListOf<ActivityController<NavHostTestActivity>>()

    /**
     * Drives each host through pause, stop and destroy, then idles the main looper so posted
     * teardown work runs before the next test.
     */
    @After
    fun finishRoomScreens() {
        hosts.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Set before each test, so any socket opened during the test connects to the backend's room
     * area.
     */
    @Before
    fun pointSocketAtBackend() {
        System.setProperty(SocketManager.SOCKET_URL_PROPERTY, Accounts.server.area(RoomEndpoints::class.java).socketUrl())
    }

    /**
     * The create call is launched inside runBlocking, and its result is read from the repository's
     * event channel. receive suspends until that event arrives. The casts fail the test unless the
     * first event is a successful CreateRoom.
     */
    private fun createRoom(owner: Account, title: String): String = runBlocking {
        owner.use()
        val repository = LantaRenRepository()
        launch {
            repository.createRoom(LantaRenCreateBody(title, "抢唱", null, "杭州", null, null, null, null, false, null, null, null, null, gamePlay = "IXLETEC"))
        }
        ((repository.events.receive() as RoomAction.CreateRoom).result as Result.Success).result.roomId!!
    }

    /**
     * Each request is launched, and one event is received before the next request starts, so the
     * mic is applied for only after the join's event. The events themselves are not inspected.
     */
    private fun takeSeat(user: Account, roomId: String, mic: Int) = runBlocking {
        user.use()
        val repository = LantaRenRepository()
        launch { repository.joinRoom(JsonUtils.gson.toJson(mapOf("roomId" to roomId)).toRequestBody()) }
        repository.events.receive()
        launch { repository.applyMic(JsonUtils.gson.toJson(mapOf("roomId" to roomId, "micPosition" to mic)).toRequestBody()) }
        repository.events.receive()
    }

    /**
     * Reads the game state with whichever account is current. The !! fails the test if the body is
     * missing.
     */
    private fun state(roomId: String): IxleTecState = runBlocking { ApiManager.taskApi.getIxleTecState(roomId)!!.data!! }

    /** The owner's room screen, entered as the app enters it (LantaRenRoute). */
    private fun openRoom(owner: Account, roomId: String): LantaRenFragment {
        owner.use()
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().also { hosts += it }.get()
        shadowOf(activity.application).grantPermissions(*PermissionHelper.commonPermissions)
        activity.show {
            createGraph(startDestination = LantaRenListRoute) {
                fragment<Fragment, LantaRenListRoute>()
                fragment<LantaRenFragment, LantaRenRoute>()
            }
        }
        activity.navController.navigate(LantaRenRoute(roomId, ""))
        val room = activity.current<LantaRenFragment>()
        // Waits up to 20 seconds for the view and for the control view to hold this room's id.
        waitUntil("room screen in grab-sing style", 20_000) { room.view != null && room.binding.ixleTecControlView.roomId == roomId }
        return room
    }

    @Test
    fun theOwnerPicksASongPackAndStartsTheRoundFromTheRoomScreen() {
        val owner = Accounts.signUp("map抢唱房主")
        val singer = Accounts.signUp("map抢唱歌手")
        val roomId = createRoom(owner, "map抢唱开局房")
        takeSeat(singer, roomId, 1)
        val room = openRoom(owner, roomId)

        // The rank strip inflates its layout as its first child, so the binding is bound to that
        // child.
        val rankView = LayoutLantaRenIxleTecRankViewBinding.bind(room.binding.ixleTecControlView.binding.lantaRenIxleTecRankView.getChildAt(0))
        rankView.selectSong.performClick()
        waitUntil("song packs sheet") { room.childFragmentManager.fragments.any { it is SongPacksDialog } }
        val packs = room.childFragmentManager.fragments.filterIsInstance<SongPacksDialog>().single()
        // At least two packs are needed, because the second entry is the one picked.
        waitUntil("packs listed") { packs.adapter.data.size >= 2 }
        val list = packs.binding.recyclerView
        // measure(0, 0) passes unspecified specs, and layout gives the list a 1080 by 1920 frame,
        // so its rows exist as children. The child at index 1 is the second pack.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(1).performClick()
        rankView.ixleTecStart.performClick()

        // The backend's phase reads GRAB once the round has started, and its pack id must then be
        // the second pack that was tapped.
        waitUntil("round started") { state(roomId).currentPhase == "GRAB" }
        assertEquals(packs.adapter.data[1].id, state(roomId).songPackId)
        val top = room.binding.topView.binding
        // The room's top bar shows the picked pack's name and makes its song info visible.
        waitUntil("pack shown on the room screen") { top.songNameTv.text.toString() == packs.adapter.data[1].name }
        assertEquals(View.VISIBLE, top.songInfoLayout.visibility)
    }

    @Test
    fun theRoundsCounterReadsOneWhenItsFirstSongStarts() {
        // The round counter once read one low when a song started ("0/N" for the first song).
        val owner = Accounts.signUp("room抢唱计数房主")
        val singer = Accounts.signUp("room抢唱计数歌手")
        val roomId = createRoom(owner, "room抢唱计数房")
        takeSeat(singer, roomId, 1)
        val room = openRoom(owner, roomId)
        waitUntil("the room's socket joined") { Accounts.server.area(RoomEndpoints::class.java).socketJoined(roomId) }
        // Every change to the lyric view's title text is recorded, so a wrong count shows up as an
        // extra distinct entry.
        val lyric = LayoutIxleTecAnimView10004Binding.bind(room.binding.ixleTecControlView.binding.ixleTecLrcControlView.getChildAt(0))
        val counts = mutableListOf<String>()
        lyric.titleText.doAfterTextChanged { counts += it.toString() }

        val rankView = LayoutLantaRenIxleTecRankViewBinding.bind(room.binding.ixleTecControlView.binding.lantaRenIxleTecRankView.getChildAt(0))
        rankView.selectSong.performClick()
        waitUntil("song packs sheet") { room.childFragmentManager.fragments.any { it is SongPacksDialog } }
        val packs = room.childFragmentManager.fragments.filterIsInstance<SongPacksDialog>().single()
        waitUntil("packs listed") { packs.adapter.data.size >= 2 }
        // Lays out the packs list the same way as above and taps its second row.
        packs.binding.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(1).performClick()
        rankView.ixleTecStart.performClick()

        // Once the countdown text starts with 《, the first song's lyric is showing.
        waitUntil("the first song's lyric") { lyric.countdownText.text.startsWith("《") }
        // Every title set must read 1/N, where N is the round's song count from the backend. With
        // ten songs, the only entry allowed is 1/10.
        assertEquals(listOf("1/${state(roomId).totalCount}"), counts.distinct())
    }

    @Test
    fun theOpenGiftSheetOffersWhoeverStartsToSing() {
        val owner = Accounts.signUp("im抢唱礼房主")
        val roomId = createRoom(owner, "im抢唱送礼房")
        takeSeat(Accounts.signUp("im抢唱礼麦上人"), roomId, 1)
        val room = openRoom(owner, roomId)
        waitUntil("the room's socket joined") { Accounts.server.area(RoomEndpoints::class.java).socketJoined(roomId) }

        // A new user is first offered the first-recharge pack; closed, the next tap opens the gift sheet.
        room.binding.bottomView.binding.chatIcon.performClick()
        waitUntil("the first-recharge offer") { room.childFragmentManager.findFragmentByTag("app_click_voice_room_show_first_product") != null }
        (room.childFragmentManager.findFragmentByTag("app_click_voice_room_show_first_product") as androidx.fragment.app.DialogFragment).dismiss()
        waitUntil("the gift sheet") {
            // The gift sheet is looked up in the parent manager. Each poll that finds no view taps
            // the chat icon again, and the run block returns false so the wait keeps going.
            room.parentFragmentManager.findFragmentByTag("RoomGiftDialog")?.view != null || run { room.binding.bottomView.binding.chatIcon.performClick(); false }
        }
        val sheet = room.parentFragmentManager.findFragmentByTag("RoomGiftDialog") as RoomGiftDialog
        // The binding is read by reflection from RoomGiftDialog's mBinding field.
        val views = RoomGiftDialog::class.java.getDeclaredField("mBinding").apply { isAccessible = true }.get(sheet) as DialogRoomGiftBinding
        // The user ids of the mic members that the gift list offers, computed again on each call.
        val recipients = { (views.giftRecycler.adapter as GiftMicAdapter).currentList.mapNotNull { it.micInfo?.micMember?.userId } }
        // Before anyone sings, the page container is hidden.
        assertEquals(View.GONE, views.pageContainer.visibility)

        // The owner starts the round and grabs its first song: the sheet offers the singer.
        var started: Boolean? = null
        room.ixleTecManager.ixleTecStart(roomId, "pack1") { ok, _ -> started = ok }
        waitUntil("round started") { started != null }
        // The owner grabs the song and so becomes the singer. The grab's callback is ignored, and
        // the sheet is polled instead.
        room.ixleTecManager.ixleTecGrab(roomId) { _, _ -> }
        // The sheet must offer exactly one recipient, the owner who is singing.
        waitUntil("the singer offered in the sheet") { recipients() == listOf(owner.userId) }
        assertEquals(View.VISIBLE, views.pageContainer.visibility)
    }

    @Test
    fun theRoundsLastScoredSongEndsItAndTheRoomScreenShowsTheRankFromTheSocket() {
        val owner = Accounts.signUp("room抢唱榜房主")
        val singer = Accounts.signUp("room抢唱榜歌手")
        val roomId = createRoom(owner, "room抢唱榜单房")
        takeSeat(singer, roomId, 1)
        val room = openRoom(owner, roomId)
        waitUntil("the room's socket joined") { Accounts.server.area(RoomEndpoints::class.java).socketJoined(roomId) }

        // The owner (seat 0) plays: starts the round, then grabs and sings each of its songs.
        val game = room.ixleTecManager
        var started: Boolean? = null
        game.ixleTecStart(roomId, "pack1") { ok, _ -> started = ok }
        waitUntil("round started") { started != null }
        assertEquals(true, started)
        // The number of songs in the round, from the backend. The loop grabs and scores each one
        // in turn.
        val songs = state(roomId).totalCount!!
        for (index in 0 until songs) {
            var grabbed: Boolean? = null
            game.ixleTecGrab(roomId) { ok, _ -> grabbed = ok }
            waitUntil("song $index grabbed") { grabbed != null }
            assertEquals(true, grabbed)
            // Song i scores 80 + i, so a three-song round scores 80, 81 and 82.
            game.submitScore(roomId, index, 80 + index, true)
            // A song counts as scored once the index moves past it, or once the phase is END after
            // the last song.
            waitUntil("song $index scored") { state(roomId).let { it.currentIndex != index || it.currentPhase == "END" } }
        }

        waitUntil("the rank dialog", 20_000) { room.childFragmentManager.findFragmentByTag("IxleTecRankFragment")?.view != null }
        val rank = FragmentLantaRenIxleTecRankBinding.bind(room.childFragmentManager.findFragmentByTag("IxleTecRankFragment")!!.requireView())
        // The rank's third text must hold the owner's name, and its second text the owner's total.
        assertEquals("room抢唱榜房主", rank.thirdText.text.toString())
        // 80 + 81 + 82 = 243, which assumes the round from pack1 has three songs.
        assertEquals((80 + 81 + 82).toString(), rank.secondText.text.toString())
        // The fragment under this tag must be exactly an IxleTecRankDialog.
        assertEquals(IxleTecRankDialog::class.java, room.childFragmentManager.findFragmentByTag("IxleTecRankFragment")!!::class.java)
    }

    @Test
    fun theRankStripsTitleListsTheRoundsPlayersFromTheStartEvent() {
        val owner = Accounts.signUp("room抢唱名单房主")
        val singer = Accounts.signUp("room抢唱名单歌手")
        val roomId = createRoom(owner, "room抢唱名单房")
        takeSeat(singer, roomId, 1)
        val room = openRoom(owner, roomId)
        waitUntil("the room's socket joined") { Accounts.server.area(RoomEndpoints::class.java).socketJoined(roomId) }
        var started: Boolean? = null
        room.ixleTecManager.ixleTecStart(roomId, "pack2") { ok, _ -> started = ok }
        waitUntil("round started") { started != null }
        assertEquals(true, started)

        val control = room.binding.ixleTecControlView
        // The singer must appear among the control view's online players once the round has
        // started.
        waitUntil("players on the rank strip") { control.getIxleTecOnlinePersonnel().any { it.userId == singer.userId } }
        // Tapping the strip's title opens the full players list under its own tag.
        LayoutLantaRenIxleTecRankViewBinding.bind(control.binding.lantaRenIxleTecRankView.getChildAt(0)).titleText.performClick()
        waitUntil("the players list") { room.childFragmentManager.findFragmentByTag("LantaRenIxleTecRankAllFragment")?.view != null }
        val players = room.childFragmentManager.findFragmentByTag("LantaRenIxleTecRankAllFragment") as LantaRenIxleTecRankAllFragment
        val list = players.requireView()
        // Measured and laid out so the list's rows exist for shows to find both names.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertTrue(list.shows("room抢唱名单歌手"))
        assertTrue(list.shows("room抢唱名单房主"))
    }

    @Test
    fun theOwnSingCountFooterHidesWhenItIsAskedToHide() {
        // Built straight from the application, with no room or screen around it.
        val strip = LantaRenIxleTecRankView(RuntimeEnvironment.getApplication())
        val views = LayoutLantaRenIxleTecRankViewBinding.bind(strip.getChildAt(0))
        // The footer is shown with the flag true, a null and two counts. Only its visibility is
        // asserted, not the text of the counts.
        strip.showVisibleUserSing(true, null, 2, 3)
        assertEquals(View.VISIBLE, views.footerLayout.visibility)
        strip.showVisibleUserSing(false)
        assertEquals(View.GONE, views.footerLayout.visibility)
    }
}
