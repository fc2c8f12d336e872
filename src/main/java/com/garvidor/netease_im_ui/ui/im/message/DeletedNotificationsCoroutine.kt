/*
 * Turns message-deleted notifications into one DeleteMessage event of client and server id pairs,
 * keeping only those for the view model's conversation.
 */
package com.garvidor.netease_im_ui.ui.im.message

import com.netease.nimlib.sdk.v2.message.V2NIMMessageDeletedNotification

suspend fun deletedNotificationsCoroutine(model: IMMessageViewModel, it: MutableList<V2NIMMessageDeletedNotification>) {
    val eventChannel = model.eventChannel
    // The event is sent even when nothing matches, and then it carries an empty list.
    eventChannel.send(
        MessageEvent.DeleteMessage(
            it.filter { item ->
                item.messageRefer.conversationId == model.conversationId
            }.map { item-> Pair(item.messageRefer.messageClientId, item.messageRefer.messageServerId) }
        )
    )
}
