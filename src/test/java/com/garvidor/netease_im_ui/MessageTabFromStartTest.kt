/*
 * Drives the real app from startApp under Robolectric, with accounts made through
 * testing.Accounts, to check the message tab end to end. It covers the friend requests screen,
 * reached from the conversations page or from the link the app starts with, and the group list
 * with its group chat. It also covers the long-press menu on a peer's message and replies to a
 * stranger who wrote first. The sending account signs into IM with onIm and sends through
 * IMHelper, then the receiving account opens its tab with messageTab. Every started activity is
 * kept in started, so closeTheApp can pause, stop and destroy it after each test.
 */
package com.garvidor.netease_im_ui

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import app.auth.R as AuthR
import app.core.ApiClients
import app.im.team.TeamIMMessageFragment
import app.team.TeamListFragment
import chat.SingleIMMessageFragment
import com.elvobex.space.MainActivity
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.ui.im.MessageFragment
import com.garvidor.netease_im_ui.ui.im.conversion.ConversionFragment
import com.garvidor.netease_im_ui.ui.im.friend.FriendApplyFragment
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.model.im.ConversionType
import com.netease.nimlib.hub.ImHub
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.Account
import testing.Accounts
import testing.screen
import testing.startApp
import testing.tap
import testing.waitUntil

/**
 * From the app's start, on the message tab: the friend requests (also through their link) and the group list it opens, a chat
 * message's long-press actions, and a reply to a stranger who wrote first going on past one message.
 */
@RunWith(RobolectricTestRunner::class)
class MessageTabFromStartTest {

    /**
     * Holds the controller of every MainActivity these tests start, whether through messageTab or
     * through startApp directly, so that none outlives its test.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun closeTheApp() = started.forEach { it.pause().stop().destroy() }

    /** The user on their own device, signed into IM with the account and token the backend gives them. */
    private fun Account.onIm(): Account {
        use()
        // The IM signature comes from the backend's custom service, and each level is forced
        // non-null. A missing service, response or data fails the test here with a
        // NullPointerException.
        val sig = runBlocking { ApiClients.getCustomService()!!.getNetEaseImUserSig() }!!.data!!
        // Any refusal passed to the error callback fails the test with the reason it gives.
        IMHelper.onLogin(sig.accid, sig.token) { throw AssertionError("IM sign-in refused: $it") }
        // The method returns only after the hub reports this user's id as its current account, so
        // the IMHelper calls that follow run against a signed-in session.
        waitUntil("$nickname's IM sign-in") { ImHub.get().current() == userId }
        return this
    }

    /** The app started for the user, its message tab tapped. */
    private fun messageTab(user: Account): MainActivity {
        user.use()
        // The controller is added to started before get() returns the activity, so closeTheApp
        // tears it down even if the tap that follows fails.
        val app = startApp().also { started += it }.get()
        app.tap(app.mBinding.ivMainMessage)
        return app
    }

    /** The message tab's conversations page, once it shows. */
    private fun MainActivity.conversations(): ConversionFragment {
        val tab = screen<MessageFragment>()
        // MessageFragment can hold several children. Only a ConversionFragment whose view has been
        // created counts, and the line after the wait looks it up again with the same predicate.
        waitUntil("the conversations") { tab.childFragmentManager.fragments.any { it is ConversionFragment && it.view != null } }
        return tab.childFragmentManager.fragments.first { it is ConversionFragment && it.view != null } as ConversionFragment
    }

    @Test
    fun theMessageTabOpensTheFriendRequestsAndTheGroupListWhichWorkThere() {
        val alice = Accounts.signUp("e2e-im新朋友")
        val bob = Accounts.signUp("e2e-im申请人").onIm()
        // Bob, the account signed in by onIm, sends the friend request to alice. The team is
        // created with alice's id as its last argument before she starts the app.
        IMHelper.addFriend("hi", alice.userId, {}, { throw AssertionError("request failed: $it") })
        ImHub.get().createTeam("e2e-im-team", "e2e-im湖边群", null, alice.userId)
        val app = messageTab(alice)

        // thirdIcon on the conversations page leads to FriendApplyFragment. Tapping the
        // applicant's avatar in the matching row must make bob one of alice's friends in the hub.
        app.conversations().binding.thirdIcon.performClick()
        val requests = app.screen<FriendApplyFragment>().binding
        waitUntil("the request") { requests.applyList.rows().any { it.shows(bob.nickname) } }
        requests.applyList.rows().first { it.shows(bob.nickname) }.findViewById<View>(AuthR.id.applicationAvatar).performClick()
        waitUntil("the applicant a friend") { ImHub.get().account(alice.userId).friends.containsKey(bob.userId) }
        requests.firstIcon.performClick()

        // fourthIcon leads to TeamListFragment, where the team created above must be listed by its
        // name before its row is tapped.
        app.conversations().binding.fourthIcon.performClick()
        val groups = app.screen<TeamListFragment>().binding.recyclerView
        waitUntil("the group") { groups.rows().any { it.shows("e2e-im湖边群") } }
        groups.rows().first { it.shows("e2e-im湖边群") }.performClick()
        app.screen<TeamIMMessageFragment>()
    }

