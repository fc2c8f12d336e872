/*
 * Runs the launch screen. On view creation it hides the system bars and sets the test-URL flag
 * from debug mode. If privacy consent is already stored, it starts the SDKs right away; otherwise
 * it shows a privacy dialog whose agree callback does the same setup. Both paths end in
 * dismissDialogAndCountdown, which starts a ticking flow that updates the skip label and then
 * routes to login or the room list when the flow finishes or is cancelled. A splash ad from the
 * view model's event flow picks an image by screen aspect ratio, and tapping it opens the ad link
 * instead.
 */
package app.splash.state

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.netease.htprotect.HTProtect
import com.netease.htprotect.HTProtectConfig
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.AppSplashViewData
import com.melrinix.model.route.LoginRoute
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.WebRoute
import com.elvobex.space.MainViewModel
import com.elvobex.space.databinding.ActivityLauncherBinding
import com.elvobex.space.push.MIXPushImpl
import com.garvidor.netease_im.IMHelper
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.analytics.UmengAnalytics
import app.list.BaseVDFragment
import app.core.AppConfig
import app.push2.loadImage
import app.media.Logger
import app.media.MmkvManager
import ui.privacy.PrivacyDialog
import app.sdk.SdkPrivacy
import app.session.NimSessionBridge
import app.analytics.Analytics

