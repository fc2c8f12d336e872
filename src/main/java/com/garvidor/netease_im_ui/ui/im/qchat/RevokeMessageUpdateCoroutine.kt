/*
 * For every channel whose server and channel ids match the revoked message, this recomputes the
 * preview text from that message, moves the update time forward, saves the channel through the DAO
 * and emits an update event.
 */
package com.garvidor.netease_im_ui.ui.im.qchat

import com.netease.nimlib.sdk.qchat.event.QChatMessageRevokeEvent
import com.melrinix.database.AppDatabase
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im.model.toEntity

/**
 * 处理撤回
 */
suspend fun QChatListViewModel.revokeMessageUpdate(event: QChatMessageRevokeEvent) {
    channels.forEach { channel ->
        if (channel.serverId == event.message?.qChatServerId &&
            channel.channelId == event.message?.qChatChannelId
        ) {
            // The preview is rebuilt from the revoked message itself through IMHelper, and it
            // becomes null when the event carries no message.
            channel.lastMessageText = event.message?.let { IMHelper.messageElemText(it) }
            // A missing message time or stored time counts as 0, and an older message leaves the
            // time unchanged. For example, 50 against a stored 80 keeps 80.
            channel.updateTime =
                if ((event.message?.time ?: 0) > (channel.updateTime ?: 0)) event.message?.time else channel.updateTime
            // Any exception from the database write is swallowed here, so the event below is still
            // emitted.
            try {
                // 数据库保存
                val id = channel.id
                val name = channel.name
                // The same save rule as the receive path applies: a non-empty id and name are
                // needed, and an available database instance.
                if (!id.isNullOrEmpty() && !name.isNullOrEmpty()) {
                    val dao = AppDatabase.getInstance()?.channelDao
                    if (dao != null) {
                        dao.insertOrAbort(channel.toEntity())
                    }
                }
            } catch (e: Exception) {
            }
            uiEvents.emit(
                QChatChannelEvent.UpdateChannelContentEvent(
                    channel
                )
            )
        }
    }
}
