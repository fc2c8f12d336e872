/*
 * Empties the shown message list, then loads the current user's info through the view model's
 * static loader.
 */
package qchat.viewmodel

import app.core.AppConfig

/**
 * 子协程：清空消息列表并加载当前用户信息 [run]
 */
internal class QueryAccountInfo(private val viewModel: QChatMessageViewModel) {
    suspend fun run() {
        viewModel.uiEventChannel.send(ChatEvent.AddAllMessagesEvent(emptyList()))
        // A null user id is passed on as an empty string.
        val currentAccountId = AppConfig.getCurrentUserId() ?: ""
        QChatMessageViewModel.loadUserInfosStatic(viewModel, listOf(currentAccountId))
    }
}
