/*
 * Checks the failed-send path of a one-to-one chat. Both users follow each other, and Bob
 * registers a receive listener and blocks Alice on the hub before she sends from the chat screen.
 * Her row must show its error icon while Bob receives nothing. Once the block is lifted, tapping
 * the icon opens the resend dialog. Confirming delivers exactly one message with the same text and
 * hides the error icon again.
 */
package com.garvidor.netease_im_ui

import android.view.View
import app.core.ApiClients
import app.im.message.ReSendMessageDialog
import chat.SingleIMMessageFragment
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfTextBinding
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.model.route.SingleIMMessage
import com.netease.nimlib.hub.ImHub
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** Job 9: a message the IM service refused shows as failed, and resending it delivers it. */
@RunWith(RobolectricTestRunner::class)
class ResendJobTest {

    private val world = ImWorld()

    @Test
    fun aMessageRefusedWhileBlockedIsMarkedFailedAndDeliveredOnResend() {
        val alice = world.user("13700000811", "Alice")
        val bob = world.user("13700000812", "Bob")
        // They follow each other, so neither is limited to one message before a reply.
        listOf(alice to bob, bob to alice).forEach { (from, to) ->
            world.actAs(from)
            world.onMain { ApiClients.getCustomService()!!.followUser(TargetUserIdBody(to.userId)) }
        }
        world.actAs(bob)
        val received = mutableListOf<V2NIMMessage>()
        // A dynamic proxy implements the listener interface so only onReceiveMessages needs
        // handling; any other callback does nothing and returns null.
        IMHelper.addMessageListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(V2NIMMessageListener::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "onReceiveMessages") received += args[0] as List<V2NIMMessage>
            null
        } as V2NIMMessageListener)
        // The block is set on Bob's side against Alice before she sends, so her first send is the
        // one refused.
        ImHub.get().setBlocked(bob.userId, alice.userId, true)

        world.actAs(alice)
        val host = world.open(SingleIMMessage(bob.userId))
        val fragment = host.current as SingleIMMessageFragment
        fragment.binding.etInput.setText("are you there?")
        fragment.binding.tvMessageSend.performClick()
        // A local function, so every poll finds the row holding the text again instead of keeping
        // a binding taken once.
        fun row() = fragment.binding.rvMessages.rows().firstOrNull { it.shows("are you there?") }?.let { LayoutMessageSelfTextBinding.bind(it) }
        assertTrue(world.idleUntil { row()?.ivLayoutError?.visibility == View.VISIBLE })
        assertTrue(received.isEmpty())

        ImHub.get().setBlocked(bob.userId, alice.userId, false)
        row()!!.ivLayoutError.performClick()
        world.idle()
        // The dialog is looked up by the tag it was shown with; the idle above lets its fragment
        // transaction commit first.
        val dialog = fragment.childFragmentManager.findFragmentByTag("ReSendMessageDialog") as ReSendMessageDialog
        dialog.binding.tvLayoutConfirm.performClick()
        assertTrue(world.idleUntil { received.isNotEmpty() })
        assertEquals("are you there?", received.single().text)
        assertTrue(world.idleUntil { row()?.ivLayoutError?.visibility == View.GONE })
    }
}
