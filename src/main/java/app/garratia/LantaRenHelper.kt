/*
 * Keeps one voice room running in a floating window after the user leaves the room screen, and
 * tears it down on leave, kick, room close, logout or account exit. showLantaRenWindow stores the
 * room's ids in the object's fields, shows the EasyWindow and registers two socket listeners under
 * the "voice_room_window" key. When the socket connects, the state listener calls the join
 * endpoint and then the init endpoint. updateMicStatus then uses the returned seat list to make
 * this user an Agora broadcaster or audience. cleanupRoom, closeLantaRen and onLeaveClick each
 * undo parts of that setup, resetState clears the flags, and registerRoomEvents hands the object
 * to RoomDelegate as its RoomController.
 */
package app.garratia

import app.garratia.AgoraVoiceManager.INSTANCE as AgoraVoiceManager
import app.garratia.RoomMemberCache.INSTANCE as RoomMemberCache
import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.api.ApiManager
import app.core.AppConfig
import app.gift.display.RoomController
import app.gift.display.RoomDelegate
import app.push2.loadImage
import app.push2.screenHeight
import app.push2.showToast
import app.res2.AppResources
import com.hjq.window.EasyWindow
import com.melrinix.command.base.BaseApplication
import com.melrinix.command.utils.Bus
import com.melrinix.model.data.InitRoom
import com.melrinix.model.data.RoomMicInfo
import com.melrinix.model.data.RoomMicInfos
import com.melrinix.model.data.LantaRenKickUser
import com.melrinix.model.data.LantaRenStatusClose
import com.melrinix.model.route.HomeVoiceCardRoute
import com.melrinix.model.route.NotePublishRoute
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.route.LantaRenSearchRoute
import com.melrinix.voicecall.bean.CardItem
import com.melrinix.voicecall.helper.CloudIMHelper
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import socket.SocketManager
import socket.ConnectionListener as SocketStateListener
import socket.RoomEventListener as LantaRenSocketListener
import socket.LantaRenSocketManager
import app.media.InputFilters
import lantaren.LantaRenFragment
import com.hjq.window.draggable.BaseDraggable
import com.hjq.window.draggable.SpringBackDraggable

/**
 * A process-wide singleton whose fields describe one room at a time. The lint suppression covers
 * the Activity held in currentActivity and the statically held NavController.
 */
@SuppressLint("StaticFieldLeak")
object LantaRenHelper : RoomController {
    /**
     * Replaced on each successful showLantaRenWindow; recycled by resetState and onLeaveClick.
     */
    private var easyWindow: EasyWindow<*>? = null

    /**
     * Every join, init and leave call targets this room. When it is null, switchRoom does nothing
     * and exitLantaRenPage skips cleanupRoom. initRoom and cleanupRoom then send "", while
     * joinRoom sends "null" because of toString.
     */
    private var currentRoomId: String? = null

    private var templateId: String? = null

    private var sceneId: Int? = null

    /**
     * Chooses how a tap on the window reopens the room: a navigate on navController, or starting
     * the main activity. When it is false, the close button also sets isPendingRejoin.
     */
    var isNavigatingInApp = false
    /**
     * leaveRoom sets this back to true; closeLantaRen calls the leave endpoint only while it is
     * false.
     */
    var isNewSession = true

    /**
     * Sent with cancelApplyMic in leaveRoom; a null value goes out as the string "null".
     */
    var applyMicId: String? = null

    var isRoomPending = false

    /**
     * Only onLeaveClick sets this, and only when the app is not navigating in-app; nothing in this
     * object clears it.
     */
    var isPendingRejoin = false

    var isSpeakerOn = false

    var navController: NavController? = null
    /**
     * Scopes every network coroutine here. While it is null, initRoom, joinRoom and leaveRoom
     * launch nothing and never call back, and showLantaRenWindow registers no Bus events.
     */
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Becomes true only once the window is actually showing, and guards showLantaRenWindow against
     * opening a second window.
     */
    var isInRoom = false
    var isRoomClosing = false

