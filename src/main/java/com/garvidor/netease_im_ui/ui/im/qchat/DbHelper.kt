package com.garvidor.netease_im_ui.ui.im.qchat

import com.garvidor.netease_im.model.IMModelExtensionsKt
import com.melrinix.database.AppDatabase
import com.melrinix.model.im.IMQChatChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The local database's QChat rows as flows, for the followed-channel list. */
object DbHelper {
    fun getQChatDbFlow(): QChatDbFlow = QChatDbFlow

    object QChatDbFlow {
        /**
         * The stored channels of the followed spaces. The first value is false: the database may
         * not hold every followed space yet, so the list also asks the server when nothing is new.
         */
        fun getFollowChannel(): Flow<Pair<Boolean, List<IMQChatChannel>?>> = flow {
            val rows = AppDatabase.getInstance()?.channelDao?.getAll().orEmpty()
            emit(Pair(false, rows.map { IMModelExtensionsKt.toChannel(it) }))
        }
    }
}
