/*
 * Starts the app from launch, taps the My tab and opens the dressing page, standing in for Unity
 * by emitting its replies through UnityBridge. The first test has a user with bought points save
 * an outfit that includes an unowned part. It checks that the redeem sheet shows the balance and
 * that confirming stores the outfit and takes 200 points. The second test touches the recharge
 * word and expects a LoadScene of the default scene and the recharge page. After each test, the
 * messages queued for Unity are drained so they don't carry into the next test.
 */
package dressing

import android.widget.TextView
import app.pay.RechargeFragment
import app.api.ApiManager
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import backend.GiftEndpoints
import com.elvobex.space.R
import com.melrinix.map.databinding.ivMyDressing
import com.melrinix.map.databinding.s
import com.melrinix.map.ui.my.MyFragment
import com.unity3d.player.UnityPlayer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.drainUnitySends
import testing.screen
import testing.startApp
import testing.tap
import testing.touch
import testing.waitUntil
import ui.dialog2.DressingRedeemDialog

/** From the app's start, the My tab's dressing page buys a part the user doesn't own with points: its save and redeem actions show their words, and its recharge word loads the default scene. */
@RunWith(RobolectricTestRunner::class)
class DressingFromStartTest {

    @After
    fun takeTheUnitySends() = drainUnitySends()

    @Test
    fun anOutfitWithAPartNotOwnedIsSavedAndRedeemedWithPointsFromTheMyTab() {
        val user = Accounts.signUp("dressing-start换装").buyPoints()
        // The balance is read straight from the backend before anything is spent; the sheet's
        // balance field and the final deduction are both checked against it.
        val before = Accounts.server.area(GiftEndpoints::class.java).points(user.userId)
        val controller = startApp()
        val app = controller.get()
        app.tap(app.mBinding.ivMainMy)
        app.screen<MyFragment>().binding.ivMyDressing.performClick()
        val page = app.screen<DressingFragment>()
        assertEquals(page.getString(R.string.save), page.binding.s.text.toString())
        // Counts the SaveCurrentAvatar messages sent so far; comparing with the count taken before
        // the click shows the click added one, even if earlier sends are still recorded.
        val asked = { UnityPlayer.getSentMessages().count { it.methodName == "SaveCurrentAvatar" } }
        val askedBefore = asked()
        page.binding.s.performClick()
        waitUntil("the save asked of Unity") { asked() > askedBefore }
        // Unity's answer: long hair (200 points, not owned) with the free T-shirt.
        val avatar = UnityResponses.decode("""{"dataType":"AvatarDataToClient","subType":"SaveCurrentAvatar","data":{"avatarConfig":["hair-long","top-tee"]}}""")
        // Emits the decoded reply on the main scope, as if Unity had answered the save request.
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(avatar) }
        var redeem: TextView? = null
        // Each try looks the redeem dialog up by tag and keeps its confirm view, and it succeeds
        // once the balance field shows the balance read before.
        waitUntil("the redeem sheet with its balance") {
            val sheet = (page.childFragmentManager.findFragmentByTag("DressingRedeemDialog") as? DressingRedeemDialog)?.view
            redeem = sheet?.findViewById(R.id.dialog_dressing_redeem_text_view3)
            sheet?.findViewById<TextView>(R.id.dialog_dressing_redeem_text_view5)?.text == before.toString()
        }
        assertEquals(page.getString(R.string.redeemConfirm), redeem!!.text.toString())
        redeem!!.performClick()
        waitUntil("the redeemed outfit worn") {
            // Polls the avatar API until the stored outfit equals the two parts from the emitted
            // reply.
            runBlocking { ApiManager.avatarSaleApi!!.queryAvatarConfig(null) }?.data?.avatarConfig == listOf("hair-long", "top-tee")
        }
        // Only the 200-point part is charged, because the T-shirt is free; for example, a balance
        // of 500 before should be 300 after.
        assertEquals(before - 200, Accounts.server.area(GiftEndpoints::class.java).points(user.userId))
        // Takes the started activity through pause, stop and destroy so it doesn't outlive the
        // test.
        controller.pause().stop().destroy()
    }

    @Test
    fun theRechargeWordLoadsTheDefaultSceneAndOpensTheRechargePage() {
        Accounts.signUp("dressing-start充值")
        val controller = startApp()
        val app = controller.get()
        app.tap(app.mBinding.ivMainMy)
        app.screen<MyFragment>().binding.ivMyDressing.performClick()
        val page = app.screen<DressingFragment>()
        val word = page.binding.textView1
        assertEquals(page.getString(R.string.setting_recharge), word.text.toString())
        // Counts only LoadScene messages that name DefaultScene, so other scene loads don't
        // satisfy the wait.
        val loads = { UnityPlayer.getSentMessages().count { it.methodName == "LoadScene" && it.message.contains("DefaultScene") } }
        val loadsBefore = loads()
        waitUntil("the page laid out") { word.width > 0 }
        // The touch is dispatched through the page's root at the word's position, which only hits
        // once the word has been laid out with a size.
        touch(page.binding.root, word)
        waitUntil("the default scene asked of Unity") { loads() > loadsBefore }
        // The recharge page is looked up as the app's current screen after the touch.
        app.screen<RechargeFragment>()
        controller.pause().stop().destroy()
    }
}
