package com.elvobex.space

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.core.AppConfig
import app.media.MmkvManager
import com.melrinix.model.route.Home
import com.melrinix.model.route.HomeConversion
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.MySetting
import com.netease.nimlib.hub.ImHub
import com.unity3d.player.UnityPlayer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import testing.Accounts
import testing.waitUntil

/**
 * The app's start through its own activity and graph (MainActivity, AppNavGraph, MyApplication):
 * a signed-in user switches the four bottom tabs, and a deep link the app is opened with reaches
 * its page.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityJobsTest {

    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** One MainActivity at a time, as the app runs: a live one would hear the next test's bus events. */
    @After
    fun closeTheApp() = started.forEach { it.pause().stop().destroy() }

    private fun startSignedIn(nickname: String, link: String? = null): MainActivity {
        Accounts.signUp(nickname)
        ImHub.get().setCurrent(null)
        MmkvManager.putValue("app_privacy_agree", true)
        MmkvManager.putValue("app_login", true)
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.elvobex.space", MainActivity::class.java.name)
        if (link != null) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started += it }.get()
        activity.onScreen(LantaRenListRoute::class.qualifiedName!!)
        return activity
    }

    private fun MainActivity.onScreen(route: String) =
        waitUntil("the $route screen") { mViewModel.navController?.currentDestination?.route?.startsWith(route) == true }

    /** Taps a tab once the previous switch's lock has run out. */
    private fun MainActivity.tap(tab: View, route: String, index: Int) {
        waitUntil("the tabs to take taps") { bottomEnable }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tab.performClick()
        onScreen(route)
        assertEquals(index, this.index)
    }

    @Test
    fun theFourBottomTabsSwitchBetweenMapMessagesMineAndTheVoiceRooms() {
        val activity = startSignedIn("startTabs")
        val tabs = activity.mBinding
        activity.tap(tabs.ivMainHome, Home::class.qualifiedName!!, 0)
        activity.tap(tabs.ivMainMessage, HomeConversion::class.qualifiedName!!, 1)
        activity.tap(tabs.ivMainMy, HomeMy::class.qualifiedName!!, 2)
        // Each tab's page tells Unity which scene to show: the user's own home page here.
        val me = AppConfig.currentUserId!!
        waitUntil("the home-page scene") {
            UnityPlayer.getSentMessages().any { it.methodName == "LoadScene" && it.message.contains("NewUserHomePage") && it.message.contains(me) }
        }
        activity.tap(tabs.ivMainVoice, LantaRenListRoute::class.qualifiedName!!, 3)
    }

    @Test
    fun aDeepLinkTheAppIsOpenedWithReachesItsPageAfterTheStart() {
        val activity = startSignedIn("startLink", "calnozo://api.app.example/setting")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        activity.onScreen(MySetting::class.qualifiedName!!)
    }
}
