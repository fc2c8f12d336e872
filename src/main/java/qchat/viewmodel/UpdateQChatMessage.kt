/*
 * Turns an update event's message into an IMQChatMessage, fills in its sender avatar from the view
 * model's user cache, and sends it as an update event.
 */
package qchat.viewmodel

import com.netease.nimlib.sdk.qchat.event.QChatMessageUpdateEvent
import com.melrinix.model.data.UserInfo
import com.melrinix.model.im.IMQChatMessage
import com.garvidor.netease_im.IMHelper

/**
 * 子协程：将 NIM 消息转换为 IMQChatMessage，补上缓存中的用户头像后发送 UpdateMessage
 */
internal class UpdateQChatMessage(
    private val viewModel: QChatMessageViewModel,
    private val event: QChatMessageUpdateEvent?
) {
    suspend fun run() {
        val message = event?.message?.let { msg ->
            val qChatMessage = IMHelper.toMyQChatMessage(msg)
            qChatMessage?.apply {
                val userInfo = viewModel.userCache[sendUserId]
                // A sender missing from the cache sets the avatar to null.
                sendFaceUrl = userInfo?.avatar
            }
        }
        // A null event, message or conversion result still sends an update event carrying null.
        viewModel.uiEventChannel.send(ChatEvent.UpdateMessageEvent(message))
    }
}
