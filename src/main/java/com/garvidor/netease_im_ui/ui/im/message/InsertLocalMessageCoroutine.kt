/*
 * Forwards a locally inserted message as an AddMessage event, but only when it belongs to the view
 * model's conversation.
 */
package com.garvidor.netease_im_ui.ui.im.message

import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.garvidor.netease_im.IMHelper

suspend fun insertLocalMessageCoroutine(
    conversationId: String,
    model: IMMessageViewModel,
    message: V2NIMMessage?
) {
    if (conversationId == model.conversationId) {
        // A null message is still sent, as an AddMessage with null content.
        val msg = MessageEvent.AddMessage(if (message != null) IMHelper.toMyImMessage(message) else null)
        model.eventChannel.send(msg)
    }
}