    /**
     * When set, its floatingWindow resource replaces the random window background.
     */
    var cardItem: CardItem? = null

    var playStyle: String? = null

    /**
     * Every reader here checks isInitialized first, so an unset activity only skips stopRecording
     * or the fragment lookup.
     */
    lateinit var currentActivity: FragmentActivity

    // The names the room screen, the room list and the dialogs call these by (the JVM names differ
    // where they would clash with the is* properties' accessors).
    var speakerOn: Boolean
        get() = isSpeakerOn
        @JvmName("speakerOnSet") set(value) { isSpeakerOn = value }
    var newSession: Boolean
        get() = isNewSession
        @JvmName("newSessionSet") set(value) { isNewSession = value }
    val inRoom: Boolean get() = isInRoom
    var roomClosing: Boolean
        get() = isRoomClosing
        @JvmName("roomClosingSet") set(value) { isRoomClosing = value }

    @JvmName("speakerOnNow") fun isSpeakerOn() = isSpeakerOn
    @JvmName("newSessionTo") fun setNewSession(value: Boolean) { isNewSession = value }
    @JvmName("roomPendingTo") fun setRoomPending(value: Boolean) { isRoomPending = value }
    fun setRoomClosed(value: Boolean) { isRoomClosing = value }
    /** A permission request in progress keeps the room open while the settings screen is on top. */
    fun setPermissionRequesting(value: Boolean) { isSpeakerOn = value }
    @JvmName("cardItemTo") fun setCardItem(item: CardItem?) { cardItem = item }
    @JvmName("navControllerNow") fun getNavController() = navController

    /**
     * Compared with the current route after anything from the first '/' is cut off. On these
     * destinations canOpenRoom returns false and a tap on the window shows a toast instead of
     * opening the room.
     */
    private val excludedRouteNames = listOf(
        NotePublishRoute::class.java.name,
        LantaRenSearchRoute::class.java.name,
        HomeVoiceCardRoute::class.java.name
    )

