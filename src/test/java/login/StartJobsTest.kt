/*
 * Runs the app's real start in MainActivity against the test server held by Accounts, and walks
 * user journeys through the screens by clicking bound views and waiting for nav routes, dialogs,
 * persisted flags and server state. Private helpers share the path: launch builds the activity and
 * records its controller for teardown, startSignedIn prepares a signed-in session and waits for
 * the voice tab, onScreen and the dialog helpers poll until a route or tagged dialog is up, and
 * current returns the top fragment. Persisted flags in MmkvManager decide where the launcher goes,
 * so each test sets them before launch. The other tests show single dialogs in a bare
 * NavHostTestActivity and re-create it, or change server handlers, the bus or the time zone and
 * restore them afterwards.
 */
package login

import account.LoginMobileFragment
import androidx.core.net.toUri
import app.api.ApiManager
import app.avatar.pose.FirstGuideDialog
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.TextView
import com.melrinix.map.databinding.FragmentGuideImageBinding
import app.feedback.SettingSpaceFragment
import app.velnevex.InputDialog
import backend.SpaceEndpoints
import com.garvidor.web.JSCustomObjects
import com.garvidor.web.databinding.FragmentWebRouteBinding
import com.melrinix.map.databinding.DialogFullInputBinding
import com.melrinix.map.databinding.FragmentSettingSpaceBinding
import com.melrinix.model.request.SpaceCreateBody
import com.melrinix.model.route.SettingSpace
import com.melrinix.model.route.WebRoute
import wallace.web.WebRouteFragment
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import app.core.AppConfig
import app.feedback.SettingQualityFragment
import app.feedback.UserInfoFragment
import app.velnevex.GenderPickerDialog
import com.melrinix.map.databinding.FragmentUserInfoBinding
import com.melrinix.model.route.SettingUser
import com.melrinix.map.databinding.FragmentSettingQualityBinding
import com.melrinix.model.route.SettingQualityRoute
import com.unity3d.player.UnityPlayer
import app.core.AuthSession
import app.lantaren.UserRepository
import app.login.BindMobileDialog
import app.login.LoginAgreeBottomSheet
import app.media.MmkvManager
import app.push2.Result
import app.result.AppActionResult
import app.splash.state.LauncherFragment
import backend.ConfigEndpoints
import backend.StartEndpoints
import backend.SupportEndpoints
import backend.UserEndpoints
import com.elvobex.space.MainActivity
import com.elvobex.space.MainViewModel
import android.Manifest
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.push2.Resources2
import com.elvobex.space.R as AppR
import com.elvobex.space.UiEvent
import com.melrinix.login.databinding.DialogBindMobileBinding
import com.melrinix.map.ui.setting.SettingFragment
import com.melrinix.model.request.CreateUserBody
import com.melrinix.model.request.SignInBody
import com.melrinix.model.route.AccountIdentityRoute
import com.melrinix.model.data.AppUpdate
import com.melrinix.model.route.AccountSafeRoute
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.LauncherRoute
import com.melrinix.model.route.TeenagerPasswordRouter
import com.melrinix.model.route.LoginCodeRoute
import com.melrinix.model.route.LoginMobileRoute
import com.melrinix.model.route.LoginRoute
import com.melrinix.model.route.MySetting
import com.melrinix.model.route.RegisterUserRoute
import com.melrinix.model.route.TeenagerRouter
import com.melrinix.teenager.databinding.FragmentTeenagerPasswordBinding
import com.melrinix.ui.databinding.DialogExchangeGiftCodeBinding
import com.melrinix.ui.databinding.DialogIdentityAuthBinding
import com.netease.nimlib.hub.ImHub
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import dialogs.TipDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import app.list.BottomEvent
import app.unity.bridge.UnityBridge
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import androidx.navigation.toRoute
import app.gift.display.PermissionHelper
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.model.request.LantaRenFavoriteBody
import com.melrinix.model.route.LantaRenRoute
import org.robolectric.RuntimeEnvironment
import android.view.MotionEvent
import app.core.ApiClients
import com.melrinix.command.utils.Bus
import com.melrinix.ui.databinding.ViewInAppSystemNotificationBinding
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import teenager.TeenagerFragment
import teenager.TeenagerPasswordDialog
import testing.Account
import testing.Accounts
import testing.NavHostTestActivity
import testing.awaitFirst
import testing.waitUntil
import testing.assertClosesWhenRecreated
import ui.dialog2.AppUpdateDialog
import ui.dialog2.ExchangeGiftCodeDialog
import ui.dialog2.GiftResultDialog
import ui.dialog2.IdentityVerifyDialog
import ui.dialog2.ImageActivityDialog
import ui.privacy.PrivacyDialog

