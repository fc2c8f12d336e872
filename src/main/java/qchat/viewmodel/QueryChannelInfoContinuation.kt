/*
 * Deletes a channel's local records, then sends the UI a delete event.
 */
package qchat.viewmodel

import com.melrinix.database.AppDatabase
import kotlinx.coroutines.delay

suspend fun QChatMessageViewModel.queryChannelInfoContinuation(channelId: Long) {
    try {
        val db = AppDatabase.getInstance()
        // If there is no database instance or DAO, the deletion is skipped but the event is still
        // sent.
        db?.channelDao?.deleteByServerId(channelId)
        delay(200)

        // 发送事件通知UI
        uiEventChannel.send(ChatEvent.QChatDeleteEvent.INSTANCE)
    } catch (_: Exception) {
    }
}