    @Test
    fun theFriendRequestsLinkTheAppIsOpenedWithShowsTheRequests() {
        val alice = Accounts.signUp("e2e-im链接")
        // The applicant's Account is not kept, so the wait below searches the requests list for
        // the sign-up name directly.
        Accounts.signUp("e2e-im链接申请人").onIm()
        IMHelper.addFriend("hi", alice.userId, {}, { throw AssertionError("request failed: $it") })
        alice.use()
        // The app starts from a link rather than from a tab tap, so the requests screen has to
        // come from the link alone.
        val app = startApp("calnozo://api.app.example/im_friend_apply").also { started += it }.get()
        // Advances the main looper four seconds of virtual time, so delayed start-up work runs
        // before the screen is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val requests = app.screen<FriendApplyFragment>().binding
        waitUntil("the request") { requests.applyList.rows().any { it.shows("e2e-im链接申请人") } }
    }

    @Test
    fun aChatMessageLongPressedOffersEachActionByItsWord() {
        val alice = Accounts.signUp("e2e-im长按")
        val bob = Accounts.signUp("e2e-im来信人").onIm()
        val text = "e2e-im 请复制这句"
        IMHelper.sendMessage(IMHelper.createTextIMMessage(text), ConversionType.C2C,
            V2NIMConversationIdUtil.p2pConversationId(alice.userId)!!, bob.userId, alice.userId, alice.nickname)
        waitUntil("the message delivered") { ImHub.get().account(alice.userId).messages.any { it.text == text } }
        val app = messageTab(alice)

        val list = app.conversations().binding.conversionList
        waitUntil("the conversation") { list.rows().any { it.shows(text) } }
        list.rows().first { it.shows(text) }.performClick()
        val chat = app.screen<SingleIMMessageFragment>().binding.rvMessages
        waitUntil("the message in the chat") { chat.rows().any { it.shows(text) } }
        // The long click goes to the exact TextView whose text equals the message, not to the
        // whole row.
        chat.rows().first { it.shows(text) }.texts().first { it.text.toString() == text }.performLongClick()
        waitUntil("the popup") { shadowOf(app.application).latestPopupWindow?.isShowing == true }
        // A peer's text in a one-to-one chat: all but recall, each under its word.
        val actions = shadowOf(app.application).latestPopupWindow.contentView.texts().filter { it.visibility == View.VISIBLE }
        // Hidden entries are filtered out, and the remaining words must appear in this order. The
        // second word is the copy action, as the clipboard check after clicking it shows.
        assertEquals(listOf("删除", "复制", "举报", "转发"), actions.map { it.text.toString() })
        actions.first { it.text.toString() == "复制" }.performClick()
        // The first item on the system clipboard must equal the sent text exactly.
        assertEquals(text, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aReplyToAStrangerWhoWroteFirstIsFollowedByMoreMessages() {
        val alice = Accounts.signUp("e2e-im回信人")
        val bob = Accounts.signUp("e2e-im搭话人").onIm()
        // Bob's app writes first, using his one message to a stranger.
        runBlocking { ApiClients.getCustomService()!!.markSent(TargetUserIdBody(alice.userId)) }
        IMHelper.sendMessage(IMHelper.createTextIMMessage("e2e-im 你好"), ConversionType.C2C,
            V2NIMConversationIdUtil.p2pConversationId(alice.userId)!!, bob.userId, alice.userId, alice.nickname)
        waitUntil("the message delivered") { ImHub.get().account(alice.userId).messages.any { it.text == "e2e-im 你好" } }
        val app = messageTab(alice)

        val list = app.conversations().binding.conversionList
        waitUntil("the conversation") { list.rows().any { it.shows("e2e-im 你好") } }
        list.rows().first { it.shows("e2e-im 你好") }.performClick()
        val chat = app.screen<SingleIMMessageFragment>().binding
        // Two more messages go out from alice's chat screen. Each must reach bob's account in the
        // hub before the next is typed, so the reply is shown to continue past a single message.
        listOf("e2e-im 你好呀", "e2e-im 认识一下").forEach { text ->
            chat.etInput.setText(text)
            chat.tvMessageSend.performClick()
            waitUntil("'$text' with Bob") { ImHub.get().account(bob.userId).messages.any { it.text == text } }
        }
    }
}
