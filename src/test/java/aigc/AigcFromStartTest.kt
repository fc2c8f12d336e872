/*
 * Tests the AIGC photo page under Robolectric. Each test signs up a fresh account, starts the app,
 * and reaches the page from the My tab through openAigcPage. It then drives the screen with clicks
 * and touches, using waitUntil to poll for the asynchronous result, such as a dialog found by its
 * tag in the page's child fragment manager or a label's text. closeTheApp tears down the activity
 * that openAigcPage started, so every test has to open the page first.
 */
package aigc

import android.widget.TextView
import aigc.upload.AigcImageUploadFragment
import app.api.ApiManager
import com.elvobex.space.MainActivity
import com.elvobex.space.R
import com.melrinix.map.databinding.ivMyAigc
import com.melrinix.map.ui.my.MyFragment
import com.melrinix.ui.databinding.DialogAigcFilmRedeemBinding
import com.melrinix.ui.databinding.DialogAigcUploadHelpBinding
import dialogs.TipDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.Accounts
import testing.screen
import testing.startApp
import testing.tap
import testing.touch
import testing.waitUntil
import ui.dialog2.AigcUploadExitDialog
import ui.dialog2.RechargeDialog

/** From the app's start, the My tab's AIGC photo page: its exit question, its random tags, its help sheet's close and its redeem sheet's confirm, recharge and rules show their words. */
@RunWith(RobolectricTestRunner::class)
class AigcFromStartTest {
    /**
     * Assigned only in openAigcPage, and closeTheApp depends on it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun closeTheApp() {
        // Runs the activity through pause, stop and destroy, in that order, after every test.
        controller.pause().stop().destroy()
    }

    private fun openAigcPage(): AigcImageUploadFragment {
        controller = startApp()
        val app = controller.get()
        // Opens the My tab through the activity's bottom icon, then opens the AIGC page from the
        // AIGC entry on the My screen.
        app.tap(app.mBinding.ivMainMy)
        app.screen<MyFragment>().binding.ivMyAigc.performClick()
        return app.screen<AigcImageUploadFragment>()
    }

    @Test
    fun theBackIconAsksWhetherToLeaveAndLeavesToTheMyTab() {
        Accounts.signUp("aigc-start离开")
        val page = openAigcPage()
        // The test treats firstImage as the back control.
        page.binding.firstImage.performClick()
        var dialog: AigcUploadExitDialog? = null
        waitUntil("the exit question") {
            dialog = page.childFragmentManager.findFragmentByTag("AigcUploadExitDialog") as? AigcUploadExitDialog
            dialog?.view != null
        }
        val words = dialog!!.mBinding
        // The exit dialog's third, second and first text views must read the message, the stay
        // word and the leave word, in that order.
        assertEquals(listOf(R.string.aigc_exit_message, R.string.aigc_exit_stay, R.string.aigc_exit_leave).map { page.getString(it) },
            listOf(words.thirdTextView, words.secondTextView, words.firstTextView).map { it.text.toString() })
        // Leaving must bring back the My screen; finding MyFragment is the check here.
        words.firstTextView.performClick()
        controller.get().screen<MyFragment>()
    }

    @Test
    fun morePhotosAreRedeemedWithPointsByATapOnTheRedeemSheetsConfirmWord() {
        Accounts.signUp("aigc-start底片").buyPoints()
        val page = openAigcPage()
        // The daily quota starts at "1"; after a redeem the test expects "2".
        waitUntil("the daily quota") { page.binding.thirdLabel.text.toString() == "1" }
        page.binding.thirdIcon.performClick()
        waitUntil("the redeem sheet") { page.childFragmentManager.findFragmentByTag("AigcFilmRedeemDialog")?.view != null }
        val sheet = DialogAigcFilmRedeemBinding.bind(page.childFragmentManager.findFragmentByTag("AigcFilmRedeemDialog")!!.requireView())
        // The sheet must list exactly two products before the confirm word is touched.
        waitUntil("the products") { sheet.recyclerView.adapter?.itemCount == 2 }
        val word = sheet.sixthTextView
        assertEquals(page.getString(R.string.redeemConfirm), word.text.toString())
        // The word is touched only once it has a nonzero width, that is, after it has been laid
        // out.
        waitUntil("the sheet laid out") { word.width > 0 }
        touch(sheet.root, word)
        waitUntil("the confirmation") { (page.childFragmentManager.findFragmentByTag("TipDialog") as? TipDialog)?.view != null }
        (page.childFragmentManager.findFragmentByTag("TipDialog") as TipDialog).mBinding.tvOk.performClick()
        waitUntil("the raised quota") { page.binding.thirdLabel.text.toString() == "2" }
        // Reads the POINT backpack directly from the API and expects 200 points to remain after
        // the redeem.
        assertEquals(200L, runBlocking { ApiManager.instance.avatarSaleApi!!.queryUserBackpack(category = "POINT").data!!.points })
    }

    @Test
    fun aUserWithoutPointsOpensTheRechargeSheetByATapOnTheRedeemSheetsRechargeWord() {
        Accounts.signUp("aigc-start充值")
        val page = openAigcPage()
        waitUntil("the daily quota") { page.binding.thirdLabel.text.toString() == "1" }
        page.binding.thirdIcon.performClick()
        waitUntil("the redeem sheet") { page.childFragmentManager.findFragmentByTag("AigcFilmRedeemDialog")?.view != null }
        val sheet = DialogAigcFilmRedeemBinding.bind(page.childFragmentManager.findFragmentByTag("AigcFilmRedeemDialog")!!.requireView())
        // A new account without bought points shows a balance of "0".
        waitUntil("the balance") { sheet.secondTextView.text.toString() == "0" }
        val word = sheet.thirdTextView
        assertEquals(page.getString(R.string.aigc_redeem_recharge), word.text.toString())
        waitUntil("the sheet laid out") { word.width > 0 }
        assertEquals(page.getString(R.string.recharge_rule_link), sheet.fifthTextView.text.toString())
        touch(sheet.root, sheet.fifthTextView)
        waitUntil("the rules page") { shadowOf(controller.get()).peekNextStartedActivity() != null }
        // The URL must end its "/rules/" part with "coinRechargeRule". peekNextStartedActivity
        // above only waits for the intent, while nextStartedActivity takes it.
        assertEquals("coinRechargeRule", shadowOf(controller.get()).nextStartedActivity.getStringExtra("url")!!.substringAfter("/rules/"))
        touch(sheet.root, word)
        waitUntil("the recharge sheet") { page.childFragmentManager.findFragmentByTag("RechargeDialog") is RechargeDialog }
    }

    @Test
    fun theRandomWordPicksOtherTags() {
        Accounts.signUp("aigc-start随机")
        val page = openAigcPage()
        // Reads the labels of the tag layout's children afresh on each call, and expects every
        // child to be a TextView.
        val tags = { (0 until page.binding.flexLayout.childCount).map { (page.binding.flexLayout.getChildAt(it) as TextView).text.toString() } }
        waitUntil("the first tags") { tags().size == 2 }
        val first = tags()
        val word = page.binding.firstLabel
        assertEquals("随机", word.text.toString())
        // Touches the random word again on every poll, since a single pick may return the same
        // tags.
        waitUntil("other tags") { touch(page.binding.root, word); tags() != first }
    }

    @Test
    fun theHelpSheetClosesFromItsCloseWord() {
        Accounts.signUp("aigc-start帮助")
        val page = openAigcPage()
        waitUntil("the daily quota") { page.binding.thirdLabel.text.toString() == "1" }
        // closeIcon opens the help sheet, and the quota is waited for first.
        page.binding.closeIcon.performClick()
        waitUntil("the help sheet") { page.childFragmentManager.findFragmentByTag("AigcUploadHelpDialog")?.view != null }
        val help = DialogAigcUploadHelpBinding.bind(page.childFragmentManager.findFragmentByTag("AigcUploadHelpDialog")!!.requireView())
        assertEquals(page.getString(R.string.aigc_task_close), help.secondTextView.text.toString())
        help.secondTextView.performClick()
        // The help sheet counts as closed once no fragment remains under its tag.
        waitUntil("the help sheet closed") { page.childFragmentManager.findFragmentByTag("AigcUploadHelpDialog") == null }
    }

}
