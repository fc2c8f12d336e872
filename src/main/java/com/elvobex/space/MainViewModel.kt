package com.elvobex.space

import app.analytics.Analytics
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.analytics.UmengAnalytics
import app.api.ApiManager
import app.auth.NavigationHelper
import app.auth.AppResources
import app.core.ApiClients
import app.core.AppConfig
import app.gift.display.PermissionHelper
import app.home.dialog.AppUpdateDialogHandler
import app.home.dialog.DialogHandler
import app.home.dialog.FirstDepositDialogHandler
import app.home.dialog.FirstGuideDialogHandler
import app.home.dialog.ImageDialogHandler
import app.list.BottomEvent
import app.media.Logger
import app.media.MmkvManager
import app.unity.bridge.UnityBridge
import app.unity.bridge.UnityResponses
import com.garvidor.netease_im.IMHelper
import com.melrinix.command.base.BaseApplication
import com.melrinix.command.utils.CustomNotificationData
import com.melrinix.model.data.AppUpdate
import com.melrinix.model.data.HomeActivityDataList
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.data.RechargeFirstProduct
import com.melrinix.model.route.Home
import com.melrinix.model.route.HomeConversion
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.LantaRenListRoute
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.route.TeenagerPasswordRouter
import com.melrinix.network.model.NetworkResponse
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService
import com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService
import com.unity3d.player.UnityPlayer
import dialogs.TipDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import teenager.TeenagerPasswordDialog
import ui.decoration.RoomNotificationHelper
import java.text.SimpleDateFormat
import java.util.Locale
import java.lang.ref.WeakReference

/**
 * The shell's state, kept across configuration changes and shared by MainActivity, MainUIHelper
 * and the launcher (activityViewModels): the nav controller and fragment manager, the UI events
 * (the start-dialog queue, in-app notifications), the IM sign-in and what follows its failure or a
 * kick-out, the app-start queries, teen-mode time limits, game-room recommendations, and the
 * messages between the app and the Unity view.
 */
class MainViewModel : ViewModel() {

    var navController: NavController? = null
        private set

    var fragmentManager: FragmentManager? = null
        private set

    /** Buffered, so an event sent while no screen collects is shown when MainActivity starts again. */
    val eventChannel = Channel<UiEvent>(Channel.UNLIMITED)
    val eventFlow = eventChannel.receiveAsFlow()

    /** The teen-mode tip shown when the day's time is used up; the password dialog dismisses it. */
    var homeState: TipDialog? = null

    /** The route of the page on top, or null before the graph is set; deep links wait for it. */
    var pageTag: String? = null
        private set

    /** Set while a kick-out is being handled, so a second kick-out notice shows no second dialog. */
    var kickedOffHandled = false

    /** System, social and friend-application unread counts, as the message tab last reported them. */
    var unreadCounts: Triple<Int, Int, Int> = Triple(0, 0, 0)
        private set

    /** The app-start dialogs, in the order they are offered; each shows at most once a query. */
    private val dialogHandlers = ArrayDeque<DialogHandler>()

    private var teenagerJob: Job? = null

    private var teenagerManager: WeakReference<FragmentManager>? = null

    private var recommendJob: Job? = null

    /** The activity the recommendations show on; a recreated MainActivity takes it over. */
    var recommendActivity: WeakReference<FragmentActivity>? = null

    private var imListenersRegistered = false

    private var loginListenerRegistered = false

    private val loginListener = object : V2NIMLoginListener {
        // Signed in: the message tab's badge shows the IM unread total and follows it from now on.
        override fun onLoginStatus(status: V2NIMLoginStatus?) {
            if (status != V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED) return
            NIMClient.getService(V2NIMConversationService::class.java).removeConversationListener(unreadListener)
            IMHelper.addConversionListener(unreadListener)
            queryConversionUnreadCount()
        }

        // A failed sign-in reaches the shell through runImLogin's callback (forwardLoginFailed).
        override fun onLoginFailed(error: V2NIMError?) {}

        override fun onKickedOffline(detail: V2NIMKickedOfflineDetail?) {
            if (kickedOffHandled) return
            kickedOffHandled = true
            viewModelScope.launch {
                KickedOfflineDetailAction(this@MainViewModel, detail).execute()
                KickedOfflineCleanup().execute()
            }
        }
    }

    private val unreadListener = object : V2NIMConversationListener {
        override fun onTotalUnreadCountChanged(unreadCount: Int) = queryConversionUnreadCount()
    }

