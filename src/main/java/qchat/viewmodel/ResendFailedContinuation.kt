/*
 * Marks a message as failed, sets its cached sender avatar, and pushes the update to the UI.
 */
package qchat.viewmodel

import com.melrinix.model.im.IMQChatMessage
import com.melrinix.model.im.MessageStatus

suspend fun QChatMessageViewModel.resendFailedContinuation(message: IMQChatMessage) {
    // 失败时也附带发送者头像
    val userInfo = userCache[message.sendUserId]
    // This is null when the sender is not in the cache.
    message.sendFaceUrl = userInfo?.avatar
    message.sendStatus = MessageStatus.FAIL
    uiEventChannel.send(ChatEvent.UpdateMessageEvent(message))
}
