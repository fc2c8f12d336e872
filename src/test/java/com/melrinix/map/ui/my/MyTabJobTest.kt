/*
 * Signs up a user and shows MyFragment as the start of a graph that also holds the settings and
 * dressing destinations. It waits for the user's nickname, clicks the settings icon and checks the
 * destination, then pops back and clicks the dressing icon. Each destination check runs right
 * after its click, so navigation is expected to finish synchronously.
 */
package com.melrinix.map.ui.my

import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import com.melrinix.map.databinding.ivMyDressing
import com.melrinix.map.databinding.ivMySetting
import com.melrinix.map.databinding.tvMyNickname
import com.melrinix.map.ui.setting.SettingFragment
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.MyDressing
import com.melrinix.model.route.MySetting
import dressing.DressingFragment
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Accounts
import testing.NavHostTestActivity
import testing.drainUnitySends
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class MyTabJobTest {

    @After
    fun takeTheUnitySends() = drainUnitySends()

    @Test
    fun theMyTabShowsTheSignedInUserAndOpensSettingsAndDressing() {
        Accounts.signUp("MapMyTabUser")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            // HomeMy(null) opens the signed-in user's own page, which is why the wait below
            // expects that user's nickname.
            createGraph(startDestination = HomeMy(null)) {
                fragment<MyFragment, HomeMy>()
                // Both destinations are declared so the icon clicks have somewhere to navigate.
                fragment<SettingFragment, MySetting>()
                fragment<DressingFragment, MyDressing>()
            }
        }
        val my = activity.current<MyFragment>()
        waitUntil("the user's nickname") { my.binding.tvMyNickname.text.toString() == "MapMyTabUser" }

        my.binding.ivMySetting.performClick()
        assertTrue(activity.current<Any>() is SettingFragment)

        activity.navController.popBackStack()
        // The current fragment is fetched again after the pop rather than reusing my.
        val back = activity.current<MyFragment>()
        back.binding.ivMyDressing.performClick()
        assertTrue(activity.current<Any>() is DressingFragment)
    }
}
