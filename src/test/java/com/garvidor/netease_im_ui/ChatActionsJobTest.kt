/*
 * Checks recall end to end. Alice sends a text from the chat screen, long-presses it and picks
 * recall in the popup, and Bob's listener must then get a revoke notification for that same
 * message. ImWorld supplies both users and the IM service. Bob's listener is added while Bob is
 * signed in, and the session switches to Alice before the chat screen opens.
 */
package com.garvidor.netease_im_ui

import chat.SingleIMMessageFragment
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.DialogMessageLongClickPopupBinding
import com.melrinix.model.route.SingleIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Job 7: a message's long-press actions; recalling a sent text takes it back on the other side. */
@RunWith(RobolectricTestRunner::class)
class ChatActionsJobTest {

    private val world = ImWorld()

    @Test
    fun aTextRecalledFromItsLongPressMenuIsRevokedForThePeer() {
        val alice = world.user("13700000801", "Alice")
        val bob = world.user("13700000802", "Bob")
        world.actAs(bob)
        val received = mutableListOf<V2NIMMessage>()
        val revoked = mutableListOf<V2NIMMessageRevokeNotification>()
        // One proxy listener records both arrived messages and revoke notifications, and ignores
        // every other callback.
        IMHelper.addMessageListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(V2NIMMessageListener::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            when (method.name) {
                "onReceiveMessages" -> received += args[0] as List<V2NIMMessage>
                "onMessageRevokeNotifications" -> revoked += args[0] as List<V2NIMMessageRevokeNotification>
            }
            null
        } as V2NIMMessageListener)

        world.actAs(alice)
        val host = world.open(SingleIMMessage(bob.userId))
        val chat = (host.current as SingleIMMessageFragment).binding
        chat.etInput.setText("oops, wrong chat")
        chat.tvMessageSend.performClick()
        // Waiting for Bob's copy first gives a received message whose client id can be compared
        // with the revoke later.
        assertTrue(world.idleUntil { received.isNotEmpty() })

        assertTrue(world.idleUntil { chat.rvMessages.rows().any { it.shows("oops, wrong chat") } })
        // rows() lays the list out first. The long press goes to the text view showing the words,
        // not to the whole row.
        chat.rvMessages.rows().first { it.shows("oops, wrong chat") }.texts().first { it.text.toString() == "oops, wrong chat" }.performLongClick()
        world.idle()
        // The menu opens as a popup window and is taken from the application's shadow as the
        // latest one.
        val popup = shadowOf(host.application).latestPopupWindow!!
        DialogMessageLongClickPopupBinding.bind(popup.contentView).ivMessageRevoke.performClick()
        assertTrue(world.idleUntil { revoked.isNotEmpty() })
        // The notification must point at the very message Bob received, matched by client message
        // id.
        assertEquals(received.single().messageClientId, revoked.single().messageRefer.messageClientId)
        // The recalled text must also leave the sender's own message list.
        assertTrue(world.idleUntil { chat.rvMessages.rows().none { it.shows("oops, wrong chat") } })
    }
}
