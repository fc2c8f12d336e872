/*
 * Builds a room in which a guest has applied for mic position 2, then opens the owner's
 * mic-application popup as the owner. It checks that the loaded list holds just the guest and that
 * the title shows a count of 1. Clicking the header button must then empty the applications on the
 * server, which pendingApplies reads through a fresh repository. join takes an optional applyFor,
 * so the same helper both seats the owner and files the guest's application.
 */
package com.melrinix.voicecall.widget

import android.widget.TextView
import app.garratia.JsonUtils
import app.lantaren.LantaRenRepository
import app.push2.Result
import app.res2.AppResources
import app.result.RoomAction
import com.lxj.xpopup.XPopup
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.voicecall.databinding.LayoutLantaRenOwnerApplyMicPopupBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Account
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

/** The owner's popup of mic applications, filled from the backend, and its button that clears them. */
@RunWith(RobolectricTestRunner::class)
class OwnerApplyMicPopupTest {

    /**
     * Joins as the given account; when applyFor is set, it also sends applyMic for that position
     * and takes its event off the channel without checking the result, so a failed application
     * only shows later as an empty popup.
     */
    private fun join(user: Account, roomId: String, applyFor: Int? = null) = runBlocking {
        user.use()
        val repository = LantaRenRepository()
        launch { repository.joinRoom(JsonUtils.gson.toJson(mapOf("roomId" to roomId)).toRequestBody()) }
        assertTrue((repository.events.receive() as RoomAction.JoinRoom).result is Result.Success)
        if (applyFor != null) {
            launch { repository.applyMic(JsonUtils.gson.toJson(mapOf("roomId" to roomId, "micPosition" to applyFor)).toRequestBody()) }
            repository.events.receive()
        }
    }

    @Test
    fun theOwnerSeesAGuestsMicApplicationInTheApplicationsTab() {
        val owner = Accounts.signUp("voice2麦序房主")
        val roomId = runBlocking {
            val repository = LantaRenRepository()
            launch {
                repository.createRoom(LantaRenCreateBody("voice2麦序", "聊天", null, "杭州", null, null, null, null, false, null, null, null, null, directlyMic = false))
            }
            ((repository.events.receive() as RoomAction.CreateRoom).result as Result.Success).result.roomId!!
        }
        join(owner, roomId)
        val guest = Accounts.signUp("voice2麦序客人")
        join(guest, roomId, applyFor = 2)

        // The last join left the guest active, so the popup is switched back to the owner before
        // it loads the owner's view of the applications.
        owner.use()
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        val popup = LantaRenOwnerApplyMicPopup(activity, roomId, true)
        XPopup.Builder(activity).asCustom(popup).show()
        // applyMicUsers fills asynchronously from the backend once the popup is shown, so the test
        // waits before it reads the list.
        waitUntil("applications loaded") { popup.applyMicUsers.isNotEmpty() }
        assertEquals(listOf(guest.userId), popup.applyMicUsers.map { it.userId })
        val shown = LayoutLantaRenOwnerApplyMicPopupBinding.bind(popup.popupImplView)
        // The title is expected to include the application count in parentheses, which is 1 here
        // for the guest's single application.
        waitUntil("the count in the title") { shown.firstTitleView.findViewById<TextView>(AppResources.DrawableRes.H5).text.toString() == "申请上麦(1)" }

        // The header's button on the applications tab clears them all on the server.
        shown.headerText.performClick()
        waitUntil("the server holds no application") { pendingApplies(roomId).isEmpty() }
    }

    /**
     * Uses a fresh repository to query the room's pending applications and casts the next event to
     * a successful QueryAllApplyMic; a failed query would throw inside waitUntil instead of
     * returning a list.
     */
    private fun pendingApplies(roomId: String) = runBlocking {
        val repository = LantaRenRepository()
        launch { repository.queryAllApplyMic(roomId) }
        ((repository.events.receive() as RoomAction.QueryAllApplyMic).result as Result.Success).result.applyMicUsers
    }
}
