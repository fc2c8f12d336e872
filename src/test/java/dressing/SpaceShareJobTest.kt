/*
 * Drives the space screen under Robolectric through the ImWorld fixture. The owner creates two
 * spaces. The fan follows both and activates a server for the second. The fan then opens the first
 * space, taps its share button, picks the channel entry in the share sheet and picks the second
 * space from the follow list. The test then reads the history of the second space's first channel
 * and checks that the fan's newest message converts to a space card naming the first space. A
 * second test only checks that the share sheet goes away when its host is re-created.
 */
package dressing

import androidx.fragment.app.DialogFragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.ImWorld
import com.garvidor.netease_im_ui.lists
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.melrinix.model.im.IMMessageSpaceCard
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.request.SpaceFollowBody
import com.melrinix.model.route.SpacePage
import com.netease.nimlib.hub.ImHub
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.NavHostTestActivity
import testing.assertClosesWhenRecreated
import ui.dialog2.ShareBottomDialog

/** Items 13 and 19: a space's share button opens the share sheet; its 圈组 entry sends the space's card into a followed space's channel. */
@RunWith(RobolectricTestRunner::class)
class SpaceShareJobTest {

    /**
     * Users are made, switched and called on the main thread through this one fixture.
     */
    private val world = ImWorld()

    @Test
    fun aFollowerSharesASpaceIntoTheChannelOfAnotherSpaceTheyFollow() {
        val owner = world.user("13700007711", "SpaceShareOwner")
        val fan = world.user("13700007712", "SpaceShareFan")
        world.actAs(owner)
        // Both spaces are created as the owner, since actAs(owner) runs first. The !! on the
        // response and on its data makes a failed create stop the test here rather than later.
        val create = { name: String -> world.onMain { ApiManager.recordApi.createSpace(SpaceCreateBody(name, null, "Old Pier", 121.47, 31.23, "Shanghai", "SpaceShareland", "Huangpu")) }!!.data!! }
        val shared = create("SpaceShare Lighthouse")
        val meeting = create("SpaceShare Harbour Club")
        world.actAs(fan)
        // These calls run as the fan, so the two follows and the server activation belong to the
        // fan. The activation body is raw JSON that carries only the meeting space's id.
        world.onMain { ApiManager.recordApi.followSpace(SpaceFollowBody(shared.spaceId!!, true)) }
        world.onMain { ApiManager.recordApi.followSpace(SpaceFollowBody(meeting.spaceId!!, true)) }
        world.onMain { ApiManager.recordApi.activateSpaceServer("{\"spaceId\":\"${meeting.spaceId}\"}".toRequestBody()) }

        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        // Only SpaceFragment is in the graph, and it starts at the shared space's route, so the
        // whole share flow stays on this one screen.
        activity.show { createGraph(startDestination = SpacePage(shared.spaceId!!)) { fragment<SpaceFragment, SpacePage>() } }
        val page = activity.current<SpaceFragment>()
        // Waiting for the title shows the space has loaded before the share button is tapped. The
        // assert fails unless idleUntil reports that the title arrived.
        assertTrue(world.idleUntil { page.binding.textView2.text.toString() == "SpaceShare Lighthouse" })
        page.binding.ivSpaceMoreShare.performClick()

        // This is a lambda rather than a value, so each poll looks the sheet up again by its tag
        // in the page's child fragment manager.
        val sheet = { page.childFragmentManager.findFragmentByTag("ShareDialog") as ShareBottomDialog? }
        assertTrue(world.idleUntil { sheet()?.view != null })
        sheet()!!.binding.secondRecycler.rows().first { it.shows("圈组") }.performClick()
        // Walks from the follow dialog's window to its first list. Every step is null-safe, so a
        // poll made before the dialog shows yields null instead of throwing.
        val spaces = { (page.childFragmentManager.findFragmentByTag("ShareSpaceFollowDialog") as DialogFragment?)?.dialog?.window?.decorView?.lists()?.firstOrNull() }
        assertTrue(world.idleUntil { spaces()?.rows()?.any { it.shows("SpaceShare Harbour Club") } == true })
        spaces()!!.rows().first { it.shows("SpaceShare Harbour Club") }.performClick()

        // The card is expected in the first channel of the meeting space. orEmpty lets the poll
        // run before that channel has any history.
        val channel = { ImHub.get().qchat.history[meeting.channelId!!.first()].orEmpty() }
        assertTrue(world.idleUntil { channel().any { it.fromAccount == fan.userId } })
        // last picks the fan's newest message. It is converted to the app's message type and its
        // element is cast to a space card, so any other element type fails the test here.
        val card = IMHelper.toMyQChatMessage(channel().last { it.fromAccount == fan.userId }).elem as IMMessageSpaceCard
        assertEquals("SpaceShare Lighthouse", card.spaceInfo?.spaceName)
        activity.finish()
    }

    /** The share sheet, open when the screen is re-created (a rotation), closes, as the space's share data and callback it was given are gone. */
    @Test
    fun theShareSheetClosesWhenTheScreenIsRecreated() {
        // The sheet is built directly with an empty callback and is checked under the same tag the
        // share flow looks it up by.
        assertClosesWhenRecreated(ShareBottomDialog(true, false) {}, "ShareDialog")
    }
}
