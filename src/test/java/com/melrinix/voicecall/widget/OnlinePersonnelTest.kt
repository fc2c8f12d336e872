package com.melrinix.voicecall.widget

import app.lantaren.LantaRenRepository
import app.push2.Result
import app.result.RoomAction
import com.melrinix.command.base.TestApplication
import com.melrinix.model.data.ChatRoomMembers
import com.melrinix.model.request.LantaRenCreateBody
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.garratia.JsonUtils
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Account
import testing.Accounts
import testing.awaitFirst

/** The room's online members list, as its dialog loads it through OnlinePersonnelViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class OnlinePersonnelTest {

    private fun join(user: Account, roomId: String) = runBlocking {
        user.use()
        val repository = LantaRenRepository()
        launch { repository.joinRoom(JsonUtils.gson.toJson(mapOf("roomId" to roomId)).toRequestBody()) }
        assertTrue((repository.events.receive() as RoomAction.JoinRoom).result is Result.Success)
    }

    @Test
    fun theOnlineListShowsEveryoneInTheRoomAndSearchNarrowsIt() {
        val owner = Accounts.signUp("voice2在线房主")
        val roomId = runBlocking {
            val repository = LantaRenRepository()
            launch {
                repository.createRoom(LantaRenCreateBody("voice2在线", "聊天", null, "杭州", null, null, null, null, false, null, null, null, null, directlyMic = false))
            }
            ((repository.events.receive() as RoomAction.CreateRoom).result as Result.Success).result.roomId!!
        }
        join(owner, roomId)
        val guest = Accounts.signUp("voice2在线客人")
        join(guest, roomId)

        val viewModel = OnlinePersonnelViewModel()
        viewModel.queryRoomMembers(roomId, "", false)
        val everyone = viewModel.sendOnlinePersonnel.awaitFirst("members") { it is Result.Success } as Result.Success<ChatRoomMembers>
        assertEquals(setOf(owner.userId, guest.userId), everyone.result.members.map { it.userId }.toSet())
        assertTrue(!viewModel.hasNext)

        viewModel.queryRoomMembers(roomId, "客人", false)
        val found = viewModel.sendOnlinePersonnel.awaitFirst("search") { it is Result.Success } as Result.Success<ChatRoomMembers>
        assertEquals(listOf(guest.userId), found.result.members.map { it.userId })
    }
}
