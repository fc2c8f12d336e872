/*
 * Converts a resent SDK message to the app model, attaches the cached sender avatar, and sends it
 * to the UI as an update.
 */
package qchat.viewmodel

import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.garvidor.netease_im.IMHelper

suspend fun QChatMessageViewModel.resendMessageContinuation(message: QChatMessage) {
    // 通知UI更新消息
    val imMessage = IMHelper.toMyQChatMessage(message)
    val userInfo = userCache[imMessage.sendUserId]
    imMessage.sendFaceUrl = userInfo?.avatar
    uiEventChannel.send(ChatEvent.UpdateMessageEvent(imMessage))
}
