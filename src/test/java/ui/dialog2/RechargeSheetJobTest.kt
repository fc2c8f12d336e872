/*
 * Checks the recharge sheet. It must load four products, the first priced ￥6.0, and choosing
 * WeChat Pay and pressing pay must create a WECHAT_PAY order for the buyer on the test server.
 * With no WeChat app to pay in, the order must stay ORDER_WAITING, the pay button must be enabled
 * again, and the buyer's points must stay at zero.
 */
package ui.dialog2

import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import backend.RechargeEndpoints
import com.melrinix.ui.databinding.DialogRechargeBinding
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
class RechargeSheetJobTest {

    @Test
    fun theRechargeSheetListsProductsAndAWeChatOrderStaysUnpaidWithoutWeChat() {
        val buyer = Accounts.signUp("notes2充值弹窗")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        val sheet = RechargeDialog()
        sheet.show(activity.supportFragmentManager, "RechargeDialog")
        waitUntil("the sheet") { sheet.view != null }
        // The binding is the private field mBinding, read by reflection, so renaming that field
        // breaks this test.
        val binding = RechargeDialog::class.java.getDeclaredField("mBinding").apply { isAccessible = true }.get(sheet) as DialogRechargeBinding
        waitUntil("the products, the first one chosen") { (binding.optionList.adapter as RecyclerView.Adapter<*>).itemCount == 4 }
        assertEquals("￥6.0", binding.labelSix.text.toString())

        binding.labelThree.performClick() // WeChat Pay
        binding.dividerFour.performClick()
        val recharge = Accounts.server.area(RechargeEndpoints::class.java)
        waitUntil("the WeChat order") { recharge.orders.values.any { it.userId == buyer.userId && it.payChannel == "WECHAT_PAY" } }
        // WeChat isn't installed here: the sheet takes the pay button back and the order stays unpaid.
        waitUntil("the pay button back") { binding.dividerFour.isEnabled }
        assertEquals("ORDER_WAITING", recharge.orders.values.first { it.userId == buyer.userId }.status)
        // The points are read from the server's backpack with category POINT; zero shows that the
        // unpaid order credited nothing.
        assertEquals(0L, runBlocking { ApiManager.avatarSaleApi.queryUserBackpack("POINT").data!!.points })
    }
}
