/*
 * Two scenarios around system notices seeded straight into the world server's message area. In the
 * first, Carol opens the message tab and taps its first icon to reach the system list. The notice
 * must appear there and be marked viewed on the server, and tapping its bubble must navigate to
 * the interaction screen that its link names. In the second, the link's scheme has no matching
 * activity, so tapping the bubble must leave the system list on screen.
 */
package com.garvidor.netease_im_ui

import app.interaction.InteractionFragment
import app.message.system.SystemMsgFragment
import backend.MessageEndpoints
import com.garvidor.netease_im_ui.databinding.FragmentConversionBinding
import com.garvidor.netease_im_ui.databinding.LayoutMsgSystemBinding
import com.garvidor.netease_im_ui.ui.im.conversion.ConversionFragment
import com.melrinix.command.databinding.FragmentListLayoutBinding
import com.melrinix.model.route.HomeConversion
import com.melrinix.model.route.SystemMSGRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 21: system messages, opened from the message tab, marked viewed, their action link opening its screen. */
@RunWith(RobolectricTestRunner::class)
class SystemMessageJobTest {

    private val world = ImWorld()

    @Test
    fun aSystemMessageIsListedMarkedViewedAndItsLinkOpensItsScreen() {
        val carol = world.user("13766001101", "Carol")
        val notices = world.server.area(MessageEndpoints::class.java)
        // The last argument is the action link followed when the notice's bubble is tapped.
        notices.notice(carol.userId, "SysMsg welcome", "See who liked your notes", "calnozo://api.app.example/interaction")

        world.actAs(carol)
        val tab = world.open(HomeConversion.INSTANCE)
        val conversions = tab.current!!.childFragmentManager.fragments.first { it is ConversionFragment } as ConversionFragment
        (conversions.binding as FragmentConversionBinding).firstIcon.performClick()
        assertTrue(world.idleUntil { tab.current is SystemMsgFragment })
        val list = { ((tab.current as SystemMsgFragment).binding as FragmentListLayoutBinding).rvList }
        assertTrue(world.idleUntil { list().rows().any { it.shows("SysMsg welcome") } })
        // single() also requires Carol to have exactly one notice; it must become viewed just from
        // the list being opened, with no tap yet.
        assertTrue(world.idleUntil { notices.noticesOf(carol.userId).single().isViewed })

        LayoutMsgSystemBinding.bind(list().rows().first { it.shows("SysMsg welcome") }).bubbleLayout.performClick()
        assertTrue(world.idleUntil { tab.current is InteractionFragment })
    }

    @Test
    fun aLinkNoInstalledAppOpensLeavesTheListShown() {
        val dave = world.user("13766001102", "Dave")
        world.server.area(MessageEndpoints::class.java).notice(dave.userId, "SysMsg elsewhere", "Opens in another app", "otherapp://open/1")
        // With activity checks on, starting an intent that no activity resolves throws, as on a
        // device; the list must still be the current screen afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        world.actAs(dave)
        val tab = world.open(SystemMSGRoute.INSTANCE)
        val list = { ((tab.current as SystemMsgFragment).binding as FragmentListLayoutBinding).rvList }
        assertTrue(world.idleUntil { list().rows().any { it.shows("SysMsg elsewhere") } })

        LayoutMsgSystemBinding.bind(list().rows().first { it.shows("SysMsg elsewhere") }).bubbleLayout.performClick()
        world.idle()
        assertTrue(tab.current is SystemMsgFragment)
    }
}
