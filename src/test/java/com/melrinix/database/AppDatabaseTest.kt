/*
 * Round-trips one conversation through the app database: it is inserted, then all rows are read
 * back, and the result must be a list holding just an equal entity.
 */
package com.melrinix.database

import com.melrinix.database.entity.IMConversationEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun storesAConversationAndReadsItBack() = runBlocking {
        val database = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        val conversation = IMConversationEntity(
            0, "p2p|u2", "u2", null, "Bob", null, 3, "hi", 1700000000000L,
            null, null, true, false, 5L, null, null, "{\"gender\":\"MALE\"}"
        )
        database.conversationDao.insertConversation(conversation)
        assertEquals(listOf(conversation), database.conversationDao.getAllConversations())
    }
}
