package qchat.viewmodel

import com.netease.nimlib.sdk.qchat.event.QChatMessageDeleteEvent
import com.melrinix.model.im.IMQChatMessage
import com.garvidor.netease_im.IMHelper
import kotlin.coroutines.cancellation.CancellationException

/**
 * 子协程：解析 QChatMessageDeleteEvent 并发送 DeleteMessage
 */
internal class DeleteQChatMessage(
    private val viewModel: QChatMessageViewModel,
    private val event: QChatMessageDeleteEvent?
) {
    suspend fun run() {
        // A failed conversion still sends the event; send errors other than cancellation are dropped.
        try {
            val message = if (event != null) {
                event.message?.let { runCatching { IMHelper.toMyQChatMessage(it) }.getOrNull() }
            } else null
            // A null event still sends a delete event with a null message.
            viewModel.uiEventChannel.send(ChatEvent.DeleteMessageEvent(message))
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) { }
    }
}
