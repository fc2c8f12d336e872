/*
 * Drives the app from launch under Robolectric to check how a signed-in user reaches voice rooms:
 * quick game matching, a match still running, locked rooms, the owner's controls, switching rooms
 * and an unpaid first recharge. Each test first prepares backend state through ApiManager calls,
 * made as whichever account Accounts.signUp or Account.use last made current. It then opens
 * MainActivity with open() and works through views and fragments looked up by tag. The helpers
 * chain together: search() drives the search screen to its rooms page, found() picks the matching
 * row, and enterFromSearch() taps that row and waits for the room's ViewModel. Every activity
 * started is recorded in started so that closeTheApp can tear it down after the test.
 */
package lantaren

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.toRoute
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import app.api.ApiManager
import app.dorrivo.LantaRenListPageFragment
import app.gift.display.PermissionHelper
import app.lantaren.adapter.LantaRenListAdapter
import app.res2.AppResources
import app.voicecall.roomlist.LantaRenListFragment
import app.voicecall.search.LantaRenSearchFragment
import backend.RechargeEndpoints
import com.elvobex.space.MainActivity
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.route.ElleTixRoute
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.ui.databinding.DialogImageActivityBinding
import com.melrinix.ui.databinding.DialogPayBinding
import com.melrinix.ui.databinding.ItemDialogActivityBinding
import com.melrinix.ui.databinding.DialogRoomGiftBinding
import dialog.CustomPasswordInputDialog
import dialogs.TipDialog
import elletix.ElleTixFragment
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.Account
import testing.Accounts
import testing.screen
import testing.startApp
import testing.tap
import testing.waitUntil
import ui.dialog2.ImageActivityDialog
import ui.dialog2.PayDialog
import ui.dialog2.PaySuccessDialog
import ui.dialog2.RoomGiftDialog
import voicecall.search.SearchPageFragment
import java.time.Duration

