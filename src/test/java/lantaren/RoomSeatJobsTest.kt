package lantaren

import org.json.JSONObject
import okhttp3.RequestBody.Companion.toRequestBody
import com.garvidor.netease_im_ui.shows
import com.melrinix.voicecall.databinding.LayoutLantaRenAccountControlPopupBinding
import com.melrinix.voicecall.databinding.LayoutLantaRenAccountPopupBinding
import com.melrinix.voicecall.widget.LantaRenAccountControlPopup
import com.melrinix.voicecall.widget.LantaRenAccountPopup
import app.unity.bridge.UnityResponses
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
import com.melrinix.command.base.TestApplication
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import socket.SocketManager
import testing.Account
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

/** Seats and guests on the room screen: applying and withdrawing, taking an offered seat, a closing room, making an admin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class RoomSeatJobsTest {

    /** The room screens' hosts, finished after each test so no room keeps working into the next. */
    private val hosts = mutableListOf<ActivityController<NavHostTestActivity>>()

    @After
    fun finishRoomScreens() {
        hosts.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Before
    fun pointSocketAtBackend() {
        System.setProperty(SocketManager.SOCKET_URL_PROPERTY, Accounts.server.area(RoomEndpoints::class.java).socketUrl())
    }

    /** A room where a seat is applied for and granted (not taken directly). */
    private fun applyRoom(owner: Account, title: String): String = runBlocking {
        owner.use()
        ApiManager.taskApi.createRoom(LantaRenCreateBody(title, "来聊天", null, "杭州", null, null, null, null, false, null, null, null, null,
            directlyMic = false))!!.data!!.roomId!!
    }

    /** The user's room screen, entered as the app enters it (LantaRenRoute), with its socket in the room. */
    private fun openRoom(user: Account, roomId: String): LantaRenFragment {
        user.use()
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
        waitUntil("the room loaded", 20_000) { room.view != null && room.viewModel.roomInfo?.roomId == roomId }
        waitUntil("the room's socket joined") { Accounts.server.area(RoomEndpoints::class.java).socketJoined(roomId) }
        return room
    }

    private fun applicants(roomId: String): List<String?> =
        runBlocking { ApiManager.taskApi.queryAllApplyMic(roomId)!!.data!!.applyMicUsers.map { it.userId } }

    private fun tip(room: LantaRenFragment): TipDialog {
        waitUntil("the prompt") { (room.childFragmentManager.findFragmentByTag("TipDialog") as? TipDialog)?.view != null }
        return room.childFragmentManager.findFragmentByTag("TipDialog") as TipDialog
    }

    @Test
    fun aGuestAppliesForASeatFromTheSceneAndWithdrawsItFromTheMicButton() {
        val owner = Accounts.signUp("room撤麦房主")
        val guest = Accounts.signUp("room撤麦客人")
        val roomId = applyRoom(owner, "room撤回申请")
        val room = openRoom(guest, roomId)

        MainScope().launch { UnityBridge.getResponseFlow().emit(UnityResponse("ChatRoom", "ClickAndSit", null, mapOf("userId" to guest.userId, "position" to 4))) }
        tip(room).mBinding.tvOk.performClick()
        waitUntil("the application on the screen") { room.viewModel.findSelfApply() != null }
        assertEquals(listOf(guest.userId), applicants(roomId))

        room.binding.bottomView.binding.micIcon.performClick()
        val popup = shown(LantaRenMineApplyMicPopup::class.java)
        assertEquals("04", popup.binding.subtitleText.text.toString())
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
        LantaRenViewModel().inviteMic(roomId, guest.userId, 5) { invited = it }
        waitUntil("invited") { invited != null }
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
        LantaRenViewModel().changeRoomStatus(roomId, false) { ok, _ -> closed = ok }
        waitUntil("closed") { closed != null }
        guest.use()
        assertEquals(true, closed)

        waitUntil("the closing prompt") { (room.childFragmentManager.findFragmentByTag("closeRoomDialog") as? TipDialog)?.view != null }
        (room.childFragmentManager.findFragmentByTag("closeRoomDialog") as TipDialog).mBinding.tvOk.performClick()
        val host = room.requireActivity() as NavHostTestActivity
        waitUntil("out of the room") { host.navController.currentDestination?.hasRoute(LantaRenListRoute::class) == true }
        assertFalse(LantaRenState.active)
    }

    @Test
    fun theOwnerMakesASeatedGuestAnAdminFromTheMenuOnTheGuestsCard() {
        val owner = Accounts.signUp("room设管房主")
        val guest = Accounts.signUp("room设管客人")
        owner.use()
        val roomId = runBlocking {
            ApiManager.taskApi.createRoom(LantaRenCreateBody("room设管理员", "来聊天", null, "杭州", null, null, null, null, false, null, null, null, null,
                directlyMic = true))!!.data!!.roomId!!
        }
        guest.use()
        runBlocking {
            ApiManager.taskApi.joinRoom(JSONObject().put("roomId", roomId).toString().toRequestBody())
            ApiManager.taskApi.applyMic(JSONObject().put("roomId", roomId).put("micPosition", 2).toString().toRequestBody())
        }
        val room = openRoom(owner, roomId)
        waitUntil("the guest seated on the screen") { room.findMicByUserId(guest.userId) != null }

        MainScope().launch { UnityBridge.INSTANCE.emitResponse(UnityResponses.decode("""{"dataType":"Starcard","subType":"ClickPlayer","data":"${guest.userId}"}""")) }
        LayoutLantaRenAccountPopupBinding.bind(shown(LantaRenAccountPopup::class.java).popupImplView).accountControl.performClick()
        val menu = LayoutLantaRenAccountControlPopupBinding.bind(shown(LantaRenAccountControlPopup::class.java).popupImplView).list
        menu.measure(0, 0)
        menu.layout(0, 0, 1080, 1920)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { it.shows("设为管理") }.performClick()
        waitUntil("the guest an admin") { runBlocking { ApiManager.taskApi.queryRoomAdmins(roomId)!!.data!!.roomAdmins }.contains(guest.userId) }
    }

    private fun <T : View> shown(type: Class<T>): T {
        waitUntil("the popup") { ShadowDialog.getShownDialogs().any { it.isShowing && find(type, it.window!!.decorView) != null } }
        return ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOf { find(type, it.window!!.decorView) }
    }

    private fun <T : View> find(type: Class<T>, view: View): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(type, view.getChildAt(it)) }
        else -> null
    }
}
