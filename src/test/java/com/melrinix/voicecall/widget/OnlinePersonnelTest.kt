/*
 * Creates a voice room as one account, has that owner and then a second guest account join it, and
 * opens the online-members dialog in a test host activity. It checks the title count and both
 * names, then checks that typing into the search box narrows the list to the guest. The join
 * helper switches the active account with use() before it calls the repository, so the order of
 * sign-ups and joins decides who is in the room.
 */
package com.melrinix.voicecall.widget

import app.lantaren.LantaRenRepository
import app.push2.Result
import app.result.RoomAction
import com.melrinix.model.request.LantaRenCreateBody
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.garratia.JsonUtils
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.widget.TextView
import com.melrinix.voicecall.databinding.LayoutLantaRenOnlinePersonnelBinding
import testing.NavHostTestActivity
import testing.waitUntil
import org.robolectric.RobolectricTestRunner
import testing.Account
import testing.Accounts

/** The room's online members dialog, listing the room through OnlinePersonnelViewModel. */
@RunWith(RobolectricTestRunner::class)
class OnlinePersonnelTest {

    /**
     * Launches joinRoom in the runBlocking scope while this coroutine waits on the repository's
     * events channel, and fails unless the next event is a successful JoinRoom.
     */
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
                // The room is created with whichever account is active at this point, which is the
                // owner signed up on the line before.
                repository.createRoom(LantaRenCreateBody("voice2在线", "聊天", null, "杭州", null, null, null, null, false, null, null, null, null, directlyMic = false))
            }
            ((repository.events.receive() as RoomAction.CreateRoom).result as Result.Success).result.roomId!!
        }
        join(owner, roomId)
        val guest = Accounts.signUp("voice2在线客人")
        join(guest, roomId)

        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        val dialog = LantaRenOnlinePersonnelDialog(true, roomId, 1)
        dialog.show(activity.supportFragmentManager, "online")
        waitUntil("online dialog shown") { dialog.view != null }
        val shown = LayoutLantaRenOnlinePersonnelBinding.bind(dialog.requireView())
        // Idles the main looper, then forces a 1080x1920 measure and layout so the RecyclerView
        // binds its rows, and reads each row's user_name text. Only rows that are attached as
        // children are read.
        fun names(): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            val list = shown.personnelList
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(voicecall.R.id.user_name).text.toString() }
        }
        // waitUntil calls names() again on each try until both members are bound.
        waitUntil("members listed") { names().size == 2 }
        assertEquals("房间在线人数(2)", shown.titleText.text.toString())
        assertEquals(setOf("voice2在线房主", "voice2在线客人"), names().toSet())

        // The search term is part of the guest's name only, so the owner's row is expected to drop
        // out.
        shown.searchInput.setText("客人")
        waitUntil("search narrows the list") { names() == listOf("voice2在线客人") }
    }
}
