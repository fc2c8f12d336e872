/*
 * Exercises the voice room's ViewModels, repositories and screens against a BackendServer shared
 * across tests; pointAppAtBackend points the app's gateway host and socket URL at it before each
 * test. signUp creates users through the phone sign-in flow, and actAs saves a user's token and id
 * to AuthSession, so every call after it is made as that user until the next actAs. Callback-style
 * ViewModel calls become values by setting a local variable and spinning await, which idles the
 * main looper until the variable changes; repository calls go through request, which returns the
 * first event. Room screens open on NavHostTestActivity hosts tracked in hosts and destroyed after
 * each test.
 */
package lantaren

import android.os.Looper
import app.core.AppConfig
import app.core.AuthSession
import app.lantaren.LantaRenRepository
import app.lantaren.UserRepository
import app.voicecall.search.LantaRenSearchViewModel
import app.push2.Result
import app.result.AppActionResult
import app.result.RoomAction
import backend.BackendServer
import backend.RoomEndpoints
import backend.UserEndpoints
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.request.CreateUserBody
import com.melrinix.model.request.LantaRenCheckBody
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.request.SignInBody
import com.melrinix.model.request.VerificationCodeBody
import com.melrinix.voicecall.base.RoomEvent
import com.melrinix.voicecall.helper.CloudIMHelper
import com.garvidor.netease_im.IMHelper
import com.netease.nimlib.hub.ImHub
import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomClient
import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomListener
import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomMessageCreator
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomEnterParams
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMSendChatroomMessageParams
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import app.api.ApiManager
import app.lantaren.turtlesoup.LantaRenZendaRixViewmodel
import app.favorite.FavoriteRoomViewModel
import app.garratia.LantaRenState
import com.melrinix.model.unity.UnityResponse
import com.melrinix.voicecall.bean.LantaRenOrdinaryMessage
import app.unity.bridge.UnityBridge
import com.melrinix.model.unity.UnitySendData
import com.melrinix.voicecall.bean.LantaRenNoticeMessage
import app.lantaren.exchange.LantaRenExchangeViewModel
import app.lantaren.settings.LantaRenSettingsEditDialog
import app.lantaren.settings.LantaRenSettingsFragment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melrinix.voicecall.databinding.LayoutLantaRenEditDialogBinding
import org.robolectric.Robolectric
import app.lantaren.adapter.LantaRenMoreRoomListAdapter
import com.melrinix.voicecall.ui.settings.LantaRenMorePopup
import app.lantaren.turtlesoup.LantaRenZendaRixSelectFragment
import com.melrinix.voicecall.databinding.FragmentLantaRenZendaRixSelectBinding
import app.lantaren.adapter.LantaRenTopMoreAdapter
import com.lxj.xpopup.XPopup
import com.melrinix.voicecall.ui.settings.LantaRenControlPopup
import dialog.CustomPasswordInputDialog
import org.robolectric.shadows.ShadowDialog
import com.melrinix.model.data.RoomMicInfo
import com.melrinix.voicecall.databinding.LayoutLantaRenAccountPopupBinding
import com.melrinix.voicecall.databinding.LayoutLantaRenRoleInfoBinding
import com.melrinix.voicecall.widget.LantaRenAccountPopup
import com.melrinix.voicecall.widget.LantaRenHomeOwnerHandleFreeMicPopup
import android.view.ViewGroup
import com.melrinix.model.data.ZendaRixAfoot
import com.melrinix.voicecall.databinding.LayoutLantaRenPushilHintsDialogBinding
import ui.dialog.LantaRenZendaRixFullDialog
import testing.NavHostTestActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.toRoute
import app.gift.display.PermissionHelper
import app.voicecall.roomcreate.LantaRenCreateFragment
import app.voicecall.roomcreate.etRoomCreateName
import app.voicecall.roomcreate.memberList
import app.voicecall.roomcreate.titleLabel
import com.melrinix.model.route.LantaRenCreateRoute
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.LantaRenRoute
import app.voicecall.map.MapVoiceCardViewModel
import com.melrinix.model.data.LantaRenInfo
import com.melrinix.model.request.LantaRenGiftSendBody
import android.view.WindowManager
import android.widget.TextView
import app.garratia.LantaRenHelper
import app.res2.AppResources
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import app.garratia.RoomStyle
import org.junit.Test
import app.core.ApiClients
import app.garratia.JsonUtils
import android.net.ConnectivityManager
import app.share.friendlist.ShareFriendListFragment
import com.garvidor.netease_im_ui.ImWorld
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import share.dialog.Share2Dialog
import testing.waitUntil
import testing.assertClosesWhenRecreated
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import com.melrinix.model.data.RoomMember
import socket.LantaRenDataHandler
import socket.LantaRenSocketManager
import socket.SocketManager
import ui.dialog2.RoomGiftDialog
import com.melrinix.ui.databinding.DialogRoomGiftBinding
import app.gift.GiftListFragment
import com.melrinix.voicecall.bean.LantaRenRewardMessage
import com.garvidor.netease_im_ui.lists
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows

