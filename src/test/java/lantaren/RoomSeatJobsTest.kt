/*
 * Drives the room screen through its real fragment, popups and Unity message flow. Each outcome is
 * checked both on the server, through the task API or Accounts.server areas, and on the screen.
 * Before each test the socket URL property is pointed at the room endpoints' socket. After each
 * test, every opened activity is torn down and the main looper is drained. Rooms are built through
 * the API: applyRoom makes seats granted on request, and seatedRoom puts guests on seats. openRoom
 * then navigates a host activity into the room and waits for both its data and its socket join.
 * Scene taps are simulated by emitting Unity responses on MainScope. Popups are found by searching
 * the view trees of showing dialogs.
 */
package lantaren

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.garratia.AgoraVoiceManager
import app.garratia.RoomStyle
import app.res2.AppResources
import backend.ReportEndpoints
import backend.UserEndpoints
import com.garvidor.netease_im_ui.shows
import com.melrinix.model.data.RoomMicInfo
import com.melrinix.ui.report.ReportActivity
import com.melrinix.voicecall.databinding.LayoutLantaRenAccountControlPopupBinding
import com.melrinix.voicecall.databinding.LayoutLantaRenAccountPopupBinding
import com.melrinix.voicecall.databinding.LayoutLantaRenOwnerApplyMicPopupBinding
import com.melrinix.voicecall.widget.LantaRenAccountControlPopup
import com.melrinix.voicecall.widget.LantaRenAccountPopup
import com.melrinix.voicecall.widget.LantaRenMicVolumeAdjustmentDialog
import com.melrinix.voicecall.widget.LantaRenOwnerApplyMicPopup
import app.unity.bridge.UnityResponses
import org.junit.Assert.assertTrue
import org.json.JSONObject
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.navigation.NavDestination.Companion.hasRoute
import org.junit.Assert.assertFalse
import app.garratia.LantaRenState
import org.robolectric.android.controller.ActivityController
import org.junit.After
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import app.gift.display.PermissionHelper
import app.unity.bridge.UnityBridge
import backend.RoomEndpoints
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.unity.UnityResponse
import com.melrinix.voicecall.widget.LantaRenMineApplyMicPopup
import dialogs.TipDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import socket.SocketManager
import testing.Account
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

/** Seats and guests on the room screen: applying and withdrawing, taking an offered seat, moving seats, one's own mic, a closing room; the owner's menu on a guest's card and the seated list. */
@RunWith(RobolectricTestRunner::class)
class RoomSeatJobsTest {

    /** The room screens' hosts, finished after each test so no room keeps working into the next. */
    private val hosts = mutableListOf<ActivityController<NavHostTestActivity>>()

    /** The report pages opened from a user's card. */
    private val reports = mutableListOf<ActivityController<ReportActivity>>()

