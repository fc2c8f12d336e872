/*
 * Hosts the app's main screen, where an embedded Unity player view sits beneath a navigation host
 * and a bottom tab bar. The activity forwards its lifecycle, memory, focus and input events to
 * that player. onCreate runs its steps in a set order: splash screen, insets, Unity view, tab
 * animation list, navigation controller, tab clicks, event-bus observers, teenager check and
 * window helpers. The navigation controller is cached in the view model, so a recreated activity
 * reuses it. Tab taps share `index` and `bottomEnable` with a short countdown that locks the bar
 * while a switch settles, and new intents are routed to web pages, payment results, IM pushes or
 * deep links.
 */
package com.elvobex.space

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.core.AppConfig
import app.core.AuthSession
import app.analytics.Analytics
import app.auth.AppResources
import app.auth.NavigationHelper
import app.auth.ThirdPartyLoginManager
import app.buildinfo2.AppNavGraph
import app.location.LocationHelper
import app.media.Logger
import app.media.MmkvManager
import app.media.setDebouncedClick
import app.message.MessageDialogFragment
import app.session.NimSessionBridge
import ui.decoration.SystemNotificationHelper
import app.push2.Resources2
import app.push2.dpToPx
import app.push2.formatBadgeCount
import app.pushdata.PushPayloadParser
import app.unity.bridge.UnityBridge
import app.garratia.LantaRenHelper
import com.airbnb.lottie.LottieAnimationView
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.command.base.BaseVDBActivity
import com.melrinix.command.utils.Bus
import com.melrinix.command.utils.CustomNotificationData
import com.melrinix.model.data.MapLocation
import com.melrinix.model.im.ConversionType
import com.melrinix.model.route.Home
import com.melrinix.model.route.HomeConversion
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.MahjongRoute
import com.melrinix.model.route.TeenagerPasswordRouter
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.route.WebRoute
import com.elvobex.space.databinding.ActivityMainBinding
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer
import com.garvidor.netease_im.IMHelper
import dialogs.TipDialog
import androidx.annotation.Keep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import socket.SocketManager
import java.lang.ref.WeakReference
import kotlin.time.Instant
import teenager.TeenagerPasswordDialog

/**
 * Implements IUnityPlayerLifecycleEvents so the UnityPlayer built in addUnityView can report
 * unload and quit back to this activity, which it passes as the listener.
 */
