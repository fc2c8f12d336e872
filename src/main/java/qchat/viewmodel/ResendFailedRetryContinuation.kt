/*
 * Sets the cached sender avatar, marks the message FAIL, and sends an update event, using the same
 * steps as resendFailedContinuation.
 */
package qchat.viewmodel

import com.melrinix.model.im.IMQChatMessage
import com.melrinix.model.im.MessageStatus

suspend fun QChatMessageViewModel.resendFailedRetryContinuation(message: IMQChatMessage) {
    val userInfo = userCache[message.sendUserId]
    message.sendFaceUrl = userInfo?.avatar
    message.sendStatus = MessageStatus.FAIL
    uiEventChannel.send(ChatEvent.UpdateMessageEvent(message))
}
