/*
 * Pushes one deletion-failure toast event onto the view model's UI event channel.
 */
package qchat.viewmodel

/**
 * 子协程：删除失败时 Toast
 */
internal class DeleteFailureToast(
    private val viewModel: QChatMessageViewModel
) {
    suspend fun run() {
        viewModel.uiEventChannel.send(ChatEvent.ShowToastEvent("删除失败"))
    }
}
