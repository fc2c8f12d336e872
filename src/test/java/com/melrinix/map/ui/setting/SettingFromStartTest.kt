/*
 * Each test signs up, starts the whole app with startApp, and taps the My tab and the settings
 * icon. It then opens one settings row and acts on that page with touches sent through the page's
 * root. The quality test checks the three option words, touches the low one, and expects the Unity
 * message and the stored setting. The recharge test waits for the first price and checks three
 * words, then touches the pay word for the payment sheet and the rules title for the rules page.
 * The class has no @After, so each test tears down its own controller.
 */
package com.melrinix.map.ui.setting

import android.widget.TextView
import app.feedback.SettingQualityFragment
import app.pay.RechargeFragment
import app.media.MmkvManager
import com.elvobex.space.R
import com.melrinix.map.databinding.FragmentSettingQualityBinding
import com.melrinix.map.databinding.ivMySetting
import com.melrinix.map.ui.my.MyFragment
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Accounts
import testing.drainUnitySends
import testing.screen
import testing.startApp
import testing.tap
import testing.touch
import testing.waitUntil
import ui.dialog2.PayDialog

/** From the app's start, the My tab's settings open the picture quality page and the recharge page, whose options, title, rules and pay action show their words and take taps. */
@RunWith(RobolectricTestRunner::class)
class SettingFromStartTest {

    @Test
    fun thePictureQualityIsSetToLowByATapOnItsWord() {
        Accounts.signUp("setting-start画质")
        val controller = startApp()
        val app = controller.get()
        app.tap(app.mBinding.ivMainMy)
        app.screen<MyFragment>().binding.ivMySetting.performClick()
        app.screen<SettingFragment>().binding.aboutLabel.performClick() // the picture quality row
        val quality = FragmentSettingQualityBinding.bind(app.screen<SettingQualityFragment>().requireView())
        val options = listOf(quality.firstOption, quality.secondOption, quality.thirdOption)
        // The options read high, low, standard in that order, so secondOption is low; each
        // option's word is its first child.
        assertEquals(listOf(R.string.quality_high, R.string.quality_low, R.string.quality_standard).map { app.getString(it) }, options.map { (it.getChildAt(0) as TextView).text.toString() })

        val low = quality.secondOption
        // The option is touched only once it has a height, since a view that isn't laid out has no
        // area to hit.
        waitUntil("the options laid out") { low.height > 0 }
        touch(quality.root, low)
        // Low is expected to reach Unity as level 0 through SetUnityQualityLevel.
        waitUntil("the low quality sent to Unity") {
            UnityPlayer.getSentMessages().any { it.methodName == "SetUnityQualityLevel" && it.message == "0" }
        }
        // The default of 1 differs from 0, so a missing key fails this check.
        assertEquals(0, MmkvManager.getInt("app_unity_quality", 1))
        // Called directly here because the class has no @After.
        drainUnitySends()
        controller.pause().stop().destroy()
    }

    @Test
    fun theRechargeRowsPageOpensThePaymentByATapOnItsPayWord() {
        Accounts.signUp("setting-start充值")
        val controller = startApp()
        val app = controller.get()
        app.tap(app.mBinding.ivMainMy)
        app.screen<MyFragment>().binding.ivMySetting.performClick()
        app.screen<SettingFragment>().binding.updateLabel.performClick() // the recharge row
        val recharge = app.screen<RechargeFragment>()
        val word = recharge.binding.seventhText
        // The price text appears once the products have loaded, and the words are compared only
        // after that.
        waitUntil("the first product's price") { recharge.binding.eighthText.text.toString() == "￥6.0" }
        assertEquals(listOf(app.getString(R.string.setting_recharge), "森币规则", app.getString(R.string.recharge_pay_button)),
            listOf(recharge.binding.firstText, recharge.binding.fourthText, word).map { it.text.toString() })
        waitUntil("the page laid out") { word.height > 0 }
        touch(recharge.binding.root, word)
        // The sheet is looked up under its tag in the recharge page's child fragment manager.
        waitUntil("the payment sheet") { recharge.childFragmentManager.findFragmentByTag("PayDialog") is PayDialog }
        touch(recharge.binding.root, recharge.binding.fourthText)
        // peek waits for the intent without taking it; nextStartedActivity then takes it.
        waitUntil("the rules page") { shadowOf(app).peekNextStartedActivity() != null }
        // Only the part after /rules/ is compared; a url ending in /rules/coinRule gives coinRule.
        assertEquals("coinRule", shadowOf(app).nextStartedActivity.getStringExtra("url")!!.substringAfter("/rules/"))
        controller.pause().stop().destroy()
    }
}
