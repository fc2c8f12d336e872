/*
 * Drives the app's voice-room flows end to end under Robolectric. Each test signs accounts up
 * through Accounts and seeds rooms, seats, locks, codes or blacklists with direct ApiManager
 * calls. It then opens MainActivity through open(), works the screens by clicks, and checks the
 * result on screen and again on the server. The current account is whichever signUp or use() ran
 * last, so the order of those calls decides who creates a room, who sits, and who the opened app
 * is signed in as. Answers and main-looper work arrive later, so most checks poll through
 * waitUntil.
 */
package lantaren

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.garratia.RoomStyle
import app.gift.GiftListFragment
import app.gift.display.PermissionHelper
import app.lantaren.turtlesoup.LantaRenZendaRixSelectFragment
import app.mivalia.LantaRenBlackFragment
import app.lantaren.turtlesoup.LantaRenZendaRixViewmodel
import app.res2.AppResources
import app.unity.bridge.UnityBridge
import app.voicecall.roomcreate.LantaRenCreateFragment
import app.voicecall.roomcreate.etRoomCreateName
import app.voicecall.roomcreate.memberList
import app.voicecall.roomcreate.titleLabel
import app.voicecall.roomlist.LantaRenListFragment
import app.voicecall.ixletec.SongPacksDialog
import app.voicecall.search.LantaRenSearchFragment
import com.melrinix.model.data.RoomMicInfo
import com.melrinix.model.data.ZendaRixAfoot
import com.melrinix.ui.databinding.DialogRoomGiftBinding
import com.melrinix.voicecall.bean.LantaRenGiftMerge
import com.melrinix.voicecall.bean.LantaRenRewardMessage
import com.melrinix.voicecall.databinding.FragmentLantaRenZendaRixSelectBinding
import com.melrinix.voicecall.databinding.LayoutLantaRenAccountPopupBinding
import com.melrinix.voicecall.databinding.LayoutLantaRenIxleTecRankViewBinding
import com.melrinix.voicecall.ui.settings.LantaRenControlPopup
import com.melrinix.voicecall.widget.LantaRenAccountPopup
import dialog.CustomPasswordInputDialog
import dialogs.TipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import ui.dialog2.RoomGiftDialog
import com.elvobex.space.MainActivity
import com.garvidor.netease_im_ui.lists
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.model.request.LantaRenCheckBody
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.voicecall.bean.LantaRenEmojiStyle10008
import com.melrinix.model.unity.UnityResponse
import com.melrinix.voicecall.bean.LantaRenOrdinaryMessage
import com.melrinix.voicecall.databinding.LayoutLantaRenOwnerApplyMicPopupBinding
import com.netease.nimlib.hub.ImHub
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.fragment.app.DialogFragment
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import backend.RoomEndpoints
import backend.SupportEndpoints
import com.melrinix.map.databinding.ivMySetting
import com.melrinix.map.ui.my.MyFragment
import com.melrinix.map.ui.setting.SettingFragment
import com.melrinix.ui.databinding.DialogExchangeGiftCodeBinding
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.Accounts
import testing.NavHostTestActivity
import testing.screen
import testing.startApp
import testing.tap
import testing.waitUntil
import voicecall.search.SearchPageFragment

/**
 * A phone's screen, for the room's gift sheet: on Robolectric's default 320x470dp one the sheet (52% of the
 * height) is shorter than its rows above the pager, which gets no room for its pages.
 */
private const val PHONE = "w360dp-h780dp-xxhdpi"