    /**
     * Report pages are destroyed before the room hosts. Idling the main looper then runs the
     * teardown work still queued, so it does not spill into the next test.
     */
    @After
    fun finishRoomScreens() {
        reports.forEach { it.pause().stop().destroy() }
        hosts.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Before
    fun pointSocketAtBackend() {
        // This must run before any room screen opens, because the app's socket reads this property
        // for its URL.
        System.setProperty(SocketManager.SOCKET_URL_PROPERTY, Accounts.server.area(RoomEndpoints::class.java).socketUrl())
    }

    /** A room where a seat is applied for and granted (not taken directly). */
    private fun applyRoom(owner: Account, title: String): String = runBlocking {
        owner.use()
        // directlyMic = false, so taking a seat goes through an application.
        ApiManager.taskApi.createRoom(LantaRenCreateBody(title, "来聊天", null, "杭州", null, null, null, null, false, null, null, null, null,
            directlyMic = false))!!.data!!.roomId!!
    }

    /** The user's room screen, entered as the app enters it (LantaRenRoute), with its socket in the room. */
    private fun openRoom(user: Account, roomId: String): LantaRenFragment {
        user.use()
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().also { hosts += it }.get()
        // Grants the permission set from the app's helper, so the room screen finds those
        // permissions already held.
        shadowOf(activity.application).grantPermissions(*PermissionHelper.commonPermissions)
        activity.show {
            // The list route is the start destination, so leaving the room has a screen to return
            // to, as the closing-room test checks.
            createGraph(startDestination = LantaRenListRoute) {
                fragment<Fragment, LantaRenListRoute>()
                fragment<LantaRenFragment, LantaRenRoute>()
            }
        }
        activity.navController.navigate(LantaRenRoute(roomId, ""))
        val room = activity.current<LantaRenFragment>()
        // Waits up to 20 s until the view exists and the view model has loaded this room.
        waitUntil("the room loaded", 20_000) { room.view != null && room.viewModel.roomInfo?.roomId == roomId }
        // Waits until the server sees this room's socket join, so pushes sent afterwards can reach
        // this screen.
        waitUntil("the room's socket joined") { Accounts.server.area(RoomEndpoints::class.java).socketJoined(roomId) }
        return room
    }

    /**
     * The user ids the server currently lists as applying for a seat in the room.
     */
    private fun applicants(roomId: String): List<String?> =
        runBlocking { ApiManager.taskApi.queryAllApplyMic(roomId)!!.data!!.applyMicUsers.map { it.userId } }

    private fun tip(room: LantaRenFragment): TipDialog = tip(room.childFragmentManager)

    private fun tip(manager: FragmentManager): TipDialog {
        // Waits until the dialog tagged TipDialog exists and has created its view, because its
        // binding is used right after.
        waitUntil("the prompt") { (manager.findFragmentByTag("TipDialog") as? TipDialog)?.view != null }
        return manager.findFragmentByTag("TipDialog") as TipDialog
    }

    @Test
    fun aGuestAppliesForASeatFromTheSceneAndWithdrawsItFromTheMicButton() {
        val owner = Accounts.signUp("room撤麦房主")
        val guest = Accounts.signUp("room撤麦客人")
        val roomId = applyRoom(owner, "room撤回申请")
        val room = openRoom(guest, roomId)

        // A Unity tap on seat 4 by the guest. In an apply-only room this raises a prompt, and its
        // OK sends the application.
        MainScope().launch { UnityBridge.getResponseFlow().emit(UnityResponse("ChatRoom", "ClickAndSit", null, mapOf("userId" to guest.userId, "position" to 4))) }
        tip(room).mBinding.tvOk.performClick()
        waitUntil("the application on the screen") { room.viewModel.findSelfApply() != null }
        // The server must list the guest as the only applicant.
        assertEquals(listOf(guest.userId), applicants(roomId))

        room.binding.bottomView.binding.micIcon.performClick()
        val popup = shown(LantaRenMineApplyMicPopup::class.java)
        // The applied seat 4 is shown as the two-digit text checked here.
        assertEquals("04", popup.binding.subtitleText.text.toString())
        // Tapping the popup's title withdraws the application.
        popup.binding.titleText.performClick()
        waitUntil("the application withdrawn") { applicants(roomId).isEmpty() }
        waitUntil("withdrawn on the screen") { room.viewModel.findSelfApply() == null }
    }

    @Test
    fun aGuestTakesTheSeatTheOwnerOffersFromTheRoomScreensPrompt() {
        val owner = Accounts.signUp("room邀麦房主")
        val guest = Accounts.signUp("room邀麦客人")
        val roomId = applyRoom(owner, "room邀请上麦")
        val room = openRoom(guest, roomId)

        owner.use()
        var invited: Boolean? = null
        // A separate ViewModel acting as the owner invites the guest to seat 5.
        LantaRenViewModel().inviteMic(roomId, guest.userId, 5) { invited = it }
        waitUntil("invited") { invited != null }
        // Switch back to the guest before tapping the prompt, so the screen's follow-up calls go
        // out as the guest.
        guest.use()
        assertEquals(true, invited)

        tip(room).mBinding.tvOk.performClick()
        waitUntil("seated") { room.findMicByUserId(guest.userId)?.micPosition == 5 }
    }

    @Test
    fun whenTheOwnerClosesTheRoomTheGuestsPromptTakesThemOut() {
        val owner = Accounts.signUp("room关房房主")
        val guest = Accounts.signUp("room关房客人")
        val roomId = applyRoom(owner, "room即将关闭")
        val room = openRoom(guest, roomId)

        owner.use()
        var closed: Boolean? = null
        // false closes the room.
        LantaRenViewModel().changeRoomStatus(roomId, false) { ok, _ -> closed = ok }
        waitUntil("closed") { closed != null }
        guest.use()
        assertEquals(true, closed)

        waitUntil("the closing prompt") { (room.childFragmentManager.findFragmentByTag("closeRoomDialog") as? TipDialog)?.view != null }
        (room.childFragmentManager.findFragmentByTag("closeRoomDialog") as TipDialog).mBinding.tvOk.performClick()
        val host = room.requireActivity() as NavHostTestActivity
        waitUntil("out of the room") { host.navController.currentDestination?.hasRoute(LantaRenListRoute::class) == true }
        // Leaving the room must also clear the app-wide active flag.
        assertFalse(LantaRenState.active)
    }

    @Test
    fun aSeatedGuestMovesToAnotherFreeSeatTappedInTheScene() {
        val owner = Accounts.signUp("room换麦房主")
        val guest = Accounts.signUp("room换麦客人")
        val roomId = seatedRoom(owner, "room换麦位", guest to 1)
        val room = openRoom(guest, roomId)
        waitUntil("seated on the screen") { room.findMicByUserId(guest.userId)?.micPosition == 1 }

        // The same ClickAndSit message, sent for an already seated guest, moves them to seat 6.
        MainScope().launch { UnityBridge.getResponseFlow().emit(UnityResponse("ChatRoom", "ClickAndSit", null, mapOf("userId" to guest.userId, "position" to 6))) }
        waitUntil("moved to the tapped seat") { room.findMicByUserId(guest.userId)?.micPosition == 6 }
        // Seat 1 must be left empty after the move.
        assertEquals(null, room.getMicInfoList().firstOrNull { it.micPosition == 1 }?.micMember?.userId)
    }

    @Test
    fun aSeatedGuestTurnsTheirOwnMicOffAndOnFromTheBottomBar() {
        val owner = Accounts.signUp("room开闭麦房主")
        val guest = Accounts.signUp("room开闭麦客人")
        val roomId = seatedRoom(owner, "room开闭麦", guest to 3)
        val room = openRoom(guest, roomId)
        // Status 1 means the seat's mic is open. The RTC engine must also have local audio on
        // before the toggle.
        waitUntil("seated with the mic open") { room.findMicByUserId(guest.userId)?.status == 1 && AgoraVoiceManager.getRtcEngine()?.isLocalAudioEnabled == true }

        room.binding.bottomView.binding.emojiIcon.performClick()
        // The time of the first tap, used below to wait out the button's debounce.
        val tappedAt = System.currentTimeMillis()
        // Status 0 on the server means the seat's mic is closed.
        waitUntil("the seat closed on the server") { seat(roomId, 3).status == 0 }
        waitUntil("closed on the screen") { room.findMicByUserId(guest.userId)?.status == 0 }
        assertFalse(AgoraVoiceManager.getRtcEngine()!!.isLocalAudioEnabled)

        // The button drops taps within 500 ms of the last one it took (its debounce, on the wall clock).
        waitUntil("the mic button takes taps again") { System.currentTimeMillis() - tappedAt > 500 }
        // The second tap reopens the mic on the server, on the screen and in the engine.
        room.binding.bottomView.binding.emojiIcon.performClick()
        waitUntil("the seat open on the server") { seat(roomId, 3).status == 1 }
        waitUntil("open on the screen") { room.findMicByUserId(guest.userId)?.status == 1 }
        assertTrue(AgoraVoiceManager.getRtcEngine()!!.isLocalAudioEnabled)
    }

    @Test
    fun theOwnerMakesASeatedGuestAnAdminFromTheMenuOnTheGuestsCard() {
        val owner = Accounts.signUp("room设管房主")
        val guest = Accounts.signUp("room设管客人")
        val room = openRoom(owner, seatedRoom(owner, "room设管理员", guest to 2))
        tapCardMenu(room, guest, "设为管理")
        waitUntil("the guest an admin") { admins(room.roomId!!).contains(guest.userId) }
        waitUntil("the app's confirmation") { ShadowToast.getTextOfLatestToast() == "设置管理员成功" }
    }

    @Test
    fun theOwnerRemovesAnAdminFromTheMenuOnTheAdminsCard() {
        val owner = Accounts.signUp("room撤管房主")
        val guest = Accounts.signUp("room撤管客人")
        val roomId = seatedRoom(owner, "room撤管理员", guest to 2)
        owner.use()
        // The guest is made an admin through the API before the screen opens, so the room loads
        // with that admin already known.
        runBlocking { ApiManager.taskApi.manageRoomAdmin(JSONObject().put("roomId", roomId).put("targetUserId", guest.userId).put("optvalue", true).toString().toRequestBody()) }
        val room = openRoom(owner, roomId)
        waitUntil("the admin known on the screen") { room.isUserAdmin(guest.userId) }
        tapCardMenu(room, guest, "取消管理")
        waitUntil("the guest no longer an admin") { !admins(roomId).contains(guest.userId) }
        waitUntil("the app's confirmation") { ShadowToast.getTextOfLatestToast() == "已成功取消管理员" }
    }

    @Test
    fun theOwnerBlacklistsASeatedGuestFromTheMenuOnTheGuestsCard() {
        val owner = Accounts.signUp("room拉黑房主")
        val guest = Accounts.signUp("room拉黑客人")
        val roomId = seatedRoom(owner, "room拉黑", guest to 4)
        val room = openRoom(owner, roomId)
        tapCardMenu(room, guest, "加入黑名单")
        // The prompt's cancel-side button carries the "拉黑" label and blacklists.
        tip(room.requireActivity().supportFragmentManager).mBinding.tvClose.also { assertEquals("拉黑", it.text.toString()) }.performClick()
        waitUntil("the guest on the room's blacklist") {
            runBlocking { ApiManager.taskApi.queryRoomBlacks()!!.data!!.blackUsers }.any { it.userId == guest.userId }
        }
        // Blacklisting also takes the guest off seat 4.
        waitUntil("the guest off the seat") { seat(roomId, 4).micMember == null }
    }

    @Test
    fun theOwnerTurnsASeatedGuestsVolumeUpFromTheMenuOnTheGuestsCard() {
        val owner = Accounts.signUp("room音量房主")
        val guest = Accounts.signUp("room音量客人")
        val room = openRoom(owner, seatedRoom(owner, "room调音量", guest to 5))
        tapCardMenu(room, guest, "麦克风调节")
        waitUntil("the volume dialog") { ShadowDialog.getLatestDialog() is LantaRenMicVolumeAdjustmentDialog && ShadowDialog.getLatestDialog().isShowing }
        val dialog = ShadowDialog.getLatestDialog() as LantaRenMicVolumeAdjustmentDialog
        // The dialog and the RTC engine key volume by the server's numeric uid, not by userId. The
        // !! and toInt fail the test if the guest has no uid.
        val uid = Accounts.server.area(UserEndpoints::class.java).users[guest.userId]!!.uid!!.toInt()
        assertEquals(uid, dialog.uid)

        val slider = dialog.binding.volumeSeekBar
        slider.progress = 250
        // The stop-tracking callback is invoked by hand, because setting progress in code does not
        // call it. The engine volume checked next depends on that callback.
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        assertEquals(250, AgoraVoiceManager.getRtcEngine()!!.getUserPlaybackSignalVolume(uid))
    }

    @Test
    fun theOwnerReportsASeatedGuestFromTheMenuOnTheGuestsCard() {
        val owner = Accounts.signUp("room举报房主")
        val guest = Accounts.signUp("room举报客人")
        val room = openRoom(owner, seatedRoom(owner, "room举报", guest to 6))
        tapCardMenu(room, guest, "举报")
        // Robolectric records the report intent without starting it. The report page is built
        // below from that same intent.
        val started = shadowOf(room.requireActivity()).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, started.component?.className)

        val report = Robolectric.buildActivity(ReportActivity::class.java, started).setup().also { reports += it }.get()
        val reasons = report.findViewById<RecyclerView>(app.auth.R.id.recyclerView)
        reasons.measure(0, 0)
        reasons.layout(0, 0, 1080, 1920)
        // Taps the fifth reason, so the server must record REASONS[4] as the message.
        reasons.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // The second text view submits the report.
        report.findViewById<View>(app.auth.R.id.secondTextView).performClick()
        waitUntil("the report on the server") {
            Accounts.server.area(ReportEndpoints::class.java).reports.any { it.reportEntityId == guest.userId && it.reportType == "USER" && it.reportMessage == ReportActivity.REASONS[4] }
        }
    }

