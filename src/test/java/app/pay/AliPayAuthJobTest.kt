/*
 * Drives the withdrawal screen inside a Robolectric activity whose navigation graph has that one
 * destination. A fresh account is credited 1234 on the backend before the screen opens. The screen
 * must then show 12.34 and no bound account. A withdrawal click must be refused with the
 * bind-first toast, and a bind click must end in the failed-authorization toast. The steps run in
 * this order because each toast check reads only the latest toast.
 */
package app.pay

import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import backend.RechargeEndpoints
import com.elvobex.space.R
import com.melrinix.model.route.AliPayAuthRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class AliPayAuthJobTest {

    @Test
    fun theWithdrawalPageShowsThePrizeBalanceAndAlipayDoesNotAuthoriseBindingAnAccount() {
        val user = Accounts.signUp("start提现")
        // The page is expected to show the credited 1234 as "12.34", divided by 100.
        Accounts.server.area(RechargeEndpoints::class.java).addFund(user.userId, 1234, "start活动奖励")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = AliPayAuthRoute.INSTANCE) {
                val navigator = provider.getNavigator(FragmentNavigator::class.java)
                destination(FragmentNavigatorDestinationBuilder(navigator, AliPayAuthRoute::class, emptyMap(), AliPayAuthFragment::class))
            }
        }
        val page = activity.current<AliPayAuthFragment>()
        // The balance loads asynchronously, so it is polled rather than asserted. Once it shows,
        // the account state has loaded, which is why the unbound label is asserted directly after.
        waitUntil("the balance") { page.binding.firstLabel.text.toString() == page.getString(R.string.alipay_auth_balance, "12.34") }
        assertEquals(page.getString(R.string.alipay_auth_unbound), page.binding.secondLabel.text.toString())

        // Withdrawing needs a bound account.
        page.binding.fourthLabel.performClick()
        assertEquals(page.getString(R.string.alipay_auth_bind_first), ShadowToast.getTextOfLatestToast())

        // Binding goes through Alipay's authorization, which the stand-in doesn't give.
        page.binding.thirdLabel.performClick()
        waitUntil("the refused authorization") { ShadowToast.getTextOfLatestToast() == "授权失败" }
    }
}