/**
 * The start's jobs from the launcher on: privacy consent and the SMS sign-in of a new user with
 * the profile, a returning user's launch with the IM sign-in, settings and logout, account
 * security, teen mode, the start dialogs and a sign-in elsewhere, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** The app's own start: MainActivity with the real AppNavGraph, LauncherRoute first. */
    private fun launch(): MainActivity {
        // The app's hosts on the backend stand-in, as the README's start sets them.
        AppConfig.fileHost = Accounts.server.baseUrl()
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.elvobex.space", MainActivity::class.java.name)
        // The controller is added to `started` before the activity is returned, so it is torn down
        // even if the test then fails.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started += it }.get()
    }

    /**
     * Reads the nav controller from the activity's view model; the !! makes a test fail at once if
     * the shell has not set it yet.
     */
    private val MainActivity.navController: NavController get() = mViewModel.navController!!

    /** The screen on top of the app's nav host, once the navigation has run. */
    private inline fun <reified T> MainActivity.current(): T {
        // Running the main looper first lets pending navigation transactions commit, so the last
        // fragment is the screen actually on top.
        shadowOf(Looper.getMainLooper()).idle()
        val host = supportFragmentManager.findFragmentById(Resources2.Id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.fragments.last() as T
    }

    /** A returning user's start: consent given before and signed in, so the launcher goes to the voice tab. */
    private fun startSignedIn(nickname: String): Pair<MainActivity, Account> {
        AppConfig.fileHost = Accounts.server.baseUrl()
        // Each call signs up a fresh account under the given nickname, so tests do not share
        // users.
        return startSignedIn(Accounts.signUp(nickname))
    }

    private fun startSignedIn(account: Account): Pair<MainActivity, Account> {
        account.use()
        // A new process: no IM session yet (the shell's listeners are added before its IM sign-in).
        ImHub.get().setCurrent(null)
        MmkvManager.putValue("app_privacy_agree", true)
        MmkvManager.putValue("app_login", true)
        val activity = launch()
        // Returns only once the launcher has routed to the voice tab, so callers start from a
        // settled screen.
        activity.onScreen(LantaRenListRoute::class.qualifiedName!!)
        return activity to account
    }

    /** The dialog the screen shows under the tag, once its view is up. */
    private inline fun <reified T : Fragment> Fragment.dialog(tag: String): T = childFragmentManager.dialog(tag)

    private inline fun <reified T : Fragment> FragmentActivity.dialog(tag: String): T = supportFragmentManager.dialog(tag)

    /**
     * Finding the tag is not enough: the view must exist before callers bind to it with
     * requireView.
     */
    private inline fun <reified T : Fragment> FragmentManager.dialog(tag: String): T {
        waitUntil("the $tag dialog") { findFragmentByTag(tag)?.view != null }
        return findFragmentByTag(tag) as T
    }

    /** A user who signed up with QQ on another device, so no phone is bound yet. */
    private fun signUpWithQq(nickname: String): Account = runBlocking {
        AppConfig.fileHost = Accounts.server.baseUrl()
        val repository = UserRepository()
        // The QQ open id is built from the nickname, so each caller gets its own third-party
        // identity and account.
        repository.signIn(SignInBody("QQ_OPENID", qqAuthOpenId = "start-qq-$nickname"))
        // uiState is received from in order: the first result must be a successful sign-in, and
        // any other shape fails the cast and the test.
        val login = ((repository.uiState.receive() as AppActionResult.UserSignIn).resultValue as Result.Success).result!!
        // Account.use runs before createUser, so whatever session it sets is in place for that
        // request.
        Account(login.userId, login.accessToken, nickname).use()
        repository.createUser(CreateUserBody(login.userId, nickname, "MALE", null, null, 20, null, null))
        // Receiving the createUser result waits for the profile to exist before the account is
        // handed back.
        repository.uiState.receive()
        Account(login.userId, login.accessToken, nickname)
    }

    /**
     * The app runs one MainActivity at a time: one left alive would go on hearing the app-wide bus
     * (its own IM sign-in on the next test's key_login_success, which takes the account a new token).
     */
    @After
    fun closeTheApp() {
        // pause, stop and destroy follow the lifecycle order, so each activity's observers are
        // removed.
        started.forEach { it.pause().stop().destroy() }
    }

    /**
     * On timeout the failure is rethrown with the route actually shown and the last toast, which
     * usually names the server error.
     */
    private fun MainActivity.onScreen(route: String) = try {
        waitUntil("the $route screen") { navController.currentDestination?.route?.startsWith(route) == true }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; on ${navController.currentDestination?.route}, last toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    /**
     * Reads the private field through reflection; it is non-null once the guide avatars have
     * loaded and one has been preselected.
     */
    private fun RegisterUserFragment.selectedAvatarLoaded(): Boolean =
        javaClass.getDeclaredField("selectedAvatarConfig").apply { isAccessible = true }.get(this) != null

    @Test
    fun aNewUserConsentsSignsInWithTheSmsCodeRegistersAndLandsOnTheVoiceTab() {
        // Consent not yet given, so the launcher opens PrivacyDialog before any navigation.
        MmkvManager.putValue("app_privacy_agree", false)
        MmkvManager.putValue("app_login", false)
        val activity = launch()
        val launcher = activity.current<LauncherFragment>()
        val privacy = launcher.childFragmentManager.findFragmentByTag("PrivacyDialog") as PrivacyDialog
        // textTitle is the agree button; the next assertion checks that it persisted consent.
        privacy.binding.textTitle.performClick()
        assertTrue(MmkvManager.getBoolean("app_privacy_agree", false))

        activity.onScreen(LoginRoute::class.qualifiedName!!)
        activity.current<LoginFragment>().binding.titleText.performClick()
        activity.onScreen(LoginMobileRoute::class.qualifiedName!!)
        val mobileScreen = activity.current<LoginMobileFragment>()
        val mobile = "13700000401"
        mobileScreen.binding.phoneInput.setText(mobile)
        // subtitleText requests the code; the agreement sheet must be accepted (titleText) before
        // the request goes out and the code screen opens.
        mobileScreen.binding.subtitleText.performClick()
        waitUntil("the agreement sheet") { mobileScreen.childFragmentManager.findFragmentByTag("LoginAgreeBottomDialog") != null }
        (mobileScreen.childFragmentManager.findFragmentByTag("LoginAgreeBottomDialog") as LoginAgreeBottomSheet)
            .binding.titleText.performClick()

        activity.onScreen(LoginCodeRoute::class.qualifiedName!!)
        val codeScreen = activity.current<LoginCodeFragment>()
        assertEquals("已发送至 +86 $mobile", codeScreen.binding.tipLabel.text.toString())
        // The server records the last code it issued per phone number, so the test types exactly
        // the code that was sent.
        val code = Accounts.server.area(UserEndpoints::class.java).lastCode(mobile)
        // Entering the full code is enough: no submit click follows, and the next wait expects the
        // register screen.
        codeScreen.binding.etLoginCode.setText(code)

        activity.onScreen(RegisterUserRoute::class.qualifiedName!!)
        val register = activity.current<RegisterUserFragment>()
        // Waiting for the avatars first makes the submitted profile carry an avatar config.
        waitUntil("the guide avatars") { register.selectedAvatarLoaded() }
        waitUntil("the female guide avatar's picture") { register.binding.ivRegisterFemale.drawable is BitmapDrawable }
        register.binding.etLoginName.setText("startNova")
        // policyText submits the nickname and profile; success ends on the voice tab with
        // app_login set.
        register.binding.policyText.performClick()

        activity.onScreen(LantaRenListRoute::class.qualifiedName!!)
        assertTrue(MmkvManager.getBoolean("app_login", false))
        val userId = AuthSession.INSTANCE.userId
        // The nickname is checked on the server for the signed-in user id, not only on screen.
        assertEquals("startNova", Accounts.server.area(UserEndpoints::class.java).user(userId).nickname)
    }

    @Test
    fun aNewUserWhoPicksMaleIsCreatedMaleWithTheMaleGuideAvatar() {
        // Fault B (RegisterUserFragment): tapping male kept the female guide avatar's config.
        MmkvManager.putValue("app_privacy_agree", true)
        MmkvManager.putValue("app_login", false)
        val activity = launch()
        activity.onScreen(LoginRoute::class.qualifiedName!!)
        activity.current<LoginFragment>().binding.titleText.performClick()
        activity.onScreen(LoginMobileRoute::class.qualifiedName!!)
        val mobileScreen = activity.current<LoginMobileFragment>()
        val mobile = "13700000403"
        mobileScreen.binding.phoneInput.setText(mobile)
        mobileScreen.binding.subtitleText.performClick()
        waitUntil("the agreement sheet") { mobileScreen.childFragmentManager.findFragmentByTag("LoginAgreeBottomDialog") != null }
        (mobileScreen.childFragmentManager.findFragmentByTag("LoginAgreeBottomDialog") as LoginAgreeBottomSheet)
            .binding.titleText.performClick()
        activity.onScreen(LoginCodeRoute::class.qualifiedName!!)
        activity.current<LoginCodeFragment>().binding.etLoginCode.setText(Accounts.server.area(UserEndpoints::class.java).lastCode(mobile))

        activity.onScreen(RegisterUserRoute::class.qualifiedName!!)
        val register = activity.current<RegisterUserFragment>()
        waitUntil("the guide avatars") { register.selectedAvatarLoaded() }
        // Male is tapped after the avatars load, so the preselected female config is already in
        // place and must be replaced.
        register.binding.ivRegisterMale.performClick()
        register.binding.etLoginName.setText("startMale")
        register.binding.policyText.performClick()

        activity.onScreen(LantaRenListRoute::class.qualifiedName!!)
        val user = Accounts.server.area(UserEndpoints::class.java).user(AuthSession.INSTANCE.userId)
        assertEquals("MALE", user.gender)
        // The stored avatar must equal the thumbnail the config endpoint gives for "guide_male".
        assertEquals(Accounts.server.area(ConfigEndpoints::class.java).guideAvatar("guide_male").thumbnail, user.avatar)
    }

    @Test
    fun aSignedInUserIsSignedIntoImOnLaunchRedeemsACodeSetsThePictureQualityAndLogsOut() {
        val (activity, account) = startSignedIn("startSetter")
        // The IM session must be this account before logout, so the later null check shows that
        // logout ended it.
        waitUntil("the IM sign-in") { ImHub.get().current() == account.userId }

        activity.navController.navigate(MySetting(null))
        activity.onScreen(MySetting::class.qualifiedName!!)
        val settings = activity.current<SettingFragment>()
        // cacheLabel shows the nickname once the profile header has loaded from the server.
        waitUntil("the profile header") { settings.binding.cacheLabel.text.toString() == "startSetter" }

        settings.binding.shareIcon.performClick()
        val exchange = DialogExchangeGiftCodeBinding.bind(settings.dialog<ExchangeGiftCodeDialog>("ExchangeGiftCodeDialog").requireView())
        // The code is added on the server while the dialog is open; it grants 3 of the "rose"
        // gift.
        Accounts.server.area(SupportEndpoints::class.java).addCode("STARTROSE", "rose", "玫瑰", 3)
        exchange.codeInput.setText("STARTROSE")
        exchange.textView2.performClick()
        // The exchange dialog closes itself after a successful redemption. The extra 200 ms of
        // looper time lets the result dialog, a plain Dialog rather than a fragment, show.
        waitUntil("the code redeemed") { settings.childFragmentManager.findFragmentByTag("ExchangeGiftCodeDialog") == null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(ShadowDialog.getLatestDialog() is GiftResultDialog)
        val rewards = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(AppR.id.dialog_gift_result_recycler_view)
        waitUntil("the reward listed") { rewards.adapter?.itemCount == 1 }

        settings.binding.aboutLabel.performClick()
        activity.onScreen(SettingQualityRoute::class.qualifiedName!!)
        val quality = FragmentSettingQualityBinding.bind(activity.current<SettingQualityFragment>().requireView())
        // firstOption maps to quality level 2; both the message sent to Unity and the stored int
        // must be 2, and the read default of 1 keeps an unwritten value from passing.
        quality.firstOption.performClick()
        waitUntil("the picture quality sent to Unity") {
            UnityPlayer.getSentMessages().any { it.methodName == "SetUnityQualityLevel" && it.message == "2" }
        }
        assertEquals(2, MmkvManager.getInt("app_unity_quality", 1))
        // iconView goes back to the settings screen.
        quality.iconView.performClick()
        activity.onScreen(MySetting::class.qualifiedName!!)

        activity.current<SettingFragment>().binding.feedbackLabel.performClick()
        // feedbackLabel opens the quit confirmation; its OK signs out, clears app_login and drops
        // the IM session.
        activity.current<SettingFragment>().dialog<TipDialog>("TipDialog_quit").mBinding.tvOk.performClick()
        activity.onScreen(LoginRoute::class.qualifiedName!!)
        assertFalse(MmkvManager.getBoolean("app_login", false))
        assertNull(ImHub.get().current())
    }

    @Test
    fun accountSecurityBindsAPhoneVerifiesTheRealNameAndClosesTheAccount() {
        // A QQ account has no phone bound, so the phone row starts as unbound while hintText, the
        // other binding, shows bound.
        val (activity, account) = startSignedIn(signUpWithQq("startGuard"))
        val users = Accounts.server.area(UserEndpoints::class.java)
        activity.navController.navigate(AccountSafeRoute.INSTANCE)
        activity.onScreen(AccountSafeRoute::class.qualifiedName!!)
        val safe = activity.current<AccountSafeFragment>()
        val unbound = activity.getString(AppResources.StringRes.unbound)
        waitUntil("the bind status") { safe.binding.noteText.text.toString() == unbound }
        assertEquals(activity.getString(AppResources.StringRes.bound), safe.binding.hintText.text.toString())

        safe.binding.passwordRow.performClick()
        val bind = DialogBindMobileBinding.bind(safe.dialog<BindMobileDialog>("BindMobileDialog").requireView())
        val mobile = "13700000402"
        // codeInput takes the phone number and mobileLabel requests the code; the test waits until
        // the server has issued one before typing it.
        bind.codeInput.setText(mobile)
        bind.mobileLabel.performClick()
        waitUntil("the code sent") { users.lastCode(mobile) != null }
        bind.etLoginCode.setText(users.lastCode(mobile))
        bind.titleText.performClick()
        // titleText submits the binding; noteText then shows the newly bound number instead of
        // "unbound".
        waitUntil("the new phone shown") { safe.binding.noteText.text.toString() == mobile }

        safe.binding.emailRow.performClick()
        val identity = safe.dialog<IdentityVerifyDialog>("IdentityAuthDialog")
        val form = DialogIdentityAuthBinding.bind(identity.requireView())
        form.idInput.setText("11010519491231002X")
        form.nameInput.setText("张三")
        // messageText submits the ID number and name; actionText switches to the verified label
        // once the server accepts them.
        form.messageText.performClick()
        val verified = activity.getString(AppResources.StringRes.identityVerified)
        waitUntil("the name verified") { safe.binding.actionText.text.toString() == verified }
        // After verification the same row opens the identity page instead of the form; it shows
        // the name with all but its last character masked.
        safe.binding.emailRow.performClick()
        activity.onScreen(AccountIdentityRoute::class.qualifiedName!!)
        assertEquals("*三", activity.current<NameAuthenticationFragment>().binding.nameLabel.text.toString())
        activity.navController.popBackStack()

        activity.onScreen(AccountSafeRoute::class.qualifiedName!!)
        // The account page is looked up again after popBackStack rather than reusing `safe`.
        val again = activity.current<AccountSafeFragment>()
        again.binding.titleText.performClick()
        // titleText opens the delete confirmation; confirming closes the account on the server and
        // signs out to the login screen.
        again.dialog<TipDialog>("TipDialog_delete").mBinding.tvOk.performClick()
        activity.onScreen(LoginRoute::class.qualifiedName!!)
        assertTrue(account.userId in Accounts.server.area(StartEndpoints::class.java).closed)
    }

    @Test
    fun teenModeIsTurnedOnWithAPasswordAndTheUsedUpDayAsksForItToTurnOff() {
        val (activity, _) = startSignedIn("startTeen")
        activity.navController.navigate(MySetting(null))
        activity.onScreen(MySetting::class.qualifiedName!!)
        activity.current<SettingFragment>().binding.clearIcon.performClick()
        activity.onScreen(TeenagerRouter::class.qualifiedName!!)
        val teen = activity.current<TeenagerFragment>()
        // The enable button stays disabled until the check box is ticked.
        assertFalse(teen.binding.textView.isEnabled)
        teen.binding.ivTeenagerCheck.performClick()
        teen.binding.textView.performClick()
        FragmentTeenagerPasswordBinding.bind(teen.dialog<TeenagerPasswordDialog>("TeenagerPasswordFragment").requireView())
            .etTeenagerPassword.setText("2468")
        activity.onScreen(MySetting::class.qualifiedName!!)
        assertTrue(MmkvManager.getBoolean("is_open_teenager_model", false))

        // The day's 40 minutes are used up: the shell's tip leads to the password, which turns the mode off.
        MmkvManager.putValue("app_teenager_day", SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(System.currentTimeMillis()))
        MmkvManager.putValue("app_teenager_available_time", 0)
        val shell = ViewModelProvider(activity)[MainViewModel::class.java]
        // Called directly so the used-up check runs now instead of waiting for the shell's own
        // trigger.
        shell.checkTeenagerTime(activity.supportFragmentManager)
        activity.dialog<TipDialog>("TipDialog_teenager_hour").mBinding.tvOk.performClick()
        val password = FragmentTeenagerPasswordBinding.bind(activity.dialog<TeenagerPasswordDialog>("TeenagerPasswordFragment").requireView())
        // A wrong password leaves teen mode on and the dialog open; only the one set earlier turns
        // the mode off and closes both dialogs.
        password.etTeenagerPassword.setText("1357")
        assertTrue(MmkvManager.getBoolean("is_open_teenager_model", false))
        password.etTeenagerPassword.setText("2468")
        waitUntil("the tip and the password gone") {
            activity.supportFragmentManager.findFragmentByTag("TeenagerPasswordFragment") == null &&
                activity.supportFragmentManager.findFragmentByTag("TipDialog_teenager_hour") == null
        }
        assertFalse(MmkvManager.getBoolean("is_open_teenager_model", false))
    }

    /** The teen-mode password, open when the screen is re-created (a rotation), closes, as the callback its caller gave is gone. */
    @Test
    fun theTeenPasswordClosesWhenTheScreenIsRecreated() {
        assertClosesWhenRecreated(TeenagerPasswordDialog(TeenagerPasswordRouter(false, true, false)) {}, "TeenagerPasswordFragment")
    }

    /** The bind-phone dialog, open when the screen is re-created (a rotation), closes, as the account page's callback is gone. */
    @Test
    fun theBindPhoneDialogClosesWhenTheScreenIsRecreated() {
        assertClosesWhenRecreated(BindMobileDialog { _, _ -> }, "BindMobileDialog")
    }

    /** The agreement sheet, open when the screen is re-created (a rotation), closes, as the login page's callback is gone. */
    @Test
    fun theAgreementSheetClosesWhenTheScreenIsRecreated() {
        assertClosesWhenRecreated(LoginAgreeBottomSheet {}, "LoginAgreeBottomDialog")
    }

    /** The gender picker, open when the screen is re-created (a rotation), closes, as the profile's callback for the pick is gone. */
    @Test
    fun theGenderPickerClosesWhenTheScreenIsRecreated() {
        assertClosesWhenRecreated(GenderPickerDialog {}, "UserGenderDialog")
    }

    /** A forced update, open when the screen is re-created (a rotation), comes back with its text and still with no way to cancel it. */
    @Test
    fun aForcedUpdateComesBackWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(NavHostTestActivity::class.java).setup()
        // The true flag is what makes this update forced, which is why the cancel layout must stay
        // hidden after recreation.
        AppUpdateDialog(AppUpdate("2.0", "200", null, "startRotate 更稳了", true, null, null)).show(controller.get().supportFragmentManager, "AppUpdateDialog")
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        // After recreate() the controller returns the new activity; the dialog helper waits until
        // the restored dialog has a view.
        val update = controller.get().dialog<AppUpdateDialog>("AppUpdateDialog")
        assertEquals("startRotate 更稳了", update.mBinding.thirdTextView.text.toString())
        assertEquals(android.view.View.GONE, update.mBinding.tvLayoutCancel.visibility)
        controller.pause().stop().destroy()
    }

    @Test
    fun theStartDialogsShowOneAtATimeTheGuideAndAOnceOnlyActivityOnlyOnce() {
        // EXPOSURE_ONCE makes this activity show only on the first start; the returned id is part
        // of the key that records that it was shown.
        val fair = Accounts.server.area(StartEndpoints::class.java)
            .addActivity("HOME_PAGE", "startFair", null, "https://fair.example/start", "EXPOSURE_ONCE")
        // A fresh install: the first guide not seen yet (an earlier test's start may have shown it).
        MmkvManager.putValue("app_home_show_first_guide", false)
        // The start's query queues the dialogs and MainActivity shows them, the next one when one closes.
        val (activity, _) = startSignedIn("startQueue")
        val manager = activity.supportFragmentManager
        val shell = ViewModelProvider(activity)[MainViewModel::class.java]
        shell.queryAppStart(activity)
        // The update dialog comes first, and the guide is not added while it is open; dismissNow
        // lets the queue move on.
        val update = activity.dialog<AppUpdateDialog>("HomeDialog_AppUpdateDialog")
        assertNull(manager.findFragmentByTag("HomeDialog_AppFirstGuideDialog"))
        update.dismissNow()

        // The first guide: the four tabs named, a tab's tap turns the pager and the indicator to its page.
        val guide = activity.dialog<FirstGuideDialog>("HomeDialog_AppFirstGuideDialog")
        assertNull(manager.findFragmentByTag("HomeDialog_ImageActivityDialog_show"))
        val pages = FragmentGuideImageBinding.bind(guide.requireView())
        val tabs = listOf(pages.viewText1, pages.viewText2, pages.viewText3, pages.viewText4)
        assertEquals(listOf("身边动态", "语聊派对", "动态轨迹", "个性装扮"), tabs.map { it.text.toString() })
        tabs[2].performClick()
        // ViewPager2 keeps its pages in an inner RecyclerView (child 0); the holder at position 2
        // is null until that page is bound, which the wait below relies on.
        val page = { (pages.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)?.itemView as ViewGroup? }
        waitUntil("the trail page") { pages.viewPager.currentItem == 2 && pages.circleIndicator.currentPosition == 2 && page() != null }
        // The page's second child holds the trail page's description text.
        assertTrue((page()!!.getChildAt(1) as TextView).text.startsWith("看看自己的足迹故事"))
        guide.dismissNow()
        activity.dialog<ImageActivityDialog>("HomeDialog_ImageActivityDialog_show").dismissNow()
        // Showing the once-only activity stores a non-empty value under its key, which the later
        // start reads to skip it.
        assertEquals(MmkvManager.getString("app_home_show_activity_show_$fair").isNullOrEmpty(), false)

        // The rest of the queue (the first-recharge offer) is closed too.
        shadowOf(Looper.getMainLooper()).idle()
        // Every fragment tagged HomeDialog is closed so the second query starts with an empty
        // screen.
        manager.fragments.filter { it.tag?.contains("HomeDialog") == true }.forEach { (it as DialogFragment).dismissNow() }
        shell.queryAppStart(activity)
        // The update dialog shows again on the second query, unlike the guide and the once-only
        // activity checked below.
        waitUntil("the update dialog again") { manager.findFragmentByTag("HomeDialog_AppUpdateDialog")?.view != null }
        activity.dialog<AppUpdateDialog>("HomeDialog_AppUpdateDialog").dismissNow()
        shadowOf(Looper.getMainLooper()).idle()
        // A later start shows neither the guide nor the once-only activity again.
        assertNull(manager.findFragmentByTag("HomeDialog_AppFirstGuideDialog"))
        assertNull(manager.findFragmentByTag("HomeDialog_ImageActivityDialog_show"))
    }

    @Test
    fun aFailedActivityQueryStillLetsTheUpdateAndTheFirstGuideShow() {
        // Fault A (MainViewModel.queryAppStart): one start query failing showed no start dialog at all.
        val server = Accounts.server
        // The current handler is saved so the finally block can put it back for the tests that
        // follow.
        val toasts = server.handler("GET", "api/activity/appHomePageToast")
        // The activity endpoint now throws on every call; the update and the guide must still
        // show, each in turn.
        server.get("api/activity/appHomePageToast") { throw IllegalStateException("the activities are down") }
        try {
            MmkvManager.putValue("app_home_show_first_guide", false)
            val (activity, _) = startSignedIn("startToastDown")
            ViewModelProvider(activity)[MainViewModel::class.java].queryAppStart(activity)
            activity.dialog<AppUpdateDialog>("HomeDialog_AppUpdateDialog").dismissNow()
            activity.dialog<FirstGuideDialog>("HomeDialog_AppFirstGuideDialog").dismissNow()
        } finally {
            server.get("api/activity/appHomePageToast", toasts)
        }
    }

    @Test
    fun signedInElsewhereTheUserIsSentBackToLoginWithANotice() {
        val (activity, account) = startSignedIn("startKicked")
        waitUntil("the IM sign-in") { ImHub.get().current() == account.userId }
        // MainActivity hands the shell its nav controller and fragment manager.
        val shell = ViewModelProvider(activity)[MainViewModel::class.java]
        // The test hands over the nav controller and fragment manager itself, so the kick handling
        // can navigate and show its notice.
        shell.setNavController(activity.navController)
        shell.setFragmentManager(activity.supportFragmentManager)

        // Ending the IM session from the server side makes the shell move to login and show the
        // notice tagged TipDialog_onKickedOfflineAndDetail.
        ImHub.get().kickOffline(account.userId)
        activity.onScreen(LoginRoute::class.qualifiedName!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val notice = activity.dialog<TipDialog>("TipDialog_onKickedOfflineAndDetail")
        assertEquals("您在其他客户端已经登录", notice.mBinding.tvMessage.text.toString())
        // kickedOffHandled reads false once the notice is up.
        assertFalse(shell.kickedOffHandled)
    }

    @Test
    fun theProfilePageShowsTheUserAndSavesANewGender() {
        val (activity, account) = startSignedIn("startProfile")
        activity.navController.navigate(SettingUser.INSTANCE)
        activity.onScreen(SettingUser::class.qualifiedName!!)
        val profile = activity.current<UserInfoFragment>()
        val binding = FragmentUserInfoBinding.bind(profile.requireView())
        // textThree shows the nickname once the profile has loaded.
        waitUntil("the profile") { binding.textThree.text.toString() == "startProfile" }

        binding.layoutTwo.performClick()
        val picker = profile.dialog<GenderPickerDialog>("UserGenderDialog")
        // The picker's options carry their gender value as a view tag, so the male option is found
        // by the tag "MALE".
        picker.requireView().findViewWithTag<android.view.View>("MALE").performClick()
        val male = profile.getString(AppResources.StringRes.male)
        // textTwo shows the localized label for the saved gender; the server must also hold
        // "MALE".
        waitUntil("the new gender saved") { binding.textTwo.text.toString() == male }
        assertEquals("MALE", Accounts.server.area(UserEndpoints::class.java).user(account.userId).gender)
    }
    @Test
    fun theSpaceSettingsPageRenamesTheAdminsSpace() {
        val (activity, account) = startSignedIn("startSpaceAdmin")
        val space = runBlocking {
            // The space is created through the API as the signed-in user, which makes that user
            // its admin.
            ApiManager.recordApi.createSpace(SpaceCreateBody("startSpaceOld", null, "Gate", 116.39, 39.9, "Beijing", "Beijing", "Dongcheng"))
        }!!.data!!
        activity.navController.navigate(SettingSpace(space.spaceId))
        activity.onScreen(SettingSpace::class.qualifiedName!!)
        val settings = activity.current<SettingSpaceFragment>()
        val binding = FragmentSettingSpaceBinding.bind(settings.requireView())
        waitUntil("the space's settings") { binding.text5.text.toString() == "startSpaceOld" }

        // row7 opens the rename input, prefilled with the current name.
        binding.row7.performClick()
        val input = DialogFullInputBinding.bind(settings.dialog<InputDialog>("InputDialog").requireView())
        assertEquals("startSpaceOld", input.inputEditText.text.toString())
        input.inputEditText.setText("startSpaceNew")
        input.confirmButton.performClick()
        waitUntil("the new name saved") { binding.text5.text.toString() == "startSpaceNew" }
        val saved = Accounts.server.area(SpaceEndpoints::class.java).space(space.spaceId)
        assertEquals("startSpaceNew", saved.spaceName)
        // The rename leaves the admin unchanged.
        assertEquals(account.userId, saved.adminUserId)
    }

    @Test
    fun theWebPageOpensWithTheSessionAndItsScriptGoesBack() {
        val (activity, account) = startSignedIn("startWeb")
        activity.navController.navigate(MySetting(null))
        activity.onScreen(MySetting::class.qualifiedName!!)
        // MySetting is opened first, so the bridge's back() has a screen to return to.
        activity.navController.navigate(WebRoute("https://h5.app.vendor.example/start/activity"))
        activity.onScreen(WebRoute::class.qualifiedName!!)
        val webView = FragmentWebRouteBinding.bind(activity.current<WebRouteFragment>().requireView()).webView
        val loaded = shadowOf(webView).lastLoadedUrl.toUri()
        assertEquals("/start/activity", loaded.path)
        // The page URL carries the session token as the "token" query parameter.
        assertEquals(account.token, loaded.getQueryParameter("token"))

        // The page's script calls the app through the bridge the screen hands it.
        (shadowOf(webView).getJavascriptInterface("AndroidRoute") as JSCustomObjects).back()
        activity.onScreen(MySetting::class.qualifiedName!!)
    }

    @Test
    fun aPageElsewhereThatTheWebPageLinksToCannotCallTheApp() {
        val (activity, _) = startSignedIn("startWebAway")
        activity.navController.navigate(MySetting(null))
        activity.onScreen(MySetting::class.qualifiedName!!)
        activity.navController.navigate(WebRoute("https://h5.app.vendor.example/start/activity"))
        activity.onScreen(WebRoute::class.qualifiedName!!)
        val webView = FragmentWebRouteBinding.bind(activity.current<WebRouteFragment>().requireView()).webView
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidRoute") as JSCustomObjects
        // Fires the load callbacks for the app's page before the page moves on to another host.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()

        // The page links on to another site, whose script calls the bridge.
        webView.loadUrl("https://elsewhere.example/offer")
        shadowOf(Looper.getMainLooper()).idle()
        // While a page on another host is loaded, back() has no effect and the web route stays on
        // top.
        bridge.back()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.navController.currentDestination?.route!!.startsWith(WebRoute::class.qualifiedName!!))

        // Back on the app's page, its script reaches the app again.
        webView.loadUrl("https://h5.app.vendor.example/start/activity")
        shadowOf(Looper.getMainLooper()).idle()
        // Once the app's host is loaded again, the same bridge object works again.
        bridge.back()
        activity.onScreen(MySetting::class.qualifiedName!!)
    }

    @Test
    fun anInAppSystemNoticeShowsItsBannerAndATapOpensItsPage() {
        val (activity, account) = startSignedIn("startNotice")
        waitUntil("the IM sign-in") { ImHub.get().current() == account.userId }
        // The server's notice reaches the shell as an IM custom notification.
        ImHub.get().sendCustomNotification(null, account.userId, """{"actionUrl":"calnozo://api.app.example/setting",
            "message":"startNotice: your settings","referenceId":"startNotice-1","title":"Open them","notifyMode":1,"image":null}""")
        val app = shadowOf(activity.application)
        // The banner is a PopupWindow, found through the shadow application.
        waitUntil("the banner") { app.latestPopupWindow?.isShowing == true }
        val banner = ViewInAppSystemNotificationBinding.bind(app.latestPopupWindow.contentView)
        assertEquals("startNotice: your settings", banner.titleView.text.toString())

        // A down event then an up event 50 ms later at the same point make a tap, which opens the
        // actionUrl's screen.
        banner.root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        banner.root.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        activity.onScreen(MySetting::class.qualifiedName!!)
    }

    @Test
    fun aNewMutualFollowLeavesATipInTheirChatAndUsesTheFirstMessage() {
        val friend = Accounts.signUp("startMutualB")
        val (activity, account) = startSignedIn("startMutualA")
        waitUntil("the IM sign-in") { ImHub.get().current() == account.userId }
        // The follow screens post the new mutual's id (FollowMutualNotifier); the shell writes the tip.
        Bus.with<String>("key_become_mutual").post(friend.userId)
        val tip = activity.getString(AppResources.StringRes.become_mutual_tip)
        waitUntil("the tip in their chat") {
            // The conversation id ends with the other user's id, which picks the right chat out of
            // the account's messages.
            ImHub.get().account(account.userId).messages.any { it.text == tip && it.conversationId.endsWith(friend.userId) }
        }
        waitUntil("the first message used") {
            // The tip counts as the first message, so the server then reports that this user can
            // no longer send.
            runBlocking { ApiClients.getCustomService()!!.canSend(friend.userId) }!!.data!!.canSend == false
        }
    }

    @Test
    fun aMessageWaitingForTheUserShowsOnTheMessageTabsBadge() {
        val friend = Accounts.signUp("startBadgeB")
        val me = Accounts.signUp("startBadgeA")
        // The friend writes while the user is away.
        ImHub.get().setCurrent(friend.userId)
        NIMClient.getService(V2NIMMessageService::class.java).sendMessage(V2NIMMessageCreator.createTextMessage("startBadge hello"),
            V2NIMConversationIdUtil.conversationId(me.userId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P), null, null, null)
        // The user signs in only after the message was sent, so it is unread when the app starts.
        val (activity, _) = startSignedIn(me)
        waitUntil("the IM sign-in") { ImHub.get().current() == me.userId }
        // The app's start after a sign-in (key_app_start) asks IM for the unread total.
        Bus.with<Boolean>("key_app_start").post(true)
        // The badge view is shown only when the unread total is above zero; here it must read 1.
        waitUntil("the badge") { activity.mBinding.tvMainMessageUnreadCount.isShown }
        assertEquals("1", activity.mBinding.tvMainMessageUnreadCount.text.toString())
    }

    @Test
    fun aFavouriteRoomIsRecommendedInABannerThatOpensIt() {
        // fileHost is set here because this test calls Accounts.signUp directly instead of
        // startSignedIn(nickname).
        AppConfig.fileHost = Accounts.server.baseUrl()
        Accounts.signUp("startRecommendHost")
        val room = runBlocking {
            // The room is created right after the host's sign-up, then the fan's sign-up follows
            // and the fan marks it as a favourite.
            ApiManager.taskApi.createRoom(LantaRenCreateBody("startRecommendRoom", "chat", null, "Hangzhou", null, null, null, "tpl-1", false,
                null, null, null, null, gamePlay = "CARDGAME", directlyMic = false))
        }!!.data!!
        val fan = Accounts.signUp("startRecommendFan")
        runBlocking { ApiManager.taskApi.setFavoriteRoom(LantaRenFavoriteBody(room.roomId!!, true)) }
        // The common permissions are granted, so the start's permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionHelper.commonPermissions)
        val (activity, _) = startSignedIn(fan)

        // The start's polling (key_app_start) asks for a recommendation every five minutes.
        ViewModelProvider(activity)[MainViewModel::class.java].startGameRecommendPolling(activity)
        // Advancing the main looper by five minutes triggers one polling round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        val app = shadowOf(activity.application)
        waitUntil("the banner") { app.latestPopupWindow?.isShowing == true }
        val banner = app.latestPopupWindow.contentView
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        activity.onScreen(LantaRenRoute::class.qualifiedName!!)
        // The opened route's roomId must be the favourite room's id.
        assertEquals(room.roomId, activity.navController.currentBackStackEntry!!.toRoute<LantaRenRoute>().roomId)
    }

    @Test
    fun aPageAsksForTheLocationAndUnityIsGivenTheDevicesFix() {
        val (activity, _) = startSignedIn("startLocator")
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The device fix is set on LocationClient before the request, so the request answers with
        // this city and coordinates.
        LocationClient.setDeviceLocation(BDLocation().apply { city = "startLocCity"; latitude = 31.23; longitude = 121.47 })
        // A page (the footprint map, note publishing, ...) asks the shell for the location through the bridge.
        UnityBridge.sendEvent(BottomEvent.RequestLocation.INSTANCE)
        waitUntil("the fix handed to Unity") { UnityBridge.getCurrentLocation()?.city == "startLocCity" }
        // After the fix, the bridge's getSpaceId returns the city name.
        assertEquals("startLocCity", UnityBridge.getSpaceId())
    }

    @Test
    fun atNightTeenModeAsksForThePasswordToTurnItOffBeforeTheAppIsUsed() {
        // Teen mode was turned on with a password on its settings page.
        MmkvManager.putValue("is_open_teenager_model", true)
        MmkvManager.putValue("is_open_teenager_model_password", "8642")
        // The device's time zone puts it at 23:00 (or past midnight within the hour).
        val zone = TimeZone.getDefault()
        // The offset works out to (23 minus the UTC hour) within -12..11, so the local hour is
        // always 23. For example, UTC 10:xx gives (23-10+36)%24-12 = -11, so local time is 23:xx
        // the day before; UTC 23:xx gives offset 0.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours((23 - LocalTime.now(ZoneOffset.UTC).hour + 36) % 24 - 12)))
        try {
            val (activity, _) = startSignedIn("startNight")
            // The curfew tip shows at start; its OK leads to the password dialog, and entering
            // "8642" turns teen mode off.
            activity.dialog<TipDialog>("TipDialog_teenager_hour").mBinding.tvOk.performClick()
            FragmentTeenagerPasswordBinding.bind(activity.dialog<TeenagerPasswordDialog>("TeenagerPasswordFragment").requireView())
                .etTeenagerPassword.setText("8642")
            waitUntil("the curfew tip gone") { activity.supportFragmentManager.findFragmentByTag("TipDialog_teenager_hour") == null }
            // The read default is true, so the assertion holds only if false was actually stored.
            assertFalse(MmkvManager.getBoolean("is_open_teenager_model", true))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aUserWhoseImSignInIsRefusedIsSentBackToLoginWithANotice() {
        val account = Accounts.signUp("startRefused")
        // The account was closed on another device: the server no longer issues it an IM token.
        Accounts.server.area(StartEndpoints::class.java).closed.add(account.userId)
        account.use()
        // Same setup as startSignedIn, without waiting for the voice tab, since this start ends on
        // login.
        ImHub.get().setCurrent(null)
        MmkvManager.putValue("app_privacy_agree", true)
        MmkvManager.putValue("app_login", true)
        val activity = launch()
        activity.onScreen(LoginRoute::class.qualifiedName!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val notice = activity.dialog<TipDialog>("TipDialog_onKickedOfflineAndDetail")
        // The refused IM sign-in uses the same notice tag as a kick, with a different message.
        assertEquals("登录失败请重新登录", notice.mBinding.tvMessage.text.toString())
    }
}
