/*
 * Covers a friend request from Bob that Alice accepts on her request screen, and the friend list
 * afterwards. Bob's listener is registered while Bob is signed in, and Bob then sends the request
 * through IMHelper. The session then switches to Alice, who opens the request list and accepts
 * Bob's entry. Accepting must deliver exactly one greeting text to Bob, and the conversation
 * screen's friend tab must then list Bob.
 */
package com.garvidor.netease_im_ui

import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.FragmentFriendApplyBinding
import com.garvidor.netease_im_ui.databinding.FragmentFriendListBinding
import com.garvidor.netease_im_ui.ui.im.MessageFragment
import com.garvidor.netease_im_ui.ui.im.friend.FriendApplyFragment
import com.garvidor.netease_im_ui.ui.im.friend.FriendListFragment
import com.melrinix.model.im.IMFriend
import com.melrinix.model.im.IMMessageText
import com.melrinix.model.route.HomeConversion
import com.melrinix.model.route.IMFriendApply
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** Jobs 3 and 4: friend requests (accepting greets the applicant) and the friend list. */
@RunWith(RobolectricTestRunner::class)
class FriendJobsTest {

    private val world = ImWorld()

    @Test
    fun anAcceptedRequestGreetsTheApplicantAndPutsThemInTheFriendList() {
        val alice = world.user("13700000201", "Alice")
        val bob = world.user("13700000202", "Bob")
        world.actAs(bob)
        val bobsInbox = mutableListOf<V2NIMMessage>()
        IMHelper.addMessageListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(V2NIMMessageListener::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "onReceiveMessages") bobsInbox += args[0] as List<V2NIMMessage>
            null
        } as V2NIMMessageListener)
        // Sent while Bob is signed in, so Bob is the applicant and Alice is the target.
        IMHelper.addFriend("hi, I'm Bob", alice.userId, {}, { throw AssertionError("request failed: $it") })
        world.idle()

        world.actAs(alice)
        val requests = world.open(IMFriendApply)
        val list = (requests.current as FriendApplyFragment).binding as FragmentFriendApplyBinding
        assertTrue(world.idleUntil { list.applyList.rows().any { it.shows("Bob") } })
        val row = list.applyList.rows().first { it.shows("Bob") }
        // The acceptance is triggered by clicking the row's view with the applicationAvatar id.
        row.findViewById<android.view.View>(app.auth.R.id.applicationAvatar).performClick()
        assertTrue(world.idleUntil { bobsInbox.isNotEmpty() })
        // single() also checks that accepting sends exactly one message to the applicant.
        assertEquals("我们已经是好友了~，快来聊天吧!", (IMHelper.toMyImMessage(bobsInbox.single()).elem as IMMessageText).text)

        val tab = world.open(HomeConversion.INSTANCE)
        // The friend tab is found by its label text rather than by an id.
        tab.current!!.view!!.texts().first { it.text.toString() == "好友" }.performClick()
        // The tab's pages are child fragments, so the test waits until a FriendListFragment exists
        // and has a view.
        assertTrue(world.idleUntil { tab.current!!.childFragmentManager.fragments.any { it is FriendListFragment && it.view != null } })
        val friends = tab.current!!.childFragmentManager.fragments.first { it is FriendListFragment } as FriendListFragment
        val friendList = (friends.binding as FragmentFriendListBinding).groupList
        assertTrue(world.idleUntil { friendList.rows().any { it.shows("Bob") } })
    }
}
