/*
 * Checks that the prize-record screen, opened at a record route with argument 0, lists an award
 * credited to a fresh account. The row must show the award's note in one field and the amount
 * 1500, unformatted, in the other.
 */
package app.pay

import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import backend.RechargeEndpoints
import com.melrinix.model.route.AliPayRecordRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class PayoutsRecordJobTest {

    @Test
    fun thePrizeRecordsPageListsTheUsersAwards() {
        val user = Accounts.signUp("notes2奖励记录")
        Accounts.server.area(RechargeEndpoints::class.java).addFund(user.userId, 1500, "notes2活动奖励")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show { createGraph(startDestination = AliPayRecordRoute(0)) { fragment<PayoutsRecordFragment, AliPayRecordRoute>() } }
        val page = activity.current<PayoutsRecordFragment>()
        assertEquals("积分记录", page.binding.titleText.text.toString())

        // Rows appear after an asynchronous load, so the test waits until position 0 has a bound
        // view holder before casting it.
        waitUntil("the award row") { page.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = page.binding.recyclerView.findViewHolderForAdapterPosition(0) as PayoutsRecordViewHolder
        assertEquals("notes2活动奖励", row.binding.timeText.text.toString())
        assertEquals("1500", row.binding.subtitleText.text.toString())
    }
}