    @Test
    fun theOwnerTakesAGuestOffTheMicAndSealsAnotherGuestsSeatFromTheSeatedList() {
        val owner = Accounts.signUp("room麦上列表房主")
        val first = Accounts.signUp("room麦上列表甲")
        val second = Accounts.signUp("room麦上列表乙")
        val roomId = seatedRoom(owner, "room麦上列表", first to 1, second to 2)
        val room = openRoom(owner, roomId)
        waitUntil("both guests seated on the screen") { room.findMicByUserId(first.userId) != null && room.findMicByUserId(second.userId) != null }

        // Opens the owner's seat popup. The next tap switches it to the seated list.
        room.binding.bottomView.binding.voiceOwnerApplyMic.performClick()
        val popup = LayoutLantaRenOwnerApplyMicPopupBinding.bind(shown(LantaRenOwnerApplyMicPopup::class.java).popupImplView)
        popup.ownerApplyMicTitleView10002.performClick()
        // The primary action on a seated row takes that guest off the mic. The secondary action,
        // used next, seals the seat.
        seatedRow(popup.secondList, first.nickname).findViewById<View>(AppResources.DrawableRes.action_primary).performClick()
        waitUntil("the first guest off the mic") { seat(roomId, 1).micMember == null }

        seatedRow(popup.secondList, second.nickname).findViewById<View>(AppResources.DrawableRes.action_secondary).performClick()
        // A sealed seat has the MIC_CLOSE_PROHIBIT status value.
        waitUntil("the second guest's seat sealed") { seat(roomId, 2).status == RoomStyle.MicStatus.MIC_CLOSE_PROHIBIT.value() }
    }

