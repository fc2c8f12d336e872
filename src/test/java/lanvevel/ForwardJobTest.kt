/*
 * Drives the chat-forward flow end to end through ImWorld, which creates the users, switches who
 * is acting, opens screens and runs the loopers until a condition holds. The first test makes
 * carol and alice friends, sends a message from alice to bob, then forwards it by long-press, the
 * forward screen and its confirmation dialog, and checks that carol's listener receives exactly
 * that text. The other two tests re-create the host activity with a forward sheet or a forward
 * confirmation open, and check which one closes and which one rebuilds its content. Each test sets
 * up its own users through the shared `world` field.
 */
package lanvevel

import android.os.Looper
import chat.SingleIMMessageFragment
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.ImWorld
import com.garvidor.netease_im_ui.databinding.DialogLanveVelBinding
import com.garvidor.netease_im_ui.databinding.DialogMessageLongClickPopupBinding
import com.garvidor.netease_im_ui.databinding.FragmentLanveVelBinding
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.garvidor.netease_im_ui.texts
import com.melrinix.model.im.IMFriend
import com.melrinix.model.im.IMMessageText
import com.melrinix.model.route.SingleIMMessage
import com.netease.nimlib.hub.ImHub
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.NavHostTestActivity
import testing.assertClosesWhenRecreated
import java.lang.reflect.Proxy

/** Forwarding a chat message to a friend: long-press, forward, pick the friend, send. */
@RunWith(RobolectricTestRunner::class)
class ForwardJobTest {

    /**
     * One ImWorld per test instance; every user, act-as switch and idle in the first test goes
     * through it.
     */
    private val world = ImWorld()

    @Test
    fun aMessageForwardedFromTheChatReachesThePickedFriend() {
        val alice = world.user("13791000201", "Notes2Alice")
        val bob = world.user("13791000202", "Notes2Bob")
        val carol = world.user("13791000203", "Notes2Carol")
        world.actAs(carol)
        val carolsInbox = mutableListOf<V2NIMMessage>()
        // A dynamic proxy implements V2NIMMessageListener without writing out every method: it
        // only collects the list passed to onReceiveMessages, and it returns null for every call,
        // including those with no result. It is registered while carol is the acting user, so it
        // captures what carol receives.
        IMHelper.addMessageListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(V2NIMMessageListener::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "onReceiveMessages") carolsInbox += args[0] as List<V2NIMMessage>
            null
        } as V2NIMMessageListener)
        // carol sends the friend request to alice; the error callback throws so a refused request
        // fails the test instead of leaving it waiting.
        IMHelper.addFriend("hi", alice.userId, {}, { throw AssertionError("request failed: $it") })
        world.idle()
        world.actAs(alice)
        // Acting as alice, the query must return exactly one pending application, because single()
        // throws on zero or several; that application is accepted. This makes carol appear in
        // alice's friend list on the forward screen.
        IMHelper.queryFriendApplication(0, { _, _, list ->
            IMHelper.ackAddFriendRequest(true, null, list!!.single().data as com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication, {}, { throw AssertionError("accept failed: $it") })
        }, { throw AssertionError("query failed: $it") })
        world.idle()

        // From here on alice is the acting user, so the chat with bob sends as alice.
        val host = world.open(SingleIMMessage(bob.userId))
        val chat = (host.current as SingleIMMessageFragment).binding
        chat.etInput.setText("notes2 pass this on")
        chat.tvMessageSend.performClick()
        assertTrue(world.idleUntil { chat.rvMessages.rows().any { it.shows("notes2 pass this on") } })
        // The row shows before the chat has asked the server whether Alice may write and sent it; the
        // forward looks the message up among those sent, so wait until Bob has it.
        assertTrue(world.idleUntil { synchronized(ImHub.get()) { ImHub.get().account(bob.userId).messages.any { it.text == "notes2 pass this on" } } })
        // The long-press goes to the text view inside the row that shows the message, since that
        // view opens the message popup.
        chat.rvMessages.rows().first { it.shows("notes2 pass this on") }.texts().first { it.text.toString() == "notes2 pass this on" }.performLongClick()
        world.idle()
        // The popup is a PopupWindow rather than a fragment, so it is reached through the shadow
        // application's latest popup and bound with its generated binding.
        DialogMessageLongClickPopupBinding.bind(shadowOf(host.application).latestPopupWindow!!.contentView).tvMessageForward.performClick()
        assertTrue(world.idleUntil { host.current is LanveVelFragment })

        val forward = host.current as LanveVelFragment
        val friends = (forward.binding as FragmentLanveVelBinding).friendList
        // The friend list fills asynchronously, so the test waits until a row shows carol's
        // nickname before clicking it.
        assertTrue(world.idleUntil { friends.rows().any { it.shows("Notes2Carol") } })
        friends.rows().first { it.shows("Notes2Carol") }.performClick()
        world.idle()
        // Clicking a friend opens the confirmation as a child dialog of the forward fragment under
        // the tag "LanveVelDialog".
        val dialog = forward.childFragmentManager.findFragmentByTag("LanveVelDialog") as ForwardDialog
        val confirm = DialogLanveVelBinding.bind(dialog.requireView())
        assertTrue(confirm.root.shows("Notes2Carol") && confirm.root.shows("notes2 pass this on"))
        // textView23 is the confirm button. After it is clicked, carol's inbox must gain exactly
        // one message with the same text, and the dialog must be removed.
        confirm.textView23.performClick()
        assertTrue(world.idleUntil { carolsInbox.isNotEmpty() })
        assertEquals("notes2 pass this on", (IMHelper.toMyImMessage(carolsInbox.single()).elem as IMMessageText).text)
        assertTrue(world.idleUntil { !dialog.isAdded })
    }

    /** The forward sheet, open when the screen is re-created (a rotation), closes, as the message it was given is gone. */
    @Test
    fun theForwardSheetClosesWhenTheScreenIsRecreated() {
        assertClosesWhenRecreated(ShareFriendDialog(IMHelper.createTextIMMessage("notes2 turned")), "ShareFriendDialog")
    }

    /** The forward confirmation, open when the screen is re-created (a rotation), comes back with the same friend and message. */
    @Test
    fun theForwardConfirmationComesBackWithItsFriendAndMessageWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(NavHostTestActivity::class.java).setup()
        // The dialog is built directly with one friend, one message id and the preview text, with
        // no chat behind it. This shows that these values alone are restored after recreate().
        ForwardDialog(listOf(IMFriend("u1", null, "Notes2Dan", null, null, null, null)), listOf("m1"), "notes2 still here", null)
            .show(controller.get().supportFragmentManager, "LanveVelDialog")
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = DialogLanveVelBinding.bind(controller.get().supportFragmentManager.findFragmentByTag("LanveVelDialog")!!.requireView())
        // textView20 holds the friend's nickname and textView21 the message text, which is the
        // order the expected list uses.
        assertEquals(listOf("Notes2Dan", "notes2 still here"), listOf(confirm.textView20.text.toString(), confirm.textView21.text.toString()))
        controller.pause().stop().destroy()
    }
}
