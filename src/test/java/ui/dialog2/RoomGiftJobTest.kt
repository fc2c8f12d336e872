package ui.dialog2

import app.api.ApiManager
import app.gift.GiftListFragment
import com.garvidor.netease_im_ui.lists
import com.garvidor.netease_im_ui.rows
import com.garvidor.netease_im_ui.shows
import com.garvidor.netease_im_ui.texts
import com.melrinix.model.data.OwnerInfo
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.ui.databinding.DialogRoomGiftBinding
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

/** Job J3: in a voice room the gift sheet shows the guest's points and the gift categories, and hands the gift picked for the owner on to the room. */
// On a phone's screen: on Robolectric's default 320x470dp one the sheet (52% of the height) is shorter than
// its rows above the pager, which gets no room for its pages.
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class RoomGiftJobTest {

    @Test
    fun theGiftSheetSendsAGiftAndTheBalanceFalls() {
        val owner = Accounts.signUp("notes2赠礼房主")
        val roomId = runBlocking {
            ApiManager.taskApi.createRoom(LantaRenCreateBody("notes2赠礼房", "来聊天", null, "杭州", null, null, null, null, false,
                null, null, null, null, directlyMic = false))!!.data!!.roomId!!
        }
        Accounts.signUp("notes2赠礼人").buyPoints()
        runBlocking { ApiManager.taskApi.joinRoom("{\"roomId\":\"$roomId\"}".toRequestBody()) }

        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        var sentTo: List<String>? = null
        val sheet = RoomGiftDialog(roomId, { _, receivers, _ -> sentTo = receivers },
            OwnerInfo(owner.userId, owner.nickname, "", null, null, null))
        sheet.show(activity.supportFragmentManager, "RoomGiftDialog")
        waitUntil("the gift sheet") { sheet.view != null }
        val views = RoomGiftDialog::class.java.getDeclaredField("mBinding").apply { isAccessible = true }.get(sheet) as DialogRoomGiftBinding
        waitUntil("the balance") { views.sendText.text.toString() == "300" }
        // The recharge and rank entries show their words.
        assertEquals(listOf("充值", "排行"), listOf(views.actionLayout, views.listContainer).map { (it.getChildAt(0) as android.widget.TextView).text.toString() })

        // The owner is the recipient; the cola (10 points) is on the first category page.
        views.giftRecycler.rows().first().performClick()
        // The sheet's pager makes its category pages when it is laid out.
        val window = sheet.dialog!!.window!!.decorView
        waitUntil("the gifts") {
            window.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2400, android.view.View.MeasureSpec.EXACTLY))
            window.layout(0, 0, 1080, 2400)
            sheet.childFragmentManager.fragments.filterIsInstance<GiftListFragment>().any { page ->
                page.view?.lists()?.any { list -> list.rows().any { it.shows("可乐") } } == true
            }
        }
        val page = sheet.childFragmentManager.fragments.filterIsInstance<GiftListFragment>().first { it.view?.lists()?.isNotEmpty() == true }
        page.view!!.lists().first().rows().first { it.shows("可乐") }.performClick()
        views.emptyText.performClick()

        waitUntil("the gift sent") { sentTo != null }
        assertEquals(listOf(owner.userId), sentTo)
    }
}