    /** A notice's content is the JSON of CustomNotificationData; any other content is not one. */
    private val notificationListener = object : V2NIMNotificationListener {
        override fun onReceiveCustomNotifications(customNotifications: List<V2NIMCustomNotification>) {
            customNotifications.mapNotNull { toNotificationData(it.content) }.forEach {
                viewModelScope.launch { CustomNotificationContinuation(it) }
            }
        }

        override fun onReceiveBroadcastNotifications(broadcastNotifications: List<V2NIMBroadcastNotification>) {
            broadcastNotifications.mapNotNull { toNotificationData(it.content) }.forEach {
                viewModelScope.launch { BroadcastNotificationContinuation(it) }
            }
        }
    }

    private val destinationListener =
        NavController.OnDestinationChangedListener { _, destination, _ -> pageTag = destination.route }

    init {
        // The send channel is a rendezvous channel: every screen's call to Unity waits until this
        // collector takes it, for as long as the shell lives.
        viewModelScope.launch {
            UnityBridge.sendFlow.collect(UnityMessageCollector(this@MainViewModel))
        }
    }

    @JvmName("navControllerOrNull")
    fun getNavController(): NavController? = navController

    fun setNavController(controller: NavController) {
        navController?.removeOnDestinationChangedListener(destinationListener)
        navController = controller
        controller.addOnDestinationChangedListener(destinationListener)
    }

    fun setFragmentManager(manager: FragmentManager) {
        fragmentManager = manager
    }

    /**
     * After privacy consent: a link the app was installed from (U-Link install parameters) opens
     * its page once the user is signed in, as any deep link does.
     */
    fun initWithActivity(activity: FragmentActivity) {
        UmengAnalytics.instance.fetchInstallParams(activity, { _, path ->
            val controller = navController
            if (controller != null && !path.isNullOrEmpty()) {
                NavigationHelper.handleDeepLink(activity, path, controller)
            }
        }, { _, _ -> }, { message -> Logger.debug("install params: $message") })
    }

    /** A signed-in user's start: IM sign-in, the profile, the start dialogs and the unread badge. */
    fun initOnLaunch() {
        if (!MmkvManager.getBoolean("app_login", false)) return
        viewModelScope.launch {
            runImLogin(this@MainViewModel)
            LoginUserInfoLoader(this@MainViewModel).load()
        }
    }

    /** Bus key_login_success: the same start as a signed-in launch, and the sign-in is reported. */
    fun onLoginSuccess() {
        viewModelScope.launch {
            runImLogin(this@MainViewModel)
            LoginUserInfoLoader(this@MainViewModel).load()
            reportSignIn(AppConfig.currentUserId ?: "")
        }
    }

    /** In-app system notifications arrive as IM custom and broadcast notifications. */
    fun registerImListeners() {
        if (imListenersRegistered) return
        imListenersRegistered = true
        NIMClient.getService(V2NIMNotificationService::class.java).addNotificationListener(notificationListener)
    }

    fun registerLoginListener() {
        if (loginListenerRegistered) return
        loginListenerRegistered = true
        NIMClient.getService(V2NIMLoginService::class.java).addLoginListener(loginListener)
    }

    /** The IM sign-in failed: back to the login screen with a notice, and the cached rows go. */
    fun forwardLoginFailed(code: Int) {
        viewModelScope.launch {
            LoginFailedTipContinuation(code)
            LoginFailedCleanup().execute()
        }
    }

    /**
     * Bus key_app_start: the update, the home-page activities and the first-recharge offer are
     * asked for together; what comes back is queued and offered one dialog at a time, the first
     * guide (once an install, no data) after the update.
     */
    fun queryAppStart(activity: FragmentActivity) {
        viewModelScope.launch {
            combine(
                flow { VersionFlowContinuation(this) }.catch { emit(null) },
                flow { AppToastFlowContinuation(this) }.catch { AppToastErrorContinuation(this, it); emit(null) },
                flow { FirstRechargeFlowContinuation(this) }.catch { FirstRechargeErrorContinuation(this, it); emit(null) },
            ) { update, activities, recharge -> AppStartCombineContinuation(update, activities, recharge) }
                .onStart { AppStartFlowContinuation(this) }
                .catch { AppStartErrorContinuation(this, it) }
                .collect { results ->
                    dialogHandlers.clear()
                    dialogHandlers.add(AppUpdateDialogHandler().apply { data = results[0] })
                    dialogHandlers.add(FirstGuideDialogHandler())
                    dialogHandlers.add(ImageDialogHandler().apply { data = (results[1] as HomeActivityDataList?)?.activities })
                    dialogHandlers.add(FirstDepositDialogHandler().apply { data = results[2] })
                    eventChannel.send(UiEvent.OnShowDialog.INSTANCE)
                }
        }
    }

