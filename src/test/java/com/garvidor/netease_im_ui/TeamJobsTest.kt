/*
 * Two group-chat scenarios against the IM hub. In the first, Alice's group gets a space id in its
 * server extension. Bob joins from the info screen, opens the group from his group list and sends
 * a text that reaches Alice's listener. Alice, as owner, then finds Bob on the info screen and in
 * the full member list, and saves an announcement that the hub then holds. In the second, 44
 * members are added so the member list loads in pages: 20 rows first, then all 45 after its view
 * is recreated and scrolled.
 */
package com.garvidor.netease_im_ui

import app.im.team.TeamIMMessageFragment
import app.team.TeamInputFragment
import app.team.TeamListFragment
import app.team.TeamMemberListFragment
import app.team.TeamMoreFragment
import com.garvidor.netease_im.IMHelper
import com.melrinix.model.im.IMMessageText
import com.melrinix.model.route.IMTeamList
import com.melrinix.model.route.IMTeamMember
import com.melrinix.model.route.IMTeamMore
import com.netease.nimlib.hub.ImHub
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** Jobs 5, 8, 12, 13 and 14: the group list, a group chat, group info (join), members and the announcement. */
@RunWith(RobolectricTestRunner::class)
class TeamJobsTest {

    private val world = ImWorld()

    @Test
    fun aMemberWhoJoinsOnTheInfoScreenChatsInTheGroupAndTheOwnerSetsTheAnnouncement() {
        val alice = world.user("13700000301", "Alice")
        val bob = world.user("13700000302", "Bob")
        // The extension JSON with a space id is written onto the hub's team info right after
        // creation, before any screen opens.
        ImHub.get().createTeam("team-1", "Lakeside chat", null, alice.userId).info.serverExtension = "{\"spaceId\":\"space-1\"}"
        world.actAs(alice)
        val alicesInbox = mutableListOf<V2NIMMessage>()
        IMHelper.addMessageListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(V2NIMMessageListener::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "onReceiveMessages") alicesInbox += (args[0] as List<V2NIMMessage>).filter { it.senderId == bob.userId && it.text != null }
            null
        } as V2NIMMessageListener)

        // Bob joins on the group's info screen (the backend adds him to the group on the IM service).
        world.actAs(bob)
        val info = world.open(IMTeamMore("team-1"))
        assertTrue(world.idleUntil { (info.current as TeamMoreFragment).binding.tvTeamMoreJoin.isShown })
        (info.current as TeamMoreFragment).binding.tvTeamMoreJoin.performClick()
        // Membership is checked on the hub itself, so the join has to reach the IM side, not just
        // change the screen.
        assertTrue(world.idleUntil { ImHub.get().teams["team-1"]!!.members.containsKey(bob.userId) })

        // His group list opens the group's chat, where his text reaches Alice.
        val groups = world.open(IMTeamList)
        val list = { (groups.current as TeamListFragment).binding.recyclerView }
        assertTrue(world.idleUntil { list().rows().any { it.shows("Lakeside chat") } })
        list().rows().first { it.shows("Lakeside chat") }.performClick()
        assertTrue(world.idleUntil { groups.current is TeamIMMessageFragment })
        val chat = (groups.current as TeamIMMessageFragment).binding
        chat.etInput.setText("hello group")
        chat.tvMessageSend.performClick()
        assertTrue(world.idleUntil { alicesInbox.isNotEmpty() })
        // single() requires Bob's text to have arrived exactly once; IMHelper converts it so its
        // element can be read as plain text.
        assertEquals("hello group", (IMHelper.toMyImMessage(alicesInbox.single()).elem as IMMessageText).text)

        // Alice, the owner, sees Bob among the members and writes the announcement.
        world.actAs(alice)
        val owner = world.open(IMTeamMore("team-1"))
        assertTrue(world.idleUntil { (owner.current as TeamMoreFragment).binding.memberList.rows().any { it.shows("Bob") } })
        (owner.current as TeamMoreFragment).binding.separator4.performClick()
        assertTrue(world.idleUntil { owner.current is TeamMemberListFragment })
        val members = { (owner.current as TeamMemberListFragment).binding.memberRecyclerView }
        assertTrue(world.idleUntil { members().rows().any { it.shows("Bob") } })
        // Returns to the info screen; the idle lets navigation settle before its binding is used
        // again.
        owner.navController.popBackStack()
        world.idle()
        (owner.current as TeamMoreFragment).binding.separator2.performClick()
        assertTrue(world.idleUntil { owner.current is TeamInputFragment })
        val input = (owner.current as TeamInputFragment).binding
        input.etTeamInout.setText("Meet at the lake on Sunday")
        input.secondText.performClick()
        assertTrue(world.idleUntil { ImHub.get().teams["team-1"]!!.info.announcement == "Meet at the lake on Sunday" })
    }

    @Test
    fun theMemberListLoadsItsFurtherPagesWhenShownAgain() {
        val alice = world.user("13700000311", "Alice")
        ImHub.get().createTeam("team-2", "Pier chat", null, alice.userId)
        (1..44).forEach {
            ImHub.get().registerAccount("pier-$it", "im-pier-$it", "Pier $it", null, 1, null)
            ImHub.get().addTeamMember("team-2", "pier-$it", alice.userId)
        }
        world.actAs(alice)
        val host = world.open(IMTeamMember("team-2", "space-2"))
        val members = { (host.current as TeamMemberListFragment).binding.memberRecyclerView }
        assertTrue(world.idleUntil { members().adapter?.itemCount == 20 })

        // The group's info opens over the list and is closed again, so the list's view is made anew.
        host.navController.navigate(IMTeamMore("team-2"))
        assertTrue(world.idleUntil { host.current is TeamMoreFragment })
        host.navController.popBackStack()
        // After the pop the list's view is built again, and it must still show the 20 rows already
        // loaded.
        assertTrue(world.idleUntil { host.current is TeamMemberListFragment && members().adapter?.itemCount == 20 })
        // Scrolling to the end of the list loads the remaining members.
        assertTrue(world.idleUntil { members().rows(); members().adapter?.itemCount == 45 })
    }
}