    /** A room (seats taken directly) where each guest sits on the given seat. */
    private fun seatedRoom(owner: Account, title: String, vararg guests: Pair<Account, Int>): String {
        // Creates the room as the owner with directlyMic = true, so each guest's apply seats them
        // at once.
        owner.use()
        val roomId = runBlocking {
            ApiManager.taskApi.createRoom(LantaRenCreateBody(title, "来聊天", null, "杭州", null, null, null, null, false, null, null, null, null,
                directlyMic = true))!!.data!!.roomId!!
        }
        for ((guest, position) in guests) {
            // Each guest joins and applies as themselves. Neither result is checked, so a failed
            // seat only shows in the caller's waits.
            guest.use()
            runBlocking {
                ApiManager.taskApi.joinRoom(JSONObject().put("roomId", roomId).toString().toRequestBody())
                ApiManager.taskApi.applyMic(JSONObject().put("roomId", roomId).put("micPosition", position).toString().toRequestBody())
            }
        }
        // On return the selected account is the last guest, or the owner if no guests were given.
        // openRoom selects its own user again.
        return roomId
    }

    /** Taps the guest in the scene, opens the menu on their card and taps the item with that label. */
    private fun tapCardMenu(room: LantaRenFragment, guest: Account, label: String) {
        // The card can only be opened once the screen knows the guest's seat.
        waitUntil("the guest seated on the screen") { room.findMicByUserId(guest.userId) != null }
        // A Starcard ClickPlayer message from Unity opens the tapped player's card popup.
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(UnityResponses.decode("""{"dataType":"Starcard","subType":"ClickPlayer","data":"${guest.userId}"}""")) }
        // The account-control button on the card opens the menu popup.
        LayoutLantaRenAccountPopupBinding.bind(shown(LantaRenAccountPopup::class.java).popupImplView).accountControl.performClick()
        val menu = LayoutLantaRenAccountControlPopupBinding.bind(shown(LantaRenAccountControlPopup::class.java).popupImplView).list
        // Lays the menu out so its item rows exist. The first row showing the label is tapped, and
        // first() throws if no row shows it.
        menu.measure(0, 0)
        menu.layout(0, 0, 1080, 1920)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { it.shows(label) }.performClick()
    }

    /**
     * Returns the first row in the list that shows the nickname.
     */
    private fun seatedRow(list: RecyclerView, nickname: String): View {
        var row: View? = null
        waitUntil("$nickname in the seated list") {
            // Lays the list out again on every poll, because rows appear only after the list's
            // data arrives.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.shows(nickname) }
            row != null
        }
        return row!!
    }

    /**
     * first() throws if the room has no seat at that position.
     */
    private fun seat(roomId: String, position: Int): RoomMicInfo =
        runBlocking { ApiManager.taskApi.queryRoomMicInfo(roomId)!!.data!!.micInfo.first { it.micPosition == position } }

    private fun admins(roomId: String): List<String> = runBlocking { ApiManager.taskApi.queryRoomAdmins(roomId)!!.data!!.roomAdmins }

    private fun <T : View> shown(type: Class<T>): T {
        // Waits until some showing dialog holds a view of the type, then returns the first match
        // among the dialogs that are showing.
        waitUntil("the popup") { ShadowDialog.getShownDialogs().any { it.isShowing && find(type, it.window!!.decorView) != null } }
        return ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOf { find(type, it.window!!.decorView) }
    }

    /**
     * A depth-first search that returns the view itself if it matches, otherwise the first match
     * among its children in order.
     */
    private fun <T : View> find(type: Class<T>, view: View): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(type, view.getChildAt(it)) }
        else -> null
    }
}