@Keep
class MainActivity : BaseVDBActivity<ActivityMainBinding, MainViewModel>(
    ActivityMainBinding::inflate,
    MainViewModel::class
), IUnityPlayerLifecycleEvents {
    /**
     * Built in onCreate only after the Unity view and inset listener are set up;
     * destinationChangedListener and checkSelect read it, so neither may run before that
     * assignment.
     */
    private lateinit var mMainUIHelper: MainUIHelper

    /**
     * Null before addUnityView and after onDestroy; every forwarding override uses a safe call, so
     * events outside that window do nothing, and the input handlers fall back to the superclass.
     */
    private var mUnityPlayer: UnityPlayer? = null

    /**
     * Selected tab as the click handlers read it: the home pair tests 0, the message pair 1, the
     * my pair 2 and the voice pair 3. createNavController resets it to 0 when it builds a new
     * controller, and MainUIHelper moves it through selectTabIndex.
     */
    var index = 0

    /**
     * Ensures onShowDialog registers fragmentLifecycleCallback at most once per activity;
     * onDestroy resets it together with the unregistration.
     */
    private var isRegisterFragmentLifecycleCallbacks = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the androidx splash API
        // requires.
        val splashScreen = installSplashScreen()

        enableEdgeToEdge()

        // Every step below reads mBinding or mViewModel, so they all run after the base class's
        // onCreate.
        super.onCreate(savedInstanceState)

        // The Unity view is added first, at child index 0 of contentLayout, so the navigation host
        // and tab bar added by the layout draw over it.
        addUnityView()

        // Lifts the divider above the system bars by their bottom inset plus 12dp; for example, a
        // 48 px bar on a density-3 screen gives a 48 + 36 = 84 px margin. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottomParams =
                mBinding.divider.layoutParams as ConstraintLayout.LayoutParams
            bottomParams.bottomMargin = systemBars.bottom + 12.dpToPx(this)
            mBinding.divider.layoutParams = bottomParams

            insets

        }

        mMainUIHelper = MainUIHelper(this, mBinding, mViewModel)

        // A constant false lets the splash screen leave as soon as the first frame is ready.
        splashScreen.setKeepOnScreenCondition {
            false
        }
        // The list is cleared before it is filled, so running onCreate again never leaves
        // duplicate views; the order is home, voice, message, my.
        mMainUIHelper.animationViews.clear()
        mMainUIHelper.animationViews.add(mBinding.ivMainHome)
        mMainUIHelper.animationViews.add(mBinding.ivMainVoice)
        mMainUIHelper.animationViews.add(mBinding.ivMainMessage)
        mMainUIHelper.animationViews.add(mBinding.ivMainMy)

        createNavController()
        onClickListener()
        // repeatOnLifecycle starts the block each time the activity reaches STARTED and cancels it
        // at STOPPED, so OnCreateLaunchScope runs again after every return to the foreground.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                OnCreateLaunchScope(this, this@MainActivity)
            }
        }

        // Every bus observer is registered with this activity as its lifecycle owner; initTeenager
        // then applies teenager mode once at start-up.
        initRegister()
        initTeenager()

        // Must follow createNavController so LantaRenHelper receives the controller that was just
        // created or reused, not null.
        initWindow()
    }

    /**
     * Non-null while the tab-lock countdown runs; codeCountdown returns early when it is set, so
     * taps during a lock never start a second countdown.
     */
    private var bottomJob: Job? = null

    /**
     * False from the start of a countdown until it completes; the tab handlers ignore switches
     * while it is false, and the home and voice refresh paths also require it.
     */
    var bottomEnable = true

    /**
     * Collects CodeCountdownFlow on IO within lifecycleScope. onStart and each emission keep the
     * bar locked. onCompletion also runs on cancellation or error, so it always unlocks the bar
     * and clears bottomJob, even when the activity's scope is cancelled mid-count.
     */
    private fun codeCountdown(countdown: Int = 1) {
        if (bottomJob != null) return
        bottomJob = flow<Int> {
            emitAll(CodeCountdownFlow(countdown))
        }.flowOn(Dispatchers.IO).onStart {
            bottomEnable = false
        }.onEach {
            bottomEnable = false
        }.onCompletion {
            bottomEnable = true
            bottomJob = null
        }.launchIn(lifecycleScope)
    }

    /**
     * Kept as a single instance and added once, when the controller is created. It passes each
     * destination and its arguments to MainUIHelper, which updates the tab state.
     */
    @SuppressLint("RestrictedApi")
    private val destinationChangedListener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        mMainUIHelper.onDestinationChanged(destination, arguments)
    }

    /**
     * 创建路由
     */
    @SuppressLint("RestrictedApi")
    private fun createNavController() {
        // The graph is built only when the view model holds no controller. After recreation the
        // view model still has the earlier one, so the deep-link capture, intent wipe, index reset
        // and graph build are all skipped, and only the home tab animation is replayed.
        if (mViewModel.navController == null) {
            Logger.println("创建navigatorController=============================================================")
            // 提前解析并缓存 Deep link，避免后续 Activity.intent 被修改后 URI 丢失
            val deepLinkUri: Uri? = if (intent.data != null) {
                val data = intent.data
                // Copies the URI before the intent is wiped below, so DeepLinkDelayTask still
                // receives the link.
                data!!.buildUpon().build()
            } else null
            // 清除 intent 数据，防止重复处理
            intent.also { current ->
                current.replaceExtras(Bundle())
                current.data = null
                setIntent(current)
            }

            index = 0
            // The cast throws ClassCastException if the fragment with this id is not a
            // NavHostFragment.
            val navHostFragment = supportFragmentManager.findFragmentById(Resources2.Id.nav_host_fragment) as NavHostFragment
            val navController = navHostFragment.navController

            // Setting the graph navigates to its start destination. The listener added next is
            // called at once for that current destination, so MainUIHelper sees the first page
            // too.
            navController.graph = AppNavGraph.instance.buildNavGraph(navController)
            // This call is a restricted API, which is why the function carries the RestrictedApi
            // suppression.
            navController.setOnBackPressedDispatcher(onBackPressedDispatcher)
            navController.addOnDestinationChangedListener(destinationChangedListener)

            // The controller and fragment manager are stored in the view model, which lets the
            // controller be reused across recreations and lets the view model's dialogs be shown.
            mViewModel.setNavController(navController)
            // 初始化 FragmentManager
            mViewModel.setFragmentManager(supportFragmentManager)

            // DeepLinkDelayTask gets the URI captured above, which is null when the launch intent
            // had no data.
            lifecycleScope.launch {
                DeepLinkDelayTask(navController, deepLinkUri, this@MainActivity)
            }
        }

        // Runs on both paths, on first creation and on reuse, so the home tab animation always
        // plays once the controller exists.
        checkSelect(mBinding.ivMainHome, true)
    }

    /**
     * Overwrites LantaRenHelper's shared controller, owner and activity with this instance, so the
     * most recently created activity is the one it uses.
     */
    private fun initWindow() {
        LantaRenHelper.navController = mViewModel.navController
        LantaRenHelper.lifecycleOwner = this
        LantaRenHelper.currentActivity = this
        // A running recommendation poll shows on the recreated activity, not the destroyed one.
        if (mViewModel.recommendActivity != null) mViewModel.recommendActivity = WeakReference(this)
    }

    private fun initRegister() {
        // Only a true value triggers the view model's login-success handling; false is ignored.
        Bus.with<Boolean>("key_login_success").observe(this) {
            if (it) {
                mViewModel.onLoginSuccess()
            }
        }

        // Each location update is passed to Unity twice: as the current location, and its city as
        // the space id.
        Bus.with<MapLocation>("key_location").observe(this) {
            UnityBridge.setCurrentLocation(it)
            UnityBridge.setSpaceId(it.city)
        }

        // The Boolean selects one of two host sets and sends three commands in a fixed order to
        // the Unity object EmbedCommunicationObj. For true, the URL root is fileHost and the audio
        // root is socketHost; for false, both are gatewayHost. The game socket root is chosen the
        // same way.
        Bus.with<Boolean>("key_login_api").observe(this) {
            Logger.println("Bus.with<KEY_LOGIN_API> = $it")

            mViewModel.sendEmbedCommand(
                "EmbedCommunicationObj",
                "SetUrlRoot",
                if (it) AppConfig.fileHost else AppConfig.gatewayHost
            )
            mViewModel.sendEmbedCommand(
                "EmbedCommunicationObj",
                "SetAudioUrlRoot",
                if (it) AppConfig.socketHost else AppConfig.gatewayHost
            )
            mViewModel.sendEmbedCommand(
                "EmbedCommunicationObj",
                "SetGameWSRoot",
                if (it) "ws://203.0.113.10:30036" else "wss://card.game.example:30038"
            )
        }

        // On logout, clears the stored session and the three login keys in MMKV, then logs out of
        // IM, resets analytics, clears the NIM bridge and disconnects the socket.
        Bus.with<String>("key_login_out").observe(this) {
            Logger.println("Bus.with<KEY_LOGIN_OUT> = $it")

            AuthSession.clearSession()
            MmkvManager.removeAll(arrayOf("app_login", "app_user_name", "app_avatar"))
            IMHelper.logout()
            Analytics.reset()
            NimSessionBridge.clear()
            SocketManager.disconnect()
        }

        //青少年开关
        Bus.with<Boolean>("key_teenager_model").observe(this) {
            Logger.println("Bus.with<KEY_TEENAGER_MODEL> = $it")

            if (it) {
                //开启时
                initTeenager()
            } else {
                //关闭时
                mViewModel.pauseTeenagerCountdown()
            }
        }

        // Only a true value starts the app-start query, game recommendation polling and the
        // unread-count query.
        Bus.with<Boolean>("key_app_start").observe(this) {
            Logger.println("Bus.with<KEY_APP_START> = $it")

            if (it) {
                mViewModel.queryAppStart(this)
                mViewModel.startGameRecommendPolling(this)
                mViewModel.queryConversionUnreadCount()
            }
        }

        // A blank target or a missing current user ends the handler before anything is sent.
        // Otherwise it builds a local tip message and a P2P conversation id for the target, and
        // sends from the current user. On success, the target is selected in the view model; the
        // error and progress callbacks do nothing.
        Bus.with<String>("key_become_mutual").observe(this) { targetUserId ->
            if (targetUserId.isBlank()) return@observe
            val currentUserId = AppConfig.currentUserId
            if (currentUserId.isNullOrEmpty()) return@observe
            val systemMessageContent = getString(AppResources.StringRes.become_mutual_tip)
            //创建提示消息
            val systemMessage = IMHelper.createTipIMMessage(systemMessageContent)
            // 生成 sessionId
            val sessionId = V2NIMConversationIdUtil.conversationId(
                targetUserId,
                V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
            )
            val userName = MmkvManager.getString("app_user_name")
            IMHelper.sendMessage(
                systemMessage,
                ConversionType.C2C,
                sessionId!!,
                currentUserId,
                targetUserId,
                userName,
                onSuccess = {
                    mViewModel.onTargetIdSelected(targetUserId)
                },
                onError = {

                },
                onProgress = {}
            )
        }
    }

    /**
     * Kept in a field so the password dialog's onClose can dismiss this tip dialog and release it.
     */
    private var teenagerTipDialog: TipDialog? = null
    /**
     * 触发开启青少年模式
     */
    @OptIn(kotlin.time.ExperimentalTime::class)
    private fun initTeenager() {
        // Works only when the stored teenager flag is true. The current local hour is read, and
        // hours 22, 23 and 0 through 6 show a blocking dialog. For example, 06:40 gives hour 6 and
        // is blocked, while 07:00 and 21:59 pass through to checkTeenagerTime.
        if (MmkvManager.getBoolean("is_open_teenager_model", false)) {
            val time = (Instant.Companion.fromEpochMilliseconds(System.currentTimeMillis())).toLocalDateTime(TimeZone.Companion.currentSystemDefault())
                .hour
            if (time >= 22 || time <= 6) {
                // persistent is passed as true, and cancel does nothing. The confirm action opens
                // the password dialog with TeenagerPasswordRouter(false, true, true), and that
                // dialog's close callback dismisses this tip.
                teenagerTipDialog = TipDialog(
                    title = "提示",
                    message = "青少年模式开启中将无法在 22:00 ~ 06：00 中使用APP，是否需要关闭青少年模式",
                    confirmText = "去关闭",
                    onConfirmClick = {
                        //跳转到关闭青少年模式
                        TeenagerPasswordDialog(route = TeenagerPasswordRouter(false, true, true), onClose = {
                            teenagerTipDialog?.dismiss()
                            teenagerTipDialog = null
                        }).show(supportFragmentManager, "TeenagerPasswordFragment")
                    },
                    onCancelClick = {},
                    persistent = true
                )
                teenagerTipDialog?.show(supportFragmentManager, "TipDialog_teenager_hour")
                // Returning here skips checkTeenagerTime, so in blocked hours only the dialog
                // applies.
                return
            }

            // Outside the blocked hours, the view model decides whether a usage-time dialog is
            // needed.
            mViewModel.checkTeenagerTime(supportFragmentManager)
        }
    }

    /**
     * Each tab has an icon and a label that run the same logic. Home and voice use
     * setDebouncedClick; message and my use plain click listeners. Every tap is tracked, with
     * tabName "world" for home, "home" for voice, "message" and "mine".
     */
    private fun onClickListener() {
        mBinding.ivMainHome.setDebouncedClick(action = {
            val params = buildMap { put("tabName", "world") }
            Analytics.track(
                this,
                "home_bottom_tab_clk",
                params,
                "home"
            )
            if (index == 0 && bottomEnable) {
                lifecycleScope.launch {
                    ClickRefreshHomeOne()
                }
                return@setDebouncedClick
            }
            if (!bottomEnable) return@setDebouncedClick
            mViewModel.navController?.let {
                mMainUIHelper.popToRoute(Home(null), it)
            }
            codeCountdown()
        })
        mBinding.textFirst.setDebouncedClick(action = {
            val params = buildMap { put("tabName", "world") }
            Analytics.track(
                this,
                "home_bottom_tab_clk",
                params,
                "home"
            )
            if (index == 0 && bottomEnable) {
                lifecycleScope.launch {
                    ClickRefreshHomeTwo()
                }
                return@setDebouncedClick
            }
            if (!bottomEnable) return@setDebouncedClick
            mViewModel.navController?.let {
                mMainUIHelper.popToRoute(Home(null), it)
            }
            codeCountdown()
        })
        mBinding.ivMainVoice.setDebouncedClick(action = {
            val params = buildMap { put("tabName", "home") }
            Analytics.track(
                this,
                "home_bottom_tab_clk",
                params,
                "home"
            )
            if (index == 3 && bottomEnable) {
                lifecycleScope.launch {
                    ClickRefreshLantaRenOne()
                }
                return@setDebouncedClick
            }
            if (!bottomEnable) return@setDebouncedClick

            mViewModel.navController?.let {
                mMainUIHelper.popToRoute(LantaRenListRoute, it)
            }
            codeCountdown()
        })
        mBinding.textFifth.setDebouncedClick(action = {
            val params = buildMap { put("tabName", "home") }
            Analytics.track(
                this,
                "home_bottom_tab_clk",
                params,
                "home"
            )
            if (index == 3 && bottomEnable) {
                lifecycleScope.launch {
                    ClickRefreshLantaRenTwo()
                }
                return@setDebouncedClick
            }
            if (!bottomEnable) return@setDebouncedClick
            mViewModel.navController?.let {
                mMainUIHelper.popToRoute(LantaRenListRoute, it)
            }
            codeCountdown()
        })
        mBinding.ivMainMessage.setOnClickListener {
            val params = buildMap { put("tabName", "message") }
            Analytics.track(
                this,
                "home_bottom_tab_clk",
                params,
                "home"
            )
            // Tapping the message tab while it is current, or while locked, does nothing; there is
            // no refresh path for it.
            if (index != 1 && bottomEnable) {
                mViewModel.navController?.let {
                    mMainUIHelper.popToRoute(HomeConversion.INSTANCE, it)
                }
                codeCountdown()
            }
        }
        mBinding.textSecond.setOnClickListener {
            val params = buildMap { put("tabName", "message") }
            Analytics.track(
                this,
                "home_bottom_tab_clk",
                params,
                "home"
            )
            if (index != 1 && bottomEnable) {
                mViewModel.navController?.let {
                    mMainUIHelper.popToRoute(HomeConversion.INSTANCE, it)
                }
                codeCountdown()
            }
        }
        mBinding.ivMainMy.setOnClickListener {
            val params = buildMap { put("tabName", "mine") }
            Analytics.track(
                this,
                "home_bottom_tab_clk",
                params,
                "home"
            )
            // Same rule for the my tab at index 2; HomeMy is opened with a null argument.
            if (index != 2 && bottomEnable) {
                mViewModel.navController?.let {
                    mMainUIHelper.popToRoute(HomeMy(null), it)
                }
                codeCountdown()
            }
        }
        mBinding.textFourth.setOnClickListener {
            val params = buildMap { put("tabName", "mine") }
            Analytics.track(
                this,
                "home_bottom_tab_clk",
                params,
                "home"
            )
            if (index != 2 && bottomEnable) {
                mViewModel.navController?.let {
                    mMainUIHelper.popToRoute(HomeMy(null), it)
                }
                codeCountdown()
            }
        }
        // The empty listener makes the divider clickable, so it consumes taps instead of letting
        // them reach the views drawn behind it.
        mBinding.divider.setOnClickListener {}
    }

    //region unity start
    private fun addUnityView() {
        // instance is set before the player is created and stays set until onDestroy.
        instance = this

        // 1. 处理命令行参数，透传 unity 参数
        val updatedArgs = updateUnityCommandLineArguments(intent.getStringExtra("unity"))
        // The value is written back unchanged; if the extra was absent, null is stored under
        // "unity".
        intent.putExtra("unity", updatedArgs)

        // 2. 创建 UnityPlayer
        mUnityPlayer = UnityPlayer(this, this)

        // 3. 将 UnityPlayer View 添加到 contentLayout 的最底层，使其它页面显示在其上方
        val unityParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // Inserting at index 0 puts the player at the bottom of contentLayout's drawing order,
        // stretched to the parent on all four sides.
        mBinding.contentLayout.addView(mUnityPlayer, 0, unityParams)

        // 4. 窗口标志：
        //      FLAG_SHOW_WHEN_LOCKED     = 0x80000
        //      FLAG_TURN_SCREEN_ON       = 0x200000
        //      FLAG_DISMISS_KEYGUARD     = 0x400000
        getWindow()?.apply {
            clearFlags(0x00080000)  // 移除 SHOW_WHEN_LOCKED
            clearFlags(0x00200000)  // 移除 TURN_SCREEN_ON
            clearFlags(0x00400000)  // 移除 DISMISS_KEYGUARD
        }

        // 5. Android 11+ 让内容延伸到 display cutout 区域
        //    ALWAYS = 3, SHORT_EDGES = 1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().attributes.layoutInDisplayCutoutMode =
                3
        } else {
            getWindow().attributes.layoutInDisplayCutoutMode = 1
        }

        // These calls turn off, at the activity level, the same lock-screen behaviour whose window
        // flags were cleared above.
        setShowWhenLocked(false)  // 不在锁屏上显示
        setTurnScreenOn(false)    // 不唤醒屏幕
    }

    /**
     * 在此处可向命令行参数添加自定义标志，目前直接透传
     */
    private fun updateUnityCommandLineArguments(cmdLine: String?): String? {
        return cmdLine
    }

    /**
     * Only logs; the player reference is kept until onDestroy.
     */
    override fun onUnityPlayerUnloaded() {
        Logger.println(tag = "MainActivity","onUnityPlayerUnloaded ---------------------------------------->  ${mUnityPlayer == null}")
    }

    override fun onUnityPlayerQuitted() {
        Logger.println(tag = "MainActivity","onUnityPlayerQuitted ----------------------------------------> ${mUnityPlayer == null}")
    }

    //endregion

    override fun needNavigationBottomMargin(): Boolean {
        return false
    }

    /**
     * Unregistering is attempted even if onShowDialog never registered the callback. The player is
     * destroyed and instance cleared before super.onDestroy runs.
     */
    override fun onDestroy() {
        Logger.println(tag = "MainActivity","onDestroy ----------------------------------------> ${mUnityPlayer == null} ")

        isRegisterFragmentLifecycleCallbacks = false
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
        mUnityPlayer?.destroy()
        mUnityPlayer = null
        instance = null
        super.onDestroy()
    }

    override fun onLowMemory() {
        val TAG = "MainActivity"
        super.onLowMemory()
        Logger.println(tag = TAG,"onLowMemory ---------------------------------------->  ${mUnityPlayer == null}")
        // Passes the low-memory signal to the player, if one exists.
        mUnityPlayer?.lowMemory()
    }

    override fun onTrimMemory(level: Int) {
        val TAG = "MainActivity"
        super.onTrimMemory(level)
        Logger.println(tag = TAG,"onTrimMemory ----------------------------------------> $level  ${mUnityPlayer == null}")
        // Only trim level 15 reaches the player; every other level is logged and otherwise
        // ignored.
        if (level == 15) {
            mUnityPlayer?.lowMemory()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val TAG = "MainActivity"
        super.onConfigurationChanged(newConfig)
        Logger.println(tag = TAG,"onConfigurationChanged ---------------------------------------->  ${mUnityPlayer == null}")
        // Forwarded after super, so the player sees the configuration change the activity has
        // already applied.
        mUnityPlayer?.configurationChanged(newConfig)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val TAG = "MainActivity"
        super.onWindowFocusChanged(hasFocus)
        Logger.println(tag = TAG,"onWindowFocusChanged ---------------------------------------->  ${mUnityPlayer == null} hasFocus = $hasFocus")
        mUnityPlayer?.windowFocusChanged(hasFocus)
    }

    override fun onGenericMotionEvent(event: MotionEvent?): Boolean {
        Logger.println("onGenericMotionEvent: $event")
        // The elvis falls back only when the player is null. If the player exists and returns
        // false, the superclass is not consulted.
        return mUnityPlayer?.onGenericMotionEvent(event) ?: super.onGenericMotionEvent(event)
    }

    /**
     * Handles one kind of intent per call, in this order: web action, Alipay result, WeChat Pay
     * result, NIM notification, deep link. Each handled branch returns. setIntent is not called,
     * so getIntent still returns the intent wiped in createNavController.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.println("onNewIntent : $intent")
        Logger.println("onNewIntent : ${intent.data}")
        Logger.println("onNewIntent : ${intent.flags}")
        Logger.println("onNewIntent : ${intent.extras}")

        // The app's pages open a web page with the action "com.melrinix.calnozo.web" and its "url"
        // (the manifest hands that action to this activity): it opens as the graph's web page.
        if (intent.action == WEB_ACTION) {
            val url = intent.getStringExtra("url")
            // A missing or empty url, or a missing controller, means nothing is opened.
            if (!url.isNullOrEmpty()) mViewModel.navController?.navigate(WebRoute(url))
            return
        }

        val data = intent.getStringExtra("data")
        if (data == "alipay_result") {
            // Missing extras become empty strings, so AlipayResultPost always receives three
            // non-null values.
            val resultStatus = intent.getStringExtra("resultStatus") ?: ""
            val result = intent.getStringExtra("result") ?: ""
            val memo = intent.getStringExtra("memo") ?: ""
            lifecycleScope.launch {
                AlipayResultPost(resultStatus, result, memo)
            }
            return
        } else if (data == "wx_pay_response") {
            // A missing errorCode is passed as -1.
            val errorCode = intent.getIntExtra("errorCode", -1)
            lifecycleScope.launch {
                wxPayResponseSender(errorCode)
            }
            return
        }

        if (intent.extras != null) {
            val extras = intent.extras
            val notifySessionContent =
                extras?.getString("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT")
            // A non-empty NIM notification payload is parsed into an id and session type and
            // handled by jumpPushData; the deep-link branch is then skipped.
            if (!notifySessionContent.isNullOrEmpty()) {
                val jumpPushData = PushPayloadParser.parse(notifySessionContent)
                jumpPushData(jumpPushData)
                return
            }
        }
        if (intent.data != null) {
            val pageTag = mViewModel.pageTag
            // A deep link is handled only when the view model has a page tag and the intent sets
            // NEW_TASK without CLEAR_TASK. For example, flags NEW_TASK|CLEAR_TASK skip it, and so
            // does an empty page tag.
            if (!pageTag.isNullOrEmpty() && (intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0) {
                Logger.println("onNewIntent : hhhhhhhhhhhhhhhhhhhhhhhhhhhhhh")
                lifecycleScope.launch {
                    deepLinkHandler(intent, this@MainActivity)
                }
            }
        }
    }

    /**
     * Delegates to MainUIHelper; isSelect defaults to false.
     */
    fun checkSelect(animationView: LottieAnimationView?, isSelect: Boolean = false) {
        mMainUIHelper.playTabAnimation(animationView, isSelect)
    }

    /**
     * Cuts the current route at its first "/", so "a.b.SomeRoute/{id}" becomes "a.b.SomeRoute". If
     * the result names MahjongRoute or LantaRenRoute, the push is ignored while that page is open.
     */
    private fun jumpPushData(jumpPushData: Pair<String, Int>) {
        val currentDestination = mViewModel.navController?.currentDestination?.route
        var route = currentDestination
        val index = route?.indexOf("/") ?: -1
        if (index != -1) {
            route = route?.substring(0, index)
        }
        if (route == MahjongRoute::class.java.name) {
            return
        } else if (route == LantaRenRoute::class.java.name) {
            return
        }
        var deepLink:String?=null
        // P2P and Team session types each build a message link with the id as the query value; the
        // link is then shown in MessageDialogFragment rather than navigated to directly.
        if (jumpPushData.second == SessionTypeEnum.P2P.value) {
            deepLink = "calnozo://api.app.example/single_message?targetUserId=${jumpPushData.first}"
        } else if (jumpPushData.second == SessionTypeEnum.Team.value) {
            deepLink = "calnozo://api.app.example/team_message?teamId=${jumpPushData.first}"
        }
       if (!deepLink.isNullOrEmpty()) {
            val messageDialogFragment = MessageDialogFragment()
            messageDialogFragment.link = deepLink
            messageDialogFragment.show(supportFragmentManager, "MessageDialogFragment-Main")
        } else if (jumpPushData.second == SessionTypeEnum.QChat.value && !jumpPushData.first.isNullOrEmpty()) {
            val id = jumpPushData.first?.toLong()
            if (id == null) return
            IMHelper.queryQChatChannelByID(listOf(id), onSuccess = {
                if (!it.isNullOrEmpty()) {
                    //跳转到路由
                    val qChatChannel = it.first()
                    val deepLink = "calnozo://api.app.example/q_chat_message?serverId=${qChatChannel.serverId}&channelId=${qChatChannel.channelIdValue}"
                    val deepLinkUri = Uri.parse(deepLink)
                    val resolveActionRoute = NavigationHelper.resolveActionRoute(deepLinkUri)
                    if(resolveActionRoute != null) {
                        mViewModel.navController?.navigate(resolveActionRoute)
                    }
                }
            }, onError = {})
        }
    }

    override fun onResume() {
        val TAG = "MainActivity"
        super.onResume()
        Logger.println(tag = TAG, "onResume ----------------------------------------> ${mUnityPlayer == null}")
        mUnityPlayer?.onResume()
        // After resuming, the player is also told the window has focus, without waiting for
        // onWindowFocusChanged.
        mUnityPlayer?.windowFocusChanged(true)
    }

    override fun onPause() {
        val TAG = "MainActivity"
        super.onPause()
        Logger.println(tag = TAG, "onPause ----------------------------------------> ${mUnityPlayer == null} ")
        mUnityPlayer?.onPause()
    }

    override fun onStart() {
        val TAG = "MainActivity"
        super.onStart()
        Logger.println(tag = TAG, "onStart ----------------------------------------> ${mUnityPlayer == null} ")
        mUnityPlayer?.onStart()
    }

    override fun onStop() {
        val TAG = "MainActivity"
        super.onStop()
        Logger.println(tag = TAG,"onStop ---------------------------------------->  ${mUnityPlayer == null}" )
        mUnityPlayer?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        Logger.println("onTouchEvent: $event")
        // Same rule as for generic motion: the superclass handles the event only when no player
        // exists.
        return mUnityPlayer?.onTouchEvent(event) ?: super.onTouchEvent(event)
    }

    @Deprecated("This method has been deprecated in favor of using the Activity Result API\n      which brings increased type safety via an {@link ActivityResultContract} and the prebuilt\n      contracts for common intents available in\n      {@link androidx.activity.result.contract.ActivityResultContracts}, provides hooks for\n      testing, and allow receiving results in separate, testable classes independent from your\n      activity. Use\n      {@link #registerForActivityResult(ActivityResultContract, ActivityResultCallback)}\n      with the appropriate {@link ActivityResultContract} and handling the result in the\n      {@link ActivityResultCallback#onActivityResult(Object) callback}.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.println("onActivityResult ---------------->")
        // The result is passed to the third-party login manager after the superclass has seen it.
        ThirdPartyLoginManager.instance.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Registered as recursive, so child fragments count too. Whenever a fragment whose tag
     * contains "HomeDialog" detaches, the next queued dialog is shown, chaining the dialogs one
     * after another.
     */
    private val fragmentLifecycleCallback = object : FragmentLifecycleCallbacks() {
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            super.onFragmentDetached(fm, f)
            Logger.println("onFragmentDetached -> $f")
            if (f.tag?.contains("HomeDialog") == true) {
                mViewModel.showNextDialog(supportFragmentManager)
            }
        }
    }

    /**
     * Registers the detach callback on first use, then shows the next dialog; later dialogs follow
     * through the callback.
     */
    internal fun onShowDialog() {
        if (!isRegisterFragmentLifecycleCallbacks) {
            supportFragmentManager.registerFragmentLifecycleCallbacks(
                fragmentLifecycleCallback,
                /* recursive = */ true
            )
            isRegisterFragmentLifecycleCallbacks = true
        }
        mViewModel.showNextDialog(supportFragmentManager)
    }

    /**
     * Last count given to changeUnreadCount; MainUIHelper reads it through unreadBadgeCount.
     */
    var unreadCount = 0

    /** MainUIHelper reads and moves the selected tab and reads the badge count through these. */
    @JvmName("selectedTabIndex")
    fun getIndex(): Int = index

    /**
     * The JVM names keep these functions from clashing with the getIndex and setIndex accessors
     * that the `index` property already generates.
     */
    @JvmName("selectTabIndex")
    fun setIndex(value: Int) {
        index = value
    }

    /**
     * Renamed on the JVM for the same reason, so it does not clash with the accessor of
     * `unreadCount`.
     */
    @JvmName("unreadBadgeCount")
    fun getUnreadCount(): Int = unreadCount
    /**
     * Stores the count and always refreshes the badge text. The badge is visible only for a
     * positive count while the home route is active; zero, negative counts, or any other route
     * hide it.
     */
    internal fun changeUnreadCount(count: Int) {
        unreadCount = count
        if (count == 0) {
            mBinding.tvMainMessageUnreadCount.visibility = View.GONE
        } else if (mViewModel.isHomeRouteActive() && count > 0) {
            mBinding.tvMainMessageUnreadCount.visibility = View.VISIBLE
        } else {
            mBinding.tvMainMessageUnreadCount.visibility = View.GONE
        }
        mBinding.tvMainMessageUnreadCount.text = count.formatBadgeCount()
    }

    /**
     * Either fine or coarse location permission is enough; with neither, it returns without asking
     * and starts nothing.
     */
    internal fun createLocationRequest() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 权限已授予，开始定位
        } else {
            return
        }

        // 定位
        LocationHelper.also { locator ->
            locator.init(this)
            locator.startLocation()
        }
    }

    /**
     * The notification's click handler navigates to the notification's action URL only when no
     * secondary route is active, and only if a controller exists.
     */
    internal fun showInAppSystemNotify(data: CustomNotificationData) {
        SystemNotificationHelper.show(this, data) {
            // 触发页面跳转
            Logger.debug("点击了应用内通知：$data")
            if (!mViewModel.isSecondaryRouteActive()) {
                Logger.debug("当前不在前台，点击通知无效")
                val navController = mViewModel.navController ?: return@show
                NavigationHelper.handleDeepLink(this, it.actionUrl, navController)
            }
        }
    }

    /**
     * Passes the raw message string to the view model's sendToUnity after logging it.
     */
    public fun SendMessageToMobile(message: String) {
        Logger.println("SendMessageToMobile: $message")
        mViewModel.sendToUnity(message)
    }

    companion object {
        /**
         * Points at the activity from addUnityView until onDestroy, and is null outside that span.
         */
        var instance: MainActivity? = null

        /**
         * Compared with the incoming action in onNewIntent to pick the web-page branch.
         */
        const val WEB_ACTION = "com.melrinix.calnozo.web"
    }
}
