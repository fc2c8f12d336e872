/*
 * Checks the wealth level page against points paid in on the test server. One test creates a
 * coin_300 recharge order through the store API and has the server mark it paid. The other buys
 * coin_980 through the account helper. Each then shows the wealth fragment as a nav graph's only
 * destination and waits for its level texts.
 */
package wealth

import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.api.ApiManager
import backend.RechargeEndpoints
import com.melrinix.model.data.RechargeOrderInput
import com.melrinix.model.route.WealthLevelRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class WealthLevelJobTest {

    @Test
    fun aPaidRechargeRaisesTheWealthLevelThePageShows() {
        Accounts.signUp("notes2财富")
        val orderId = runBlocking { ApiManager.storeApi.createRechargeOrder(RechargeOrderInput("coin_300"))!!.data!!.rechargeOrderId!! }
        // Only the test marks an order paid (billing answers unpaid): 300 wealth is level 2 (100 to 499).
        Accounts.server.area(RechargeEndpoints::class.java).markPaid(orderId)
        // Built after the order is paid, so the page loads the paid wealth when first shown.
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show { createGraph(startDestination = WealthLevelRoute) { fragment<WealthFragment, WealthLevelRoute>() } }
        val page = activity.current<WealthFragment>()

        // 300 wealth is 200 short of 500, where level 3 starts.
        waitUntil("the wealth level") { page.binding.label2Text.text.toString() == "距升级Lv.3还差200经验" }
        assertEquals("2 ", page.binding.titleOutline.text.toString())
        // 400 is the width of level 2: 500 minus 100.
        assertEquals(400, page.binding.progressBar.max)
    }

    @Test
    fun level3ShowsWhatIsLeftToLevel4NotTheTopLevel() {
        // Fault C (WealthFragment): the top level was taken from a rank id (3), so level 3 read as the top level.
        Accounts.signUp("notes2财富三").buyPoints("coin_980") // 980 wealth is level 3 (500 to 1999)
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show { createGraph(startDestination = WealthLevelRoute) { fragment<WealthFragment, WealthLevelRoute>() } }
        val page = activity.current<WealthFragment>()

        // Waits for any text, then asserts the exact one, so a wrong value fails with its text
        // shown instead of timing out.
        waitUntil("the wealth level") { page.binding.label2Text.text.isNotEmpty() }
        // 980 wealth is 1020 short of 2000, where level 4 starts.
        assertEquals("距升级Lv.4还差1020经验", page.binding.label2Text.text.toString())
        assertEquals("3 ", page.binding.titleOutline.text.toString())
    }
}
