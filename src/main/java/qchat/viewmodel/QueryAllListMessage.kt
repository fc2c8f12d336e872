/*
 * Handles a fetched message batch. When updateChannel is false, it refreshes the view model's
 * channel entity from the first message and may save it. It then publishes all messages converted
 * to IMQChatMessage, and finally loads user info for each sender plus the current user.
 */
package qchat.viewmodel

import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.melrinix.database.AppDatabase
import com.garvidor.netease_im.IMHelper
import app.core.AppConfig

/**
 * 子协程：处理查询到的消息列表
 * - updateChannel 为 false 时更新并保存 channelEntity
 * - 发送消息列表并加载发送者与当前用户的信息 [run]
 */
internal class QueryAllListMessage(
    private val updateChannel: Boolean,
    private val messages: List<QChatMessage>,
    private val viewModel: QChatMessageViewModel
) {
    suspend fun run() {
        if (!updateChannel) {
            try {
                // first() throws on an empty list, and the catch below swallows that, so an empty
                // batch skips the channel update but still sends an empty list.
                messages.first().let { firstMsg ->
                    viewModel.channelEntity?.let { conv ->
                        conv.lastMessageText = IMHelper.messageElemText(firstMsg)
                        conv.updateTime = firstMsg.time
                        conv.unreadCount = 0
                        if (conv.name != viewModel.spaceInfo?.spaceName) {
                            conv.name = viewModel.spaceInfo?.spaceName
                        }
                        // The entity is written only when both name and cover are non-empty.
                        if (!conv.name.isNullOrEmpty() && !conv.cover.isNullOrEmpty()) {
                            AppDatabase.getInstance()?.channelDao?.insertOrAbort(conv)
                        }
                    }
                }
            } catch (_: Exception) { }
        }
        viewModel.uiEventChannel.send(
            ChatEvent.AddAllMessagesEvent(messages.map { IMHelper.toMyQChatMessage(it) })
        )
        val accountIds = messages.map { it.fromAccount }.toMutableList()
        accountIds.add(AppConfig.getCurrentUserId())
        // Ids are deduplicated and null or empty ones are dropped, so a missing current user id is
        // never requested.
        val accountIds2 = accountIds.distinct().filterNot { it.isNullOrEmpty() }
        QChatMessageViewModel.loadUserInfosStatic(viewModel, accountIds2)
    }
}
