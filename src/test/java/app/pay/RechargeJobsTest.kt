package app.pay

import android.os.Looper
import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import backend.GiftEndpoints
import backend.RechargeEndpoints
import com.melrinix.command.base.TestApplication
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.RechargeOrderInput
import com.melrinix.model.route.MyPayRecordRoute
import com.melrinix.model.route.RechargeRoute
import com.melrinix.ui.databinding.DialogPayBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil
import ui.dialog2.PayDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class RechargeJobsTest {

    private fun NavHostTestActivity.showPayScreens() = show {
        createGraph(startDestination = RechargeRoute.INSTANCE) {
            val navigator = provider.getNavigator(FragmentNavigator::class.java)
            destination(FragmentNavigatorDestinationBuilder(navigator, RechargeRoute::class, emptyMap(), RechargeFragment::class))
            destination(FragmentNavigatorDestinationBuilder(navigator, MyPayRecordRoute::class, emptyMap(), PayRecordFragment::class))
        }
    }

    /** Runs the main looper with its clock moving (the pay dialog waits 500 ms and 2 s between its queries). */
    private fun waitWithClock(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    @Test
    fun theRechargeScreenListsProductsAndAnAlipayOrderStaysUnpaidAfterItsStatusPoll() {
        val buyer = Accounts.signUp("notes2充值")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.showPayScreens()
        val page = activity.current<RechargeFragment>()
        waitUntil("the products") { (page.binding.recyclerView.adapter as RecyclerView.Adapter<*>).itemCount == 4 }
        waitUntil("the balance") { page.binding.secondText.text.toString() == GiftEndpoints.WELCOME_POINTS.toString() }
        assertEquals("￥6.0", page.binding.eighthText.text.toString())

        page.binding.bottomDivider.performClick()
        waitUntil("the pay dialog") { page.childFragmentManager.findFragmentByTag("PayDialog")?.view != null }
        val dialog = page.childFragmentManager.findFragmentByTag("PayDialog") as PayDialog
        val recharge = Accounts.server.area(RechargeEndpoints::class.java)
        waitUntil("the order") { recharge.orders.values.any { it.userId == buyer.userId } }
        val order = recharge.orders.values.first { it.userId == buyer.userId }
        val binding = PayDialog::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(dialog) as DialogPayBinding
        waitUntil("the pay button") { binding.priceText.isEnabled }
        binding.priceText.performClick()

        // The Alipay stand-in can't pay: its result (unknown) goes to MainActivity as an intent ...
        val started = shadowOf(activity)
        waitUntil("the Alipay result") { started.peekNextStartedActivity() != null }
        val intent = started.nextStartedActivity
        assertEquals("alipay_result", intent.getStringExtra("data"))
        assertEquals("ALI_PAY", order.payChannel)
        // ... which hands it on to the pay dialog's Bus key, as MainActivity.onNewIntent does.
        Bus.with<Map<String, Any?>>("alipay_result").emit(mapOf("resultStatus" to intent.getStringExtra("resultStatus"),
            "result" to intent.getStringExtra("result"), "memo" to intent.getStringExtra("memo")))
        waitWithClock("the status poll") { order.statusQueries == 2 }

        assertEquals("ORDER_WAITING", order.status)
        assertEquals(GiftEndpoints.WELCOME_POINTS, runBlocking { ApiManager.avatarSaleApi.queryUserBackpack("POINT").data!!.points })
        waitUntil("the refreshed balance") { page.binding.secondText.text.toString() == GiftEndpoints.WELCOME_POINTS.toString() }
    }

    @Test
    fun aPaidOrderShowsInThePointsRecordsIncomeTab() {
        val buyer = Accounts.signUp("notes2记录")
        val orderId = runBlocking { ApiManager.storeApi.createRechargeOrder(RechargeOrderInput("coin_300"))!!.data!!.rechargeOrderId!! }
        Accounts.server.area(RechargeEndpoints::class.java).markPaid(orderId)
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.showPayScreens()
        val page = activity.current<RechargeFragment>()
        waitUntil("the balance") { page.binding.secondText.text.toString() == (GiftEndpoints.WELCOME_POINTS + 300).toString() }

        page.binding.closeIcon.performClick()
        val records = activity.current<PayRecordFragment>()
        waitUntil("the income tab") { records.childFragmentManager.fragments.any { it is PayRecordListFragment && it.view != null } }
        val income = records.childFragmentManager.fragments.filterIsInstance<PayRecordListFragment>().first { it.arguments?.getInt("point_direction") == 1 }
        waitUntil("the recharge record") { income.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = income.binding.recyclerView.findViewHolderForAdapterPosition(0) as PayRecordViewHolder
        assertEquals("+ 300", row.binding.subtitleText.text.toString())
        assertEquals(buyer.userId, Accounts.server.area(RechargeEndpoints::class.java).orders[orderId]!!.userId)
    }
}
