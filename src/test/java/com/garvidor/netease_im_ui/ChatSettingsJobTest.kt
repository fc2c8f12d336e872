/*
 * Walks the one-to-one chat settings as Alice: she opens them from the chat's more button, follows
 * Bob, sets a remark through the input dialog and mutes the conversation. Follow and remark are
 * checked by querying the backend through the app's API client on the main thread. Mute is checked
 * on the IM side through IMHelper.
 */
package com.garvidor.netease_im_ui

import app.core.ApiClients
import chat.SingleIMMessageFragment
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.ui.im.message.single.IMSingleMoreFragment
import com.melrinix.model.route.SingleIMMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.dialog2.CustomTipInputDialog

/** Job 11: the one-to-one chat's settings: follow, a remark name and muting. */
@RunWith(RobolectricTestRunner::class)
class ChatSettingsJobTest {

    private val world = ImWorld()

    @Test
    fun fromTheChatsSettingsTheUserFollowsSetsARemarkAndMutesThePeer() {
        val alice = world.user("13700000501", "Alice")
        val bob = world.user("13700000502", "Bob")
        world.actAs(alice)
        val host = world.open(SingleIMMessage(bob.userId))
        (host.current as SingleIMMessageFragment).binding.ivMessageMore.performClick()
        assertTrue(world.idleUntil { host.current is IMSingleMoreFragment })
        // Kept as a lambda, so each use reads the binding of the screen that is current at that
        // moment.
        val settings = { (host.current as IMSingleMoreFragment).binding }
        assertTrue(world.idleUntil { settings().root.shows("Bob") })

        settings().subtitleText.performClick()
        assertTrue(world.idleUntil {
            world.onMain { ApiClients.getCustomService()!!.queryRelation(bob.userId) }?.data?.relation == "FOLLOWING"
        })

        settings().tvSingleMoreAliasText.performClick()
        // Looked up again on each use, because the dialog fragment only appears after the click
        // has been processed.
        val dialog = { host.current!!.childFragmentManager.findFragmentByTag("InputDialog") as CustomTipInputDialog? }
        assertTrue(world.idleUntil { dialog()?.binding != null })
        dialog()!!.binding.tipInput.setText("Bobby")
        dialog()!!.binding.textView2.performClick()
        assertTrue(world.idleUntil {
            world.onMain { ApiClients.getCustomService()!!.queryRemark(bob.userId) }?.data?.remark == "Bobby"
        })

        // Setting isChecked fires the switch's change listener just as a tap would. Idling then
        // lets the mute request finish.
        settings().switchView.isChecked = true
        world.idle()
        assertEquals(true, IMHelper.getC2CConversionMute(bob.userId))
    }
}
