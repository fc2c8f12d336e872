/*
 * Checks the gift records that follow from gifts sent in a voice room: the receiver's gift wall
 * and its per-gift senders, and the room's income rank with each receiver's gift detail, also
 * after the activity is re-created. Each test builds its own scene with a tag so account and room
 * names do not clash between tests. The wall runs on a nav graph and needs the main looper's clock
 * to move, while the rank is a dialog fragment found by tag in the fragment manager.
 */
package app.gift

import android.os.Looper
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.gift.wall.GiftReceiverViewHolder
import app.gift.wall.GiftWallDetailFragment
import app.gift.wall.GiftWallFragment
import app.rank.IncomeRankDetailFragment
import app.rank.IncomeRankFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.request.LantaRenGiftSendBody
import com.melrinix.model.route.GiftWallDetailRoute
import com.melrinix.model.route.GiftWallRoute
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Account
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GiftRecordJobsTest {

    /** An owner's room where two guests send the owner gifts (rose x2 from one, cola from the other) and the owner sends one guest a rose. */
    private class Scene(val owner: Account, val first: Account, val second: Account, val roomId: String)

    private fun scene(tag: String): Scene = runBlocking {
        val owner = Accounts.signUp("notes2房主$tag")
        val roomId = ApiManager.taskApi.createRoom(LantaRenCreateBody("notes2礼物$tag", "来聊天", null, "杭州", null, null, null, null, false,
            null, null, null, null, directlyMic = false))!!.data!!.roomId!!
        val first = Accounts.signUp("notes2甲$tag")
        val second = Accounts.signUp("notes2乙$tag")
        /**
         * Every account buys points and joins the room before any gift is sent, as the gifts are
         * sent with the POINT currency; the owner buys too because it sends the last gift.
         */
        for (guest in listOf(owner, first, second)) {
            guest.buyPoints()
            ApiManager.taskApi.joinRoom("{\"roomId\":\"$roomId\"}".toRequestBody())
        }
        first.use()
        /**
         * Switching accounts with use() decides who sends: these two roses and the cola go to the
         * owner, the last rose goes to the first guest.
         */
        repeat(2) { ApiManager.taskApi.sendGift(LantaRenGiftSendBody(roomId, "rose", owner.userId, "POINT")) }
        second.use()
        ApiManager.taskApi.sendGift(LantaRenGiftSendBody(roomId, "cola", owner.userId, "POINT"))
        owner.use()
        ApiManager.taskApi.sendGift(LantaRenGiftSendBody(roomId, "rose", first.userId, "POINT"))
        /**
         * The owner ends as the signed-in account, so each test switches to the account it needs.
         */
        Scene(owner, first, second, roomId)
    }

    /** Runs the main looper with its clock moving (the gift wall waits 100 ms before it asks). */
    private fun waitWithClock(what: String, condition: () -> Boolean) {
        // A 20 s wall-clock limit; each turn advances the looper's clock by 50 ms and sleeps 10 ms
        // so background calls can finish.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    @Test
    fun theOwnersGiftWallShowsEachGiftAndItsDetailTheSenders() {
        val scene = scene("墙")
        scene.owner.use()
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = GiftWallRoute(scene.owner.userId)) {
                fragment<GiftWallFragment, GiftWallRoute>()
                fragment<GiftWallDetailFragment, GiftWallDetailRoute>()
            }
        }
        val wall = activity.current<GiftWallFragment>()
        // A row at position 1 means both gifts, rose and cola, have rows.
        waitWithClock("the gifts") { wall.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        // Rose x2 (charm 2) and cola (charm 10).
        assertEquals("12", wall.binding.topView.countView.text.toString())
        // The order of the two gift rows is not relied on; the rose row is picked by its gift
        // name, which shows in priceView.
        val rose = (0..1).map { wall.binding.recyclerView.findViewHolderForAdapterPosition(it) as GiftReceiverViewHolder }
            .first { it.binding.priceView.text.toString() == "玫瑰" }

        rose.itemView.performClick()
        val detail = activity.current<GiftWallDetailFragment>()
        waitWithClock("the rose's senders") { detail.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val sender = detail.binding.recyclerView.findViewHolderForAdapterPosition(0) as GiftReceiverViewHolder
        // In these rows countView holds the sender's name and titleView the count of roses: the
        // first guest sent two.
        assertEquals("notes2甲墙", sender.binding.countView.text.toString())
        assertEquals("2", sender.binding.titleView.text.toString())
    }

    @Test
    fun theRoomsIncomeRankListsTheReceiversAndOnesDetailListsTheirGifts() {
        val scene = scene("榜")
        scene.first.use()
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        // The rank is shown as a dialog fragment with the room ID passed in its constructor, not
        // through a nav graph.
        val rank = IncomeRankFragment(scene.roomId)
        rank.show(activity.supportFragmentManager, "IncomeRankFragment")
        waitUntil("the rank dialog") { rank.view != null }
        val binding = rank.binding() as com.melrinix.voicecall.databinding.FragmentLantaRenIncomeRankBinding
        @Suppress("UNCHECKED_CAST")
        val rows = { (binding.recyclerView.adapter as BaseQuickAdapter<com.melrinix.model.data.Ranking, *>).data }
        waitUntil("the ranking") { rows().size == 2 }
        // The owner got 12 (2 + 10) and the first guest 1 from the owner's rose; the second guest
        // got nothing and is not listed.
        assertEquals(listOf(scene.owner.userId, scene.first.userId), rows().map { it.user?.userId })
        assertEquals(listOf(12, 1), rows().map { it.score })
        // The caller's own place: second, with the value of the gifts they got.
        assertEquals("notes2甲榜", binding.nameText.text.toString())
        assertEquals("收礼价值: 1", binding.scoreText.text.toString())

        waitUntil("the first row") { binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // Row 0 is the owner, so the detail lists the owner's two kinds of gift and their total
        // 12.
        binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("the detail") { activity.supportFragmentManager.findFragmentByTag("IncomeRankDetailFragment") != null }
        val detail = activity.supportFragmentManager.findFragmentByTag("IncomeRankDetailFragment") as IncomeRankDetailFragment
        waitUntil("the owner's gifts") { detail.giftAdapter.data.size == 2 }
        assertEquals(setOf("玫瑰" to 2, "可乐" to 1), detail.giftAdapter.data.map { it.giftName to it.count }.toSet())
        assertEquals("12", detail.binding.secondText.text.toString())
    }

    /** The rank and a receiver's detail opened from it, open when the screen is re-created (a rotation), come back and list the same room's gifts. */
    @Test
    fun theRankAndItsDetailComeBackAfterARotationWithTheirGifts() {
        val scene = scene("转")
        scene.first.use()
        val controller = Robolectric.buildActivity(NavHostTestActivity::class.java).setup()
        IncomeRankFragment(scene.roomId).show(controller.get().supportFragmentManager, "IncomeRankFragment")
        // Looked up by tag each time because recreate() builds new fragment instances; the lambda
        // returns null while none is there yet.
        val rank = { controller.get().supportFragmentManager.findFragmentByTag("IncomeRankFragment") as? IncomeRankFragment }
        // Null until the re-created dialog has a view, so the waits below poll instead of failing.
        val rows = { rank()?.takeIf { it.view != null }?.let { (it.binding() as com.melrinix.voicecall.databinding.FragmentLantaRenIncomeRankBinding).recyclerView } }
        waitUntil("the first row") { rows()?.findViewHolderForAdapterPosition(0) != null }
        rows()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("the detail") { controller.get().supportFragmentManager.findFragmentByTag("IncomeRankDetailFragment")?.view != null }

        // Re-creating the activity destroys and restores both dialogs; the test checks they reload
        // the same room's gifts.
        controller.recreate()
        val detail = { controller.get().supportFragmentManager.findFragmentByTag("IncomeRankDetailFragment") as? IncomeRankDetailFragment }
        waitUntil("the owner's gifts again") { detail()?.view != null && detail()!!.giftAdapter.data.size == 2 }
        assertEquals(setOf("玫瑰" to 2, "可乐" to 1), detail()!!.giftAdapter.data.map { it.giftName to it.count }.toSet())
        waitUntil("the rank's receivers again") { (rows()?.adapter as? BaseQuickAdapter<*, *>)?.data?.size == 2 }
        controller.pause().stop().destroy()
    }
}