    /**
     * Offers the queued dialogs in order until one shows; the next is offered when a "HomeDialog"
     * fragment goes away. Nothing shows while a non-tab page is on top or one is already showing.
     */
    fun showNextDialog(manager: FragmentManager) {
        val controller = navController ?: return
        if (!isHomeRouteActive() || manager.isStateSaved) return
        if (manager.fragments.any { it.tag?.contains("HomeDialog") == true }) return
        while (dialogHandlers.isNotEmpty()) {
            if (dialogHandlers.removeFirst().showDialog(manager, controller) == true) return
        }
    }

    /** Bus key_app_start: asks for a recommended game room now and then, while the app runs. */
    fun startGameRecommendPolling(activity: FragmentActivity) {
        recommendActivity = WeakReference(activity)
        if (recommendJob?.isActive == true) return
        recommendJob = viewModelScope.launch {
            while (isActive) {
                delay(RECOMMEND_INTERVAL)
                val response = runCatching { ApiManager.lantaRenApi.getFavoriteRecommend() }.getOrNull()
                val current = recommendActivity?.get()
                if (current != null && response?.isSuccess() == true && response.data?.roomId != null) {
                    runGameRecommendPush(current, this@MainViewModel, response)
                }
            }
        }
    }

    /** The message-tab badge: the IM unread total with the system, social and friend-application counts. */
    fun queryConversionUnreadCount() {
        IMHelper.getFilterConversionUnreadTotal({ total ->
            val (system, social, apply) = unreadCounts
            UnityBridge.sendEvent(BottomEvent.UnreadCountEvent(total.toInt() + system + social + apply))
        }, { code -> Logger.debug("unread total failed: $code") })
    }

    fun setUnreadCounts(systemUnread: Int, socialUnread: Int, addFriendApplyUnread: Int) {
        unreadCounts = Triple(systemUnread, socialUnread, addFriendApplyUnread)
        queryConversionUnreadCount()
    }

    /**
     * Teen mode: the day's 40 minutes count down a minute at a time (kept in MMKV, so a restart
     * goes on from there, and a new day starts again at 40); at 0 the tip asks for the password.
     */
    fun checkTeenagerTime(manager: FragmentManager) {
        if (!MmkvManager.getBoolean("is_open_teenager_model", false)) return
        teenagerManager = WeakReference(manager)
        if (teenagerJob?.isActive == true) return
        val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(System.currentTimeMillis())
        if (MmkvManager.getString("app_teenager_day") != today) {
            MmkvManager.putValue("app_teenager_day", today)
            MmkvManager.putValue("app_teenager_available_time", TEENAGER_DAILY_MINUTES)
        }
        val remaining = Ref.IntRef()
        remaining.element = MmkvManager.getInt("app_teenager_available_time", TEENAGER_DAILY_MINUTES)
        teenagerJob = viewModelScope.launch {
            if (remaining.element > 0) {
                flow { teenagerCountdown(remaining.element) }.collect { invokeWithCount(remaining, it) }
            }
            // A saved or destroyed manager is waited out, so the tip shows once the app is back.
            while (true) {
                val current = teenagerManager?.get()
                if (current != null && !current.isStateSaved && !current.isDestroyed) {
                    runTeenagerTip(this@MainViewModel, current)
                    break
                }
                delay(1000)
            }
        }
    }

    /** Bus key_teenager_model false: teen mode was turned off, so the countdown stops. */
    fun pauseTeenagerCountdown() {
        teenagerJob?.cancel()
        teenagerJob = null
        homeState?.dismissAllowingStateLoss()
        homeState = null
    }

    /** One of the four bottom tabs is on top. */
    fun isHomeRouteActive(): Boolean = routeName(navController?.currentDestination) in TAB_ROUTES

    /** A page other than the four tabs is on top; recommendations and notice taps wait then. */
    fun isSecondaryRouteActive(): Boolean = navController?.currentDestination != null && !isHomeRouteActive()

    /** The tip message for a new mutual follow went out: the server marks the chat as opened. */
    fun onTargetIdSelected(targetUserId: String) {
        viewModelScope.launch { MarkSendMessageAction(targetUserId).execute() }
    }

    /** Opens a recommended room (its page joins it). */
    fun openLantaRen(data: LantaRenData) {
        val roomId = data.roomId ?: return
        navController?.navigate(LantaRenRoute(roomId, data.templateId ?: ""))
    }