internal class LauncherFragment :
    BaseVDFragment<ActivityLauncherBinding, LauncherViewModel>(
        ActivityLauncherBinding::inflate,
        LauncherViewModel::class
    ) {

    /**
     * Scoped to the host activity, so the listeners registered here live on the activity's view
     * model, not on this fragment's.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Set only by showSplashAd when the ad is shown, so taps before ad data arrives do nothing.
     */
    private var splashData: AppSplashViewData? = null

    private var privacyDialog: PrivacyDialog? = null

    /**
     * Cleared by openSplashLink so the countdown's completion handler does not also navigate. It
     * is reset to true on every view creation.
     */
    private var splashEnabled: Boolean = true

    /**
     * Never reset in this class; once a link has opened, later countdowns start with a count of
     * zero.
     */
    private var linkOpened: Boolean = false

    /**
     * Stays true after a countdown ends, so any later onResume while this fragment is alive goes
     * through dismissDialogAndCountdown again.
     */
    private var countdownStarted: Boolean = false

    /**
     * Non-null only while a countdown runs; startCountdown uses it to refuse a second concurrent
     * countdown.
     */
    private var countdownJob: Job? = null

    override fun useWindowInsets(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView).hide(WindowInsetsCompat.Type.systemBars())
        splashEnabled = true
        countdownStarted = false
        binding.tvLauncherSkip.setOnClickListener(::onSkipClicked)
        // In debug builds the stored flag defaults to true and is written only when absent, so a
        // value chosen earlier persists. Release builds always overwrite it with false.
        if (BaseApplication.getInstance().isDebugMode()) {
            val appIsTestUrl = MmkvManager.getBoolean("app_is_test_url", true)
            AppConfig.setDebugMode(appIsTestUrl)
            if (!MmkvManager.containsKey("app_is_test_url")) {
                MmkvManager.putValue("app_is_test_url", true)
            }
        } else {
            MmkvManager.putValue("app_is_test_url", false)
        }
        // 注册对返回键的回调
        requireActivity().onBackPressedDispatcher
            .addCallback(this) { this@LauncherFragment.onBackPressedCallback(this) }
        viewLifecycleOwner.apply {
            lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED; it is cancelled on stop
                // and restarts on the next start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectViewState()
                }
            }
        }
        // Consent was stored on an earlier launch, so setup runs immediately and a two-second
        // countdown follows, or a zero-second one if a link was already opened.
        if (MmkvManager.getBoolean("app_privacy_agree")) {
            initSdks()
            mainViewModel.registerImListeners()
            mainViewModel.initOnLaunch()
            mainViewModel.registerLoginListener()
            dismissDialogAndCountdown()
        } else {
            // The null check keeps a second dialog from being created while this fragment instance
            // still holds one.
            if (privacyDialog == null) {
                Logger.println(msg = "LauncherActivity -> dialog == null")
                privacyDialog = PrivacyDialog(
                    ::onPrivacyDisagree,
                    ::onPrivacyAgree,
                )
                privacyDialog?.showNow(childFragmentManager, "PrivacyDialog")
                // Analytics is initialised here with true before consent; initSdks initialises it
                // again with false once consent is given.
                UmengAnalytics.instance.init(
                    requireActivity(),
                    true,
                    BaseApplication.getInstance().getAppKey()
                )
            }
        }
        binding.ivLauncherAd.setOnClickListener(::onSplashAdClicked)
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownJob?.cancel()
        countdownJob = null
        // Dismiss dialog.
        privacyDialog?.apply {
            // dismissNow is only called while the dialog is attached to a fragment manager.
            if (this.isAdded) {
                this.dismissNow()
            }
        }
        privacyDialog = null
    }

    override fun onResume() {
        super.onResume()
        // startCountdown ignores this call while a job is still running, so resuming mid-countdown
        // does not restart it.
        if (countdownStarted) {
            dismissDialogAndCountdown()
        }
    }

    /**
     * Emits 1..count one second apart and shows count minus elapsed seconds. For example, count 2
     * shows "2s", then "1s", then "0s". With count 0 the loop never runs and completion fires at
     * once. onCompletion runs on normal end and on cancellation alike, so the skip button also
     * leads to navigation.
     */
    private fun startCountdown(count: Int = 4) {
        if (countdownJob != null) {
            return
        }
        countdownStarted = true
        // 每秒发出已经过去的秒数
        countdownJob = flow {
            for (i in 1..count) {
                delay(1000L)
                emit(i)
            }
        }
            .flowOn(Dispatchers.Default)
            .onStart {
                binding.tvLauncherSkip.isVisible = true
                binding.tvLauncherSkip.text = "跳过 ${count}s"
            }
            .onEach {
                val counter = count - it
                try {
                    binding.tvLauncherSkip.text = "跳过 ${counter}s"
                    // Any privacy dialog still attached is closed on each tick.
                    privacyDialog?.takeIf {
                        it.isAdded || it.isVisible
                    }?.dismissNow()
                } catch (e: Throwable) {
                }
            }
            .onCompletion {
                openLoginOrLantaRen()
                // Cleared after navigating so a later startCountdown is not blocked by the
                // running-job guard.
                countdownJob = null
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun dismissDialogAndCountdown() {
        privacyDialog?.dismissNow()
        // 如果链接已经成功打开，那么直接跳过倒计时 2 => 0
        startCountdown(count = if (linkOpened) 0 else 2)
    }

    /**
     * Registered enabled and tied to this fragment's lifecycle, so while the fragment is started
     * every back press lands here and has no effect.
     */
    private fun onBackPressedCallback(callback: OnBackPressedCallback) {
        // 禁用返回事件
    }

    /**
     * Called from both the stored-consent path and onPrivacyAgree. It marks map and SDK privacy
     * consent as given, hands the activity to the main view model, and launches settings loading
     * on the view's scope.
     */
    private fun initSdks() {
        val application = requireActivity().applicationContext
        HTProtect.init(
            application,
            "YOUR_HTPROTECT_PRODUCT_ID",
            { resultCode, secOpCode ->
                logHtProtectInit(resultCode, secOpCode)
            },
            HTProtectConfig().apply {
                this.setChannel(BaseApplication.getInstance().getAppKey())
            })
        // 离线推送
        MIXPushImpl.init(requireActivity())
        // NIM
        IMHelper.initIMConfig(true)
        UmengAnalytics.instance.init(
            requireActivity(),
            false,
            BaseApplication.getInstance().getAppKey()
        )
        // 百度地图初始化
        val context = this.context
        com.baidu.mapapi.SDKInitializer.setAgreePrivacy(
            context?.applicationContext,
            true
        )
        SdkPrivacy.setAgreed(true)
        with(mainViewModel) {
            initWithActivity(requireActivity())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            loadSdkSettings()
        }
    }

    private fun logHtProtectInit(resultCode: Int, secOpCode: String?) {
        Logger.println(msg = "HTProtect.init -> $resultCode;$secOpCode")
    }

    /**
     * Refusing consent closes the whole activity.
     */
    private fun onPrivacyDisagree() {
        Logger.println(msg = "LauncherActivity -> onCreate PrivacyState.Disagree")
        requireActivity().finish()
    }

    /**
     * Sets up the session bridge before initSdks and persists consent only after setup, so the
     * next launch takes the stored-consent path. Unlike that path, it does not call initOnLaunch.
     */
    private fun onPrivacyAgree() {
        val application = BaseApplication.getInstance()
        NimSessionBridge.init(application)
        initSdks()
        Analytics.init(context = application)
        with(mainViewModel) {
            registerImListeners()
            registerLoginListener()
        }
        MmkvManager.putValue("app_privacy_agree", true)
        Logger.println(msg = "LauncherActivity -> onCreate PrivacyState.Agree")
        // 继续倒计时的任务
        dismissDialogAndCountdown()
    }

    // 跳过
    private fun onSkipClicked(view: View?) {
        // Cancelling fires the flow's onCompletion, which performs the usual navigation unless a
        // splash link has cleared splashEnabled.
        countdownJob?.cancel()
    }

    // 跳转可交互的H5
    private fun onSplashAdClicked(view: View?) {
        val linkUrl = splashData
        // Taps count only when an ad was accepted for display.
        if (linkUrl != null && linkUrl.isShow == true) {
            openSplashLink(linkUrl.screenView?.linkUrl)
        }
    }

    private fun showSplashAd(splashData: AppSplashViewData?) {
        if (splashData != null && splashData.isShow == true) {
            this.splashData = splashData
            // Picks the image whose ratio is nearest to width over height, with ties going to the
            // earlier branch. For example, 1080x2400 gives 0.45, with distances 0.001, 0.0135 and
            // 0.1125, so imageRatio44 loads; 1080x1920 gives 0.5625 exactly, so imageRatio56
            // loads.
            val displayMetrics: DisplayMetrics = this.resources.displayMetrics
            val widthPixels = displayMetrics.widthPixels.toFloat()
            val heightPixels = displayMetrics.heightPixels.toFloat()
            val ratio = widthPixels / heightPixels
            val ratio44 = abs(ratio - 0.449)
            val ratio46 = abs(ratio - 0.4635)
            val ratio56 = abs(ratio - 0.5625)

            // 根据屏幕比例选择最合适的图片比例
            if (ratio44 <= ratio46 && ratio44 <= ratio56) {
                binding.ivLauncherAd.loadImage(splashData.screenView?.imageRatio44)
            } else if (ratio46 <= ratio44 && ratio46 <= ratio56) {
                binding.ivLauncherAd.loadImage(splashData.screenView?.imageRatio46)
            } else {
                binding.ivLauncherAd.loadImage(splashData.screenView?.imageRatio56)
            }
        }
    }

    // 进入语聊房场景
    private fun openLoginOrLantaRen() {
        // 已经点击了跳转链接了，停止执行后续跳转
        if (!splashEnabled) {
            return
        }
        // Login state comes from storage. Without it, login replaces the stack by popping up to
        // and including the start destination, and runCatching keeps a navigation exception from
        // propagating.
        val hasLogin = MmkvManager.getBoolean("app_login", false)
        if (!hasLogin) {
            runCatching {
                navigate(
                    LoginRoute(null),
                    NavOptions.Builder().apply {
                        setPopUpTo(getNavController().graph.findStartDestination().id, true)
                    }.build()
                )
            }
        } else {
            // The room list is only opened while this fragment is at least STARTED; otherwise the
            // completion navigates nowhere.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                lifecycleScope.launch {
                    fetchLantaRenState()
                }
                navigate(
                    LantaRenListRoute,
                    NavOptions.Builder().apply {
                        setPopUpTo(getNavController().graph.findStartDestination().id, true)
                    }.build()
                )
            }
        }
    }

    /**
     * A null or empty link is ignored and the countdown keeps running.
     */
    private fun openSplashLink(linkUrl: String?) {
        if (linkUrl.isNullOrEmpty()) {
            return
        }
        // Both flags are set before the countdown is cancelled below, so the cancellation's
        // onCompletion returns early instead of navigating over the link.
        splashEnabled = false
        linkOpened = true
        val hasLogin = MmkvManager.getBoolean("app_login", false)
        if (!hasLogin) {
            runCatching {
                navigate(
                    LoginRoute(null),
                    NavOptions.Builder().apply {
                        setLaunchSingleTop(true)
                        setPopUpTo(getNavController().graph.findStartDestination().id, true)
                    }.build()
                )
            }
        } else {
            // When logged in, the stack is first popped back to the room list if it is present, so
            // the web page opens on top of it.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                lifecycleScope.launch {
                    openWebPage()
                }
                // 退回到语聊房列表页面
                getNavController().popBackStack(LantaRenListRoute, false)
                navigate(
                    WebRoute(url = linkUrl),
                    NavOptions.Builder().build()
                )
            }
        }
        // 取消倒计时的任务
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * Only splash-data events are acted on; any other event type is ignored.
     */
    private suspend fun collectViewState() = viewModel.eventFlow.collect { if (it is SplashViewState.OnSplashViewData) showSplashAd(it.data) }

    private fun fetchLantaRenState() {}

    private fun openWebPage() {}

    private fun loadSdkSettings() {}
}
