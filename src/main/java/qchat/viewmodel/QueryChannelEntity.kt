/*
 * Loads the channel entity for serverId from the local database into the view model, unless
 * skipQuery is set; on an exception, the previous value stays.
 */
package qchat.viewmodel

import com.melrinix.database.AppDatabase

/**
 * 子协程：查询 QChat 会话信息
 * - 提供数据库查询 [run]
 */
internal class QueryChannelEntity(
    private val skipQuery: Boolean,
    private val viewModel: QChatMessageViewModel,
    private val serverId: Long
) {
    suspend fun run() {
        if (skipQuery) return
        try {
            viewModel.channelEntity =
                AppDatabase.getInstance()?.channelDao?.getByServerId(serverId)
        } catch (_: Exception) { }
    }
}
