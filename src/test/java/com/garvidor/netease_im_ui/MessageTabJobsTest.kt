/*
 * Runs message tab jobs in ImWorld, where actAs switches the acting user and ImHub carries the
 * chats. The first test follows a message from a conversation row, marked with the sender's
 * voice-room status, into a one-to-one chat. It then sends text and a picked picture back and
 * reads both from the other user's inbox by position. The second reorders the conversation list
 * with new messages while the tab stays open. The third counts the hub's conversation listeners
 * before and during the life of the tab's host activity, and again after it is destroyed.
 */
package com.garvidor.netease_im_ui

import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.api.AppApi
import app.core.ApiClients
import chat.SingleIMMessageFragment
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.LayoutConversionBinding
import com.garvidor.netease_im_ui.ui.im.conversion.ConversionFragment
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.model.im.ConversionType
import com.melrinix.model.im.IMMessageImage
import com.melrinix.model.im.IMMessageText
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.route.HomeConversion
import com.netease.nimlib.hub.ImHub
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.zhihu.matisse.Matisse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Jobs 1, 2 and 6: the message tab, its conversation list, and a one-to-one chat. */
@RunWith(RobolectricTestRunner::class)
class MessageTabJobsTest {

    private val world = ImWorld()

    @Test
    fun aConversationOpensItsChatWhereTextAndAPictureReachTheOtherSide() {
        val alice = world.user("13700000101", "Alice")
        val bob = world.user("13700000102", "Bob")
        // They follow each other, so neither is limited to one message before a reply.
        listOf(alice to bob, bob to alice).forEach { (from, to) ->
            world.actAs(from)
            // Each follow runs under the follower's session, set by the actAs call just before it.
            world.onMain { ApiClients.getCustomService()!!.followUser(TargetUserIdBody(to.userId)) }
        }
        // bobsInbox is read later by size and by index: entry 0 must be the text and entry 1 the
        // picture.
        val bobsInbox = world.inbox(bob)
        // Bob is in a voice room: Alice's row of their conversation says so.
        world.actAs(bob)
        world.onMain {
            // The room is created, and its returned roomId, forced non-null at each level, is then
            // joined. joinRoom takes that id inside a JSON body.
            val roomId = ApiManager.taskApi.createRoom(LantaRenCreateBody("im-status 夜谈", "chat", null, "Hangzhou", null, null, null, "tpl-1", false, null, null, "PARTY", null, directlyMic = false))!!.data!!.roomId!!
            ApiManager.taskApi.joinRoom(JSONObject().put("roomId", roomId).toString().toRequestBody())
        }
        IMHelper.sendMessage(IMHelper.createTextIMMessage("hi Alice"), ConversionType.C2C,
            V2NIMConversationIdUtil.p2pConversationId(alice.userId)!!, bob.userId, alice.userId, "Bob")
        // Lets the room join and the send settle before the session switches to alice.
        world.idle()

        world.actAs(alice)
        val tab = world.open(HomeConversion.INSTANCE)
        // A lambda, so each check finds the ConversionFragment and its conversionList again rather
        // than holding a view from before the list loaded.
        val conversations = { (tab.current!!.childFragmentManager.fragments.first { it is ConversionFragment }.view!!
            .findViewById<RecyclerView>(app.auth.R.id.conversionList)) }
        assertTrue(world.idleUntil { conversations().rows().any { it.shows("hi Alice") } })
        assertTrue(world.idleUntil {
            // The row showing the message must also have its tvLayoutRoomStatus visible, read by
            // binding LayoutConversionBinding onto that row.
            conversations().rows().any { it.shows("hi Alice") && LayoutConversionBinding.bind(it).tvLayoutRoomStatus.visibility == View.VISIBLE }
        })

        conversations().rows().first { it.shows("hi Alice") }.performClick()
        assertTrue(world.idleUntil { tab.current is SingleIMMessageFragment })
        val chat = (tab.current as SingleIMMessageFragment).binding
        val messages = { chat.rvMessages }
        assertTrue(world.idleUntil { messages().rows().any { it.shows("hi Alice") } })

        chat.etInput.setText("hello Bob")
        chat.tvMessageSend.performClick()
        assertTrue(world.idleUntil { bobsInbox.isNotEmpty() })
        // The inbox entry is converted to the app's message model so its text element can be
        // compared.
        assertEquals("hello Bob", (IMHelper.toMyImMessage(bobsInbox.single()).elem as IMMessageText).text)

        // A real 300 by 200 PNG is written to a temp file, so the picked path points to image data
        // that can be decoded.
        val picture = File.createTempFile("picked", ".png").apply {
            outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The file is queued with Matisse.pickNext, and READ_MEDIA_IMAGES is granted, before the
        // tools are opened.
        Matisse.pickNext(listOf(picture.path))
        shadowOf(tab.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        chat.ivMessageAdd.performClick()
        val tools = chat.gridImMessageMore
        assertTrue(world.idleUntil { tools.rows().isNotEmpty() })
        // The first tool row is tapped as the picture tool, and a second inbox entry is then
        // awaited.
        tools.rows().first().performClick()
        assertTrue(world.idleUntil { bobsInbox.size == 2 })
        val image = IMHelper.toMyImMessage(bobsInbox[1]).elem as IMMessageImage
        // The image element may carry a local path or a URL, and only the file name is compared
        // with the temp file.
        assertEquals(picture.name, File(image.path ?: image.url ?: "").name)
    }

    @Test
    fun aMessageInAConversationBelowTheTopLeavesTheOpenTabFollowingTheChats() {
        // Fault: a message in a conversation below the top, with the tab open, threw ConcurrentModificationException in
        // ConversionAdapter.mergeConversions, and the tab stopped taking conversation updates.
        val me = world.user("13700000111", "Mia")
        // mapIndexed gives each of the three senders a distinct number by index.
        val (ann, ben, cid) = listOf("Ann", "Ben", "Cid").mapIndexed { n, name -> world.user("1370000011${n + 2}", name) }
        // say switches to the sender, sends into the p2p conversation for me's id, then switches
        // back to me, so the open tab always runs as me.
        val say = { from: com.melrinix.model.data.LoginData, text: String ->
            world.actAs(from)
            IMHelper.sendMessage(IMHelper.createTextIMMessage(text), ConversionType.C2C,
                V2NIMConversationIdUtil.p2pConversationId(me.userId)!!, from.userId, me.userId, "Mia")
            world.actAs(me)
        }
        say(ann, "from Ann"); say(ben, "from Ben"); say(cid, "from Cid")
        val tab = world.open(HomeConversion.INSTANCE)
        val conversations = { (tab.current!!.childFragmentManager.fragments.first { it is ConversionFragment }.view!!
            .findViewById<RecyclerView>(app.auth.R.id.conversionList)) }
        assertTrue(world.idleUntil { listOf("from Ann", "from Ben", "from Cid").all { t -> conversations().rows().any { it.shows(t) } } })

        // Ben's conversation is second of three; his message moves it to the top, and the list keeps following the chats.
        say(ben, "Ben again")
        // rows() is read in display order, so first() is the top conversation.
        assertTrue(world.idleUntil { conversations().rows().first().shows("Ben again") })
        say(ann, "Ann again")
        // Each row is mapped to the index of the text it shows. The rows must read ann, ben, cid
        // from the top, matching the order of the latest messages.
        assertTrue(world.idleUntil { conversations().rows().map { row -> listOf("Ann again", "Ben again", "from Cid").indexOfFirst { row.shows(it) } } == listOf(0, 1, 2) })
    }

    @Test
    fun leavingTheMessageTabStopsItsConversationListFollowingTheUnreadTotal() {
        // Fault: the list's unread-total listener stayed on the IM service after the screen was left, keeping its
        // cleared ViewModel alive and starting refresh queries.
        world.actAs(world.user("13700000121", "Ivy"))
        // Collects, after idling, every conversation listener the hub holds for everyone and
        // returns how many there are. A new list is built on each call, so counts never add up
        // across calls.
        val listening = { mutableListOf<Any>().also { seen -> ImHub.get().listeners.conversation.forEveryone { seen += it }; world.idle() }.size }
        val before = listening()
        // start is set before the activity is built, so the host opens the conversation route.
        ImHostActivity.start = HomeConversion.INSTANCE
        val tab = Robolectric.buildActivity(ImHostActivity::class.java).setup()
        world.idle()
        // The open tab must add at least one listener, and after destroy the count must return to
        // exactly the starting number.
        assertTrue(listening() > before)
        tab.pause().stop().destroy()
        world.idle()
        assertEquals(before, listening())
    }
}
