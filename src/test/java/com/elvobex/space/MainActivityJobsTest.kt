package com.elvobex.space

import android.os.Looper
import android.view.View
import app.core.AppConfig
import com.melrinix.model.route.Home
import com.melrinix.model.route.HomeConversion
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.MySetting
import com.unity3d.player.UnityPlayer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import testing.Accounts
import testing.onScreen
import testing.startApp
import testing.tap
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
        return startApp(link).also { started += it }.get()
    }

    /** Taps a tab and waits for its page, which the activity counts as the tab's index. */
    private fun MainActivity.tap(tab: View, route: String, index: Int) {
        tap(tab)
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
