/*
 * Checks a space's channel chat against the backend's record API and ImHub's qchat store. The long
 * test makes a space as alice, activates its server and queries it for the server id and the first
 * channel id, which are the ids both the hub channel and QChatMessagePageRoute use. It then has
 * bob follow the space, read and write, mention alice, share a space card and open the channel
 * info. spaceChannel repeats that setup for the shorter tests: the send and add buttons swapping,
 * mentioning everyone, and filtering the member picker by keyword. Messages are checked in the
 * hub's per-channel history, and screens through the route's host.
 */
package com.garvidor.netease_im_ui

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import com.garvidor.netease_im.IMHelper
import com.melrinix.model.data.LoginData
import com.melrinix.model.im.IMMessageSpaceCard
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.request.SpaceFollowBody
import com.melrinix.model.route.QChatMessagePageRoute
import com.netease.nimlib.hub.ImHub
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import qchat.viewmodel.QChatMessageFragment
import qchat.viewmodel.QChatMessageMoreFragment

/** Jobs 15, 16, 17 and 18: a space's channel chat (history, text, an @-mention, a shared space card) and its info screen. */
@RunWith(RobolectricTestRunner::class)
class QChatJobsTest {

    private val world = ImWorld()

    @Test
    fun aFollowerReadsTheChannelsHistoryWritesToItSharesASpaceCardAndOpensTheChannelInfo() {
        val alice = world.user("13766000411", "Alice")
        val bob = world.user("13766000412", "Bob")
        world.actAs(alice)
        // The space is created, its server activated, then queried again. Only the query returns
        // serverId and channelId, and each is forced non-null.
        val space = world.onMain {
            ApiManager.recordApi.createSpace(SpaceCreateBody("Lakeside channel", null, "West Lake", 120.15, 30.25, "Hangzhou", "Zhejiang", "Xihu"))
        }!!.data!!
        world.onMain { ApiManager.recordApi.activateSpaceServer("{\"spaceId\":\"${space.spaceId}\"}".toRequestBody()) }
        val info = world.onMain { ApiManager.recordApi.querySpaceInfo(space.spaceId!!) }!!.data!!.space!!
        val serverId = info.serverId!!
        val channelId = info.channelId!!.first()
        // The backend opens the space's channel on the IM service.
        ImHub.get().qchat.createChannel(serverId, channelId, "Lakeside channel", "{\"spaceId\":\"${space.spaceId}\"}", alice.userId)
        // Sent while alice is still acting, so the channel already has one message before bob
        // opens it.
        IMHelper.sendQChatMessage(QChatSendMessageParam(serverId, channelId, MsgTypeEnum.text).apply { body = "welcome to the lake" },
            {}, { throw AssertionError("send failed: $it") })
        world.idle()

        world.actAs(bob)
        // bob follows the space before opening the channel route.
        world.onMain { ApiManager.recordApi.followSpace(SpaceFollowBody(space.spaceId!!, true)) }
        val host = world.open(QChatMessagePageRoute(serverId, channelId))
        val screen = { host.current as QChatMessageFragment }
        val messages = { screen().binding.secondRecycler }
        assertTrue(world.idleUntil { messages().rows().any { it.shows("welcome to the lake") } })

        screen().binding.etInput.setText("hi all")
        screen().binding.tvMessageSend.performClick()
        // The hub's message list for this channel is forced non-null, so reading it before the
        // channel exists throws.
        val history = { ImHub.get().qchat.history[channelId]!! }
        assertTrue(world.idleUntil { history().any { it.content == "hi all" && it.fromAccount == bob.userId } })

        // Job 16: once the space's info is on the screen (mentions need it), typing "@" opens the space's members;
        // the one picked is mentioned in the message.
        assertTrue(world.idleUntil { screen().binding.secondText.text.toString() == "Lakeside channel" })
        screen().binding.etInput.setText("")
        // The input is cleared first, so "@" is its only character when the picker is expected to
        // open.
        screen().binding.etInput.text.insert(0, "@")
        // Null while the latest dialog is not an AitContactSelectorDialog. Otherwise this is the
        // first list in that dialog's window, its member list.
        val members = { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? ait.AitContactSelectorDialog)?.window?.decorView?.lists()?.firstOrNull() }
        assertTrue(world.idleUntil { members()?.rows()?.any { it.shows("Alice") } == true })
        members()!!.rows().first { it.shows("Alice") }.performClick()
        assertTrue(world.idleUntil { screen().binding.etInput.text.toString().contains("@Alice") })
        screen().binding.etInput.append(" come and see")
        screen().binding.tvMessageSend.performClick()
        // The mention is checked by alice's id in mentionedAccidList rather than by the message
        // text.
        assertTrue(world.idleUntil { history().any { it.mentionedAccidList?.contains(alice.userId) == true } })

