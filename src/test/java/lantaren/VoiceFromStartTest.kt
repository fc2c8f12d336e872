package lantaren

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.gift.display.PermissionHelper
import app.res2.AppResources
import app.unity.bridge.UnityBridge
import app.voicecall.roomcreate.LantaRenCreateFragment
import app.voicecall.roomcreate.etRoomCreateName
import app.voicecall.roomcreate.memberList
import app.voicecall.roomcreate.titleLabel
import app.voicecall.roomlist.LantaRenListFragment
import app.voicecall.search.LantaRenSearchFragment
import com.elvobex.space.MainActivity
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.unity.UnityResponse
import com.melrinix.voicecall.bean.LantaRenOrdinaryMessage
import com.melrinix.voicecall.databinding.LayoutLantaRenOwnerApplyMicPopupBinding
import com.netease.nimlib.hub.ImHub
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.Accounts
import testing.screen
import testing.startApp
import testing.waitUntil
import voicecall.search.SearchPageFragment

/**
 * Issue #6 from the app's start (MyApplication, MainActivity and its graph), signed in on the voice tab:
 * the tab lists a room of the backend's, its create entry makes a room the app enters and chats in, and
 * its search entry finds another user's room, which the user enters and takes a seat in.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceFromStartTest {

    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun closeTheApp() = started.forEach { it.pause().stop().destroy() }

    private fun open(): MainActivity {
        val app = startApp().also { started += it }.get()
        shadowOf(app.application).grantPermissions(*PermissionHelper.commonPermissions)
        return app
    }

    private fun createRoom(title: String, directlyMic: Boolean): String = runBlocking {
        ApiManager.taskApi.createRoom(LantaRenCreateBody(title, "chat", null, "Hangzhou", null, null, null, "tpl-1", false, null, null, "PARTY", null, directlyMic = directlyMic))!!.data!!.roomId!!
    }

    private fun RecyclerView.row(text: String): View? = rows().firstOrNull { it.shows(text) }

    @Test
    fun theVoiceTabListsARoomAndItsCreateEntryMakesARoomWhoseOwnerChatsAndApprovesASeat() {
        Accounts.signUp("e2e-voice邻居")
        val roomId = createRoom("e2e-voice 邻家派对", false)
        // Listeners keep it among the busiest rooms, which the party page lists first.
        (1..3).forEach {
            Accounts.signUp("e2e-voice听众$it")
            runBlocking { ApiManager.taskApi.joinRoom(JSONObject().put("roomId", roomId).toString().toRequestBody()) }
        }
        val owner = Accounts.signUp("e2e-voice房主")
        val app = open()
        val lobby = app.screen<LantaRenListFragment>()
        waitUntil("the room on the voice tab") {
            app.findViewById<RecyclerView?>(AppResources.IdRes.page_recycler_view)?.row("e2e-voice 邻家派对") != null
        }

        lobby.binding.settingsImage.performClick()
        val create = app.screen<LantaRenCreateFragment>()
        waitUntil("the templates and the name") { (create.binding.memberList.adapter?.itemCount ?: 0) > 0 && create.binding.etRoomCreateName.text.isNotEmpty() }
        create.binding.etRoomCreateName.setText("e2e-voice新房")
        // Guests then apply for a seat and wait for the owner, rather than sitting down at once.
        create.binding.micSwitch.performClick()
        create.binding.titleLabel.performClick()
        val room = app.screen<LantaRenFragment>()
        waitUntil("the new room's title") { room.binding.topView.binding.lantaRenTitle.text.toString() == "e2e-voice新房" }

        val chatroom = { ImHub.get().chatrooms[room.viewModel.roomInfo?.chatRoomId.toString()] }
        waitUntil("the room's chat") { chatroom()?.clients?.isNotEmpty() == true }
        room.binding.sendMessageInputLayout.getEtInput().setText("e2e-voice大家好")
        room.binding.sendMessageInputLayout.binding.wordCountText.performClick()
        waitUntil("the message in the room's chat and list") {
            chatroom()!!.messages.any { it.text == "e2e-voice大家好" } &&
                room.ownerListener!!.data.any { it is LantaRenOrdinaryMessage && it.v2NIMChatroomMessage?.text == "e2e-voice大家好" }
        }

        // A second user, on their own device, joins and applies for seat 2; the owner approves from the room's applications.
        val newRoomId = room.viewModel.roomInfo!!.roomId!!
        val guest = Accounts.signUp("e2e-voice申请人")
        runBlocking {
            ApiManager.taskApi.joinRoom(JSONObject().put("roomId", newRoomId).toString().toRequestBody())
            ApiManager.taskApi.applyMic(JSONObject().put("roomId", newRoomId).put("micPosition", 2).toString().toRequestBody())
        }
        owner.use()
        room.binding.bottomView.binding.voiceOwnerApplyMic.performClick()
        val applications = { room.ownerApplyMicPopup?.let { LayoutLantaRenOwnerApplyMicPopupBinding.bind(it.popupImplView).firstList } }
        waitUntil("the application on the owner's list") { applications()?.rows()?.any { it.shows("e2e-voice申请人") } == true }
        applications()!!.rows().first { it.shows("e2e-voice申请人") }.findViewById<View>(AppResources.DrawableRes.action_primary).performClick()
        waitUntil("the applicant on seat 2") { seatHolder(newRoomId, 2) == guest.userId }
    }

    private fun seatHolder(roomId: String, position: Int): String? {
        var holder: String? = null
        var answered = false
        LantaRenViewModel().fetchRoomMicInfos(roomId) { _, _, infos ->
            holder = infos?.micInfo?.firstOrNull { it.micPosition == position }?.micMember?.userId
            answered = true
        }
        waitUntil("the seats") { answered }
        return holder
    }

    @Test
    fun fromTheVoiceTabsSearchAUserFindsARoomEntersItAndTakesASeat() {
        Accounts.signUp("e2e-voice上麦房主")
        val roomId = createRoom("e2e-voice搜到的房", true)
        val guest = Accounts.signUp("e2e-voice上麦客人")
        val app = open()
        app.screen<LantaRenListFragment>().binding.searchImage.performClick()
        val search = app.screen<LantaRenSearchFragment>()
        search.binding.searchInput.setText("e2e-voice搜到")
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        search.binding.peopleTab.performClick()
        var found: View? = null
        waitUntil("the room among the found rooms") {
            val page = search.childFragmentManager.findFragmentByTag("f1") as SearchPageFragment?
            found = page?.view?.findViewById<RecyclerView>(AppResources.IdRes.list)?.row("e2e-voice搜到的房")
            found != null
        }
        found!!.performClick()
        val room = app.screen<LantaRenFragment>()
        waitUntil("the room entered") { room.viewModel.roomInfo?.roomId == roomId }

        // The Unity scene reports the tapped seat as the room screen's host would.
        MainScope().launch { UnityBridge.getResponseFlow().emit(UnityResponse("ChatRoom", "ClickAndSit", null, mapOf("userId" to guest.userId, "position" to 3))) }
        waitUntil("the user on seat 3") { seatHolder(roomId, 3) == guest.userId }
    }
}
