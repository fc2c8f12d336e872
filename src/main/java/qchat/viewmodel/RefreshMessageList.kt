/*
 * Clears the shown messages by sending an empty list as the full replacement.
 */
package qchat.viewmodel

/**
 * 子协程：清空消息列表
 */
internal class RefreshMessageList(private val viewModel: QChatMessageViewModel) {
    suspend fun run() {
        viewModel.uiEventChannel.send(ChatEvent.AddAllMessagesEvent(emptyList()))
    }
}