        screen().binding.ivMessageAdd.performClick()
        val tools = screen().binding.messageRecycler
        // At least two tool rows are awaited, then the row with that word must open the dialog
        // tagged ShareSpaceCardDialog among the screen's child fragments.
        assertTrue(world.idleUntil { tools.rows().size >= 2 })
        tools.rows().first { it.shows("空间") }.performClick()
        val picker = { screen().childFragmentManager.findFragmentByTag("ShareSpaceCardDialog") as DialogFragment? }
        assertTrue(world.idleUntil { picker()?.dialog?.window?.decorView?.lists()?.firstOrNull()?.rows()?.any { it.shows("Lakeside channel") } == true })
        picker()!!.dialog!!.window!!.decorView.lists().first().rows().first { it.shows("Lakeside channel") }.performClick()
        // Four messages are expected by now: the welcome, "hi all", the mention and the card.
        assertTrue(world.idleUntil { history().size == 4 })
        // The last history entry, converted to the app's model, must be a space card that names
        // this space.
        val card = IMHelper.toMyQChatMessage(history().last()).elem as IMMessageSpaceCard
        assertEquals("Lakeside channel", card.spaceInfo?.spaceName)
        assertTrue(world.idleUntil { messages().rows().any { it.shows("Lakeside channel") } })

