package ui.dialog2

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.feedback.UserInfoFragment
import app.media.MmkvManager
import app.push2.Resources2
import backend.UserEndpoints
import com.elvobex.space.MainActivity
import com.melrinix.map.databinding.FragmentUserInfoBinding
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.SettingUser
import com.melrinix.ui.databinding.DialogPickDateBinding
import com.melrinix.ui.views.loopview.LoopView
import com.netease.nimlib.hub.ImHub
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Accounts
import testing.waitUntil
import testing.assertClosesWhenRecreated

/** From the app's start, the profile page's birthday row: the date picked on the wheels is saved and shown. */
@RunWith(RobolectricTestRunner::class)
class BirthdayPickerJobTest {

    /** The wheel settles on the item, as after a drag, and tells its listener. */
    private fun LoopView.settleOn(item: String) {
        setCurrentPosition(indexStringList.indexOf(item))
        checkSelectedPosition()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun aBirthdayPickedOnTheWheelsIsSavedAndShown() {
        val account = Accounts.signUp("notes2Birthday")
        ImHub.get().setCurrent(null)
        MmkvManager.putValue("app_privacy_agree", true)
        MmkvManager.putValue("app_login", true)
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The shell's Unity collector lives as long as its activity: destroyed at the end, it takes no later test's sends.
        try {
            val activity = start.get()
            val navHost = activity.supportFragmentManager.findFragmentById(Resources2.Id.nav_host_fragment) as NavHostFragment
            fun onScreen(route: String) =
                waitUntil("the $route screen") { navHost.navController.currentDestination?.route?.startsWith(route) == true }
            onScreen(LantaRenListRoute::class.qualifiedName!!)
            navHost.navController.navigate(SettingUser.INSTANCE)
            onScreen(SettingUser::class.qualifiedName!!)
            val profile = navHost.childFragmentManager.fragments.last() as UserInfoFragment
            val binding = FragmentUserInfoBinding.bind(profile.requireView())
            waitUntil("the profile") { binding.textThree.text.toString() == "notes2Birthday" }

            binding.layoutOne.performClick()
            waitUntil("the date picker") { profile.childFragmentManager.findFragmentByTag("PickDateBottomDialog")?.view != null }
            val wheels = DialogPickDateBinding.bind(profile.childFragmentManager.findFragmentByTag("PickDateBottomDialog")!!.requireView())
            // The wheels named day, month and year hold the years, the months and the days.
            wheels.dayLoop.settleOn("1995")
            wheels.monthLoop.settleOn("6")
            wheels.yearLoop.settleOn("15")
            wheels.confirmText.performClick()

            waitUntil("the birthday shown") { binding.textOne.text.toString() == "1995-06-15" }
            assertEquals("1995-06-15", Accounts.server.area(UserEndpoints::class.java).user(account.userId).birthday)
        } finally {
            start.pause().stop().destroy()
        }
    }

    /** The date picker, open when the screen is re-created (a rotation), closes, as the profile's callback it was given is gone. */
    @Test
    fun theDatePickerClosesWhenTheScreenIsRecreated() {
        assertClosesWhenRecreated(DatePickerBottomSheet { _, _, _ -> }, "PickDateBottomDialog")
    }
}
