/*
 * Converts a sent message for the UI and stamps it with the current user's nickname and avatar. It
 * then posts it as a status event, and a null message posts a null payload.
 */
package com.garvidor.netease_im_ui.ui.im.message

import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.melrinix.model.im.MessageStatus
import com.garvidor.netease_im.IMHelper

suspend fun sendMessageCoroutine(self: IMMessageViewModel, message: V2NIMMessage?) {
    IMMessageViewModel.getEventChannel(self).send(MessageEvent.StatusMessage(message?.let {
        val result = IMHelper.toMyImMessage(it)
        result?.sendNickname = self.currentUser?.nickname
        result?.sendFaceUrl = self.currentUser?.avatar
        // Subtype 10001 is always reported as failed.
        if (it.subType == 10001) {
            result?.status = MessageStatus.FAIL
        }
        result
    }))
}
