package com.elvobex.space

import android.os.Looper
import android.view.View
import com.melrinix.model.route.Home
import com.melrinix.model.route.HomeConversion
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.MySetting
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Accounts
import testing.onScreen
import testing.startApp
import testing.tap

/**
 * The app's start through its own activity and graph (MainActivity, AppNavGraph, MyApplication):
 * a signed-in user switches the four bottom tabs, and a deep link the app is opened with reaches
 * its page.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityJobsTest {

    private fun startSignedIn(nickname: String, link: String? = null): MainActivity {
        Accounts.signUp(nickname)
        return startApp(link).get()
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
        activity.tap(tabs.ivMainVoice, LantaRenListRoute::class.qualifiedName!!, 3)
    }

    @Test
    fun aDeepLinkTheAppIsOpenedWithReachesItsPageAfterTheStart() {
        val activity = startSignedIn("startLink", "calnozo://api.app.example/setting")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        activity.onScreen(MySetting::class.qualifiedName!!)
    }
}
