/*
 * Starts the whole app through MainActivity with signed-up accounts and checks IM behaviour on its
 * screens: the message tab's unread badge, an owner removing a group member, and a member leaving
 * a group. The groups are set up on ImHub before the app starts. A deep link then opens the group
 * chat, and the test clicks through to the info and member pages from there. Every started
 * activity is kept, so it can be torn down after its test.
 */
package com.garvidor.netease_im_ui

import android.os.Looper
import app.api.ApiManager
import app.core.ApiClients
import app.im.team.TeamIMMessageFragment
import app.team.TeamMemberListFragment
import app.team.TeamMoreFragment
import backend.MessageEndpoints
import com.elvobex.space.MainActivity
import com.elvobex.space.R as AppR
import com.melrinix.model.request.SpaceCreateBody
import com.netease.nimlib.hub.ImHub
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import dialogs.TipDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.Accounts
import testing.screen
import testing.startApp
import testing.tap
import testing.waitUntil

/** The message tab's badge, a group's members and leaving a group, from the app's start (MainActivity under MyApplication). */
@RunWith(RobolectricTestRunner::class)
class ImFromStartTest {

    /**
     * Holds each controller that start returns, so closeTheApp can pause, stop and destroy it once
     * the test ends.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun closeTheApp() = started.forEach { it.pause().stop().destroy() }

    /**
     * Starts the app with an optional deep link and records its controller before returning the
     * activity.
     */
    private fun start(link: String? = null) = startApp(link).also { started += it }.get()

    @Test
    fun chatsArrivingOnTheVoiceTabAndAWaitingSystemMessageCountOnTheMessageTabsBadge() {
        val friend = Accounts.signUp("imBadgeFriend")
        val me = Accounts.signUp("imBadgeMe")
        val activity = start()
        waitUntil("the IM sign-in") { ImHub.get().current() == me.userId }
        // The friend writes from their own client through the IM service.
        val write = { text: String ->
            ImHub.get().setCurrent(friend.userId)
            NIMClient.getService(V2NIMMessageService::class.java).sendMessage(V2NIMMessageCreator.createTextMessage(text),
                V2NIMConversationIdUtil.conversationId(me.userId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P), null, null, null)
            ImHub.get().setCurrent(me.userId)
        }
        val badge = activity.mBinding.tvMainMessageUnreadCount
        // Each write makes the friend the hub's current account only for the send, then switches
        // back to me. The app keeps acting as me while the friend's texts arrive.
        write("imBadge one")
        write("imBadge two")
        // Two texts in one conversation must show as 2, and the badge must be visible.
        waitUntil("the badge at 2") { badge.isShown && badge.text.toString() == "2" }
        write("imBadge three")
        waitUntil("the badge at 3") { badge.text.toString() == "3" }
        // A system message waits too: once the message tab has its count, the badge adds it.
        Accounts.server.area(MessageEndpoints::class.java).notice(me.userId, "imBadge", "imBadge notice", null)
        activity.tap(activity.mBinding.ivMainMessage)
        waitUntil("the badge at 4") { badge.isShown && badge.text.toString() == "4" }
    }

    @Test
    fun theOwnerRemovesAMemberOnTheGroupsMemberListAndTheMemberLeavesTheGroup() {
        val bob = Accounts.signUp("imKickBob")
        runBlocking { ApiClients.getCustomService()!!.getNetEaseImUserSig() }
        val alice = Accounts.signUp("imKickAlice")
        // The space is created on the backend, and its id goes into the group's server extension
        // below.
        val space = runBlocking {
            ApiManager.recordApi.createSpace(SpaceCreateBody("imKick Pier", null, "Old Pier", 121.47, 31.23, "Shanghai", "Shanghai", "Huangpu"))
        }!!.data!!
        // The space's group chat on the IM service, Bob among its members.
        val team = ImHub.get().createTeam("imKick-team", "imKick chat", null, alice.userId)
        // Ties the group to the space through a JSON extension that carries the space id.
        team.info.serverExtension = """{"spaceId":"${space.spaceId}"}"""
        ImHub.get().addTeamMember("imKick-team", bob.userId, null)

        val activity = start("calnozo://api.app.example/team_message?teamId=imKick-team")
        // Four seconds of main-looper time let start-up and the deep-link navigation finish before
        // any screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        activity.screen<TeamIMMessageFragment>().binding.ivMessageMore.performClick()
        // separator4 is the view on the info page that leads to the member list.
        activity.screen<TeamMoreFragment>().binding.separator4.performClick()
        val members = activity.screen<TeamMemberListFragment>().binding
        waitUntil("the owner's remove button") { members.ivSpaceMemberRemove.isShown }
        // The flow is: the remove button, then Bob's row, then tvSpaceMemberRemove to confirm. The
        // result is checked on the team's member map rather than on the screen.
        members.ivSpaceMemberRemove.performClick()
        waitUntil("Bob's row") { members.memberRecyclerView.rows().any { it.shows("imKickBob") } }
        members.memberRecyclerView.rows().first { it.shows("imKickBob") }.performClick()
        members.tvSpaceMemberRemove.performClick()
        waitUntil("Bob out of the group") { !team.members.containsKey(bob.userId) }
        activity.onBackPressedDispatcher.onBackPressed()
        // After going back, the info page's member label must start with "1/", meaning only the
        // owner is left.
        waitUntil("the info page counting one member") { activity.screen<TeamMoreFragment>().binding.labelText3.text.startsWith("1/") }
    }

    @Test
    fun aMemberLeavesTheGroupByTheInfoPagesLeaveAction() {
        val owner = Accounts.signUp("imQuitOwner")
        runBlocking { ApiClients.getCustomService()!!.getNetEaseImUserSig() }
        val member = Accounts.signUp("imQuitMember")
        // The owner creates the group and the member is added on the hub directly, both before the
        // app starts.
        val team = ImHub.get().createTeam("imQuit-team", "imQuit chat", null, owner.userId)
        ImHub.get().addTeamMember("imQuit-team", member.userId, null)

        val activity = start("calnozo://api.app.example/team_message?teamId=imQuit-team")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        activity.screen<TeamIMMessageFragment>().binding.ivMessageMore.performClick()
        val info = activity.screen<TeamMoreFragment>()
        // The leave action is found by its string resource text among the page's text views, not
        // by an id.
        val leave = activity.getString(AppR.string.team_quit)
        waitUntil("the leave action") { info.requireView().texts().any { it.isShown && it.text.toString() == leave } }
        info.requireView().texts().first { it.text.toString() == leave }.performClick()
        // Leaving asks for confirmation in a TipDialog child fragment, whose view must exist
        // before its OK button is clicked.
        waitUntil("the confirmation") { info.childFragmentManager.findFragmentByTag("TipDialog")?.view != null }
        (info.childFragmentManager.findFragmentByTag("TipDialog") as TipDialog).mBinding.tvOk.performClick()
        // Success is read from the hub's team members, independent of what the screen shows
        // afterwards.
        waitUntil("the member out of the group") { !team.members.containsKey(member.userId) }
    }
}
