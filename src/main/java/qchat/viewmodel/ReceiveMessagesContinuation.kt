/*
 * Converts incoming SDK messages to the app model and fills in each sender's avatar from
 * userCache. It then posts the messages to the UI and loads user info for all senders plus the
 * current user.
 */
package qchat.viewmodel

import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.melrinix.model.im.IMQChatMessage
import com.garvidor.netease_im.IMHelper
import app.core.AppConfig

suspend fun QChatMessageViewModel.receiveMessagesContinuation(
    messages: List<QChatMessage>
) {
    // 收集所有新消息涉及的用户ID，用于后续批量加载用户信息
    val userIds = messages.map { it.fromAccount }.toMutableSet()

    // 将 SDK 消息转换为项目内部模型，并附带发送者头像
    val imMessages: List<IMQChatMessage> = messages.map { message ->
        val imMessage = IMHelper.toMyQChatMessage(message)
        // Uses the cache as it is now, so an uncached sender gets a null avatar; loading happens
        // only after the event is sent.
        val userInfo = userCache[imMessage.sendUserId]
        val avatar = userInfo?.avatar
        imMessage.sendFaceUrl = avatar
        imMessage
    }

    // 通知 UI 层有新消息到达
    uiEventChannel.send(
        ChatEvent.ReceiveMessagesEvent(imMessages)
    )

    // 加入当前用户ID
    userIds.add(AppConfig.getCurrentUserId())
    // For example, three messages from two senders give two ids, plus the current user.
    loadUserInfosStatic(this, userIds.toList())
}
