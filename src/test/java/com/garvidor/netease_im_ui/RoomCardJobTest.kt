/*
 * Covers a voice room shared as a card in a one-to-one chat. Alice creates a room, queries its
 * info and sends it to Bob as a custom message. The message's JSON body holds the room data under
 * the room-card element type. Bob opens the chat with the common permissions granted, finds the
 * card by the room's name and taps it. The test passes when navigation lands on the room route
 * with the same room id that creation returned.
 */
package com.garvidor.netease_im_ui

import app.api.ApiManager
import androidx.navigation.NavDestination.Companion.hasRoute
import app.gift.display.PermissionHelper
import chat.SingleIMMessageFragment
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetRoomCardBinding
import com.melrinix.model.im.ConversionType
import com.melrinix.model.im.ElemType
import com.melrinix.model.im.IMMessageCustom
import com.melrinix.model.im.IMRoomData
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.route.SingleIMMessage
import app.media.JsonConfig
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import room.mapper.RoomConvertersKt

/** Job 10: a voice room's card in a chat; tapping it checks the room can be joined and opens the room. */
@RunWith(RobolectricTestRunner::class)
class RoomCardJobTest {

    private val world = ImWorld()

    @Test
    fun aSharedRoomCardOpensTheRoomForTheFriendWhoTapsIt() {
        val alice = world.user("13700001201", "Alice")
        val bob = world.user("13700001202", "Bob")
        world.actAs(alice)
        val created = world.onMain {
            ApiManager.taskApi.createRoom(LantaRenCreateBody("RoomCard night talk", "chat", null, "Hangzhou", null, null, null, "tpl-1", false, null, null, "party", null, directlyMic = false))
        }!!.data!!
        val info = world.onMain { ApiManager.taskApi.queryRoomInfo(created.roomId!!, false) }!!.data!!
        // The share screen's card: the room's data as a custom message.
        val card = V2NIMMessageCreator.createCustomMessage("[房间]", JsonConfig.json.encodeToString(
            IMMessageCustom.serializer(IMRoomData.serializer()), IMMessageCustom(ElemType.ROOM_CARD.index, RoomConvertersKt.toIMRoomData(info))))
        IMHelper.sendMessage(card, ConversionType.C2C, V2NIMConversationIdUtil.p2pConversationId(bob.userId)!!, alice.userId, bob.userId, "Alice")
        world.idle()

        world.actAs(bob)
        val host = world.open(SingleIMMessage(alice.userId))
        // Granted on Bob's host application before the card is tapped.
        shadowOf(host.application).grantPermissions(*PermissionHelper.commonPermissions)
        val chat = (host.current as SingleIMMessageFragment).binding
        assertTrue(world.idleUntil { chat.rvMessages.rows().any { it.shows("RoomCard night talk") } })
        LayoutMessageTargetRoomCardBinding.bind(chat.rvMessages.rows().first { it.shows("RoomCard night talk") }).vLayoutCard.performClick()
        assertTrue(world.idleUntil { host.navController.currentBackStackEntry?.destination?.hasRoute<LantaRenRoute>() == true })
        // The route's roomId argument is read back as a string and compared with the id the create
        // call returned.
        assertEquals(created.roomId, host.navController.currentBackStackEntry!!.arguments!!.getString("roomId"))
    }
}
