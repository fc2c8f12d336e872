package qchat.viewmodel

import com.netease.nimlib.sdk.qchat.event.QChatMessageDeleteEvent
import com.melrinix.model.im.IMQChatMessage
import com.garvidor.netease_im.IMHelper

/**
 * 子协程：解析 QChatMessageDeleteEvent 并发送 DeleteMessage
 */
internal class DeleteQChatMessage(
    private val viewModel: QChatMessageViewModel,
    private val event: QChatMessageDeleteEvent?
) {
    suspend fun run() {
        // Any exception from conversion or sending is dropped silently.
        try {
            val message = if (event != null) {
                event.message?.let { IMHelper.toMyQChatMessage(it) }
            } else null
            // A null event still sends a delete event with a null message.
            viewModel.uiEventChannel.send(ChatEvent.DeleteMessageEvent(message))
        } catch (_: Exception) { }
    }
}