/** The voice room's jobs through the room ViewModel and the room repository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomTest {

    /**
     * A signed-up account's id and access token, which is all actAs needs to switch to it.
     */
    private class User(val userId: String, val token: String)

    /**
     * Set in pointAppAtBackend before each test; every helper reads its endpoints from it.
     */
    private lateinit var server: BackendServer

    companion object {
        /** Phones 130000000xx, counted across the class's tests (JUnit makes an instance a test). */
        private var nextMobile = 0
    }

    @Before
    fun pointAppAtBackend() {
        server = BackendServer.shared()
        AppConfig.gatewayHost = server.baseUrl()
        // SocketManager reads the socket address from this system property, so sockets connect to
        // the server's room endpoint.
        System.setProperty(SocketManager.SOCKET_URL_PROPERTY, server.area(RoomEndpoints::class.java).socketUrl())
    }

    /** The room screens' hosts, finished after each test so no room keeps refreshing its members into the next. */
    private val hosts = mutableListOf<ActivityController<NavHostTestActivity>>()

    @After
    fun finishRoomScreens() {
        // Destroys each room host, then drains the main looper so callbacks queued by the teardown
        // run before the next test starts.
        hosts.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the condition holds (the ViewModels report on the main thread). */
    private fun await(condition: () -> Boolean) {
        // Waits for at most 20 seconds of wall time; past that, check throws IllegalStateException
        // with "timed out".
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short sleep lets work on other threads, such as network calls, make progress
            // between runs of the looper.
            Thread.sleep(5)
        }
    }

    private fun signUp(name: String): User = runBlocking {
        val repository = UserRepository()
        // Builds an 11-digit number from "13" and the counter padded to nine digits; a counter of
        // 7 gives 13000000007. The counter lives in the companion, so numbers don't repeat across
        // the class's tests.
        val mobile = "13" + (nextMobile++).toString().padStart(9, '0')
        repository.sendVerificationCode(VerificationCodeBody(mobile))
        // Each repository call reports on uiState. Receiving here consumes that result, so the
        // next receive gets the next call's result.
        repository.uiState.receive()
        // The verification code is read back from the server's user endpoints for that number.
        repository.signIn(SignInBody("PHONE", mobile, server.area(UserEndpoints::class.java).lastCode(mobile)))
        // The casts fail the test if sign-in reported anything other than success.
        val login = ((repository.uiState.receive() as AppActionResult.UserSignIn).resultValue as Result.Success).result!!
        // The token is saved before createUser so the profile is created as the new user. Only the
        // token is saved here; actAs saves both token and id.
        AuthSession.saveAuthToken(login.accessToken)
        repository.createUser(CreateUserBody(login.userId, name, "FEMALE", null, null, 20, null, null))
        repository.uiState.receive()
        User(login.userId, login.accessToken)
    }

    /**
     * Saving both token and id makes later requests, and any ViewModel made afterwards, act as
     * this user.
     */
    private fun actAs(user: User) {
        AuthSession.saveAuthToken(user.token)
        AuthSession.saveUserId(user.userId)
    }

    /** Acts as the user, who buys points first (a new user has none). */
    private fun actAsBuyer(user: User, productId: String = "coin_300") {
        // The third field of the account is left empty. productId picks the pack bought,
        // "coin_300" by default.
        testing.Account(user.userId, user.token, "").buyPoints(productId)
    }

    /**
     * Runs the call on a fresh repository in a child coroutine and blocks until its first event,
     * cast to T without a check. A wrong T fails only where the result is used, as a
     * ClassCastException.
     */
    private fun <T> request(call: suspend LantaRenRepository.() -> Unit): T = runBlocking {
        val repository = LantaRenRepository()
        // Launched rather than called directly, so the receive below can wait while the call runs.
        launch { repository.call() }
        @Suppress("UNCHECKED_CAST")
        repository.events.receive() as T
    }

    /**
     * Creates the room as the owner, and the owner is still current afterwards.
     */
    private fun createRoom(owner: User, title: String): LantaRenData {
        actAs(owner)
        val created = request<RoomAction.CreateRoom> {
            // With directlyMic false, a seat is granted only when the owner approves an
            // application.
            createRoom(LantaRenCreateBody(title, "来聊天", null, "杭州", null, null, null, null, false, null, null, null, null, directlyMic = false))
        }
        return (created.result as Result.Success).result
    }

    /**
     * The test fails unless the join callback reports success; the other two callback values are
     * ignored.
     */
    private fun join(viewModel: LantaRenViewModel, roomId: String) {
        var joined: Boolean? = null
        viewModel.joinRoom(roomId) { ok, _, _ -> joined = ok }
        await { joined != null }
        assertEquals(true, joined)
    }

    @Test
    fun aSecondUserFindsTheRoomBySearchJoinsAndTheOwnerApprovesTheirSeat() {
        val owner = signUp("房主")
        val room = createRoom(owner, "周五夜聊")
        // The owner joins first, so they are in the room to approve seats.
        val ownerRoom = LantaRenViewModel()
        join(ownerRoom, room.roomId!!)

        val guest = signUp("客人")
        actAs(guest)
        val search = LantaRenSearchViewModel()
        var found: List<LantaRenData>? = null
        // The collector runs on the main dispatcher, so await's idling drives it; only a success
        // result is kept.
        val results = CoroutineScope(Dispatchers.Main).launch {
            search.roomFlow.collect { if (it is Result.Success) found = it.result }
        }
        search.search("周五")
        await { found != null }
        // Cancels the collector so it does not outlive the test.
        results.cancel()
        assertEquals(listOf(room.roomId), found!!.map { it.roomId })
        val guestRoom = LantaRenViewModel()
        join(guestRoom, room.roomId!!)
        var applyMicId: String? = null
        // Applies for seat 2; the id the callback returns names the application the owner approves
        // below.
        guestRoom.applyMic(room.roomId!!, 2) { ok, id -> if (ok) applyMicId = id }
        await { applyMicId != null }

        // Back to the owner before the owner's calls.
        actAs(owner)
        var applies: List<String>? = null
        // Null user ids become "" so the comparison fails instead of throwing.
        ownerRoom.fetchApplyMicList(room.roomId!!) { _, _, list -> applies = list?.map { it.userId ?: "" } }
        await { applies != null }
        assertEquals(listOf(guest.userId), applies)
        ownerRoom.handleApplyMic(room.roomId!!, applyMicId!!, true)
        var seated: String? = null
        // Queries the seats again on each pass, because approval may land after an earlier query;
        // idling delivers the callback.
        await {
            // Reads the micInfo list's element at index 2, the third entry, and the user id on it.
            ownerRoom.fetchRoomMicInfos(room.roomId!!) { _, _, infos -> seated = infos?.micInfo?.get(2)?.micMember?.userId }
            shadowOf(Looper.getMainLooper()).idle()
            seated != null
        }
        assertEquals(guest.userId, seated)
    }

    @Test
    fun theOwnerLocksMutesAndKicksAndTheRoomsSocketEventsReachTheGuest() {
        val owner = signUp("房主")
        val room = createRoom(owner, "锁房测试")
        val roomId = room.roomId!!
        val ownerRoom = LantaRenViewModel()
        join(ownerRoom, roomId)
        val guest = signUp("客人")
        actAs(guest)
        val guestRoom = LantaRenViewModel()
        join(guestRoom, roomId)
        guestRoom.applyMic(roomId, 3) { _, _ -> }
        val events = mutableListOf<RoomEvent>()
        val collector = CoroutineScope(Dispatchers.Main).launch { guestRoom.roomEvents().collect { events += it } }
        // Registered under the key "guest", which removeListener uses at the end of the test.
        LantaRenSocketManager.addListener("guest", guestRoom)
        SocketManager.connect(null)
        LantaRenSocketManager.joinRoom(guest.userId, roomId)
        // The socket counts as ready only when the client is connected and the server has recorded
        // the join for this room.
        await { SocketManager.isConnected && server.area(RoomEndpoints::class.java).socketJoined(roomId) }

        actAs(owner)
        var done: Boolean? = null
        // Locks the room with "2468"; the callback's success ends the wait.
        ownerRoom.updateRoomStatus(roomId, true, "2468") { ok, _ -> done = ok }
        await { done == true }
        // A stranger who has not joined the room checks whether they may enter: refused without a
        // password and admitted with "2468".
        val stranger = signUp("路人")
        actAs(stranger)
        val refused = request<RoomAction.CheckJoinRoomResult> { checkJoinRoom(LantaRenCheckBody(roomId, null), room) }
        assertFalse((refused.joinRoom as Result.Success).result.canJoin!!)
        val admitted = request<RoomAction.CheckJoinRoomResult> { checkJoinRoom(LantaRenCheckBody(roomId, "2468"), room) }
        assertTrue((admitted.joinRoom as Result.Success).result.canJoin!!)

        actAs(owner)
        var seatOfGuest: Int? = null
        await {
            // Each pass approves the first pending application, if there is one, and reads which
            // seat holds the guest.
            ownerRoom.fetchApplyMicList(roomId) { _, _, list -> list?.firstOrNull()?.let { ownerRoom.handleApplyMic(roomId, it.applyMicId!!, true) } }
            ownerRoom.fetchRoomMicInfos(roomId) { _, _, infos -> seatOfGuest = infos?.micInfo?.firstOrNull { it.micMember?.userId == guest.userId }?.micPosition }
            shadowOf(Looper.getMainLooper()).idle()
            seatOfGuest != null
        }
        done = null
        // Toggles the guest's seat; the mute event for the guest is then checked among the
        // collected events.
        ownerRoom.toggleRoomMicStatus(roomId, seatOfGuest!!, 1) { ok -> done = ok }
        await { done == true }
        // Removes the guest. The wait below ends on the kick event, and the mute event is then
        // looked for among everything collected.
        ownerRoom.removeRoomUsers(roomId, guest.userId)

        await { events.any { it is RoomEvent.EventLantaRenKickUser } }
        collector.cancel()
        assertTrue(events.any { it is RoomEvent.EventLantaRenUserMute && it.user.userId == guest.userId && it.user.muteStatus == true })
        LantaRenSocketManager.removeListener("guest")
    }

    /** Joins the guest's ViewModel to the room's socket and collects its room events. */
    private fun listen(viewModel: LantaRenViewModel, user: User, roomId: String, events: MutableList<RoomEvent>): Job {
        // Collection starts before the socket join, so events sent right after the join are not
        // missed.
        val collector = CoroutineScope(Dispatchers.Main).launch { viewModel.roomEvents().collect { events += it } }
        // The ViewModel is registered under the user's id, which callers pass to removeListener
        // when they finish.
        LantaRenSocketManager.addListener(user.userId, viewModel)
        SocketManager.connect(null)
        LantaRenSocketManager.joinRoom(user.userId, roomId)
        await { SocketManager.isConnected && server.area(RoomEndpoints::class.java).socketJoined(roomId) }
        return collector
    }

    @Test
    fun aGiftIsPaidFromTheSendersPointsAndShownToTheRoom() {
        val owner = signUp("房主")
        val roomId = createRoom(owner, "送礼测试").roomId!!
        // The owner joins through a throwaway ViewModel, so the owner is a room member who can
        // receive the gift.
        join(LantaRenViewModel(), roomId)
        val guest = signUp("客人")
        actAsBuyer(guest)
        val guestRoom = LantaRenViewModel()
        join(guestRoom, roomId)
        val events = mutableListOf<RoomEvent>()
        val collector = listen(guestRoom, guest, roomId, events)
        // Points are queried as the current account.
        val points = { runBlocking { ApiManager.avatarSaleApi.queryUserBackpack("POINT").data!!.points!! } }
        val gift = runBlocking {
            // The first child of the first gift category, and its first asset with a positive
            // price, so the payment shows in the balance.
            val category = ApiManager.avatarSaleApi.querySaleCategories("PROP_GIFT").data!!.saleCategories!!.first().childCategories!!.first()
            ApiManager.avatarSaleApi.querySaleAssets(category.categoryId!!).data!!.saleAssets!!.first { (it.saleAmount ?: 0) > 0 }
        }
        val before = points()

        val sent = request<RoomAction.SendGift> { sendGift(LantaRenGiftSendBody(roomId, gift.saleId!!, owner.userId, "POINT")) }
        assertTrue(sent.result is Result.Success)
        // The balance falls by exactly the gift's price.
        assertEquals(before - gift.saleAmount!!, points())
        await { events.any { it is RoomEvent.LantaRenGiftNotification } }
        val shown = events.filterIsInstance<RoomEvent.LantaRenGiftNotification>().first().giftData
        assertEquals(owner.userId, shown.receiver?.userId)
        assertEquals(gift.saleName, shown.gift?.giftName)
        collector.cancel()
        LantaRenSocketManager.removeListener(guest.userId)
    }

    @Test
    fun theOwnerOpensTurtleSoupAndStartsAGameThatTheRoomSees() {
        val owner = signUp("房主")
        val roomId = createRoom(owner, "海龟汤").roomId!!
        val ownerRoom = LantaRenViewModel()
        join(ownerRoom, roomId)
        val events = mutableListOf<RoomEvent>()
        val collector = listen(ownerRoom, owner, roomId, events)
        var switched: Boolean? = null
        // Turns turtle soup on; the game start below depends on it.
        ownerRoom.updateRoomSwitch(roomId, true) { ok, _ -> switched = ok }
        await { switched != null }
        assertEquals(true, switched)

        val soups = LantaRenZendaRixViewmodel()
        var soupId: String? = null
        val picker = CoroutineScope(Dispatchers.Main).launch {
            // Keeps the id of the first soup from the soup-list event, or null if the list is
            // empty.
            soups.eventFlow.collect { if (it is LantaRenZendaRixViewmodel.Event.EventSeaTurtleSoups) soupId = it.turtleSoups?.firstOrNull()?.turtleSoupId }
        }
        soups.queryTurtleSoups(roomId)
        await { soupId != null }
        var started: Boolean? = null
        soups.startTurtleSoupGame(soupId!!, roomId) { ok, _ -> started = ok }
        await { started != null }
        assertEquals(true, started)
        await { events.any { it is RoomEvent.TurtleSoupStart } }
        assertEquals(soupId, events.filterIsInstance<RoomEvent.TurtleSoupStart>().first().zendaRix.turtleSoupId)
        // The enable event from the switch also reached this listener.
        assertTrue(events.any { it is RoomEvent.EventTurtleSoupEnable })
        picker.cancel()
        collector.cancel()
        LantaRenSocketManager.removeListener(owner.userId)
    }

    @Test
    fun theOwnerAddsAClueInTheTurtleSoupDialogAndPublishesIt() {
        val owner = signUp("room汤房主")
        val roomId = createRoom(owner, "room海龟汤线索").roomId!!
        val ownerRoom = LantaRenViewModel()
        join(ownerRoom, roomId)
        var switched: Boolean? = null
        ownerRoom.updateRoomSwitch(roomId, true) { ok, _ -> switched = ok }
        await { switched != null }
        val soups = LantaRenZendaRixViewmodel()
        var started: Boolean? = null
        val picker = CoroutineScope(Dispatchers.Main).launch {
            // Starts a game from the first listed soup. The started == null check keeps a later
            // list event from starting a second game.
            soups.eventFlow.collect { event ->
                if (event is LantaRenZendaRixViewmodel.Event.EventSeaTurtleSoups && started == null) {
                    soups.startTurtleSoupGame(event.turtleSoups!!.first().turtleSoupId!!, roomId) { ok, _ -> started = ok }
                }
            }
        }
        soups.queryTurtleSoups(roomId)
        await { started == true }
        picker.cancel()
        // Queries the current soup afresh on each call and waits until the callback has delivered
        // it.
        val current = {
            var afoot: ZendaRixAfoot? = null
            soups.queryCurrentTurtleSoup(roomId) { _, _, soup -> afoot = soup }
            await { afoot != null }
            afoot!!
        }

        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        val clues = LantaRenZendaRixFullDialog(roomId, true, current())
        clues.show(activity.supportFragmentManager, "clues")
        shadowOf(Looper.getMainLooper()).idle()
        // Opens the hint input dialog.
        clues.binding.hintText.performClick()
        // Binds the hint layout to the content root of the most recently shown dialog.
        val input = LayoutLantaRenPushilHintsDialogBinding.bind(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        input.inputField.setText("room凶手是船长")
        // In this layout, tapping titleText submits the hint.
        input.titleText.performClick()
        // The new hint is stored but not yet published.
        await { current().turtleSoupHints.any { it.hintText == "room凶手是船长" && it.publishStatus != true } }

        // The room's hint event hands the new clue list to the open dialog; the owner taps the clue.
        clues.showHintsByTime(current())
        row(clues.binding.recyclerView, 0).performClick()
        // single requires exactly one hint, and it must now be published.
        await { current().turtleSoupHints.single().publishStatus == true }
    }

    @Test
    fun theRoomsDrawerListsTheOtherRoomsAndHandsOnTheOnePicked() {
        val owner = signUp("room抽屉房主")
        val current = createRoom(owner, "room抽屉当前").roomId!!
        createRoom(owner, "room抽屉另一间")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        var picked: LantaRenData? = null
        // The drawer is given the current room's id and must leave that room out; the pick
        // callback records the room chosen.
        val drawer = LantaRenMorePopup(activity, current, activity, true, onItemRoomClick = { picked = it })
        XPopup.Builder(activity).asCustom(drawer).show()
        shadowOf(Looper.getMainLooper()).idle()

        val rooms = drawer.binding.secondListView
        // The room list loads asynchronously, so the wait ends once the adapter has rows.
        await { (rooms.adapter?.itemCount ?: 0) > 0 }
        val shown = (rooms.adapter as LantaRenMoreRoomListAdapter).data
        assertTrue(shown.none { it.roomId == current })
        row(rooms, 0).performClick()
        // The callback received the first row's room, and the pick then closes the drawer.
        assertEquals(shown[0].roomId, picked?.roomId)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(drawer.isShow)
    }

    @Test
    fun inTheRoomsChatTheGuestSeesTheOwnerArriveAndTheirMessagesGoBothWays() {
        // Resets the in-process IM hub and sets IM up again, so both logins start from a clean
        // state.
        ImHub.reset()
        IMHelper.initIMConfig(true)
        val owner = signUp("房主")
        val room = createRoom(owner, "聊天室")
        val chatRoomId = room.chatRoomId.toString()
        // Logs in with token "im-" plus the user id; the failure callback throws, so a failed
        // login fails the test.
        IMHelper.onLogin(owner.userId, "im-${owner.userId}") { throw AssertionError("IM login failed: $it") }
        val guest = signUp("客人")
        actAs(guest)
        IMHelper.onLogin(guest.userId, "im-${guest.userId}") { throw AssertionError("IM login failed: $it") }
        shadowOf(Looper.getMainLooper()).idle()

        val guestRoom = LantaRenViewModel()
        val events = mutableListOf<RoomEvent>()
        val collector = CoroutineScope(Dispatchers.Main).launch { guestRoom.roomEvents().collect { events += it } }
        // Listeners are registered before joining, so the history and entry events are caught.
        guestRoom.registerListeners()
        guestRoom.joinRoomIm(chatRoomId)
        // The history event confirms the guest joined the chatroom.
        await { events.any { it is RoomEvent.OrdinaryHistoryMessage } }

        // The owner on their own device: a chatroom client of the IM SDK.
        val ownerHeard = mutableListOf<String>()
        val ownerClient = V2NIMChatroomClient.newInstance()
        ownerClient.chatroomService.addChatroomListener(object : V2NIMChatroomListener {
            override fun onReceiveMessages(messages: List<V2NIMChatroomMessage>) {
                messages.filter { it.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT }.forEach { ownerHeard += it.text }
            }
        })
        // The address provider returns an in-process chatroom address for this room.
        ownerClient.enter(chatRoomId, V2NIMChatroomEnterParams.V2NIMChatroomEnterParamsBuilder
            .builder { _, _ -> listOf("inproc://chatroom/$chatRoomId") }
            .withAccountId(owner.userId).withToken("im-${owner.userId}").build(), {}, { throw AssertionError("enter failed") })
        // The guest sees the owner's entry.
        await { events.any { it is RoomEvent.EnterExitMessageReceive && it.message.isEnter } }

        ownerClient.chatroomService.sendMessage(V2NIMChatroomMessageCreator.createTextMessage("欢迎来玩"), V2NIMSendChatroomMessageParams(), {}, {}, {})
        await { events.any { it is RoomEvent.OrdinaryMessageReceive && it.message.text == "欢迎来玩" } }
        // Sends from the guest through CloudIMHelper; the owner's client should hear it.
        CloudIMHelper.sendTextMessage("谢谢房主")
        await { "谢谢房主" in ownerHeard }
        collector.cancel()
        // Leaves the chatroom so the next test starts outside it.
        CloudIMHelper.leaveRoom()
    }

    @Test
    fun aGuestFavoritesARoomAndFindsItAmongTheirFavorites() {
        val owner = signUp("收藏房主")
        val room = createRoom(owner, "voice收藏房")
        // The guest becomes current, and the favourite is set as the guest.
        actAs(signUp("收藏客人"))
        val favorites = FavoriteRoomViewModel()
        val actions = mutableListOf<RoomAction>()
        val collector = CoroutineScope(Dispatchers.Main).launch { favorites.favoriteRooms.collect { actions += it } }
        // The favourite is set with both the room's rid and its roomId.
        favorites.onFavoriteStatusChange(room.rid!!, true, room.roomId!!)
        await { actions.any { it is RoomAction.SetFavoriteRoom } }
        favorites.onQueryFavoriteRoomList()
        await { actions.any { it is RoomAction.QueryFavoriteRooms } }
        val listed = (actions.filterIsInstance<RoomAction.QueryFavoriteRooms>().first().result as Result.Success).result.rooms!!
        // The guest's favourites list exactly the one room.
        assertEquals(listOf(room.roomId), listed.map { it.room?.roomId })
        collector.cancel()
    }

    @Test
    fun aMapRoomCardShowsTheRoomAndItsMembersAndLetsAVisitorJoin() {
        val owner = signUp("卡片房主")
        val roomId = createRoom(owner, "voice卡片房").roomId!!
        // The owner joins, so the card's member list has someone in it.
        join(LantaRenViewModel(), roomId)

        actAs(signUp("看卡片的人"))
        val card = MapVoiceCardViewModel()
        var info: LantaRenInfo? = null
        var members: List<String?>? = null
        // The two flows are collected separately; the wait needs both answers.
        val collectors = listOf(
            CoroutineScope(Dispatchers.Main).launch { card.roomInfoFlow.collect { if (it is Result.Success) info = it.result } },
            CoroutineScope(Dispatchers.Main).launch { card.roomMembersFlow.collect { m -> members = m.members.map { it.userId } } })
        card.queryRoomInfo(roomId)
        await { info != null && members != null }
        assertEquals("voice卡片房", info!!.title)
        // The visitor has not joined, so the owner is the only member.
        assertEquals(listOf(owner.userId), members)
        var canJoin: Boolean? = null
        // The room is unlocked, so the check lets the visitor join.
        card.checkJoinRoom(roomId, null) { _, can, _, _ -> canJoin = can }
        await { canJoin != null }
        assertEquals(true, canJoin)
        collectors.forEach { it.cancel() }
    }

    @Test
    fun aUserRedeemsARoomThemeAndTheirPointsFallByItsPrice() {
        // The stage theme costs 400 points.
        actAsBuyer(signUp("换主题的人"), "coin_980")
        val theme = runBlocking {
            val category = ApiManager.avatarSaleApi.querySaleCategories("ROOM_TEMPLATE").data!!.saleCategories!!.first().childCategories!!.first()
            ApiManager.avatarSaleApi.querySaleAssets(category.categoryId!!).data!!.saleAssets!!.first { (it.saleAmount ?: 0) > 0 }
        }
        val exchange = LantaRenExchangeViewModel()
        var price: String? = null
        // The price arrives as a String and is converted to Long for the balance check.
        exchange.checkHasRoomTemplate(theme.saleId!!) { ok, _, template -> if (ok) price = template?.saleAmount }
        var before: Long? = null
        exchange.queryUserBackpack("POINT") { ok, points, _ -> if (ok) before = points }
        await { price != null && before != null }
        var redeemed: Boolean? = null
        exchange.redeemRoomTemplate(theme.saleId!!) { ok, _ -> redeemed = ok }
        await { redeemed != null }
        assertEquals(true, redeemed)
        var after: Long? = null
        exchange.queryUserBackpack("POINT") { ok, points, _ -> if (ok) after = points }
        await { after != null }
        // The balance fell by exactly the theme's price.
        assertEquals(before!! - price!!.toLong(), after)
    }

    /** The list's row at the position, laid out as the screen would. */
    private fun row(list: RecyclerView, position: Int): View {
        // Measures and lays out the list at 1080x2400 so the holder at the position gets bound.
        // findViewHolderForAdapterPosition returns null for positions that were not laid out, and
        // the !! then fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theOwnerRenamesTheRoomAndLetsGuestsOnTheMicFromTheSettingsPage() {
        val owner = signUp("设置房主")
        val roomId = createRoom(owner, "voice设置旧名").roomId!!
        // Reads the room as stored on the server each time it is called.
        val serverRoom = { runBlocking { ApiManager.taskApi.queryRoomInfo(roomId, false)!!.data!! } }
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        // An empty fragment hosts the control popup's child fragments, such as the settings page.
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "room").commitNow()
        val controls = LantaRenControlPopup(activity, host, host.childFragmentManager, true, serverRoom(), false, false, false)
        XPopup.Builder(activity).asCustom(controls).show()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = controls.binding.rvHostActionList
        // Finds the row by its label. indexOfFirst gives -1 if there is none, and row then fails.
        row(grid, (grid.adapter as LantaRenTopMoreAdapter).data.indexOfFirst { it.text == "设置" }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = host.childFragmentManager.findFragmentByTag("LantaRenSettings") as LantaRenSettingsFragment

        // The first settings row opens the name editor.
        row(settings.binding.listView, 0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val editor = settings.childFragmentManager.fragments.filterIsInstance<LantaRenSettingsEditDialog>().single()
        val input = LayoutLantaRenEditDialogBinding.bind(editor.requireView())
        input.tvEdit.setText("voice设置新名")
        input.btnOk.performClick()
        await { serverRoom().title == "voice设置新名" }

        // Tapping the sixth settings row switches the room to direct mic.
        row(settings.binding.listView, 5).performClick()
        await { serverRoom().directlyMic == true }
    }

    @Test
    fun aUserCreatesARoomFromTheCreateScreenAndEntersIt() {
        actAs(signUp("voice建房人"))
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(*PermissionHelper.commonPermissions)
        activity.show {
            // The graph holds the list, the create screen and a placeholder room destination, so
            // navigation after creating has somewhere to land.
            createGraph(startDestination = LantaRenListRoute) {
                fragment<Fragment, LantaRenListRoute>()
                fragment<LantaRenCreateFragment, LantaRenCreateRoute>()
                fragment<Fragment, LantaRenRoute>()
            }
        }
        activity.navController.navigate(LantaRenCreateRoute)
        val create = activity.current<LantaRenCreateFragment>()
        // The free template is picked first and the name is filled from the user's nickname.
        await { (create.binding.memberList.adapter?.itemCount ?: 0) > 0 && create.binding.etRoomCreateName.text.isNotEmpty() }
        create.binding.etRoomCreateName.setText("voice建房新房")
        create.binding.titleLabel.performClick()

        // Creating the room navigates on to the room route.
        await { activity.navController.currentBackStackEntry?.destination?.route?.contains("LantaRenRoute") == true }
        val room = activity.navController.currentBackStackEntry!!.toRoute<LantaRenRoute>()
        assertEquals("voice建房新房", runBlocking { ApiManager.taskApi.queryRoomInfo(room.roomId, false)!!.data!!.title })
        // The room is created with "room-garden", the template picked first.
        assertEquals("room-garden", room.templateId)
    }

    /** Unity reports a tap in the room scene as the room screen's host would. */
    private fun unityTap(subType: String, data: Any) {
        // Emits on the main dispatcher and then idles, so the room screen's collector handles the
        // tap before this returns.
        CoroutineScope(Dispatchers.Main).launch { UnityBridge.getResponseFlow().emit(UnityResponse("ChatRoom", subType, null, data)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun seatOf(roomId: String, position: Int): RoomMicInfo? {
        var seat: RoomMicInfo? = null
        var done = false
        // A fresh ViewModel queries the seats. done is set even when no seat matches, so a null
        // result means there is no seat at that position.
        LantaRenViewModel().fetchRoomMicInfos(roomId) { _, _, infos -> seat = infos?.micInfo?.firstOrNull { it.micPosition == position }; done = true }
        await { done }
        return seat
    }

    @Test
    fun theOwnerSealsAFreeSeatFromTheRoomScreensSeatPopup() {
        val owner = signUp("room封麦房主")
        val room = createRoom(owner, "room封麦")
        val screen = openRoom(room)
        // Waits for the room to load, the owner status and the seats, all of which the tap handler
        // needs.
        await { screen.viewModel.roomInfo?.roomId == room.roomId && screen.isManager() && screen.getMicInfoList().isNotEmpty() }

        // The owner's tap on free seat 2 opens the free-seat popup.
        unityTap("ClickAndSit", mapOf("userId" to owner.userId, "position" to 2))
        val popup = screen.parentFragmentManager.findFragmentByTag("showHomeOwnerHandleFreeMicPopup")!!
        // footerText is the popup's sealing action.
        LayoutLantaRenRoleInfoBinding.bind(popup.requireView()).footerText.performClick()
        await { seatOf(room.roomId!!, 2)?.lock == true }
    }

    /** A seat's popup, open when the screen is re-created (a rotation), closes, as the room screen's callbacks it was given are gone. */
    @Test
    fun aSeatsPopupClosesWhenTheScreenIsRecreated() {
        assertClosesWhenRecreated(LantaRenHomeOwnerHandleFreeMicPopup(RoomMicInfo(micPosition = 2), true, false, false), "showHomeOwnerHandleFreeMicPopup")
    }

    /** Leaving the room page clears its ViewModel, which no longer listens for the IM unread total (it leaked, kept on the IM service). */
    @Test
    fun aClearedRoomViewModelStopsListeningForTheUnreadTotal() {
        // Counts the conversation listeners registered on the IM hub, idling so deliveries finish
        // before the count is read.
        val listening = { mutableListOf<Any>().also { seen -> ImHub.get().listeners.conversation.forEveryone { seen += it }; shadowOf(Looper.getMainLooper()).idle() }.size }
        val before = listening()
        val store = ViewModelStore()
        // Creating the ViewModel through the store adds one listener, and clearing the store
        // should remove it.
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[LantaRenViewModel::class.java]
        assertEquals(before + 1, listening())
        store.clear()
        assertEquals(before, listening())
    }

    /** The room screen (LantaRenFragment) on the test host, entered through its route as the app navigates to it. */
    private fun openRoom(room: LantaRenData): LantaRenFragment {
        // The host is added to hosts so it is destroyed after the test.
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().also { hosts += it }.get()
        shadowOf(activity.application).grantPermissions(*PermissionHelper.commonPermissions)
        activity.show {
            createGraph(startDestination = LantaRenListRoute) {
                fragment<Fragment, LantaRenListRoute>()
                fragment<LantaRenFragment, LantaRenRoute>()
            }
        }
        // Passes an empty template id when the room has none.
        activity.navController.navigate(LantaRenRoute(room.roomId!!, room.templateId ?: ""))
        return activity.current()
    }

    @Test
    fun theOwnerEntersTheRoomScreenAndSeesItsTitleSeatsAndNotices() {
        val owner = signUp("voice屏房主")
        val room = createRoom(owner, "voice屏进房")
        val sentToUnity = mutableListOf<UnitySendData>()
        val unity = CoroutineScope(Dispatchers.Main).launch { UnityBridge.getSendFlow().collect { sentToUnity += it } }
        val screen = openRoom(room)
        await { screen.binding.topView.binding.lantaRenTitle.text.toString() == "voice屏进房" }
        // LantaRenState.active is set once the room screen has been entered.
        assertTrue(LantaRenState.active)
        // The seats go to the Unity scene that draws them; the notices to the room's message list.
        await { sentToUnity.any { it.functionName == "SendMessageToUnity_ChatRoomData" && "micPosition" in it.value } }
        // The owner's message list holds a notice message of that type.
        assertTrue(screen.ownerListener!!.data.any { it is LantaRenNoticeMessage && it.type == 400002 })
        unity.cancel()
    }

    /**
     * Works like createRoom but with directlyMic true, so applying for a seat seats the user
     * without approval.
     */
    private fun directMicRoom(owner: User, title: String): LantaRenData {
        actAs(owner)
        return request<RoomAction.CreateRoom> {
            createRoom(LantaRenCreateBody(title, "来聊天", null, "杭州", null, null, null, null, false, null, null, null, null, directlyMic = true))
        }.let { (it.result as Result.Success).result }
    }

    private fun seatHolder(roomId: String, position: Int): String? {
        var holder: String? = null
        var answered = false
        LantaRenViewModel().fetchRoomMicInfos(roomId) { _, _, infos ->
            holder = infos?.micInfo?.firstOrNull { it.micPosition == position }?.micMember?.userId
            answered = true
        }
        await { answered }
        return holder
    }

    @Test
    fun aSeatedGuestLeavesTheirSeatFromTheRoomsControls() {
        val room = directMicRoom(signUp("voice屏下麦房主"), "voice屏下麦")
        val guest = signUp("voice屏下麦客人")
        actAs(guest)
        val guestRoom = LantaRenViewModel()
        join(guestRoom, room.roomId!!)
        // In a direct-mic room the application seats the guest at once.
        guestRoom.applyMic(room.roomId!!, 4) { _, _ -> }
        await { seatHolder(room.roomId!!, 4) == guest.userId }
        val screen = openRoom(room)
        // The screen opens as the guest, who is current, and must see the guest on a seat.
        await { screen.isSelfOnMic() }

        screen.binding.bottomView.binding.giftIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog's content root is the control popup itself.
        val controls = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LantaRenControlPopup
        val grid = controls.binding.rvHostActionList
        row(grid, (grid.adapter as LantaRenTopMoreAdapter).data.indexOfFirst { it.text == "下麦" }).performClick()
        await { seatHolder(room.roomId!!, 4) == null }
    }

    @Test
    fun aGuestMinimisesTheRoomIntoItsFloatingWindowAndComesBackToIt() {
        val room = createRoom(signUp("voice屏挂起房主"), "voice屏挂起")
        actAs(signUp("voice屏挂起客人"))
        val screen = openRoom(room)
        val activity = screen.requireActivity() as NavHostTestActivity
        // The overlay permission lets the floating window be added.
        shadowOf(activity.application).grantPermissions(PermissionHelper.overlayPermission)
        // The room helper's navigation, lifecycle and in-app flag are pointed at this host before
        // the back press.
        LantaRenHelper.navController = activity.navController
        LantaRenHelper.lifecycleOwner = activity
        LantaRenHelper.isNavigatingInApp = true
        await { screen.viewModel.roomInfo?.roomId == room.roomId }

        // Pressing back minimises the room into a floating window and returns to the list.
        activity.onBackPressedDispatcher.onBackPressed()
        val windows = { Shadow.extract<ShadowWindowManagerImpl>(activity.application.getSystemService(WindowManager::class.java)).views }
        // The window manager's views include a floating window titled with the room's name.
        await { windows().any { it.findViewById<TextView>(AppResources.DrawableRes.tv_title)?.text?.toString() == "voice屏挂起" } }
        await { activity.navController.currentBackStackEntry?.destination?.route?.contains("LantaRenListRoute") == true }

        // Tapping the last floating window that has a title returns to the room.
        windows().last { it.findViewById<TextView>(AppResources.DrawableRes.tv_title) != null }.findViewById<View>(AppResources.DrawableRes.cl_window).performClick()
        await { activity.navController.currentBackStackEntry?.destination?.route?.contains("LantaRenRoute") == true }
        val back = activity.current<LantaRenFragment>()
        await { back.viewModel.roomInfo?.roomId == room.roomId }
    }

    @Test
    // On a phone's screen: on Robolectric's default 320x470dp one the sheet (52% of the height) is shorter than
    // its rows above the pager, which gets no room for its pages.
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun fromTheGiftSheetAGuestGivesASeatedUserAGiftThatTheRoomShows() {
        val room = directMicRoom(signUp("voice屏礼房主"), "voice屏送礼")
        val singer = signUp("voice屏礼麦上人")
        actAs(singer)
        val singerRoom = LantaRenViewModel()
        join(singerRoom, room.roomId!!)
        singerRoom.applyMic(room.roomId!!, 2) { _, _ -> }
        await { seatHolder(room.roomId!!, 2) == singer.userId }
        // A guest who bought points (so the first-recharge pack is not offered): a tap opens the gift sheet.
        actAsBuyer(signUp("voice屏礼送礼人"))
        val screen = openRoom(room)
        await { screen.getMicInfoList().any { it.micMember?.userId == singer.userId } }
        // The room shows a gift from its socket's event.
        await { server.area(RoomEndpoints::class.java).socketJoined(room.roomId!!) }

        // The bottom bar drops a tap that follows the last one within half a second: tap until the sheet opens.
        await { screen.parentFragmentManager.findFragmentByTag("RoomGiftDialog")?.view != null || run { screen.binding.bottomView.binding.chatIcon.performClick(); false } }
        val sheet = screen.parentFragmentManager.findFragmentByTag("RoomGiftDialog") as RoomGiftDialog
        val views = RoomGiftDialog::class.java.getDeclaredField("mBinding").apply { isAccessible = true }.get(sheet) as DialogRoomGiftBinding
        // Waits until the sheet's send text reads "300" before picking a recipient.
        await { views.sendText.text.toString() == "300" }
        // The seated user follows the owner in the sheet's row of recipients.
        val recipients = (views.giftRecycler.adapter as app.ui.adapter.GiftMicAdapter).currentList
        // Picks the singer from the sheet's recipients.
        row(views.giftRecycler, recipients.indexOfFirst { it.micInfo?.micMember?.userId == singer.userId }).performClick()
        val window = sheet.dialog!!.window!!.decorView
        // Lays out the sheet's window at phone size on each call, then looks for the pager page
        // whose list shows "可乐".
        val page = {
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            window.layout(0, 0, 1080, 2400)
            sheet.childFragmentManager.fragments.filterIsInstance<GiftListFragment>().firstOrNull { p -> p.view?.lists()?.any { l -> l.rows().any { it.shows("可乐") } } == true }
        }
        var shown: GiftListFragment? = null
        await { shown = page(); shown != null }
        // The pager reports its first page once laid out, which clears a gift picked before it.
        shadowOf(Looper.getMainLooper()).idle()
        shown!!.view!!.lists().first().rows().first { it.shows("可乐") }.performClick()
        // In this sheet, emptyText is the send action.
        views.emptyText.performClick()

        // The room's message list shows a reward message for the singer with that gift.
        await { screen.ownerListener!!.data.any { it is LantaRenRewardMessage && it.rewardInfo?.receiver?.userId == singer.userId && it.rewardInfo?.gift?.giftName == "可乐" } }
        val points = { runBlocking { ApiManager.avatarSaleApi.queryUserBackpack("POINT").data!!.points!! } }
        val colas = { runBlocking { ApiClients.getCustomService()!!.queryGiftReceiverRecord(singer.userId, null)!!.data!!.giftReceiverRecords!!.firstOrNull { it.giftName == "可乐" }?.count } }
        // The balance steps from 290 after the first cola to 280 after the second, so each send
        // takes 10 points in this run.
        waitUntil("the first cola on the server", 30_000) { colas() == 1 && points() == 290L }
        // The combo button sends the same gift to the same user again, once the sheet's send has
        // answered (the room's gift message can come before it).
        waitUntil("the combo count") { screen.binding.giftComboCount.visibility == View.VISIBLE }
        // draggableImage is the combo button that repeats the last gift.
        screen.binding.draggableImage.performClick()
        waitUntil("the second cola on the server", 30_000) { colas() == 2 && points() == 280L }
    }

    @Test
    fun onceTheFirstRechargeOfferWasShownTodayTheNextRoomDropsItsNewPackMark() {
        val room = createRoom(signUp("keys首充房主"), "keys首充")
        actAs(signUp("keys首充客人"))
        val first = openRoom(room)
        await { first.viewModel.roomInfo?.roomId == room.roomId }
        first.binding.bottomView.binding.chatIcon.performClick()
        await { first.childFragmentManager.findFragmentByTag("app_click_voice_room_show_first_product") != null }
        (first.childFragmentManager.findFragmentByTag("app_click_voice_room_show_first_product") as androidx.fragment.app.DialogFragment).dismiss()
        // Destroys the first host and drops it from hosts, so teardown does not destroy it a
        // second time.
        hosts.removeAt(hosts.lastIndex).pause().stop().destroy()

        // The offer's day is stored when it is shown; the next room's load reads it under the same key.
        val again = openRoom(room)
        // A gone chat label means the second room dropped its new-pack mark.
        await { again.viewModel.roomInfo?.roomId == room.roomId && again.binding.bottomView.binding.chatLabel.visibility == View.GONE }
    }

    @Test
    fun aGuestSharesTheRoomToAFriendFromTheRoomsControls() {
        val world = ImWorld()
        val owner = world.user("13700009621", "voice分享房主")
        val guest = world.user("13700009622", "voice分享客人")
        val inbox = world.inbox(owner)
        // A friend request goes out, then the guest accepts their latest application, so the two
        // are friends before the room is shared.
        IMHelper.addFriend("voice分享", guest.userId, {}, { throw AssertionError("request failed: $it") })
        world.idle()
        world.actAs(guest)
        IMHelper.ackAddFriendRequest(true, null, ImHub.get().account(guest.userId).applications.last(), {}, { throw AssertionError("accept failed: $it") })
        world.idle()
        // The owner's room is created with the owner's IM-world token.
        val room = createRoom(User(owner.userId, owner.accessToken), "voice分享房")
        // Back to the guest, since createRoom left the owner current.
        world.actAs(guest)
        val screen = openRoom(room)
        await { screen.viewModel.roomInfo?.roomId == room.roomId }

        screen.binding.bottomView.binding.giftIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val controls = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LantaRenControlPopup
        val grid = controls.binding.rvHostActionList
        row(grid, (grid.adapter as LantaRenTopMoreAdapter).data.indexOfFirst { it.text == "分享" }).performClick()
        waitUntil("the share sheet") { (screen.childFragmentManager.findFragmentByTag("room_share") as? Share2Dialog<*>)?.view != null }
        val sheet = screen.childFragmentManager.findFragmentByTag("room_share") as Share2Dialog<*>
        // The share link ends with the room's id.
        assertTrue(sheet.shareData.link!!.endsWith(room.roomId!!))
        // The friends page whose single list shows the owner's row.
        val friends = { sheet.childFragmentManager.fragments.filterIsInstance<ShareFriendListFragment<*>>().firstOrNull { it.view?.lists()?.singleOrNull()?.rows()?.any { row -> row.shows("voice分享房主") } == true } }
        waitUntil("the owner in the share sheet's friends") { friends() != null }
        friends()!!.view!!.lists().single().rows().first { it.shows("voice分享房主") }.performClick()
        // The owner's inbox gets a message whose raw attachment contains the room's id.
        waitUntil("the room card in the owner's inbox") { inbox.any { it.attachment?.raw?.contains(room.roomId!!) == true } }
    }

    @Test
    fun aPlayerCallsForPlayersAndAnotherUsersQuickMatchLandsInTheRoom() {
        val owner = signUp("voice快速加入房主")
        val player = signUp("voice快速匹配人")
        actAs(owner)
        val room = request<RoomAction.CreateRoom> {
            // The gamePlay "IXLETEC" makes the room a target for randomGameRoom with the same
            // play.
            createRoom(LantaRenCreateBody("voice快速加入", "抢唱", null, "杭州", null, null, null, null, false, null, null, null, null, gamePlay = "IXLETEC"))
        }.let { (it.result as Result.Success).result }
        val screen = openRoom(room)
        await { screen.viewModel.roomInfo?.roomId == room.roomId }
        // Asks the server, as the player, which room a quick match gives, then switches back to
        // the owner so the screen's taps stay the owner's.
        val matched = { actAs(player); runBlocking { ApiManager.taskApi.randomGameRoom("IXLETEC")!!.data?.roomId }.also { actAs(owner) } }

        // The button drops a tap within half a second of the last one: tap until the call is out.
        waitUntil("the quick match into the room", 30_000) {
            // Each pass taps, runs the looper for a second and checks the match.
            screen.binding.topView.binding.quicklyJoin.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            matched() == room.roomId
        }
    }

    @Test
    fun aGuestSwitchesToAnotherRoomFromTheRoomsDrawer() {
        val owner = signUp("voice换房房主")
        val room = createRoom(owner, "voice换房当前")
        createRoom(owner, "voice换房另一间")
        actAs(signUp("voice换房客人"))
        val screen = openRoom(room)
        await { screen.viewModel.roomInfo?.roomId == room.roomId }

        waitUntil("the rooms drawer") { screen.morePopup?.isShow == true || run { screen.binding.topView.binding.moreIv.performClick(); shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS); false } }
        val rooms = screen.morePopup!!.binding.secondListView
        await { (rooms.adapter?.itemCount ?: 0) > 0 }
        val shown = (rooms.adapter as LantaRenMoreRoomListAdapter).data
        // Picks the first unlocked room, so no password is asked.
        val other = shown.first { !it.locked }
        row(rooms, shown.indexOf(other)).performClick()
        waitUntil("the leave prompt") { (screen.childFragmentManager.findFragmentByTag("TipDialog") as? dialogs.TipDialog)?.view != null }
        (screen.childFragmentManager.findFragmentByTag("TipDialog") as dialogs.TipDialog).mBinding.tvOk.performClick()
        // The other room loads in place of the one left (a long title shows cut short).
        waitUntil("the other room on the screen", 30_000) { screen.roomId == other.roomId && screen.viewModel.roomInfo?.roomId == other.roomId }
    }

    @Test
    fun aGuestDroppedWhileAwayOrOfflineRejoinsTheRoomOnReturnAndWhenTheNetworkComesBack() {
        val room = createRoom(signUp("voice断网房主"), "voice断网")
        val guest = signUp("voice断网客人")
        actAs(guest)
        val screen = openRoom(room)
        // Checks membership on the first page of members, up to 500.
        val member = { runBlocking { ApiManager.taskApi.queryRoomMembers(room.roomId!!, "", 1, 500)!!.data!!.members.any { it.userId == guest.userId } } }
        // Meanwhile the guest drops out of the room on the server.
        val dropped = { runBlocking { ApiManager.taskApi.leaveRoom(JsonUtils.gson.toJson(mapOf("roomId" to room.roomId)).toRequestBody()) }; await { !member() } }
        await { LantaRenState.active && screen.viewModel.roomInfo?.roomId == room.roomId && member() }

        // Away on another screen and back: the room is entered again on resume.
        val navController = (screen.requireActivity() as NavHostTestActivity).navController
        // Navigates away, drops the guest while away, then pops back so the room screen resumes
        // and should rejoin.
        navController.navigate(LantaRenListRoute)
        shadowOf(Looper.getMainLooper()).idle()
        dropped()
        navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        waitUntil("the guest back in the room on return", 30_000) { member() }

        val connectivity = shadowOf(screen.requireContext().getSystemService(ConnectivityManager::class.java))
        // One network monitor: the first view's went with it.
        assertEquals(1, connectivity.networkCallbacks.size)
        val network = ShadowNetwork.newInstance(96)
        // Every registered callback is told the network is lost; five seconds of looper time let
        // the room react and show its toast.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertTrue(ShadowToast.showedToast("网络已断开!"))
        dropped()
        // With the network back, the room should rejoin the guest it lost.
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        waitUntil("the guest back in the room with the network", 30_000) { member() }
    }

    @Test
    fun theRoomSocketsHandlerDecodesAMemberFromItsJson() {
        // Decodes the JSON into a RoomMember; only the nickname is checked.
        val member = LantaRenDataHandler().decode("""{"userId":"u7","nickname":"客人"}""", RoomMember::class.java)
        assertEquals("客人", member?.nickname)
    }
}
