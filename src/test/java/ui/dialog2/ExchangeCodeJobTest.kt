/*
 * Checks gift-code redemption from end to end. An operator code worth three roses is added to the
 * test server, and the code dialog is shown with a callback that opens the result dialog on the
 * rewards it returns. The code is then typed and submitted. The test reads the result dialog's
 * reward row, queries the backpack through the API for the same gift, and waits for the code
 * dialog to close.
 */
package ui.dialog2

import app.api.ApiManager
import app.ui.adapter.GiftResultAdapter
import backend.SupportEndpoints
import com.melrinix.ui.databinding.DialogExchangeGiftCodeBinding
import com.melrinix.ui.databinding.DialogGiftResultBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class ExchangeCodeJobTest {

    /**
     * Reads the private field named binding that is declared on type itself, so the caller passes
     * the exact class. The cast is unchecked, so a wrong T fails only where the result is used.
     */
    private fun <T> Any.views(type: Class<*>): T {
        @Suppress("UNCHECKED_CAST")
        return type.getDeclaredField("binding").apply { isAccessible = true }.get(this) as T
    }

    @Test
    fun aRedeemedCodeShowsItsRewardsAndPutsThemInTheBackpack() {
        Accounts.signUp("notes2兑换")
        // An operator's code: three roses.
        Accounts.server.area(SupportEndpoints::class.java).addCode("NOTES2ROSE", "rose", "玫瑰", 3)
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        // As the settings page does: the rewards of a redeemed code open the result dialog.
        val dialog = ExchangeGiftCodeDialog { rewards -> GiftResultDialog(activity, rewards!!).show() }
        dialog.show(activity.supportFragmentManager, "ExchangeGiftCodeDialog")
        waitUntil("the code dialog") { dialog.view != null }
        val input = dialog.views<DialogExchangeGiftCodeBinding>(ExchangeGiftCodeDialog::class.java)
        // The code is typed in lower case although it was added as NOTES2ROSE, so the assertions
        // below hold only if case does not matter on the way to the server.
        input.codeInput.setText("notes2rose")
        input.textView2.performClick()

        waitUntil("the result dialog") { ShadowDialog.getLatestDialog() is GiftResultDialog }
        val result = (ShadowDialog.getLatestDialog() as GiftResultDialog).views<DialogGiftResultBinding>(GiftResultDialog::class.java)
        val rewards = result.recyclerView.adapter as GiftResultAdapter
        waitUntil("the reward row") { rewards.itemCount == 1 }
        assertEquals(listOf("玫瑰" to 3), rewards.currentList.map { it.giftName to it.count })
        val held = runBlocking { ApiManager.avatarSaleApi.queryUserBackpack("PROP_GIFT").data!!.propGifts!! }
        assertEquals(listOf(3), held.map { it.count })
        waitUntil("the code dialog closed") { dialog.dialog == null || !dialog.dialog!!.isShowing }
    }
}