    /** App to Unity: one call on one of the scene's objects. */
    fun sendToUnity(className: String, functionName: String, value: String) {
        UnityPlayer.UnitySendMessage(className, functionName, value)
    }

    /**
     * Unity to app (MainActivity.SendMessageToMobile): a JSON message with dataType, subType, ext
     * and data, handed to the screens that collect UnityBridge.responseFlow.
     */
    fun sendToUnity(message: String) {
        val response = runCatching { UnityResponses.decode(message) }.getOrNull() ?: return
        viewModelScope.launch { UnityBridge.INSTANCE.emitResponse(response) }
    }

    fun sendEmbedCommand(name: String, method: String, data: String) = sendUnityCallback(name, method, data)

    fun sendEmbedMessage(name: String, method: String, data: String) = sendUnityCallback(name, method, data)

    fun sendUnityCallback(objectName: String, method: String, message: String) {
        viewModelScope.launch { UnityBridge.INSTANCE.sendUnityData(objectName, method, message) }
    }

    /** The scene to load for the page now on top; the map is shown only with the map scene. */
    fun sendUnitySceneChange(sceneJson: String, mapVisible: Boolean) {
        UnityBridge.setMapVisible(mapVisible)
        sendUnityCallback(UnityBridge.EMBED_COMMUNICATION_OBJ, "LoadScene", sceneJson)
    }

    fun sendNativeMessage(map: Map<String, Any>) {
        viewModelScope.launch { UnityBridge.INSTANCE.sendNativeCallback(map) }
    }

    override fun onCleared() {
        navController?.removeOnDestinationChangedListener(destinationListener)
        if (imListenersRegistered) {
            NIMClient.getService(V2NIMNotificationService::class.java).removeNotificationListener(notificationListener)
        }
        if (loginListenerRegistered) {
            NIMClient.getService(V2NIMLoginService::class.java).removeLoginListener(loginListener)
        }
        NIMClient.getService(V2NIMConversationService::class.java).removeConversationListener(unreadListener)
        eventChannel.close()
        super.onCleared()
    }

    private companion object {
        const val TEENAGER_DAILY_MINUTES = 40
        const val RECOMMEND_INTERVAL = 5 * 60 * 1000L
        val TAB_ROUTES = setOf(
            Home::class.java.name, HomeConversion::class.java.name,
            HomeMy::class.java.name, LantaRenListRoute::class.java.name,
        )

        /** A type-safe route without its arguments, e.g. "a.b.Home" for "a.b.Home?spaceId={spaceId}". */
        fun routeName(destination: NavDestination?): String? =
            destination?.route?.substringBefore('/')?.substringBefore('?')

        /** A notice's content is the JSON of CustomNotificationData; anything else is not one. */
        fun toNotificationData(content: String?): CustomNotificationData? = content?.let {
            runCatching { Json { ignoreUnknownKeys = true }.decodeFromString(CustomNotificationData.serializer(), it) }.getOrNull()
        }
    }
}


private suspend fun VersionFlowContinuation(collector: FlowCollector<AppUpdate?>) {
    // Null is emitted, not skipped, when the service is unset or the response lacks data.
    collector.emit(ApiClients.getCustomService()?.getAppVersion()?.data)
}

private suspend fun AppToastFlowContinuation(collector: FlowCollector<HomeActivityDataList?>) {
    // Null is emitted, not skipped, when the service is unset or the response lacks data.
    collector.emit(ApiClients.getCustomService()?.queryHomePageToast("HOME_PAGE")?.data)
}

/**
 * No fallback value is emitted here; the caller's catch then emits null, so combine still runs.
 */
private suspend fun AppToastErrorContinuation(collector: FlowCollector<HomeActivityDataList?>, it: Throwable) {
    // Errors of the toast request are ignored.
}

private suspend fun FirstRechargeFlowContinuation(collector: FlowCollector<RechargeFirstProduct?>) {
    // Null is emitted, not skipped, when storeApi is unset or the response lacks data.
    collector.emit(ApiManager.storeApi?.queryFirstRechargeProduct("toast")?.data)
}

/**
 * No fallback value is emitted here; the caller's catch then emits null, so combine still runs.
 */
private suspend fun FirstRechargeErrorContinuation(collector: FlowCollector<RechargeFirstProduct?>, it: Throwable) {
    // Errors of the first recharge request are ignored.
}

/**
 * Always a three-item list in order update, home activity, first recharge; items may be null.
 */
private suspend fun AppStartCombineContinuation(
    update: AppUpdate?,
    activities: HomeActivityDataList?,
    recharge: RechargeFirstProduct?
) = listOf(update, activities, recharge)