        // emojiImage here must lead to QChatMessageMoreFragment, whose view must show the channel
        // name.
        screen().binding.emojiImage.performClick()
        assertTrue(world.idleUntil { host.current is QChatMessageMoreFragment })
        assertTrue(world.idleUntil { host.current!!.view!!.shows("Lakeside channel") })
    }

    @Test
    fun typingInTheChannelInputSwapsTheAddButtonForTheSendButton() {
        // Fault: the input's watcher returned early (inverted inputDisabled check), so the send button never took the add button's place.
        val alice = world.user("13766000421", "Alice")
        // spaceChannel builds the space and channel as alice, with no followers.
        val host = world.open(spaceChannel(alice, "Reed channel"))
        assertTrue(world.idleUntil { host.current is QChatMessageFragment })
        val screen = (host.current as QChatMessageFragment).binding

        screen.etInput.setText("hello reeds")
        // Idling lets the input's watcher apply the change before the button visibilities are
        // read. Non-empty text shows send and hides add, and empty text restores them.
        world.idle()
        assertEquals(View.VISIBLE, screen.tvMessageSend.visibility)
        assertEquals(View.GONE, screen.ivMessageAdd.visibility)
        screen.etInput.setText("")
        world.idle()
        assertEquals(View.GONE, screen.tvMessageSend.visibility)
        assertEquals(View.VISIBLE, screen.ivMessageAdd.visibility)
    }

    @Test
    fun mentioningEveryoneFromTheMemberPickerMentionsEveryoneInTheMessage() {
        val alice = world.user("13766000431", "Alice")
        val route = spaceChannel(alice, "Pine channel")
        val channelId = route.channelId
        val host = world.open(route)
        val screen = { host.current as QChatMessageFragment }
        assertTrue(world.idleUntil { screen().binding.secondText.text.toString() == "Pine channel" })

        // Typing "@" opens the member picker, which reports no member when everyone is picked.
        screen().binding.etInput.text.insert(0, "@")
        val picker = { org.robolectric.shadows.ShadowDialog.getLatestDialog() as? ait.AitContactSelectorDialog }
        assertTrue(world.idleUntil { picker()?.listener != null })
        // The listener is called directly with null instead of tapping an entry in the dialog.
        picker()!!.listener!!.onMemberSelected(null)
        world.idle()
        // The inserted mention ends with a space, so the text appended next stays separate from
        // it.
        assertEquals("@所有人 ", screen().binding.etInput.text.toString())
        screen().binding.etInput.append("dinner at six")
        screen().binding.tvMessageSend.performClick()
        // Everyone is sent as the "ait_all" entry in mentionedAccidList. orEmpty keeps the check
        // false until the channel has any history.
        assertTrue(world.idleUntil { ImHub.get().qchat.history[channelId].orEmpty().any { it.mentionedAccidList?.contains("ait_all") == true } })
    }

    @Test
    fun aKeywordTypedInTheMemberPickerListsOnlyTheMatchingMembers() {
        // Fault: the picker's search box was never put in its list, so no keyword ever reached the member query.
        val alice = world.user("13766000441", "Alice")
        val bob = world.user("13766000442", "Bob")
        val carol = world.user("13766000443", "Carol")
        // bob and carol follow the space, so the picker has more than one member to filter.
        val host = world.open(spaceChannel(alice, "Birch channel", bob, carol))
        val screen = { host.current as QChatMessageFragment }
        assertTrue(world.idleUntil { screen().binding.secondText.text.toString() == "Birch channel" })

        screen().binding.etInput.text.insert(0, "@")
        val members = { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? ait.AitContactSelectorDialog)?.window?.decorView?.lists()?.firstOrNull() }
        assertTrue(world.idleUntil { members()?.rows()?.let { rows -> rows.any { it.shows("Bob") } && rows.any { it.shows("Carol") } } == true })
        // The search box is the only EditText among the rows' text views, and single() fails if
        // there is none or more than one.
        val box = members()!!.rows().flatMap { it.texts() }.filterIsInstance<android.widget.EditText>().single()
        box.setText("Car")
        // The keyword "Car" must keep Carol listed and drop Bob.
        assertTrue(world.idleUntil { members()!!.rows().let { rows -> rows.any { it.shows("Carol") } && rows.none { it.shows("Bob") } } })
        // Clearing the box lists every member again.
        box.setText("")
        assertTrue(world.idleUntil { members()!!.rows().let { rows -> rows.any { it.shows("Bob") } && rows.any { it.shows("Carol") } } })
    }

    /** The owner's space with its server activated and its channel open on the IM service, followed by the followers; the route to its channel, as the owner. */
    private fun spaceChannel(owner: LoginData, name: String, vararg followers: LoginData): QChatMessagePageRoute {
        world.actAs(owner)
        val space = world.onMain {
            ApiManager.recordApi.createSpace(SpaceCreateBody(name, null, "West Lake", 120.15, 30.25, "Hangzhou", "Zhejiang", "Xihu"))
        }!!.data!!
        world.onMain { ApiManager.recordApi.activateSpaceServer("{\"spaceId\":\"${space.spaceId}\"}".toRequestBody()) }
        val info = world.onMain { ApiManager.recordApi.querySpaceInfo(space.spaceId!!) }!!.data!!.space!!
        // The hub channel is opened with the same server id and first channel id that the returned
        // route uses.
        ImHub.get().qchat.createChannel(info.serverId!!, info.channelId!!.first(), name, "{\"spaceId\":\"${space.spaceId}\"}", owner.userId)
        // Each follower follows under their own session, then the session returns to the owner, so
        // the caller opens the route as the owner.
        for (follower in followers) {
            world.actAs(follower)
            world.onMain { ApiManager.recordApi.followSpace(SpaceFollowBody(space.spaceId!!, true)) }
        }
        world.actAs(owner)
        return QChatMessagePageRoute(info.serverId!!, info.channelId!!.first())
    }
}
