package login

import account.LoginMobileFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.core.AppConfig
import app.core.AuthSession
import app.login.LoginAgreeBottomSheet
import app.media.MmkvManager
import app.splash.state.LauncherFragment
import backend.UserEndpoints
import com.melrinix.command.base.TestApplication
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.LauncherRoute
import com.melrinix.model.route.LoginCodeRoute
import com.melrinix.model.route.LoginMobileRoute
import com.melrinix.model.route.LoginRoute
import com.melrinix.model.route.RegisterUserRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil
import ui.privacy.PrivacyDialog

/**
 * The start as a new user meets it: the launcher asks for privacy consent, counts down to the
 * login screen; the phone number gets a code from the backend, the code signs in, the new user
 * fills in the profile and lands on the voice-room tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class StartLoginJobsTest {

    private fun startApp(): NavHostTestActivity {
        // A debug build (TestApplication's) talks to the test server, which is the stand-in too.
        AppConfig.fileHost = Accounts.server.baseUrl()
        MmkvManager.putValue("app_privacy_agree", false)
        MmkvManager.putValue("app_login", false)
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        activity.show {
            createGraph(startDestination = LauncherRoute.INSTANCE) {
                fragment<LauncherFragment, LauncherRoute>()
                fragment<LoginFragment, LoginRoute>()
                fragment<LoginMobileFragment, LoginMobileRoute>()
                fragment<LoginCodeFragment, LoginCodeRoute>()
                fragment<RegisterUserFragment, RegisterUserRoute>()
                // The voice-room tab's screen is the voice part's; its place in the graph is enough here.
                fragment<Fragment, LantaRenListRoute>()
            }
        }
        return activity
    }

    @After
    fun releaseBuildAgain() = AppConfig.setDebugMode(false)

    private fun NavHostTestActivity.onScreen(route: String) = try {
        waitUntil("the $route screen") { navController.currentDestination?.route?.startsWith(route) == true }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; on ${navController.currentDestination?.route}, last toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    @Test
    fun aNewUserConsentsSignsInWithTheSmsCodeRegistersAndLandsOnTheVoiceTab() {
        val activity = startApp()
        val launcher = activity.current<LauncherFragment>()
        val privacy = launcher.childFragmentManager.findFragmentByTag("PrivacyDialog") as PrivacyDialog
        privacy.binding.textTitle.performClick()
        assertTrue(MmkvManager.getBoolean("app_privacy_agree", false))

        activity.onScreen(LoginRoute::class.qualifiedName!!)
        activity.current<LoginFragment>().binding.titleText.performClick()
        activity.onScreen(LoginMobileRoute::class.qualifiedName!!)
        val mobileScreen = activity.current<LoginMobileFragment>()
        val mobile = "13700000401"
        mobileScreen.binding.phoneInput.setText(mobile)
        mobileScreen.binding.subtitleText.performClick()
        waitUntil("the agreement sheet") { mobileScreen.childFragmentManager.findFragmentByTag("LoginAgreeBottomDialog") != null }
        (mobileScreen.childFragmentManager.findFragmentByTag("LoginAgreeBottomDialog") as LoginAgreeBottomSheet)
            .binding.titleText.performClick()

        activity.onScreen(LoginCodeRoute::class.qualifiedName!!)
        val codeScreen = activity.current<LoginCodeFragment>()
        assertEquals("已发送至 +86 $mobile", codeScreen.binding.tipLabel.text.toString())
        val code = Accounts.server.area(UserEndpoints::class.java).lastCode(mobile)
        codeScreen.binding.etLoginCode.setText(code)

        activity.onScreen(RegisterUserRoute::class.qualifiedName!!)
        val register = activity.current<RegisterUserFragment>()
        waitUntil("the guide avatars") { register.selectedAvatarLoaded() }
        register.binding.etLoginName.setText("startNova")
        register.binding.policyText.performClick()

        activity.onScreen(LantaRenListRoute::class.qualifiedName!!)
        assertTrue(MmkvManager.getBoolean("app_login", false))
        val userId = AuthSession.INSTANCE.userId
        assertEquals("startNova", Accounts.server.area(UserEndpoints::class.java).user(userId).nickname)
    }

    private fun RegisterUserFragment.selectedAvatarLoaded(): Boolean =
        javaClass.getDeclaredField("selectedAvatarConfig").apply { isAccessible = true }.get(this) != null
}
