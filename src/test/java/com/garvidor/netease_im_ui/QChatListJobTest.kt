/*
 * Drives one two-user scenario through the IM world. Alice creates a space, activates its server,
 * registers its first channel on the hub and posts a text there. Bob then follows the space and
 * loads the channel list. The view model must show that channel with the text and one unread
 * message, and must emit an unread-count event. A second post from Alice must refresh both the row
 * and an update-content event. The channel must exist on the hub before the first send, and the
 * event collector is launched before queryUserFollow so an early event is not lost.
 */
package com.garvidor.netease_im_ui

import app.api.ApiManager
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.ui.im.qchat.QChatChannelEvent
import com.garvidor.netease_im_ui.ui.im.qchat.QChatListViewModel
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.request.SpaceFollowBody
import com.netease.nimlib.hub.ImHub
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 19: the followed spaces' channels are subscribed, with their unread count and last message kept current. */
@RunWith(RobolectricTestRunner::class)
class QChatListJobTest {

    private val world = ImWorld()

    /**
     * Sends a plain text as whoever the world currently acts as, and turns the error callback into
     * a test failure. It then idles so delivery and listeners have run before the caller checks
     * anything.
     */
    private fun send(serverId: Long, channelId: Long, text: String) {
        IMHelper.sendQChatMessage(QChatSendMessageParam(serverId, channelId, MsgTypeEnum.text).apply { body = text },
            {}, { throw AssertionError("send failed: $it") })
        world.idle()
    }

    @Test
    fun aFollowedSpacesChannelShowsItsUnreadCountAndNewestMessage() {
        val alice = world.user("13700000901", "Alice")
        val bob = world.user("13700000902", "Bob")
        world.actAs(alice)
        val space = world.onMain {
            ApiManager.recordApi.createSpace(SpaceCreateBody("QChatList pier", null, "Pier", 121.5, 31.2, "Shanghai", "Shanghai", "Huangpu"))
        }!!.data!!
        world.onMain { ApiManager.recordApi.activateSpaceServer("{\"spaceId\":\"${space.spaceId}\"}".toRequestBody()) }
        val info = world.onMain { ApiManager.recordApi.querySpaceInfo(space.spaceId!!) }!!.data!!.space!!
        val serverId = info.serverId!!
        // Only the first id in the space's channel list is used; first() throws if that list is
        // empty.
        val channelId = info.channelId!!.first()
        ImHub.get().qchat.createChannel(serverId, channelId, "QChatList pier", "{\"spaceId\":\"${space.spaceId}\"}", alice.userId)
        send(serverId, channelId, "boats at noon")

        world.actAs(bob)
        world.onMain { ApiManager.recordApi.followSpace(SpaceFollowBody(space.spaceId!!, true)) }
        val list = QChatListViewModel()
        val events = mutableListOf<QChatChannelEvent>()
        val scope = MainScope()
        scope.launch { list.uiEvents.collect { events += it } }
        list.queryUserFollow(true)
        // A lambda rather than a value, so each poll looks the row up in the channel list as it is
        // at that moment.
        val pier = { list.channels.firstOrNull { it.channelIdValue == channelId } }
        // One unread, because Alice's first post is the only message so far and Bob has read
        // nothing.
        assertTrue(world.idleUntil { pier()?.lastMessageText == "boats at noon" && pier()?.unreadCount == 1 })
        assertTrue(world.idleUntil { events.any { it is QChatChannelEvent.ConversionUnreadCountEvent && it.count >= 1 } })

        world.actAs(alice)
        send(serverId, channelId, "boats at dusk")
        assertTrue(world.idleUntil { pier()?.lastMessageText == "boats at dusk" })
        assertTrue(world.idleUntil { events.any { it is QChatChannelEvent.UpdateChannelContentEvent && it.result?.lastMessageText == "boats at dusk" } })
        scope.cancel()
    }
}
