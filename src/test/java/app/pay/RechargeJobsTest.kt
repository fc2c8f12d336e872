/*
 * Covers the recharge screen and the points-record screen together. A backend order for coin_300
 * is created and marked paid, then 100 points are spent, so the balance must read 200. The close
 * icon then navigates to the records screen. There, the income and expense lists are child
 * fragments told apart by their point_direction argument: 1 for income and -1 for expense.
 */
package app.pay

import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import backend.RechargeEndpoints
import com.melrinix.model.data.RechargeOrderInput
import com.melrinix.model.route.MyPayRecordRoute
import com.melrinix.model.route.RechargeRoute
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class RechargeJobsTest {

    /**
     * Both destinations are registered on one graph; without the records destination the
     * close-icon click would have nowhere to navigate.
     */
    private fun NavHostTestActivity.showPayScreens() = show {
        createGraph(startDestination = RechargeRoute.INSTANCE) {
            val navigator = provider.getNavigator(FragmentNavigator::class.java)
            destination(FragmentNavigatorDestinationBuilder(navigator, RechargeRoute::class, emptyMap(), RechargeFragment::class))
            destination(FragmentNavigatorDestinationBuilder(navigator, MyPayRecordRoute::class, emptyMap(), PayRecordFragment::class))
        }
    }

    @Test
    fun aPaidOrderShowsInThePointsRecordsIncomeTabAndASpendInTheExpenseTab() {
        val buyer = Accounts.signUp("notes2记录")
        // The order is created through the app's own API, so it belongs to the signed-up buyer.
        // The last assertion checks that ownership on the backend.
        val orderId = runBlocking { ApiManager.storeApi.createRechargeOrder(RechargeOrderInput("coin_300"))!!.data!!.rechargeOrderId!! }
        Accounts.server.area(RechargeEndpoints::class.java).markPaid(orderId)
        // A spend of 100 points (one AIGC photo): an expense record.
        runBlocking { ApiManager.instance.userService.purchaseAvatarRefQuota("{\"assetId\":\"aigc_quota_1\"}".toRequestBody()) }
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.showPayScreens()
        val page = activity.current<RechargeFragment>()
        // 300 bought minus 100 spent gives the expected 200.
        waitUntil("the balance") { page.binding.secondText.text.toString() == "200" }

        page.binding.closeIcon.performClick()
        val records = activity.current<PayRecordFragment>()
        // The records screen creates its list fragments in its child fragment manager. The test
        // waits for one with a view, then picks the income list by its argument.
        waitUntil("the income tab") { records.childFragmentManager.fragments.any { it is PayRecordListFragment && it.view != null } }
        val income = records.childFragmentManager.fragments.filterIsInstance<PayRecordListFragment>().first { it.arguments?.getInt("point_direction") == 1 }
        waitUntil("the recharge record") { income.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = income.binding.recyclerView.findViewHolderForAdapterPosition(0) as PayRecordViewHolder
        assertEquals("+ 300", row.binding.subtitleText.text.toString())
        // Selecting the second tab is what brings up the expense list. That is why its wait checks
        // for both the -1 argument and a live view.
        records.binding.tabLayout.getTabAt(1)!!.select()
        waitUntil("the expense tab") { records.childFragmentManager.fragments.any { it is PayRecordListFragment && it.arguments?.getInt("point_direction") == -1 && it.view != null } }
        val expense = records.childFragmentManager.fragments.filterIsInstance<PayRecordListFragment>().first { it.arguments?.getInt("point_direction") == -1 }
        waitUntil("the spend record") { expense.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // Expense amounts carry a minus and a space, matching the "+ 300" form of the income row.
        assertEquals("- 100", (expense.binding.recyclerView.findViewHolderForAdapterPosition(0) as PayRecordViewHolder).binding.subtitleText.text.toString())
        assertEquals(buyer.userId, Accounts.server.area(RechargeEndpoints::class.java).orders[orderId]!!.userId)
    }
}