    /**
     * Does nothing while isInRoom is true. Otherwise it overwrites the room fields, recycles any
     * previous window and builds a new one. Listeners are added even if show fails to display the
     * window. Any exception is only printed, and the fields written before it stay set.
     */
    fun showLantaRenWindow(
        activity: FragmentActivity?,
        title: String,
        imageUrl: String,
        roomId: String,
        sceneId: Int?,
        templateId: String,
        isRoomPending: Boolean,
        applyMicId: String,
        playStyle: String
    ) {
        if (isInRoom) return

        currentRoomId = roomId
        this.sceneId = sceneId
        this.isRoomPending = isRoomPending
        this.templateId = templateId
        this.applyMicId = applyMicId
        this.playStyle = playStyle

        try {
            // Lets the user drag the window, springs it back when released and keeps it off the
            // screen notch.
            val alignmentData: BaseDraggable = SpringBackDraggable(0).apply { setAllowMoveToScreenNotch(false) }

            // 创建新的 EasyWindow
            easyWindow?.recycle()
            easyWindow = null
            easyWindow = EasyWindow.with(BaseApplication.instance)
            easyWindow?.apply {
                setContentView(AppResources.LayoutRes.window_voice_room)
                setGravity(Gravity.BOTTOM or Gravity.END)
                // Measured from the bottom because of the gravity; on a 2400-pixel-tall screen the
                // window sits 800 pixels up.
                setYOffset(screenHeight / 3)

                setText(AppResources.DrawableRes.tv_title, title)

                easyWindow?.let { window ->
                    window.contentView?.findViewById<ImageView>(AppResources.DrawableRes.iv_cover)
                        ?.let { it.loadImage(imageUrl) }
                }

                // Picked every time but used only when cardItem is null.
                val randomResource = ShapeHelper.rippleColorIds.random()

                easyWindow?.let { window ->
                    window.contentView?.findViewById<ConstraintLayout>(AppResources.DrawableRes.cl_window)?.let {
                        val resource = if (cardItem != null) cardItem!!.floatingWindow else randomResource
                        it.setBackgroundResource(resource)
                    }
                }

                setDraggable(alignmentData)

                // The close button tears the room down through onLeaveClick. A tap on the body
                // reopens the room, using the roomId and templateId captured from this call.
                setOnClickListener(AppResources.DrawableRes.iv_close) { window, _ ->
                    onLeaveClick(activity, window)
                }
                setOnClickListener(AppResources.DrawableRes.cl_window) { window, _ ->
                    onJoinRoomClick(activity, roomId, templateId, window)
                }

                show()

                // If the window did not appear, isInRoom stays false, so a later call can try
                // again.
                if (isShowing) {
                    this@LantaRenHelper.isInRoom = true
                }
            }

            // 注册房间事件监听
            LantaRenSocketManager.addListener("voice_room_window", lantaRenListener)
            SocketManager.addCallback("voice_room_window", lantaRenSocketStateListener)

            // The registrations follow lifecycleOwner's lifecycle; logout and account exit both
            // run the full teardown.
            lifecycleOwner?.let {
                Bus.with<String>("key_login_out").register(it) { onLoginOutEvent(it) }
                Bus.with<String>("key_account_exit").register(it) { onAccountExit(it) }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Callbacks that are not overridden fall through to a no-op proxy
    private val lantaRenSocketStateListener = object : SocketStateListener by (Proxy.newProxyInstance(
        SocketStateListener::class.java.classLoader,
        arrayOf(SocketStateListener::class.java),
        InputFilters.noOpHandler
    ) as SocketStateListener) {

        // Each socket (re)connect repeats the HTTP join, so after a reconnect the seat state and
        // Agora role are rebuilt.
        override fun onConnected() {
            joinRoom(::onJoinCallback)
        }

        // On success it joins the socket room and loads the seats. USER_ALREADY_IN_ROOM still
        // loads the seats but skips the socket join. A missing or forbidden room drops to audience
        // and tears everything down. Any other failure code does nothing.
        private fun onJoinCallback(success: Boolean, code: Int?, msg: String) {
            if (success) {
                LantaRenSocketManager.joinRoom(AppConfig.currentUserId ?: "", currentRoomId ?: "")
                initRoom { result, data -> onMicInfoLoaded(result, data) }
            } else {
                when (code) {
                    RoomJoinError.USER_ALREADY_IN_ROOM.code -> initRoom(::onMicInfoLoadedRetry)
                    RoomJoinError.ROOM_NOT_EXISTS.code, RoomJoinError.ROOM_JOIN_FORBIDDEN.code -> {
                        AgoraVoiceManager.setAudience()
                        cleanupRoom()
                        resetState()
                    }
                }
            }
        }

        // A successful response with no seat list leaves the Agora role unchanged; a failure drops
        // to audience.
        private fun onMicInfoLoaded(success: Boolean, micInfo: List<RoomMicInfo>?) {
            if (success) {
                micInfo?.let(::updateMicStatus)
            } else {
                AgoraVoiceManager.setAudience()
            }
        }

        // Handles the already-in-room path exactly as onMicInfoLoaded handles a fresh join.
        private fun onMicInfoLoadedRetry(success: Boolean, micInfo: List<RoomMicInfo>?) {
            if (success) {
                micInfo?.let(::updateMicStatus)
            } else {
                AgoraVoiceManager.setAudience()
            }
        }
    }

    // Callbacks that are not overridden fall through to a no-op proxy
    private val lantaRenListener = object : LantaRenSocketListener by (Proxy.newProxyInstance(
        LantaRenSocketListener::class.java.classLoader,
        arrayOf(LantaRenSocketListener::class.java),
        InputFilters.noOpHandler
    ) as LantaRenSocketListener) {

        // Each seat broadcast re-derives this user's Agora role and local audio state.
        override fun onSeatInfo(data: RoomMicInfos) {
            updateMicStatus(data.micInfo)
        }

        override fun kickUser(kick: LantaRenKickUser) {
            cleanupRoom()
            resetState()
            if (::currentActivity.isInitialized) {
                AgoraVoiceManager.stopRecording(currentActivity)
            }
        }

        // Only the role changes here; the room itself stays joined.
        override fun lantaRenSeatRemove() {
            AgoraVoiceManager.setAudience()
        }

        // Same teardown as a kick. stopRecording runs only when an activity has been stored.
        override fun onRoomClose(info: LantaRenStatusClose) {
            cleanupRoom()
            resetState()
            if (::currentActivity.isInitialized) {
                AgoraVoiceManager.stopRecording(currentActivity)
            }
        }
    }

    /**
     * Both conditions must hold. After onLeaveClick, for example, currentRoomId is still set but
     * isInRoom is false, so this returns false.
     */
    fun matchesActiveRoom(roomId: String): Boolean {
        return roomId == currentRoomId && isInRoom
    }

    /**
     * Touches no network or Agora state, so callers pair it with cleanupRoom. Exceptions from
     * recycling are swallowed.
     */
    fun resetState() {
        try {
            isInRoom = false
            isRoomClosing = false
            currentRoomId = null
            isRoomPending = false
            easyWindow?.recycle()
            EasyWindow.recycleAllWindow()
        } catch (_: Exception) {
        }
    }

    /**
     * Pops the back stack only when the current route names LantaRenRoute or "LantaRenFragment";
     * any other screen stays where it is.
     */
    fun exitLantaRenPage() {
        try {
            if (currentRoomId != null) cleanupRoom()
            resetState()
            val currentDestination = navController?.currentDestination
            val currentRoute = currentDestination?.route
            if (currentRoute?.contains(LantaRenRoute::class.java.simpleName) == true
                || currentRoute?.contains("LantaRenFragment") == true
            ) {
                navController?.popBackStack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun registerRoomEvents() {
        RoomDelegate.register(RoomDelegate(this))
    }

    /**
     * A successful response calls back with true and a seat list that may be null. A failed
     * response or an exception calls back with false and null. return@launch stops the second
     * callback.
     */
    private fun initRoom(callback: (Boolean, List<RoomMicInfo>?) -> Unit) {
        lifecycleOwner?.lifecycleScope?.launch {
            try {
                val response = ApiManager.taskApi?.initRoom(currentRoomId ?: "")
                if (response?.isSuccess() == true) {
                    val data = response.data as InitRoom?
                    callback(true, data?.micInfos)
                    return@launch
                }
            } catch (_: Exception) {
            }
            callback(false, null)
        }
    }

    /**
     * Passes the server's code and message through to the callback; an exception is reported as
     * failure with code -50 and an empty message.
     */
    private fun joinRoom(callback: (Boolean, Int?, String) -> Unit = { _, _, _ -> }) {
        lifecycleOwner?.lifecycleScope?.launch {
            try {
                val body = JSONObject()
                    .put("roomId", currentRoomId.toString())
                    .toString()
                    .toRequestBody()
                val response = ApiManager.taskApi?.joinRoom(body)
                if (response?.isSuccess() == true) {
                    callback(true, response.code, response.message ?: "")
                } else {
                    callback(false, response?.code, response?.message ?: "")
                }
            } catch (_: Exception) {
                callback(false, -50, "")
            }
        }
    }

    /**
     * The Agora flags and isNewSession change at once. The network part runs later: it first
     * cancels any mic application, ignoring failures there. If the leave request itself throws,
     * the callback is never called, and exceptions thrown by the callback are swallowed.
     */
    fun leaveRoom(roomId: String, callback: (Boolean) -> Unit = { }) {
        AgoraVoiceManager.setAudioEnabled(true)
        AgoraVoiceManager.setDisconnectedState(false)
        isNewSession = true

        lifecycleOwner?.lifecycleScope?.launch {
            try {
                try {
                    val cancelBody = JSONObject()
                        .put("roomId", roomId)
                        .put("applyMicId", applyMicId.toString())
                        .toString()
                        .toRequestBody()
                    ApiManager.taskApi?.cancelApplyMic(cancelBody)
                } catch (_: Exception) {
                }

                val body = JSONObject()
                    .put("roomId", roomId)
                    .toString()
                    .toRequestBody()
                val response = ApiManager.taskApi?.leaveRoom(body)
                try {
                    if (response?.isSuccess() == true) {
                        callback(true)
                    } else {
                        callback(false)
                    }
                } catch (_: Exception) {
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * leaveRoom receives currentRoomId when called, so a resetState right afterwards cannot change
     * which room is left. No flags are reset here, which is why callers follow with resetState.
     */
    fun cleanupRoom() {
        leaveRoom(currentRoomId ?: "")
        AgoraVoiceManager.leaveAndDestroy()
        CloudIMHelper.leaveRoom()
        RoomMemberCache.clearMembers()
        // Only this path clears cached items; closeLantaRen clears members only.
        RoomMemberCache.clearItems()
        LantaRenSocketManager.removeListener("voice_room_window")
        SocketManager.removeCallback("voice_room_window")
    }

    /**
     * Also removes the "lantaRen" listener and ends in resetState. Unlike cleanupRoom, it keeps
     * cached items.
     */
    fun closeLantaRen() {
        if (!isNewSession) {
            leaveRoom(currentRoomId ?: "")
        }
        AgoraVoiceManager.leaveAndDestroy()
        CloudIMHelper.leaveRoom()
        RoomMemberCache.clearMembers()
        LantaRenSocketManager.removeListener("voice_room_window")
        LantaRenSocketManager.removeListener("lantaRen")
        SocketManager.removeCallback("voice_room_window")
        resetState()
    }

    /**
     * Lets the room fragment close itself when it can be found; otherwise, or on any exception,
     * leaves the room page directly.
     */
    override fun onBackPressed() {
        try {
            val roomFragment = findRoomFragment()

            if (roomFragment != null) {
                roomFragment.closeRoom()
            } else {
                exitLantaRenPage()
            }
        } catch (_: Exception) {
            exitLantaRenPage()
        }
    }

    override fun hasNavigatedInApp() = isNavigatingInApp
    override fun isInRoomActive() = isInRoom
    /**
     * Compares against the open fragment's roomId; with no fragment, only an empty id matches.
     */
    override fun isInRoomOf(roomId: String) = roomId == (findRoomFragment()?.roomId ?: "")
    override fun isFirstSession() = isNewSession
    override fun isRoomActive(roomId: String) = matchesActiveRoom(roomId)
    override fun onRoomJoinRequested(roomId: String) = switchRoom(roomId)
    override fun leaveRoom(roomId: String) = leaveRoom(roomId) { }

    /**
     * Tears the room down without resetState. currentRoomId and isRoomClosing keep their values,
     * so switchRoom still sees a room while matchesActiveRoom returns false.
     */
    private fun onLeaveClick(activity: FragmentActivity?, easyWindow: EasyWindow<*>) {
        LantaRenSocketManager.removeListener("voice_room_window")
        SocketManager.removeCallback("voice_room_window")

        leaveRoom(currentRoomId ?: "")

        this.easyWindow?.recycle()
        AgoraVoiceManager.leaveAndDestroy()
        CloudIMHelper.leaveRoom()
        RoomMemberCache.clearMembers()
        isInRoom = false
        isRoomPending = false

        if (!isNavigatingInApp) {
            isPendingRejoin = true
        }

        if (activity != null) {
            AgoraVoiceManager.stopRecording(activity)
        }
    }

    /**
     * An excluded screen blocks the reopen. Outside in-app navigation, a missing activity means
     * nothing happens.
     */
    private fun onJoinRoomClick(activity: FragmentActivity?, roomId: String, templateId: String, window: EasyWindow<*>) {
        if (!canOpenRoom()) {
            if (activity != null) {
                activity.showToast("特殊页面无法跳转！")
            }
            return
        }

        if (isNavigatingInApp) {
            navController?.navigate(LantaRenRoute(roomId, templateId))
        } else {
            if (activity != null) {
                val intent = Intent().apply {
                    // CLEAR_TOP brings an existing instance of that activity forward and closes
                    // anything stacked above it.
                    setClass(activity, Class.forName("com.elvobex.space.MainActivity"))
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Runs the same full teardown as a kick, here on a logout event.
     */
    private fun onLoginOutEvent(eventData: String) {
        cleanupRoom()
        resetState()
        if (::currentActivity.isInitialized) {
            AgoraVoiceManager.stopRecording(currentActivity)
        }
    }

    /**
     * Runs the same full teardown as onLoginOutEvent.
     */
    private fun onAccountExit(eventData: String) {
        cleanupRoom()
        resetState()
        if (::currentActivity.isInitialized) {
            AgoraVoiceManager.stopRecording(currentActivity)
        }
    }

    private fun findRoomFragment(): LantaRenFragment? {
        try {
            // getBackStackEntry throws when no LantaRenRoute is on the back stack, which the
            // catch turns into null.
            navController?.getBackStackEntry<LantaRenRoute>()
            if (!::currentActivity.isInitialized) return null

            // Searches the first NavHostFragment's child fragments for a LantaRenFragment; it
            // returns null when either one is missing.
            return currentActivity.supportFragmentManager.fragments
                .firstOrNull { it is NavHostFragment }
                ?.let { fragment ->
                    fragment.childFragmentManager.fragments
                        .firstOrNull { it is LantaRenFragment }
                } as? LantaRenFragment
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * A null route is allowed. For example, "x.NotePublishRoute/{id}" is cut to
     * "x.NotePublishRoute" and is blocked. Arguments after '?' alone are not cut, so such a route
     * never matches.
     */
    fun canOpenRoom(): Boolean {
        var currentRoute = navController?.currentDestination?.route
        if (currentRoute != null) {
            val argsIndex = currentRoute.indexOf("/")
            if (argsIndex != -1) {
                currentRoute = currentRoute.substring(0, argsIndex)
            }
        }
        for (routeName in excludedRouteNames) {
            if (routeName == currentRoute) return false
        }
        return true
    }

    /**
     * Tears down only when a different room is requested and the window is showing. Because
     * resetState is not called, currentRoomId keeps the old id.
     */
    fun switchRoom(joinRoomId: String) {
        val currentRoomId = currentRoomId
        if (currentRoomId == null) return
        if (joinRoomId != currentRoomId) {
            if (easyWindow?.isShowing == true) {
                cleanupRoom()
            }
        }
    }

    /**
     * A user found on a seat becomes broadcaster. MIC_NORMAL turns local audio on, and the three
     * closed or prohibited statuses turn it off. Any other status leaves local audio unchanged. An
     * empty list, or a user who is not seated, drops to audience.
     */
    fun updateMicStatus(micInfo: List<RoomMicInfo>) {
        val currentUser = micInfo.find {
            it.micMember?.userId == AppConfig.currentUserId
        }
        currentUser?.let {
            AgoraVoiceManager.setBroadcaster()
            when (it.status) {
                RoomMicStatus.MIC_NORMAL.code -> {
                    AgoraVoiceManager.enableLocalAudio(true)
                }
                RoomMicStatus.MIC_OPEN_PROHIBIT.code,
                RoomMicStatus.MIC_CLOSE_PROHIBIT.code,
                RoomMicStatus.MIC_CLOSE.code -> {
                    AgoraVoiceManager.enableLocalAudio(false)
                }
            }
        } ?: run {
            AgoraVoiceManager.setAudience()
        }
    }
}