/**
 * The voice rooms' entry jobs from the app's start (MyApplication, MainActivity, signed in on the voice tab): the quick game match and a
 * match still played, a locked room's password, the owner's turtle-soup control, the room drawer's switch, and an
 * unpaid first recharge from the gift sheet. Other users act through the backend stand-in as themselves.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomEntryFromStartTest {

    /**
     * Controllers are kept in launch order; the recharge test takes the last one to deliver the
     * payment result as a new intent.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Pauses, stops and destroys each started activity, so no screen keeps polling or listening
     * into the next test.
     */
    @After
    fun closeTheApp() = started.forEach { it.pause().stop().destroy() }

    /**
     * Starts the app, records its controller for teardown, and grants the common permissions
     * before any screen can ask for them.
     */
    private fun open(): MainActivity {
        val app = startApp().also { started += it }.get()
        shadowOf(app.application).grantPermissions(*PermissionHelper.commonPermissions)
        return app
    }

    /**
     * Serialises the JSON object into the raw request body that the taskApi endpoints used here
     * take.
     */
    private fun post(body: JSONObject) = body.toString().toRequestBody()

    /**
     * Creates a party room as the current account and returns its id. The !! chain fails the test
     * at once if the response, its data or the id is null. The template defaults to "tpl-1";
     * passing null leaves it unset.
     */
    private fun createRoom(title: String, template: String? = "tpl-1", gamePlay: String? = null): String = runBlocking {
        ApiManager.taskApi.createRoom(LantaRenCreateBody(title, "chat", null, "Hangzhou", null, null, null, template, false, null, null, "PARTY", null, gamePlay, true))!!.data!!.roomId!!
    }

    /** Listeners keep the room among the busiest, which the party lists show first. */
    private fun fill(roomId: String, name: String) = (1..3).forEach {
        // Each listener is a fresh sign-up that becomes the current account, so the join below is
        // made as that listener, named name1 to name3. Afterwards the last listener stays current,
        // so callers sign up or use() the acting user after calling fill.
        Accounts.signUp("$name$it")
        runBlocking { ApiManager.taskApi.joinRoom(post(JSONObject().put("roomId", roomId))) }
    }

    /**
     * Switches to the owner before the call, so the owner is still current afterwards and callers
     * must use() the acting user again. The password is sent as "2468" whether locking or
     * unlocking.
     */
    private fun lock(owner: Account, roomId: String, locked: Boolean) = runBlocking {
        owner.use()
        ApiManager.taskApi.changeRoomLock(post(JSONObject().put("roomId", roomId).put("locked", locked).put("password", "2468")))
    }

    /**
     * The user ids of the room's members as the server reports them, queried as the current
     * account.
     */
    private fun members(roomId: String) = runBlocking { ApiManager.taskApi.queryRoomMembers(roomId, "", null, null)!!.data!!.members.map { it.userId } }

    /** Taps the row until the fragment asks the password (a row drops a tap within half a second of the last), and answers it. */
    private fun answerPassword(host: Fragment, row: () -> View, password: String) {
        // The dialog counts as asked only once its view exists, so mBinding can be used below.
        val dialog = { (host.childFragmentManager.findFragmentByTag("CustomPasswordInputDialog") as? CustomPasswordInputDialog)?.takeIf { it.view != null } }
        // While no dialog is found, the lambda taps the row again and returns false, so the wait
        // keeps going until a tap lands outside the half-second window.
        waitUntil("the password asked") { dialog() != null || run { row().performClick(); false } }
        dialog()!!.mBinding.etLoginCode.setText(password)
        dialog()!!.mBinding.tvLayoutConfirm.performClick()
    }

    /** From the voice tab's search: the page of the rooms found under the title, once it lists the room. */
    private fun search(app: MainActivity, title: String): SearchPageFragment {
        // Opens search from the voice tab's room list.
        app.screen<LantaRenListFragment>().binding.searchImage.performClick()
        val search = app.screen<LantaRenSearchFragment>()
        search.binding.searchInput.setText(title)
        // Submitting through the editor action runs the search just as the keyboard's search key
        // would.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        search.binding.peopleTab.performClick()
        // The tab's smooth scroll doesn't settle under Robolectric: the rooms' page takes over (and toasts) once jumped to.
        search.binding.viewPager.setCurrentItem(1, false)
        // "f1" is the tag the view pager gives its second page. The wait ends only once that page
        // has a view and its list has a row showing the title.
        waitUntil("the room among the found rooms") { (search.childFragmentManager.findFragmentByTag("f1") as SearchPageFragment?)?.view?.let { found(it, title) } != null }
        return search.childFragmentManager.findFragmentByTag("f1") as SearchPageFragment
    }

    /**
     * The first row of the page's list that shows the title, or null if no row does.
     */
    private fun found(page: View, title: String) = page.findViewById<RecyclerView>(AppResources.IdRes.list).rows().firstOrNull { it.shows(title) }

    private fun enterFromSearch(app: MainActivity, title: String, roomId: String): LantaRenFragment {
        // Taps the found row. The room screen then counts as entered only once its ViewModel holds
        // the expected room id.
        found(search(app, title).requireView(), title)!!.performClick()
        val room = app.screen<LantaRenFragment>()
        waitUntil("the room entered") { room.viewModel.roomInfo?.roomId == roomId }
        return room
    }

    @Test
    fun theVoiceTabsQuickGameMatchOpensTheMatchedGame() {
        // The owner signs up first so the room belongs to them; the matching user signs up
        // afterwards and is current when the app opens.
        Accounts.signUp("e2e-匹配房主")
        createRoom("e2e-快速酒馆", "tpl-liar", "LIARTAVERN_QUICK")
        val user = Accounts.signUp("e2e-快速匹配人")
        val app = open()
        // The voice tab's top-right button starts the quick match.
        app.screen<LantaRenListFragment>().binding.topRightImage.performClick()
        app.screen<ElleTixFragment>()
        // The destination's route carries the matched game's asset and its player ids, which are
        // checked below.
        val game = app.mViewModel.navController!!.currentBackStackEntry!!.toRoute<ElleTixRoute>()
        assertEquals("tpl-liar", game.gameAsset)
        assertTrue(user.userId in game.playerIds!!)
    }

    @Test
    fun aUserWhoseMatchIsStillPlayedIsTakenBackIntoItsRoomFromTheVoiceTab() {
        val owner = Accounts.signUp("e2e-对局房主")
        val roomId = createRoom("e2e-对局中的房", null, "CARDGAME")
        val player = Accounts.signUp("e2e-对局玩家")
        // The owner joins and prepares last, so the startGameMatch call below runs as the owner.
        for (user in listOf(player, owner)) runBlocking {
            user.use()
            ApiManager.taskApi.joinRoom(post(JSONObject().put("roomId", roomId)))
            ApiManager.taskApi.playerPrepare(post(JSONObject().put("roomId", roomId).put("prepare", true)))
        }
        runBlocking { ApiManager.taskApi.startGameMatch(post(JSONObject().put("roomId", roomId))) }
        // The player is made current before the app opens, so the voice tab looks up the player's
        // match rather than the owner's.
        player.use()
        val app = open()
        // The tab asks for the user's match a moment after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val room = app.screen<LantaRenFragment>()
        waitUntil("the match's room entered") { room.viewModel.roomInfo?.roomId == roomId }
    }

    @Test
    fun aLockedRoomKeepsOutAWrongPasswordFromTheVoiceTabAndItsSearchAndLetsTheRightOneIn() {
        val owner = Accounts.signUp("e2e-密码房主")
        val roomId = createRoom("e2e-带锁的房")
        // The listeners keep the room near the top, so its row appears on the first visible page.
        fill(roomId, "e2e-密码房听众")
        // The guesser signs up after fill, so they are current when the app opens.
        val user = Accounts.signUp("e2e-猜密码的人")
        val app = open()
        // Evaluated on every call, because reloading the tab can replace the visible page and its
        // list.
        val page = { app.screen<LantaRenListFragment>().childFragmentManager.fragments.filterIsInstance<LantaRenListPageFragment>().first { it.isVisible } }
        val list = { page().requireView().findViewById<RecyclerView>(AppResources.IdRes.page_recycler_view) }
        val row = { list().rows().first { it.shows("e2e-带锁的房") } }
        waitUntil("the room on the voice tab") { list().rows().any { it.shows("e2e-带锁的房") } }

        // Locked after the tab listed it open: the check asks no password, and the room's join refuses the user.
        lock(owner, roomId, true)
        // lock left the owner current; the tap must be made as the user.
        user.use()
        row().performClick()
        // A refusal here means the toast was shown and navigation stayed on the list route rather
        // than moving to a room.
        waitUntil("the join refused") { ShadowToast.showedToast("请输入房间密码") && app.mViewModel.navController?.currentDestination?.route?.startsWith(LantaRenListRoute::class.qualifiedName!!) == true }
        assertFalse(user.userId in members(roomId))

        // Listed locked (the tab tapped again reloads it), its row asks the password: a wrong one is refused.
        app.tap(app.mBinding.ivMainVoice)
        waitUntil("the room listed locked") { (list().adapter as LantaRenListAdapter).currentList.any { it.roomId == roomId && it.locked } }
        // "1111" differs from the "2468" that lock set.
        answerPassword(page(), row, "1111")
        waitUntil("the wrong password refused") { ShadowToast.showedToast("房间密码错误") }
        // Clears recorded toasts, so the search check below sees only its own refusal.
        ShadowToast.reset()
        // So is it from the tab's search; the right one enters.
        val search = search(app, "e2e-带锁的房")
        answerPassword(search, { found(search.requireView(), "e2e-带锁的房")!! }, "1111")
        waitUntil("the wrong password refused in search") { ShadowToast.showedToast("房间密码错误") }
        assertFalse(user.userId in members(roomId))
        // "2468" matches the password lock set, so this attempt should enter.
        answerPassword(search, { found(search.requireView(), "e2e-带锁的房")!! }, "2468")
        val room = app.screen<LantaRenFragment>()
        // The wait needs both the screen's room and the server's member list to include the user.
        waitUntil("the user in the room") { room.viewModel.roomInfo?.roomId == roomId && user.userId in members(roomId) }
    }

    @Test
    fun inAPartyRoomTheOwnersControlsSwitchTurtleSoupOn() {
        // The owner is the last to sign up and is current when the app opens, so the room screen
        // should grant owner controls.
        Accounts.signUp("e2e-汤房主")
        val roomId = createRoom("e2e-派对汤房")
        val room = enterFromSearch(open(), "e2e-派对汤房", roomId)
        waitUntil("the owner's controls") { room.isManager() }
        // For the owner, the gift icon opens the dialog holding the host action grid.
        room.binding.bottomView.binding.giftIcon.performClick()
        // Looks through the shown dialogs for a showing one whose window contains the host action
        // list.
        waitUntil("the controls") { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.findViewById<View>(AppResources.DrawableRes.rv_host_action_list) != null } }
        val grid = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        val soup = (grid.findViewById<RecyclerView>(AppResources.DrawableRes.rv_host_action_list)).rows().first { it.shows("海龟汤") }
        soup.performClick()
        // The soup game starts only once turtle soup is on.
        waitUntil("turtle soup on") {
            // Retries the start call until it succeeds, which happens only after the switch has
            // taken effect on the server.
            runBlocking { ApiManager.taskApi.startTurtleSoupGame(post(JSONObject().put("roomId", roomId).put("turtleSoupId", "soup1"))) }?.isSuccess == true
        }
    }

    @Test
    fun aGuestSwitchingRoomsFromTheDrawerLeavesTheOldRoomAndJoinsTheNewOneUnlessItsCheckRefuses() {
        Accounts.signUp("e2e-换房旧房主")
        val oldRoom = createRoom("e2e-换房旧房")
        // The new room's owner is kept so the test can lock and unlock that room later.
        val owner = Accounts.signUp("e2e-换房新房主")
        val newRoom = createRoom("e2e-换房新房")
        fill(newRoom, "e2e-换房听众")
        // The guest signs up last and is current when the app opens.
        val guest = Accounts.signUp("e2e-换房客人")
        val room = enterFromSearch(open(), "e2e-换房旧房", oldRoom)
        waitUntil("the guest in the room") { guest.userId in members(oldRoom) }
        // Opens the drawer by tapping the more button and running the looper for a second between
        // tries, then waits until the new room has a row.
        val drawer = {
            waitUntil("the rooms drawer") { room.morePopup?.isShow == true || run { room.binding.topView.binding.moreIv.performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); false } }
            val rooms = room.morePopup!!.binding.secondListView
            waitUntil("the new room in the drawer") { rooms.rows().any { it.shows("e2e-换房新房") } }
            rooms
        }
        // Taps the new room's row and confirms the leave prompt that follows.
        val pick = { rooms: RecyclerView ->
            rooms.rows().first { it.shows("e2e-换房新房") }.performClick()
            waitUntil("the leave prompt") { (room.childFragmentManager.findFragmentByTag("TipDialog") as? TipDialog)?.view != null }
            (room.childFragmentManager.findFragmentByTag("TipDialog") as TipDialog).mBinding.tvOk.performClick()
        }

        // Locked once the drawer listed it open: the check refuses, and the guest stays where they are.
        val listed = drawer()
        lock(owner, newRoom, true)
        // Back to the guest, since lock left the owner current.
        guest.use()
        pick(listed)
        waitUntil("the check's refusal") { ShadowToast.showedToast("请输入房间密码") }
        // The screen's room id is still the old room's.
        assertEquals(oldRoom, room.roomId)
        assertTrue(guest.userId in members(oldRoom) && guest.userId !in members(newRoom))

        // Once unlocked, the same pick should go through.
        lock(owner, newRoom, false)
        guest.use()
        // Closes the drawer that lists the room as it was and lets the dismissal finish before
        // reopening it with a fresh list.
        room.morePopup?.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pick(drawer())
        waitUntil("the guest moved to the new room") {
            room.viewModel.roomInfo?.roomId == newRoom && guest.userId in members(newRoom) && guest.userId !in members(oldRoom)
        }
    }

    @Test
    fun anUnpaidFirstRechargeFromTheGiftSheetShowsNoPaymentSuccess() {
        Accounts.signUp("e2e-充值房主")
        val roomId = createRoom("e2e-充值的房")
        // The buyer signs up after the owner and is current when the app opens; as a new user they
        // have bought nothing yet.
        val buyer = Accounts.signUp("e2e-首充的人")
        val app = open()
        val room = enterFromSearch(app, "e2e-充值的房", roomId)
        // A new user is first offered the first-recharge pack; closed, the next tap opens the gift sheet.
        room.binding.bottomView.binding.chatIcon.performClick()
        waitUntil("the first-recharge offer") { room.childFragmentManager.findFragmentByTag("app_click_voice_room_show_first_product") != null }
        (room.childFragmentManager.findFragmentByTag("app_click_voice_room_show_first_product") as ImageActivityDialog).dismiss()
        waitUntil("the gift sheet") {
            room.parentFragmentManager.findFragmentByTag("RoomGiftDialog")?.view != null || run { room.binding.bottomView.binding.chatIcon.performClick(); false }
        }
        val sheet = room.parentFragmentManager.findFragmentByTag("RoomGiftDialog") as RoomGiftDialog
        // mBinding is read by reflection to reach the sheet's views.
        val views = RoomGiftDialog::class.java.getDeclaredField("mBinding").apply { isAccessible = true }.get(sheet) as DialogRoomGiftBinding
        waitUntil("the first-recharge entry") { views.balanceText.visibility == View.VISIBLE }
        views.balanceText.performClick()
        waitUntil("the first-recharge pack") { (sheet.childFragmentManager.findFragmentByTag("app_room_gift_first_product") as? ImageActivityDialog)?.view != null }
        val pack = sheet.childFragmentManager.findFragmentByTag("app_room_gift_first_product") as ImageActivityDialog
        val pager = DialogImageActivityBinding.bind(pack.requireView()).vpLayout
        waitUntil("the pack's picture") { (pager.getChildAt(0) as RecyclerView).rows().isNotEmpty() }
        // Tapping the pack's first picture leads on to the pay dialog.
        ItemDialogActivityBinding.bind((pager.getChildAt(0) as RecyclerView).rows().first()).ivLayoutIcon.performClick()

        waitUntil("the pay dialog") { sheet.childFragmentManager.findFragmentByTag("PayDialog_main")?.view != null }
        val payDialog = sheet.childFragmentManager.findFragmentByTag("PayDialog_main") as PayDialog
        val pay = PayDialog::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(payDialog) as DialogPayBinding
        waitUntil("the pay button") { pay.priceText.isEnabled }
        // Drains the activities started so far, so the wait below sees only the payment's result.
        while (shadowOf(app).nextStartedActivity != null) Unit
        pay.priceText.performClick()
        // The Alipay stand-in can't pay (6004); its result comes back to MainActivity as a new intent.
        waitUntil("the Alipay result") { shadowOf(app).peekNextStartedActivity()?.getStringExtra("data") == "alipay_result" }
        // Delivers the result intent to the most recently started MainActivity.
        started.last().newIntent(shadowOf(app).nextStartedActivity)
        // The order the buyer's tap created on the server; single fails unless exactly one order
        // belongs to the buyer.
        val order = Accounts.server.area(RechargeEndpoints::class.java).orders.values.single { it.userId == buyer.userId }
        // Runs the looper in 100 ms steps so the status polls fire. The wait expects exactly two
        // status queries and the pay dialog detached.
        waitUntil("the status poll and the pay dialog closed") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            order.statusQueries == 2 && !payDialog.isAdded
        }
        // Nothing was paid, so the order is still waiting.
        assertEquals("ORDER_WAITING", order.status)
        assertFalse(ShadowDialog.getShownDialogs().any { it is PaySuccessDialog && it.isShowing })
    }
}