/**
 * Emits nothing, so collectors complete without receiving a list.
 */
private suspend fun AppStartFlowContinuation(collector: FlowCollector<List<*>>) {
}

/**
 * No fallback list is emitted, so collectors see completion instead of an exception.
 */
private suspend fun AppStartErrorContinuation(collector: FlowCollector<List<*>>, it: Throwable) {
    // Errors of the combined start flow are ignored.
}

private suspend fun runImLogin(model: MainViewModel) {
    try {
        val response = ApiClients.getCustomService()?.getNetEaseImUserSig()
        if (response != null && response.isSuccess()) {
            IMHelper.onLogin(response.data?.accid, response.data?.token) {
                model.forwardLoginFailed(it)
            }
        } else {
            // A null response, from a missing service or no reply, reports -1, the same as a
            // thrown exception.
            val code = response?.code ?: -1
            model.forwardLoginFailed(code)
        }
    } catch (e: Exception) {
        model.forwardLoginFailed(-1)
    }
}

private suspend fun reportSignIn(signInUser: String) {
    // The event goes out 200 ms after the call, not immediately.
    delay(200)
    Analytics.track(BaseApplication.instance, "client_user_sign_in", buildMap {
        put("signInUser", signInUser)
    })
}

// Emits the number of elapsed minutes, one per minute, up to total
private suspend fun FlowCollector<Int>.teenagerCountdown(total: Int) {
    // A total of zero or less emits nothing. The first value arrives after one minute.
    for (i in 1..total) {
        delay(60000)
        emit(i)
    }
}

private suspend fun invokeWithCount(remaining: Ref.IntRef, count: Int) {
    // The new count is stored after every decrement, so the saved value always matches memory.
    remaining.element -= 1
    MmkvManager.putValue("app_teenager_available_time", remaining.element)
    Logger.println(message = "doTeenagerCountdown -----> onEach ${remaining.element}")
}

private suspend fun runTeenagerTip(model: MainViewModel, manager: FragmentManager) {
    val dialog = TipDialog(
        "提示",
        "青少年模式开启中每日可使用时间为40分钟",
        confirmText = "去关闭",
        onConfirmClick = {
            val dialogPassword = TeenagerPasswordDialog(
                TeenagerPasswordRouter(false, true, true),
            ){
                model.homeState?.dismiss()
                model.homeState = null
            }
            dialogPassword.show(manager, "TeenagerPasswordFragment")
        },
        onCancelClick = {},
        persistent = false
    )
    // Kept in homeState so the password dialog's callback can dismiss this tip and then clear the
    // reference.
    model.homeState = dialog
    model.homeState?.show(manager, "TipDialog_teenager_hour")
}

private suspend fun runGameRecommendPush(
    activity: FragmentActivity,
    model: MainViewModel,
    response: NetworkResponse<LantaRenData>
) {
    // Only show while the activity is alive and no secondary route is active
    if (activity.isFinishing || activity.isDestroyed || model.isSecondaryRouteActive()) return

    // Throws if the response has no data, so callers must pass a response that carries data.
    val data = response.data!!

    // Missing fields are sent as empty strings rather than left out, so every event has all three
    // keys.
    Analytics.trackOnPage(activity, "home_game_recommend_push_exp", buildMap {
        put("roomId", data.roomId ?: "")
        put("gamePlay", data.gamePlay ?: "")
        put("roomSource", data.source ?: "")
    }, "home")

    // The notification is shown for 4000 ms. Its callback gets the room data for the dialog.
    RoomNotificationHelper.show(activity = activity, data = data, duration = 4000L) { roomData ->
        showRecommendDialog(activity, model, roomData)
    }
}

private fun showRecommendDialog(activity: FragmentActivity, model: MainViewModel, data: LantaRenData) {
    Analytics.trackOnPage(activity, "home_game_recommend_push_clk", buildMap {
        put("roomId", data.roomId ?: "")
        put("gamePlay", data.gamePlay ?: "")
        put("roomSource", data.source ?: "")
    }, "home")

    val hint  = activity.resources.getText(AppResources.StringRes.recommendRoomTip)

    PermissionHelper.requestPermissions(
        activity = activity,
        tips = hint.toString(),
        permissions = PermissionHelper.commonPermissions,
        success = {
            if (!model.isSecondaryRouteActive()) {
                // Checked again after permission is granted, because a secondary route may have
                // opened while the prompt was up.
                model.openLantaRen(data)
            }
        },
        refuse = {},
        single = {},
        prohibit = {}
    )
}