/**
 * The voice rooms' jobs from the app's start (MyApplication, MainActivity and its graph), signed in on the voice tab:
 * the tab lists a room of the backend's, its create entry makes a room the app enters and chats in, and
 * its search entry finds another user's room, which the user enters and takes a seat in. In rooms entered
 * from the tab's search: the owner locks the room and mutes and kicks a guest, a gift is given, and the
 * grab-sing and turtle-soup games start.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceFromStartTest {

    /**
     * Holds every controller that open() starts, so closeTheApp can tear each one down. The
     * controller built directly in the blacklist rotation test is not added here and is destroyed
     * by that test itself.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Runs after each test and takes every started activity through pause, stop and destroy in
     * that order, so no activity from one test outlives it.
     */
    @After
    fun closeTheApp() = started.forEach { it.pause().stop().destroy() }

    private fun open(): MainActivity {
        // The controller is recorded before get() returns its activity, so it is torn down even if
        // a later step of the test throws.
        val app = startApp().also { started += it }.get()
        // Grants PermissionHelper.commonPermissions on the application's shadow, so the app's
        // permission checks see them as already granted.
        shadowOf(app.application).grantPermissions(*PermissionHelper.commonPermissions)
        return app
    }

    /**
     * Creates the room as the account signed in last and returns its id. The `!!` chain fails the
     * test with a null-pointer error if the response, its data or the room id is missing. Only the
     * title, directlyMic, template (default "tpl-1") and gamePlay (default null) vary. The other
     * body fields are fixed, for example "PARTY".
     */
    private fun createRoom(title: String, directlyMic: Boolean, template: String? = "tpl-1", gamePlay: String? = null): String = runBlocking {
        ApiManager.taskApi.createRoom(LantaRenCreateBody(title, "chat", null, "Hangzhou", null, null, null, template, false, null, null, "PARTY", null, gamePlay, directlyMic))!!.data!!.roomId!!
    }

    /** The signed-in user (the last Account.use()) joins the room and takes the seat, on their own device. */
    private fun takeSeat(roomId: String, position: Int) = runBlocking {
        // The join comes first; applyMic then asks for the given position in a room the user is
        // already in.
        ApiManager.taskApi.joinRoom(JSONObject().put("roomId", roomId).toString().toRequestBody())
        ApiManager.taskApi.applyMic(JSONObject().put("roomId", roomId).put("micPosition", position).toString().toRequestBody())
    }

    /** From the voice tab's search: the room found under its title, tapped and entered. */
    private fun enterFromSearch(app: MainActivity, title: String, roomId: String): LantaRenFragment {
        // The list's searchImage opens LantaRenSearchFragment, which screen<> then waits for.
        app.screen<LantaRenListFragment>().binding.searchImage.performClick()
        val search = app.screen<LantaRenSearchFragment>()
        search.binding.searchInput.setText(title)
        // Setting the text alone does not search; the editor action with IME_ACTION_SEARCH submits
        // it, as the keyboard's search key would.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // peopleTab selects the pager page that the wait below reads.
        search.binding.peopleTab.performClick()
        var found: View? = null
        // Results arrive asynchronously, so the lookup repeats until a row showing the title
        // appears. The lambda stores it in `found` for the click after the wait.
        waitUntil("the room among the found rooms") {
            // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, so "f1" is
            // the page with item id 1. The cast is nullable because that page may not exist yet.
            val page = search.childFragmentManager.findFragmentByTag("f1") as SearchPageFragment?
            found = page?.view?.findViewById<RecyclerView>(AppResources.IdRes.list)?.row(title)
            found != null
        }
        // Safe to unwrap here, since the wait only passes once `found` is set.
        found!!.performClick()
        val room = app.screen<LantaRenFragment>()
        // Entry is confirmed only when the room's view model holds this room's id; the 20_000
        // argument gives this wait a longer limit.
        waitUntil("the room entered", 20_000) { room.viewModel.roomInfo?.roomId == roomId }
        return room
    }

    /** Unity reports a tap in the room's scene, as the room screen's host would. */
    private fun unityTap(subType: String, data: Any) {
        // The emit runs in a coroutine on MainScope. Robolectric's main looper does not run it by
        // itself, so the following idle() runs the launch and whatever the room collects from the
        // flow before unityTap returns.
        MainScope().launch { UnityBridge.getResponseFlow().emit(UnityResponse("ChatRoom", subType, null, data)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The popup of the type in the dialogs the app shows. */
    private fun <T : View> shown(type: Class<T>): T {
        // Searches depth-first through the view tree and returns the first view of the type, in
        // child order, or null when there is none.
        fun find(view: View): T? = when {
            type.isInstance(view) -> type.cast(view)
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Polls until some dialog that is still showing holds the type somewhere under its decor
        // view.
        waitUntil("the ${type.simpleName}") { ShadowDialog.getShownDialogs().any { it.isShowing && find(it.window!!.decorView) != null } }
        // When several showing dialogs hold the type, last() takes the match from the dialog
        // latest in ShadowDialog's list.
        return ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { find(it.window!!.decorView) }.last()
    }

    /** The user's card, opened by tapping them in the room's scene. */
    private fun card(userId: String, position: Int): LayoutLantaRenAccountPopupBinding {
        // A card tapped before has finished closing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // ClickPlayer with the user's id and seat position opens that user's LantaRenAccountPopup.
        unityTap("ClickPlayer", mapOf("userId" to userId, "position" to position))
        // The card's layout is the popup's popupImplView, so binding it gives the card's buttons,
        // such as idText and likeText.
        return LayoutLantaRenAccountPopupBinding.bind(shown(LantaRenAccountPopup::class.java).popupImplView)
    }

    /**
     * Returns the first row of this list that shows the text, or null when no row does.
     */
    private fun RecyclerView.row(text: String): View? = rows().firstOrNull { it.shows(text) }

    @Test
    fun theVoiceTabListsARoomAndItsCreateEntryMakesARoomWhoseOwnerChatsAndApprovesASeat() {
        // Signs up a neighbour account, who then owns the room created next.
        Accounts.signUp("e2e-voice邻居")
        val roomId = createRoom("e2e-voice 邻家派对", false)
        // Listeners keep it among the busiest rooms, which the party page lists first.
        (1..3).forEach {
            Accounts.signUp("e2e-voice听众$it")
            runBlocking { ApiManager.taskApi.joinRoom(JSONObject().put("roomId", roomId).toString().toRequestBody()) }
        }
        // The owner signs up last, so the app opened next is signed in as the owner.
        val owner = Accounts.signUp("e2e-voice房主")
        val app = open()
        val lobby = app.screen<LantaRenListFragment>()
        // findViewById is nullable because the party page's page_recycler_view may not be inflated
        // yet when the wait begins.
        waitUntil("the room on the voice tab") {
            app.findViewById<RecyclerView?>(AppResources.IdRes.page_recycler_view)?.row("e2e-voice 邻家派对") != null
        }

        // On the list screen, settingsImage opens LantaRenCreateFragment.
        lobby.binding.settingsImage.performClick()
        val create = app.screen<LantaRenCreateFragment>()
        // Waits until memberList has templates and the name field has been filled in. A missing
        // adapter counts as zero items, and the typed name must not be overwritten by a later
        // prefill.
        waitUntil("the templates and the name") { (create.binding.memberList.adapter?.itemCount ?: 0) > 0 && create.binding.etRoomCreateName.text.isNotEmpty() }
        create.binding.etRoomCreateName.setText("e2e-voice新房")
        // Guests then apply for a seat and wait for the owner, rather than sitting down at once.
        create.binding.micSwitch.performClick()
        // titleLabel submits the form; the app then moves to the new room, whose title is awaited
        // below.
        create.binding.titleLabel.performClick()
        val room = app.screen<LantaRenFragment>()
        waitUntil("the new room's title") { room.binding.topView.binding.lantaRenTitle.text.toString() == "e2e-voice新房" }

        // Looks the chatroom up in ImHub by the room's chatRoomId. While roomInfo is still null,
        // the key is the string "null", so the lookup finds nothing.
        val chatroom = { ImHub.get().chatrooms[room.viewModel.roomInfo?.chatRoomId.toString()] }
        // A non-empty client list means the app has joined the room's chat.
        waitUntil("the room's chat") { chatroom()?.clients?.isNotEmpty() == true }
        room.binding.sendMessageInputLayout.getEtInput().setText("e2e-voice大家好")
        // wordCountText is the tap that sends the typed text.
        room.binding.sendMessageInputLayout.binding.wordCountText.performClick()
        waitUntil("the message in the room's chat and list") {
            // The message must reach both the chat hub and the room's message list, where it is
            // held as a LantaRenOrdinaryMessage.
            chatroom()!!.messages.any { it.text == "e2e-voice大家好" } &&
                room.ownerListener!!.data.any { it is LantaRenOrdinaryMessage && it.v2NIMChatroomMessage?.text == "e2e-voice大家好" }
        }

        // A second user, on their own device, joins and applies for seat 2; the owner approves from the room's applications.
        val newRoomId = room.viewModel.roomInfo!!.roomId!!
        // signUp makes the applicant the current user, so the join and the application for seat 2
        // are made as the guest.
        val guest = Accounts.signUp("e2e-voice申请人")
        runBlocking {
            ApiManager.taskApi.joinRoom(JSONObject().put("roomId", newRoomId).toString().toRequestBody())
            ApiManager.taskApi.applyMic(JSONObject().put("roomId", newRoomId).put("micPosition", 2).toString().toRequestBody())
        }
        // Switches back to the owner before the app approves, since the approval must come from
        // the owner's account.
        owner.use()
        // voiceOwnerApplyMic opens the owner's applications popup. The helper below stays null
        // until ownerApplyMicPopup exists.
        room.binding.bottomView.binding.voiceOwnerApplyMic.performClick()
        val applications = { room.ownerApplyMicPopup?.let { LayoutLantaRenOwnerApplyMicPopupBinding.bind(it.popupImplView).firstList } }
        waitUntil("the application on the owner's list") { applications()?.rows()?.any { it.shows("e2e-voice申请人") } == true }
        // The approve control is the row's view found by the id
        // AppResources.DrawableRes.action_primary.
        applications()!!.rows().first { it.shows("e2e-voice申请人") }.findViewById<View>(AppResources.DrawableRes.action_primary).performClick()
        // Success is judged on the server: seat 2's holder must be the guest.
        waitUntil("the applicant on seat 2") { seatHolder(newRoomId, 2) == guest.userId }
    }

    /**
     * Reads one seat from the server through a fresh LantaRenViewModel's callback. `answered`
     * separates "no answer yet" from "answered with no such seat", so the wait ends even when the
     * result is null.
     */
    private fun seat(roomId: String, position: Int): RoomMicInfo? {
        var seat: RoomMicInfo? = null
        var answered = false
        // The callback's first two arguments are ignored; only the list of mic infos is read.
        LantaRenViewModel().fetchRoomMicInfos(roomId) { _, _, infos ->
            seat = infos?.micInfo?.firstOrNull { it.micPosition == position }
            answered = true
        }
        waitUntil("the seats") { answered }
        return seat
    }

    /**
     * Null when the position is missing or the seat has no member, as after a kick.
     */
    private fun seatHolder(roomId: String, position: Int): String? = seat(roomId, position)?.micMember?.userId

    @Test
    fun theVoiceTabTappedWhileItShowsListsTheRoomsMadeMeanwhile() {
        // The same three listeners join every room made below.
        val listeners = (1..3).map { Accounts.signUp("e2e-voice刷新听众$it") }
        // Listeners keep each room among the busiest, which the party page lists first.
        val makeRoom = { title: String ->
            Accounts.signUp("$title 房主")
            val roomId = createRoom(title, false)
            listeners.forEach { it.use(); runBlocking { ApiManager.taskApi.joinRoom(JSONObject().put("roomId", roomId).toString().toRequestBody()) } }
        }
        // After makeRoom, the current user is the last listener, so each later makeRoom is
        // followed by user.use() before the app acts.
        makeRoom("e2e-voice刷新前的房")
        // Signs up after the first room so the app opens as this user.
        val user = Accounts.signUp("e2e-voice刷新者")
        val app = open()
        // Polls the party page's list afresh each call, since a refresh may rebind or replace its
        // rows.
        val listed = { title: String -> app.findViewById<RecyclerView?>(AppResources.IdRes.page_recycler_view)?.row(title) != null }
        waitUntil("the room on the voice tab") { listed("e2e-voice刷新前的房") }

        // The tab's icon, then its label, tapped again while the tab shows.
        makeRoom("e2e-voice图标刷新的房")
        user.use()
        // Tapping ivMainVoice while the voice tab already shows must reload the list, so the room
        // made just before must appear.
        app.tap(app.mBinding.ivMainVoice)
        waitUntil("the room made before the icon's tap") { listed("e2e-voice图标刷新的房") }
        makeRoom("e2e-voice文字刷新的房")
        user.use()
        // The same check through the tab's label, textFifth, with a third room that neither
        // earlier load could have listed.
        app.tap(app.mBinding.textFifth)
        waitUntil("the room made before the label's tap") { listed("e2e-voice文字刷新的房") }
    }

    @Test
    fun fromTheVoiceTabsSearchAUserFindsARoomEntersItChatsAndAppliesForASeat() {
        // createRoom's directlyMic is false, so seats in this room go through applications.
        Accounts.signUp("e2e-voice上麦房主")
        val roomId = createRoom("e2e-voice搜到的房", false)
        // The guest signs up last, so the app opened next is the guest's.
        val guest = Accounts.signUp("e2e-voice上麦客人")
        val room = enterFromSearch(open(), "e2e-voice搜到的房", roomId)

        val chatroom = { ImHub.get().chatrooms[room.viewModel.roomInfo?.chatRoomId.toString()] }
        waitUntil("the room's chat") { chatroom()?.clients?.isNotEmpty() == true }
        room.binding.sendMessageInputLayout.getEtInput().setText("e2e-voice我来了")
        room.binding.sendMessageInputLayout.binding.wordCountText.performClick()
        waitUntil("the guest's message in the room's chat") { chatroom()!!.messages.any { it.text == "e2e-voice我来了" } }

        // Seats in this room are applied for: the scene's tap asks first, then the application waits for the owner.
        unityTap("ClickAndSit", mapOf("userId" to guest.userId, "position" to 3))
        // The prompt is a TipDialog in the room's child fragment manager, found by its tag. Its
        // view must exist before tvOk can be tapped.
        waitUntil("the prompt") { (room.childFragmentManager.findFragmentByTag("TipDialog") as? TipDialog)?.view != null }
        (room.childFragmentManager.findFragmentByTag("TipDialog") as TipDialog).mBinding.tvOk.performClick()
        // Requires exactly one application on the server, the guest's.
        waitUntil("the application on the server") {
            runBlocking { ApiManager.taskApi.queryAllApplyMic(roomId)!!.data!!.applyMicUsers.map { it.userId } } == listOf(guest.userId)
        }
    }

    @Test
    fun theVoiceTabsQuickJoinEntersARandomPartyRoom() {
        Accounts.signUp("e2e-voice随机房主")
        // Makes sure at least one party room exists for quick join to pick.
        createRoom("e2e-voice随机派对", false)
        val user = Accounts.signUp("e2e-voice随机进房")
        val app = open()
        // On the list screen, filterImage is the quick-join entry. It enters some room, not
        // necessarily the one just created.
        app.screen<LantaRenListFragment>().binding.filterImage.performClick()
        val room = app.screen<LantaRenFragment>()
        // Any room id counts, since the pick is random.
        waitUntil("a room entered", 20_000) { room.viewModel.roomInfo?.roomId != null }
        val roomId = room.viewModel.roomInfo!!.roomId!!
        val gamePlay = runBlocking { ApiManager.taskApi.queryRoomInfo(roomId, false)!!.data!!.gamePlay }
        // Accepts a null or empty gamePlay as well as "PARTY". Any other value fails with the
        // message naming it.
        assertTrue("a party room, not $gamePlay", gamePlay.isNullOrEmpty() || gamePlay == "PARTY")
        // Membership is checked on the server, polled until the join has registered.
        waitUntil("the user among the room's members") {
            user.userId in runBlocking { ApiManager.taskApi.queryRoomMembers(roomId, "", null, null)!!.data!!.members.map { it.userId } }
        }
    }

    @Test
    fun inARoomEnteredFromTheVoiceTabTheOwnerLocksItAndMutesAndKicksASeatedGuest() {
        val owner = Accounts.signUp("e2e-voice锁房房主")
        // directlyMic is true here, so takeSeat seats the guest at once, with no approval.
        val roomId = createRoom("e2e-voice锁房踢人", true)
        val guest = Accounts.signUp("e2e-voice锁房客人")
        takeSeat(roomId, 3)
        // Switches to the owner so the app opens with the owner's controls.
        owner.use()
        val room = enterFromSearch(open(), "e2e-voice锁房踢人", roomId)
        // isManager must hold too, because the lock, mute and kick actions below need the owner's
        // controls.
        waitUntil("the guest seated on the owner's screen") { room.isManager() && room.findMicByUserId(guest.userId) != null }
        // Queries the server afresh each call, so the wait sees the lock once it lands.
        val serverRoom = { runBlocking { ApiManager.taskApi.queryRoomInfo(roomId, false)!!.data!! } }

        // The room's controls (the bottom bar's gift-icon slot opens them) lock it with a password.
        room.binding.bottomView.binding.giftIcon.performClick()
        // In the control popup's action list, the row labelled 锁定房间 opens the password dialog.
        shown(LantaRenControlPopup::class.java).binding.rvHostActionList.rows().first { it.shows("锁定房间") }.performClick()
        waitUntil("the password dialog") { (room.childFragmentManager.findFragmentByTag("CustomPasswordInputDialog") as? CustomPasswordInputDialog)?.view != null }
        val password = room.childFragmentManager.findFragmentByTag("CustomPasswordInputDialog") as CustomPasswordInputDialog
        // On an unlocked room, the password typed here becomes the lock's password.
        password.mBinding.etLoginCode.setText("1357")
        password.mBinding.tvLayoutConfirm.performClick()
        waitUntil("the room locked") { serverRoom().locked == true }

        // On the card, idText closes the guest's mic. The check is on the server: the guest still
        // holds seat 3, but its status is no longer MIC_NORMAL.
        card(guest.userId, 3).idText.performClick()
        waitUntil("the guest's mic closed") { seat(roomId, 3)?.let { it.micMember?.userId == guest.userId && it.status != RoomStyle.MicStatus.MIC_NORMAL.value() } == true }
        // A fresh card is opened, and likeText kicks the guest. The guest must then be both off
        // seat 3 and out of the member list.
        card(guest.userId, 3).likeText.performClick()
        val members = { runBlocking { ApiManager.taskApi.queryRoomMembers(roomId, "", null, null)!!.data!!.members.map { it.userId } } }
        waitUntil("the guest out of the room") { seatHolder(roomId, 3) == null && guest.userId !in members() }
    }

    @Test
    fun theOwnerChangesALockedRoomsPasswordFromTheRoomControlsAndTheRoomStaysLocked() {
        // For a locked room, 修改密码 once changed the lock to an unlocked room.
        val visitor = Accounts.signUp("e2e-voice改密访客")
        // The owner signs up after the visitor, so the owner is the current user for creating and
        // locking.
        val owner = Accounts.signUp("e2e-voice改密房主")
        val roomId = createRoom("e2e-voice改密房", false)
        // The room is locked with "1357" through the API before the app enters it, so the dialog
        // opens on an already locked room.
        runBlocking { ApiManager.taskApi.changeRoomLock(JSONObject().put("roomId", roomId).put("locked", true).put("password", "1357").toString().toRequestBody()) }
        val room = enterFromSearch(open(), "e2e-voice改密房", roomId)
        waitUntil("the owner's controls on the locked room") { room.isManager() && room.viewModel.roomInfo?.locked == true }

        room.binding.bottomView.binding.giftIcon.performClick()
        shown(LantaRenControlPopup::class.java).binding.rvHostActionList.rows().first { it.shows("锁定房间") }.performClick()
        waitUntil("the password dialog") { (room.childFragmentManager.findFragmentByTag("CustomPasswordInputDialog") as? CustomPasswordInputDialog)?.view != null }
        val password = room.childFragmentManager.findFragmentByTag("CustomPasswordInputDialog") as CustomPasswordInputDialog
        // On a locked room, the dialog's confirm reads 修改密码.
        assertEquals("修改密码", password.mBinding.tvLayoutConfirm.text.toString())
        password.mBinding.etLoginCode.setText("2468")
        password.mBinding.tvLayoutConfirm.performClick()
        // Either toast counts as the answer. Whether the room is still locked is then asserted on
        // the server, not from the toast.
        waitUntil("the change answered") { ShadowToast.showedToast("房间已上锁，进房需要密码") || ShadowToast.showedToast("房间已解锁") }

        assertEquals("the room stays locked", true, runBlocking { ApiManager.taskApi.queryRoomInfo(roomId, false)!!.data!!.locked })
        visitor.use()
        // Asks the server whether the visitor could join with the code. A null answer counts as
        // refused.
        val admits = { code: String -> runBlocking { ApiManager.taskApi.checkJoinRoom(LantaRenCheckBody(roomId, code))?.data?.canJoin } == true }
        // Worked check: "2468" must admit and "1357" must not, which shows the password really
        // changed.
        assertTrue("the new password lets a visitor in", admits("2468"))
        assertTrue("the old password no longer does", !admits("1357"))
        owner.use()
    }

    @Test
    @Config(qualifiers = PHONE)
    fun inARoomEnteredFromTheVoiceTabAGuestGivesASeatedUserAGiftAndTheirPointsFall() {
        Accounts.signUp("e2e-voice礼房主")
        // directlyMic true lets takeSeat put the singer straight on seat 2.
        val roomId = createRoom("e2e-voice送礼房", true)
        val singer = Accounts.signUp("e2e-voice礼麦上人")
        takeSeat(roomId, 2)
        // A guest who bought points (so the first-recharge pack is not offered): a tap opens the gift sheet.
        Accounts.signUp("e2e-voice送礼人").buyPoints()
        // The giver, signed up last, is the account the app opens as.
        val room = enterFromSearch(open(), "e2e-voice送礼房", roomId)
        waitUntil("the singer on the screen") { room.getMicInfoList().any { it.micMember?.userId == singer.userId } }
        // The room shows a gift from its socket's event.
        waitUntil("the room's socket joined") { Accounts.server.area(RoomEndpoints::class.java).socketJoined(roomId) }

        // openGiftSheet keeps tapping until the sheet shows, because a single tap may be dropped.
        val sheet = openGiftSheet(room)
        val views = sheet.views()
        // sendText shows the balance. Worked numbers: 300 here, the cola given below, and 290
        // checked at the end, so the cola costs 10 points.
        waitUntil("the balance") { views.sendText.text.toString() == "300" }
        // The seated user follows the owner in the sheet's row of recipients.
        pickRecipient(views, singer.userId)
        // The gift is picked after the recipient, and emptyText is the tap that sends it.
        pickCola(sheet)
        views.emptyText.performClick()

        // Passes only when a LantaRenRewardMessage names the singer as receiver and 可乐 as the
        // gift.
        waitUntil("the gift shown in the room") {
            room.ownerListener!!.data.any { it is LantaRenRewardMessage && it.rewardInfo?.receiver?.userId == singer.userId && it.rewardInfo?.gift?.giftName == "可乐" }
        }
        // Checks the points on the server: 300 less the cola's 10.
        assertEquals(290L, runBlocking { ApiManager.avatarSaleApi.queryUserBackpack("POINT").data!!.points!! })
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aGiftSentFromTheRoomsSheetShowsMergedInTheRoomsChat() {
        Accounts.signUp("e2e-voice合并房主")
        val roomId = createRoom("e2e-voice合并礼物房", true)
        val singer = Accounts.signUp("e2e-voice合并麦上人")
        takeSeat(roomId, 2)
        // The giver is kept because the merged row must show their nickname.
        val giver = Accounts.signUp("e2e-voice合并送礼人").buyPoints()
        val room = enterFromSearch(open(), "e2e-voice合并礼物房", roomId)
        waitUntil("the singer on the screen") { room.getMicInfoList().any { it.micMember?.userId == singer.userId } }
        // The room shows a gift from its socket's event.
        waitUntil("the room's socket joined") { Accounts.server.area(RoomEndpoints::class.java).socketJoined(roomId) }

        // A user who has recharged is offered no first-recharge pack: the tap opens the sheet (once the bar takes taps).
        val sheet = openGiftSheet(room)
        val views = sheet.views()
        // Any positive balance counts here; the exact amount is not checked.
        waitUntil("the bought points") { (views.sendText.text.toString().toIntOrNull() ?: 0) > 0 }
        pickRecipient(views, singer.userId)
        pickCola(sheet)
        views.emptyText.performClick()

        // Once the gift's banner has run, the room's chat shows the giver's gifts merged in one row, bound on screen.
        val merged = { room.ownerListener!!.data.indexOfFirst { it is LantaRenGiftMerge } }
        // Each poll advances the main looper by 100ms, so the banner's delayed steps run and the
        // merged entry can appear in the room's list.
        waitUntil("the merged gift in the room's chat") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); merged() >= 0 }
        // The result is unused. The call comes before findViewHolderForAdapterPosition, which
        // returns null for a position that has no bound view holder.
        room.binding.voiceMessageRv.rows()
        // Looks up the merged entry's row by its index in the list data and checks that it shows
        // the giver's nickname.
        assertTrue(room.binding.voiceMessageRv.findViewHolderForAdapterPosition(merged())!!.itemView.shows(giver.nickname))
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aGiftRedeemedFromACodeIsGivenFromTheRoomSheetsBackpackTab() {
        Accounts.signUp("e2e-voice背包房主")
        val roomId = createRoom("e2e-voice背包房", true)
        val singer = Accounts.signUp("e2e-voice背包麦上人")
        takeSeat(roomId, 2)
        Accounts.signUp("e2e-voice背包送礼人").buyPoints()
        // Adds a code to the fake server's support area. Redeeming it gives two roses named 玫瑰.
        Accounts.server.area(SupportEndpoints::class.java).addCode("E2EBACKPACK", "rose", "玫瑰", 2)
        val app = open()

        // The settings' exchange entry, from the my tab, puts the code's two roses in the backpack.
        app.tap(app.mBinding.ivMainMy)
        // From the my tab, ivMySetting opens SettingFragment, and shareIcon opens the exchange
        // dialog tagged ExchangeGiftCodeDialog.
        app.screen<MyFragment>().binding.ivMySetting.performClick()
        val settings = app.screen<SettingFragment>()
        settings.binding.shareIcon.performClick()
        waitUntil("the code dialog") { settings.childFragmentManager.findFragmentByTag("ExchangeGiftCodeDialog")?.view != null }
        val exchange = DialogExchangeGiftCodeBinding.bind(settings.childFragmentManager.findFragmentByTag("ExchangeGiftCodeDialog")!!.requireView())
        exchange.codeInput.setText("E2EBACKPACK")
        // textView2 submits the code. The dialog disappearing from the fragment manager is taken
        // as the redemption done.
        exchange.textView2.performClick()
        waitUntil("the code redeemed") { settings.childFragmentManager.findFragmentByTag("ExchangeGiftCodeDialog") == null }
        // Back leaves the settings, and the voice tab is tapped, so enterFromSearch starts from
        // LantaRenListFragment.
        app.onBackPressedDispatcher.onBackPressed()
        app.tap(app.mBinding.ivMainVoice)
        val room = enterFromSearch(app, "e2e-voice背包房", roomId)
        waitUntil("the singer on the screen") { room.getMicInfoList().any { it.micMember?.userId == singer.userId } }
        waitUntil("the room's socket joined") { Accounts.server.area(RoomEndpoints::class.java).socketJoined(roomId) }

        val sheet = openGiftSheet(room)
        val views = sheet.views()
        pickRecipient(views, singer.userId)
        // The backpack tab (the third) shows the roses held, with their count.
        waitUntil("the backpack tab") { views.giftTabs.tabCount == 3 }
        // The tab's custom view takes the tap, so it is clicked rather than selecting the tab
        // through the TabLayout.
        views.giftTabs.getTabAt(2)!!.customView!!.performClick()
        // Finds the backpack page among the sheet's GiftListFragment pages by its categoryId
        // "gift_my", not by position.
        val backpack = { sheet.childFragmentManager.fragments.filterIsInstance<GiftListFragment>().firstOrNull { it.categoryId == "gift_my" } }
        val rose = { backpack()?.view?.lists()?.firstOrNull()?.rows()?.firstOrNull { it.shows("玫瑰") } }
        // The pager must be on page 2 and the rose row must read x2, the two roses redeemed.
        waitUntil("the held roses") { views.giftPager.currentItem == 2 && rose()?.shows("x2") == true }
        // Kept so the page's adapter can be read after the gift is given.
        val page = backpack()!!
        // Lets queued main-looper work run before the rose is tapped, so a later step cannot clear
        // the pick.
        shadowOf(Looper.getMainLooper()).idle()
        rose()!!.performClick()
        views.emptyText.performClick()

        waitUntil("the rose shown in the room") {
            room.ownerListener!!.data.any { it is LantaRenRewardMessage && it.rewardInfo?.receiver?.userId == singer.userId && it.rewardInfo?.gift?.giftName == "玫瑰" }
        }
        // Given from the backpack: the row shows one rose left, as does the backpack, and the points are untouched.
        waitUntil("the row's lower count") { page.mAdapter.currentList.map { it.giftName to it.count } == listOf("玫瑰" to 1) }
        val held = runBlocking { ApiManager.avatarSaleApi.queryUserBackpack("GIFTS").data!! }
        assertEquals(listOf("玫瑰" to 1), held.propGifts!!.map { it.saleName to it.count })
        // 300 points, unchanged, because backpack gifts cost none.
        assertEquals(300L, held.points)
    }

    @Test
    fun inAGrabSingRoomEnteredFromTheVoiceTabTheOwnerPicksASongPackAndStartsTheRound() {
        val owner = Accounts.signUp("e2e-voice抢唱房主")
        // Passes a null template with gamePlay "IXLETEC". directlyMic true lets the singer take
        // seat 1 directly.
        val roomId = createRoom("e2e-voice抢唱房", true, null, "IXLETEC")
        Accounts.signUp("e2e-voice抢唱歌手")
        takeSeat(roomId, 1)
        // Switches back to the owner, who starts the round.
        owner.use()
        val room = enterFromSearch(open(), "e2e-voice抢唱房", roomId)
        // The control view's roomId matching shows the grab-sing controls are set up for this
        // room.
        waitUntil("the grab-sing controls", 20_000) { room.binding.ixleTecControlView.roomId == roomId }

        // The rank view's first child holds the controls' layout, which is bound to reach
        // selectSong and ixleTecStart.
        val controls = LayoutLantaRenIxleTecRankViewBinding.bind(room.binding.ixleTecControlView.binding.lantaRenIxleTecRankView.getChildAt(0))
        controls.selectSong.performClick()
        // Waits until there is exactly one SongPacksDialog and it has packs; singleOrNull gives
        // null while there are none.
        waitUntil("the song packs") { room.childFragmentManager.fragments.filterIsInstance<SongPacksDialog>().singleOrNull()?.adapter?.data?.isNotEmpty() == true }
        val packs = room.childFragmentManager.fragments.filterIsInstance<SongPacksDialog>().single()
        // Taps the second pack; the assertion below compares against data[1] at the same index.
        packs.binding.recyclerView.rows()[1].performClick()
        controls.ixleTecStart.performClick()
        val state = { runBlocking { ApiManager.taskApi.getIxleTecState(roomId)!!.data!! } }
        // The phase "GRAB" on the server marks the round as started.
        waitUntil("the round started") { state().currentPhase == "GRAB" }
        assertEquals(packs.adapter.data[1].id, state().songPackId)
    }

    @Test
    fun inATurtleSoupRoomEnteredFromTheVoiceTabTheOwnerPicksASoupAndTheGameStarts() {
        Accounts.signUp("e2e-voice海龟汤房主")
        // Creates the room with the "tpl-soup" template, gamePlay SEA_TURTLE_SOUP and directlyMic
        // false. The toggle just after enables the soup for it.
        val roomId = createRoom("e2e-voice海龟汤房", false, "tpl-soup", "SEA_TURTLE_SOUP")
        runBlocking { ApiManager.taskApi.toggleRoomTurtleSoup(JSONObject().put("roomId", roomId).put("enabled", true).toString().toRequestBody()) }
        val room = enterFromSearch(open(), "e2e-voice海龟汤房", roomId)

        // The owner taps the soup in the room's scene: the soup picker opens.
        unityTap("ClickTurtleSoup", "")
        // The picker is looked up in the room's parent fragment manager, under the tag
        // LantaRenScriptSelectFragment.
        waitUntil("the soup picker") { (room.parentFragmentManager.findFragmentByTag("LantaRenScriptSelectFragment") as? LantaRenZendaRixSelectFragment)?.view != null }
        val picker = room.parentFragmentManager.findFragmentByTag("LantaRenScriptSelectFragment") as LantaRenZendaRixSelectFragment
        val screen = FragmentLantaRenZendaRixSelectBinding.bind(picker.requireView())
        waitUntil("the soups") { (screen.secondList.adapter?.itemCount ?: 0) > 0 }
        screen.secondList.rows()[0].performClick()
        // After the first soup is picked, secondLabel starts the game. The picker leaving the
        // fragment manager marks the start.
        screen.secondLabel.performClick()
        waitUntil("the picker closed on the start") { !picker.isAdded }
        var afoot: ZendaRixAfoot? = null
        // A fresh view model asks for the room's current soup. Its callback sets `afoot`, which
        // the wait polls.
        LantaRenZendaRixViewmodel().queryCurrentTurtleSoup(roomId) { _, _, soup -> afoot = soup }
        waitUntil("the room's soup") { afoot != null }
        // The server's soup must be the picker's first entry, the one tapped.
        assertEquals(picker.soupAdapter.data[0].turtleSoupId, afoot!!.turtleSoupData?.turtleSoupId)
    }

    @Test
    fun anEmojiPickedFromTheRoomsInputPanelShowsInTheRoomsChatWithNoFailureToast() {
        Accounts.signUp("e2e-voice表情房主")
        val roomId = createRoom("e2e-voice表情房", false)
        // The guest signs up last, so the app enters as the guest.
        Accounts.signUp("e2e-voice表情客人")
        val room = enterFromSearch(open(), "e2e-voice表情房", roomId)
        val chatroom = { ImHub.get().chatrooms[room.viewModel.roomInfo?.chatRoomId.toString()] }
        waitUntil("the room's chat") { chatroom()?.clients?.isNotEmpty() == true }

        // The bar's input word opens the input, whose emoji button opens the panel; a tap on an emoji sends it.
        room.binding.bottomView.binding.rankLabel.performClick()
        // sendButton opens the emoji panel, whose emojiList holds the emojis.
        room.binding.sendMessageInputLayout.binding.sendButton.performClick()
        val emojis = room.binding.sendMessageInputLayout.binding.emojiList
        emojis.rows().first().performClick()
        waitUntil("the emoji in the room's chat") {
            // The emoji must reach the chat hub and appear in the room's list as
            // LantaRenEmojiStyle10008.
            chatroom()!!.messages.isNotEmpty() && room.ownerListener!!.data.any { it is LantaRenEmojiStyle10008 }
        }
        // Advances the clock one second so a failure toast, if one were posted later, has been
        // shown before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("a sent emoji toasts no failure", !ShadowToast.showedToast("暂时无法使用聊天功能！"))
    }

    @Test
    fun theOwnerUnblocksAUserFromTheRoomControlsBlacklist() {
        val owner = Accounts.signUp("e2e-voice黑名单房主")
        val roomId = createRoom("e2e-voice黑名单房", true)
        val blocked = Accounts.signUp("e2e-voice被拉黑的人")
        // The blocked user joins the room first. The owner then blacklists them through the API.
        runBlocking { ApiManager.taskApi.joinRoom(JSONObject().put("roomId", roomId).toString().toRequestBody()) }
        owner.use()
        runBlocking { ApiManager.taskApi.manageRoomBlack(JSONObject().put("roomId", roomId).put("blackUserId", blocked.userId).put("isBlack", true).toString().toRequestBody()) }
        val room = enterFromSearch(open(), "e2e-voice黑名单房", roomId)
        waitUntil("the owner's controls") { room.isManager() }

        room.binding.bottomView.binding.giftIcon.performClick()
        // In the control popup, the row labelled 黑名单 opens the blacklist dialog tagged
        // LantaRenBlackFragment.
        shown(LantaRenControlPopup::class.java).binding.rvHostActionList.rows().first { it.shows("黑名单") }.performClick()
        // Reads the first list in the blacklist dialog's view. It stays null until the dialog's
        // view exists.
        val page = { (room.childFragmentManager.findFragmentByTag("LantaRenBlackFragment") as? DialogFragment)?.view?.lists()?.firstOrNull() }
        waitUntil("the blocked user on the blacklist") { page()?.row("e2e-voice被拉黑的人") != null }
        (page()!!.row("e2e-voice被拉黑的人")!!.findViewById<View>(app.res2.R.id.tv_remove)).performClick()
        // The server's blacklist must no longer hold the user.
        waitUntil("the user off the room's blacklist") {
            runBlocking { ApiManager.taskApi.queryRoomBlacks()!!.data!!.blackUsers.none { it.userId == blocked.userId } }
        }
    }

    /** The room's blacklist, open when the screen is re-created (a rotation), comes back for its room and still unblocks a user there. */
    @Test
    fun theBlacklistComesBackAfterARotationAndStillUnblocksInItsRoom() {
        val owner = Accounts.signUp("e2e-voice转屏房主")
        val roomId = createRoom("e2e-voice转屏房", true)
        val blocked = Accounts.signUp("e2e-voice转屏被拉黑的人")
        runBlocking { ApiManager.taskApi.joinRoom(JSONObject().put("roomId", roomId).toString().toRequestBody()) }
        owner.use()
        runBlocking { ApiManager.taskApi.manageRoomBlack(JSONObject().put("roomId", roomId).put("blackUserId", blocked.userId).put("isBlack", true).toString().toRequestBody()) }
        // Builds NavHostTestActivity directly, not through open(), so it is not in `started` and
        // is destroyed at the end of this test.
        val controller = Robolectric.buildActivity(NavHostTestActivity::class.java).setup()
        // The room id is passed to the fragment's constructor. After recreate, the check is that
        // the restored dialog still serves this room.
        LantaRenBlackFragment(roomId).show(controller.get().supportFragmentManager, "LantaRenBlackFragment")
        // Runs the pending fragment transaction so the dialog is shown before the activity is
        // re-created.
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() replaces the activity, and controller.get() then returns the new one. The
        // dialog is found again in the new activity's fragment manager.
        controller.recreate()
        val page = { (controller.get().supportFragmentManager.findFragmentByTag("LantaRenBlackFragment") as? DialogFragment)?.view?.lists()?.firstOrNull() }
        waitUntil("the blocked user on the blacklist again") { page()?.row("e2e-voice转屏被拉黑的人") != null }
        (page()!!.row("e2e-voice转屏被拉黑的人")!!.findViewById<View>(app.res2.R.id.tv_remove)).performClick()
        waitUntil("the user off the room's blacklist") {
            runBlocking { ApiManager.taskApi.queryRoomBlacks()!!.data!!.blackUsers.none { it.userId == blocked.userId } }
        }
        controller.pause().stop().destroy()
    }

    /** Taps the room's gift icon until the sheet opens: the bottom bar drops a tap that follows the last one within half a second. */
    private fun openGiftSheet(room: LantaRenFragment): RoomGiftDialog {
        // Each poll, the sheet is checked first. If it is not there, chatIcon is tapped and run
        // returns false, so the wait goes on and taps again.
        waitUntil("the gift sheet", 20_000) {
            room.parentFragmentManager.findFragmentByTag("RoomGiftDialog")?.view != null || run { room.binding.bottomView.binding.chatIcon.performClick(); false }
        }
        return room.parentFragmentManager.findFragmentByTag("RoomGiftDialog") as RoomGiftDialog
    }

    /**
     * Reads the sheet's private mBinding field by reflection. A missing field or a different type
     * throws.
     */
    private fun RoomGiftDialog.views() = RoomGiftDialog::class.java.getDeclaredField("mBinding").apply { isAccessible = true }.get(this) as DialogRoomGiftBinding

    /** Picks the user among the sheet's row of recipients. */
    private fun pickRecipient(views: DialogRoomGiftBinding, userId: String) {
        // The adapter's currentList maps each row's adapter position to a mic info, so the row is
        // matched by its member's userId.
        val recipients = (views.giftRecycler.adapter as app.ui.adapter.GiftMicAdapter).currentList
        views.giftRecycler.rows().first { recipients[views.giftRecycler.getChildAdapterPosition(it)].micInfo?.micMember?.userId == userId }.performClick()
    }

    /** Picks the cola on the sheet's first category page, which the pager makes when it is laid out. */
    private fun pickCola(sheet: RoomGiftDialog) {
        val window = sheet.dialog!!.window!!.decorView
        // Each call measures and lays out the decor view at exactly 1080 by 2400. The pager then
        // creates its pages, and the cola row is looked for among the GiftListFragment pages.
        val cola = {
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            window.layout(0, 0, 1080, 2400)
            sheet.childFragmentManager.fragments.filterIsInstance<GiftListFragment>()
                .firstNotNullOfOrNull { page -> page.view?.lists()?.firstOrNull()?.rows()?.firstOrNull { it.shows("可乐") } }
        }
        waitUntil("the gifts") { cola() != null }
        // The pager reports its first page once laid out, which clears a gift picked before it.
        shadowOf(Looper.getMainLooper()).idle()
        // The cola is found again after the idle, since the layout above may have replaced the
        // row's view.
        cola()!!.performClick()
    }
}
