/*
 * Deletes all cached conversations and stored user records, and both calls are skipped when the
 * database instance is null.
 */
package com.elvobex.space

import com.melrinix.database.AppDatabase

class LoginFailedCleanup {

    suspend fun execute() {
        AppDatabase.getInstance()?.conversationDao?.deleteAllConversations()
        AppDatabase.getInstance()?.userInfoDao?.deleteAll()
    }
}
