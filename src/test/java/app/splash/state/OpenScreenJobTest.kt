package app.splash.state

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.push2.Resources2
import androidx.core.net.toUri
import app.media.MmkvManager
import backend.OpenScreenEndpoints
import com.elvobex.space.MainActivity
import com.garvidor.web.databinding.FragmentWebRouteBinding
import com.melrinix.model.route.WebRoute
import com.netease.nimlib.hub.ImHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.Accounts
import testing.onScreen
import testing.screen
import wallace.web.WebRouteFragment

/** The open-screen view the operators put on the launcher shows while the app starts, and its tap opens its page. */
@RunWith(RobolectricTestRunner::class)
class OpenScreenJobTest {

    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun closeTheAppAndTakeTheViewOff() {
        started.forEach { it.pause().stop().destroy() }
        Accounts.server.area(OpenScreenEndpoints::class.java).hide()
    }

    /**
     * Starts the app and taps the launcher's picture until its page opens. The launcher moves on after a
     * two-second countdown on the wall clock, which a cold or loaded machine can spend before the launcher
     * is even up: then this closes the app and answers null, so the caller starts it again.
     */
    private fun startAndTapTheView(): MainActivity? {
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.elvobex.space", MainActivity::class.java.name)
        val app = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started += it }
        val activity = app.get()
        val host = activity.supportFragmentManager.findFragmentById(Resources2.Id.nav_host_fragment) as NavHostFragment
        val launcher = host.childFragmentManager.fragments.lastOrNull() as? LauncherFragment
        val onPage = { activity.mViewModel.navController?.currentDestination?.route?.startsWith(WebRoute::class.qualifiedName!!) == true }
        val end = System.currentTimeMillis() + 3_000
        while (launcher?.view != null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (onPage()) return activity
            launcher.binding.ivLauncherAd.performClick()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        if (onPage()) return activity
        app.pause().stop().destroy()
        started -= app
        return null
    }

    @Test
    fun aSignedInUsersLauncherShowsTheOpenScreenViewAndItsTapOpensItsPage() {
        Accounts.server.area(OpenScreenEndpoints::class.java).show("im开屏活动", "https://h5.app.vendor.example/im/open-screen", null, null, null)
        Accounts.signUp("im开屏用户").use()
        MmkvManager.putValue("app_privacy_agree", true)
        MmkvManager.putValue("app_login", true)
        val activity = (1..3).firstNotNullOfOrNull {
            ImHub.get().setCurrent(null)
            startAndTapTheView()
        } ?: throw AssertionError("the open-screen view's picture opened no page in three starts")
        activity.onScreen(WebRoute::class.qualifiedName!!)
        val web = FragmentWebRouteBinding.bind(activity.screen<WebRouteFragment>().requireView()).webView
        assertEquals("/im/open-screen", shadowOf(web).lastLoadedUrl.toUri().path)
    }
}
