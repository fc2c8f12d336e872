/*
 * Signs up a user with bought points and opens the dressing screen. It taps save and feeds in
 * Unity's answer: an outfit with one part the user does not own (200 points) and one free part. It
 * then waits for the redeem sheet to show the backend's balance, checks that only the unowned part
 * is listed at 200 and confirms. It waits until the backend's saved avatar holds both parts and
 * checks that exactly 200 points were taken.
 */
package ui.dialog2

import android.view.View
import android.widget.TextView
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.ui.adapter.DressingRedeemAdapter
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import backend.GiftEndpoints
import com.elvobex.space.R
import com.melrinix.model.route.MyDressing
import dressing.DressingFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.NavHostTestActivity
import testing.drainUnitySends
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class DressingRedeemJobTest {

    /**
     * Runs after each test, so Unity sends this screen queued reach no later test.
     */
    @After
    fun takeTheUnitySends() = drainUnitySends()

    @Test
    fun anOutfitWithAPartNotOwnedIsRedeemedWithPointsFromTheSheetThenWorn() {
        // buyPoints gives the new user a balance that can cover the 200-point part.
        val user = Accounts.signUp("notes2换装兑换").buyPoints()
        val gifts = Accounts.server.area(GiftEndpoints::class.java)
        // Read from the backend before the page opens; the sheet's balance text must equal this
        // number.
        val before = gifts.points(user.userId)
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show { createGraph(startDestination = MyDressing.INSTANCE) { fragment<DressingFragment, MyDressing>() } }
        val page = activity.current<DressingFragment>()

        page.binding.textView2.performClick() // save
        // Unity's answer to SaveCurrentAvatar: long hair (200 points, not owned) with the free T-shirt.
        val avatar = UnityResponses.decode("""{"dataType":"AvatarDataToClient","subType":"SaveCurrentAvatar","data":{"avatarConfig":["hair-long","top-tee"]}}""")
        // emitResponse suspends, so it is launched on the main scope and runs as waitUntil idles
        // the main looper.
        MainScope().launch { UnityBridge.INSTANCE.emitResponse(avatar) }
        var sheet: View? = null
        // The sheet is looked up again on each poll, since it appears only after the answer is
        // handled; the balance check also waits for its points to load.
        waitUntil("the redeem sheet with its balance") {
            sheet = (page.childFragmentManager.findFragmentByTag("DressingRedeemDialog") as? DressingRedeemDialog)?.view
            sheet?.findViewById<TextView>(R.id.dialog_dressing_redeem_text_view5)?.text == before.toString()
        }
        val items = sheet!!.findViewById<RecyclerView>(R.id.dialog_dressing_redeem_recycler_view).adapter as DressingRedeemAdapter
        // Only the long hair is listed, because the T-shirt is free.
        assertEquals(listOf("长发"), items.currentList.map { it.saleName })
        assertEquals("200", sheet!!.findViewById<TextView>(R.id.dialog_dressing_redeem_text_view1).text.toString())

        sheet!!.findViewById<View>(R.id.dialog_dressing_redeem_text_view3).performClick()
        waitUntil("the redeemed outfit worn") {
            // Polled because the redeem and the save finish asynchronously after the tap.
            runBlocking { ApiManager.avatarSaleApi!!.queryAvatarConfig(null) }?.data?.avatarConfig == listOf("hair-long", "top-tee")
        }
        // The balance falls by exactly the long hair's 200 points.
        assertEquals(before - 200, gifts.points(user.userId))
    }
}
