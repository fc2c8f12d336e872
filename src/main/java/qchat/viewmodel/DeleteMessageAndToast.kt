/*
 * Reports a successful deletion with two UI events, in this order: removal of the given message,
 * then a success toast.
 */
package qchat.viewmodel

import com.melrinix.model.im.IMQChatMessage

/**
 * 子协程：删除消息后，发送 DeleteMessage 并 Toast
 */
internal class DeleteMessageAndToast(
    private val viewModel: QChatMessageViewModel,
    private val message: IMQChatMessage
) {
    suspend fun run() {
        viewModel.uiEventChannel.send(ChatEvent.DeleteMessageEvent(message))
        viewModel.uiEventChannel.send(ChatEvent.ShowToastEvent("删除成功"))
    }
}
