/*
 * For each channel in the view model's list and each incoming message whose server and channel ids
 * match it, this copies the message text onto the channel and moves its update time forward. It
 * then saves the channel through the channel DAO and emits an update event. Channel objects are
 * changed in place, so the list and the emitted events share the same instances.
 */
package com.garvidor.netease_im_ui.ui.im.qchat

import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.melrinix.database.AppDatabase
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im.model.toEntity

/**
 * 处理收到消息事件
 */
suspend fun QChatListViewModel.receiveMessageUpdate(messages: List<QChatMessage>) {
    // 刷新消息记录
    channels.forEach { channel ->
        messages.forEach { message ->
            if (channel.serverId == message.qChatServerId &&
                channel.channelId == message.qChatChannelId
            ) {
                // The text is replaced for every matching message regardless of its time, so among
                // several matches the last one in the list sets the preview.
                channel.lastMessageText = IMHelper.messageElemText(message)
                // The update time only moves forward, and a null stored time counts as 0. For
                // example, a message at 100 against a stored 200 keeps 200.
                channel.updateTime =
                    if ((message.time) > (channel.updateTime ?: 0)) (message.time) else channel.updateTime
                try {
                    // 数据库保存
                    val id = channel.id
                    val name = channel.name
                    // The write happens only when id and name are non-empty, and it is skipped
                    // when no database instance is available.
                    if (!id.isNullOrEmpty() && !name.isNullOrEmpty()) {
                        val dao = AppDatabase.getInstance()?.channelDao
                        if (dao != null) {
                            dao.insertOrAbort(channel.toEntity())
                        }
                    }
                } catch (e: Exception) {
                }

                // This is emitted once per matching message, even if saving threw, so three
                // messages for one channel give three events.
                uiEvents.emit(
                    QChatChannelEvent.UpdateChannelContentEvent(
                        channel
                    )
                )
            }
        }
    }

}
