/*
 * Merges a voice room's three event sources (the Agora RTC engine, the NetEase IM chatroom and the
 * room sockets) into one channel of RoomEvent values that the room page collects. enterRoom drives
 * entry: Agora joins first, and only its success leads to the IM link-address fetch, chatroom
 * join, listener setup and history fetch, while the socket callbacks are registered and the socket
 * is connected and joined straight away. Most callbacks launch a viewModelScope coroutine that
 * sends one RoomEvent, and a few go through package-level helpers instead. leaveRoom tears entry
 * down in a fixed order, and logging under several alias names funnels into logEvent on the IO
 * dispatcher.
 */
package com.melrinix.voicecall.base

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener
import com.melrinix.model.data.GameData
import com.melrinix.model.data.GameEnd
import com.melrinix.model.data.GamePlayers
import com.melrinix.model.data.MicApplyClear
import com.melrinix.model.data.RoomAdmins
import com.melrinix.model.data.RoomGiftNotificationData
import com.melrinix.model.data.RoomMember
import com.melrinix.model.data.RoomMicInfos
import com.melrinix.model.data.RoomOwnerTransfer
import com.melrinix.model.data.ZendaRix
import com.melrinix.model.data.TurtleSoupEnable
import com.melrinix.model.data.TurtleSoupHint
import com.melrinix.model.data.UpgradeUser
import com.melrinix.model.data.LantaRenApplyAdd
import com.melrinix.model.data.LantaRenApplyRemove
import com.melrinix.model.data.LantaRenApplyResult
import com.melrinix.model.data.LantaRenInfo
import com.melrinix.model.data.LantaRenKickUser
import com.melrinix.model.data.LantaRenSeatInvite
import com.melrinix.model.data.LantaRenSeatLock
import com.melrinix.model.data.LantaRenSecurityResult
import com.melrinix.model.data.LantaRenStatusClose
import com.melrinix.model.data.LantaRenUserMute
import com.melrinix.voicecall.bean.LantaRenEnterExitMessage
import com.melrinix.voicecall.helper.CloudIMHelper
import com.garvidor.netease_im.IMHelper
import io.agora.rtc2.IRtcEngineEventHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.media.InputFilters
import socket.ConnectionListener
import socket.RoomEventListener
import socket.SocketManager
import socket.LantaRenSocketManager
import app.garratia.AgoraVoiceManager.INSTANCE as AgoraVoiceManager
import app.core.AppConfig
import app.garratia.RoomMemberCache.INSTANCE as RoomMemberCache

/**
 * Open so room screens can subclass it. As ConnectionListener it tracks socket state, and as
 * RoomEventListener it receives parsed room events that it turns into RoomEvent values.
 */
open class BaseLantaRenViewModel : ViewModel(), ConnectionListener, RoomEventListener {

    /**
     * A rendezvous channel, so each send suspends until a collector of events takes the value.
     * Callbacks therefore send from their own launched coroutine, and the SDK or socket thread
     * that called them does not wait.
     */
    private val eventChannel = Channel<RoomEvent>()
    /**
     * With receiveAsFlow each event reaches only one collector, so a second collector would split
     * the stream rather than share it.
     */
    val events = eventChannel.receiveAsFlow()

    /** The room's IM, RTC and socket events, for the room page (roomObserverLaunch). */
    fun roomEvents() = events

    /**
     * Public and mutable: onConnected and onError flip it, and isSocketConnected reads it.
     */
    var socketActive = true

    var inRoom = false

    // Every callback except the unread total is forwarded to a no-op proxy
    private val conversionListener = object : V2NIMConversationListener by (Proxy.newProxyInstance(
        V2NIMConversationListener::class.java.classLoader,
        arrayOf(V2NIMConversationListener::class.java),
        InputFilters.noOpHandler
    ) as V2NIMConversationListener) {
        // The only override on this listener; every unread-total change is sent as
        // RoomEvent.TotalUnreadCount.
        override fun onTotalUnreadCountChanged(unreadCount: Int) {
            viewModelScope.launch {
                unreadCountCoroutine(unreadCount)
            }
        }
    }

    /**
     * The listener lives as long as the ViewModel, not the room, and onCleared removes it. The
     * one-off fetch seeds the count before any change arrives.
     */
    init {
        IMHelper.addConversionListener(conversionListener)

        viewModelScope.launch {
            //fetch unread count
            IMHelper.getFilterConversionUnreadTotal({ unreadCount ->
                viewModelScope.launch {
                    // The fetched total is narrowed to Int to match the listener's count. The
                    // error callback is empty, so after a failed fetch only later listener changes
                    // report a total.
                    unreadCountCoroutine(unreadCount.toInt())
                }
            }, { error ->
            })
        }
    }

    /**
     * Only the conversation listener from init is removed here. Room listeners, sockets and RTC
     * are released by leaveRoom, which must be called separately.
     */
    override fun onCleared() {
        IMHelper.removeConversionListener(conversionListener)
        super.onCleared()
    }

    /**
     * Starts true. onError sets it to false, and onConnected sets it back to true.
     */
    fun isSocketConnected(): Boolean = socketActive

    /**
     * Empty hook for subclasses. Nothing in this class calls it.
     */
    open fun onBaseInit() {}

    /**
     * Attaches rather than releases: it installs the CloudIM listeners that stopImSync removes.
     */
    fun releaseIm() {
        CloudIMHelper.addListeners()
        // Registers this ViewModel with both socket managers under the "lantaRen" key, the same
        // key enterRoom uses.
        SocketManager.addCallback("lantaRen", this@BaseLantaRenViewModel)
        LantaRenSocketManager.addListener("lantaRen", this@BaseLantaRenViewModel)
    }

    fun stopImSync() {
        CloudIMHelper.removeListeners()
    }

    /**
     * The join callback is set after joinRoom is called, and the whole IM side of entry waits on
     * it. If RTC fails, only initSdkFailureNotifier runs and no IM join is tried.
     */
    fun enterRoom(roomId: String, channelId: String, style: String, activity: FragmentActivity) {
        AgoraVoiceManager.joinRoom(channelId, activity, style)
        AgoraVoiceManager.setJoinCallback { success ->
            if (success) {
                viewModelScope.launch {
                    // Launched and not awaited, so muting and the IM join go ahead without waiting
                    // for this step.
                    initSdkStepOne()
                }
                AgoraVoiceManager.muteAllRemoteAudio(AgoraVoiceManager.getActive())
                joinRoomIm(roomId)
            } else {
                viewModelScope.launch {
                    initSdkFailureNotifier()
                }
            }
        }

        // Local callbacks and socket listeners are registered on every call, under the same
        // "lantaRen" key used by releaseIm and unsubscribeRoom.
        registerListeners()
        SocketManager.addCallback("lantaRen", this)
        LantaRenSocketManager.addListener("lantaRen", this)
        // The room's socket events start once the socket is up and joined to the room.
        SocketManager.connect(null)
        LantaRenSocketManager.joinRoom(AppConfig.currentUserId ?: "", roomId)
    }

    fun joinRoomIm(roomId: String) {
        // The link addresses and result code from this lookup decide whether the chatroom join is
        // attempted at all.
        CloudIMHelper.fetchLinkAddress(roomId) { list, code ->
            handleJoinRoomResult(roomId, list, code)
        }
    }

    private fun handleJoinRoomResult(roomId: String, list: List<String>?, code: Int) {
        // Code 190002 skips CloudIMHelper.joinRoom. It is logged and then taken straight to
        // handleCloudImResult(true) through loginSuccessCoroutine.
        if (code == 190002) {
            logEvent(eventDesc = "code=190002",eventKey = "voice_im")

            viewModelScope.launch {
                loginSuccessCoroutine()
            }
        } else {
            // For any other code, a null address list ends entry here, with no join and no failure
            // event.
            list?.let {
                CloudIMHelper.joinRoom(roomId, it) { isJoinSuccessful ->
                    handleCloudImResult(isJoinSuccessful)
                }
            }
        }
    }

    private fun handleCloudImResult(isJoinSuccessful: Boolean) {
        // A failed join is reported through the SDK failure notifier. History is fetched only
        // after the IM room join succeeds.
        if (isJoinSuccessful) {
            // Listeners are added again here even if releaseIm already added them. History is
            // fetched only after that.
            CloudIMHelper.addListeners()
            fetchConversations()
        } else {
            viewModelScope.launch {
                initSdkFailureNotifier()
            }
        }
    }

    fun fetchConversations() {
        // A null result is dropped in historyMessageCoroutine, so no history event is sent for it.
        CloudIMHelper.fetchHistoryMessages(){ users ->
            viewModelScope.launch {
                historyMessageCoroutine(users)
            }
        }
    }

    /**
     * The order runs from media to messaging to sockets to local state. RTC and the IM room are
     * left first, then the IM listeners, socket callback and stored callbacks are removed, and the
     * member cache is emptied last.
     */
    fun leaveRoom() {
        AgoraVoiceManager.leaveAndDestroy()
        CloudIMHelper.leaveRoom()
        stopImSync()
        unsubscribeRoom()
        clearRoomState()
        RoomMemberCache.clearMembers()
    }

    /**
     * Removes only the SocketManager callback under "lantaRen". The LantaRenSocketManager listener
     * added under the same key is not touched here.
     */
    fun unsubscribeRoom() {
        SocketManager.removeCallback("lantaRen")
    }

    /**
     * Undoes the callbacks registerListeners set on CloudIMHelper, along with the Agora volume
     * listener.
     */
    fun clearRoomState() {
        CloudIMHelper.clearCallbacks()
        AgoraVoiceManager.setVolumeListener(null)
    }

    /**
     * Wires each SDK callback to a private handler. Each handler, except the RTC disconnect,
     * launches a coroutine that sends the matching RoomEvent.
     */
    fun registerListeners() {
        // agora
        AgoraVoiceManager.setVolumeListener { volumes , len ->
            onAudioVolume(volumes, len)
        }

        AgoraVoiceManager.setDisconnectCallback {
            onRtcOffline()
        }

        // cloud text message
        CloudIMHelper.setTextMessageCallback { msg ->
            onChatMessage(msg)
        }

        CloudIMHelper.setLantaRenEnterExitCallback { msg ->
            onEnterExit(msg)
        }

        CloudIMHelper.setMessageCallback { msg ->
            onChatNotice(msg)
        }

        // The integer from the connect-status callback travels through onUnreadCount and
        // roomStateCoroutine and comes out as RoomEvent.IMReconnect.
        CloudIMHelper.setConnectStatusCallback { msg ->
            onUnreadCount(msg)
        }

        // The gift-combo payload arrives as a raw JSON string. Together with the sender id, it is
        // handed to dispatch rather than sent to the channel directly.
        CloudIMHelper.setGiftComboCallback { msg, senderId ->
            onCustomMessage(msg, senderId)
        }
    }

    private fun onAudioVolume(volumes: Array<out IRtcEngineEventHandler.AudioVolumeInfo?>?, len: Int) {
        viewModelScope.launch {
            audioVolumeCoroutine(volumes, len)
        }
    }

    /**
     * An RTC disconnect is only logged. No RoomEvent reaches the page.
     */
    private fun onRtcOffline() {
        logEvent(eventDesc = "offline",eventKey = "rtc")
    }

    private fun onUnreadCount(msg : Int) {
        viewModelScope.launch {
            roomStateCoroutine(msg)
        }
    }

    private fun onChatMessage(it : V2NIMChatroomMessage) {
        viewModelScope.launch {
            chatMessageCoroutine(it)
        }
    }

    private fun onEnterExit(it : LantaRenEnterExitMessage) {
        viewModelScope.launch {
            enterExitMessageCoroutine(it)
        }
    }

    private fun onChatNotice(it : V2NIMChatroomMessage) {
        viewModelScope.launch {
            roomMessageCoroutine(it)
        }
    }

    private fun onCustomMessage(msg : String, senderId: String) {
        viewModelScope.launch {
            lantaRenMessageDispatch(msg, senderId)
        }
    }

    /**
     * Each call is logged as a reconnect and emitted as RoomEvent.Reconnect, which gives the page
     * its cue to refresh after a socket drop.
     */
    override fun onConnected() {
        socketActive = true
        logEvent(eventDesc = "reconnect",eventKey = "voice_room_socket")

        viewModelScope.launch { eventChannel.send(RoomEvent.Reconnect()) }
    }

    override fun onError(e: Exception?) {
        // Errors clear the flag and onConnected sets it again. The exception itself is not inspected.
        socketActive = false
        // Runs right after the flag is cleared, so it logs false on every call.
        Log.e("isSocketActive", socketActive.toString())
        logEvent(eventDesc = "error",eventKey = "voice_room_socket")
    }

    /**
     * From here on, each RoomEventListener callback wraps its payload in one RoomEvent and sends
     * it. The exceptions are kickUser and the empty open and close.
     */
    override fun userLeaveLantaRen(roomMember: RoomMember) {
        viewModelScope.launch { eventChannel.send(RoomEvent.UserLeaveLantaRen(roomMember)) }
    }

    override fun onUserJoin(roomMember: RoomMember) {
        viewModelScope.launch { eventChannel.send(RoomEvent.UserJoinLantaRen(roomMember)) }
    }

    override fun lantaRenSeatRemove() {
        viewModelScope.launch { eventChannel.send(RoomEvent.LantaRenSeatRemove()) }
    }

    override fun onSeatInfo(data : RoomMicInfos) {
        viewModelScope.launch { eventChannel.send(RoomEvent.SeatInfo(data)) }
    }

    override fun onNotify(data : String) {
        viewModelScope.launch { eventChannel.send(RoomEvent.Notify(data)) }
    }

    override fun onSeatApplyAdd(roomMember: List<LantaRenApplyAdd>) {
        viewModelScope.launch { eventChannel.send(RoomEvent.LantaRenSeatApplyAdd(roomMember)) }
    }

    override fun onSeatApplyRemove(roomMember: List<LantaRenApplyRemove>) {
        viewModelScope.launch { eventChannel.send(RoomEvent.LantaRenSeatApplyRemove(roomMember)) }
    }

    override fun onSeatLock(user: LantaRenSeatLock) {
        viewModelScope.launch { eventChannel.send(RoomEvent.EventLantaRenSeatLock(user)) }
    }

    override fun onSeatApplyResult(roomMember: LantaRenApplyResult) {
        viewModelScope.launch { eventChannel.send(RoomEvent.LantaRenSeatApplyResult(roomMember)) }
    }

    override fun onUserMute(user: LantaRenUserMute) {
        viewModelScope.launch { eventChannel.send(RoomEvent.EventLantaRenUserMute(user)) }
    }

    /**
     * Kicks go through the package-level kickUserCoroutine with this ViewModel, not straight into
     * the channel.
     */
    override fun kickUser(kick: LantaRenKickUser) {
        viewModelScope.launch { kickUserCoroutine(kick) }
    }

    override fun onRoomInfo(info: LantaRenInfo) {
        viewModelScope.launch { eventChannel.send(RoomEvent.LantaRenUpdateInfo(info)) }
    }

    override fun onSecurityResult(result: LantaRenSecurityResult) {
        viewModelScope.launch { eventChannel.send(RoomEvent.EventLantaRenSecurityResult(result)) }
    }

    override fun onRoomAdmins(data: RoomAdmins) {
        viewModelScope.launch { eventChannel.send(RoomEvent.EventRoomAdmins(data)) }
    }

    override fun onRoomClose(info: LantaRenStatusClose) {
        viewModelScope.launch { eventChannel.send(RoomEvent.LantaRenClose(info)) }
    }

    /**
     * Required by the listener interface; both open and close do nothing here.
     */
    override fun open() {
    }

    override fun close() {
    }

    override fun onMicApplyClear(data: MicApplyClear) {
        viewModelScope.launch { eventChannel.send(RoomEvent.EventMicApplyClear(data)) }
    }

    override fun upgradeUser(data: UpgradeUser) {
        viewModelScope.launch { eventChannel.send(RoomEvent.EventUpgradeUser(data)) }
    }

    override fun onSeatInvite(invite: LantaRenSeatInvite) {
        viewModelScope.launch { eventChannel.send(RoomEvent.EventLantaRenSeatInvite(invite)) }
    }

    override fun onGameStart(gameData: GameData) {
        viewModelScope.launch { eventChannel.send(RoomEvent.StartGame(gameData)) }
    }

    override fun onGameEnd(data: GameEnd) {
        viewModelScope.launch { eventChannel.send(RoomEvent.EventGameEnd(data)) }
    }

    override fun onGamePlayers(data: GamePlayers) {
        viewModelScope.launch { eventChannel.send(RoomEvent.EventGamePlayers(data)) }
    }

    override fun onTurtleSoupStart(zendaRix: ZendaRix) {
        viewModelScope.launch { eventChannel.send(RoomEvent.TurtleSoupStart(zendaRix)) }
    }

    override fun onTurtleSoupEnable(data: TurtleSoupEnable) {
        viewModelScope.launch { eventChannel.send(RoomEvent.EventTurtleSoupEnable(data)) }
    }

    override fun onTurtleSoupHint(hint: TurtleSoupHint) {
        viewModelScope.launch { eventChannel.send(RoomEvent.TurtleSoupHintsPublish(hint)) }
    }

    override fun onTurtleSoupHints(hints: List<TurtleSoupHint>) {
        viewModelScope.launch { eventChannel.send(RoomEvent.TurtleSoupHintsUpdate(hints)) }
    }

    override fun onGiftNotification(giftData: RoomGiftNotificationData) {
        viewModelScope.launch { eventChannel.send(RoomEvent.LantaRenGiftNotification(giftData)) }
    }

    override fun ixleTec(data: String) {
        viewModelScope.launch { eventChannel.send(RoomEvent.IxleTec(data)) }
    }

    override fun turtleSoupEnd(zendaRix: ZendaRix) {
        viewModelScope.launch { eventChannel.send(RoomEvent.TurtleSoupEnd(zendaRix)) }
    }

    override fun roomOwnerTransfer(data: RoomOwnerTransfer) {
        viewModelScope.launch { eventChannel.send(RoomEvent.EventRoomOwnerTransfer(data)) }
    }

    /**
     * Every logging alias below ends here. The work is launched on Dispatchers.IO, so callers
     * return at once and logging failures do not reach them.
     */
    fun logEvent(tag : String? = null, eventKey : String, eventDesc: String) {
        viewModelScope.launch(Dispatchers.IO) {
            lantaRenEventLogger(tag, eventKey, eventDesc)
        }
    }

    /** The room-event channel, for the request helpers that report into it. */
    fun getEventChannel(): Channel<RoomEvent> = eventChannel

    /**
     * The next three delegate to package-level functions of the same names, passing this ViewModel
     * so they can use its channel and logging.
     */
    private suspend fun initSdkStepOne() = com.melrinix.voicecall.base.initSdkStepOne(this)

    private suspend fun initSdkFailureNotifier() = com.melrinix.voicecall.base.initSdkFailureNotifier(this)

    private suspend fun kickUserCoroutine(kick: LantaRenKickUser) = com.melrinix.voicecall.base.kickUserCoroutine(kick, this)

    /**
     * The helpers below turn each SDK payload into its RoomEvent type and suspend until a
     * collector takes it.
     */
    private suspend fun unreadCountCoroutine(count: Int) = eventChannel.send(RoomEvent.TotalUnreadCount(count))

    private suspend fun historyMessageCoroutine(messages: List<V2NIMChatroomMessage>?) {
        if (messages != null) eventChannel.send(RoomEvent.OrdinaryHistoryMessage(messages))
    }

    /** The chatroom was already entered: go on as after a successful join. */
    private fun loginSuccessCoroutine() = handleCloudImResult(true)

    private suspend fun audioVolumeCoroutine(volumes: Array<out IRtcEngineEventHandler.AudioVolumeInfo?>?, len: Int) =
        eventChannel.send(RoomEvent.AudioVolumeIndication(volumes, len))

    private suspend fun roomStateCoroutine(status: Int) = eventChannel.send(RoomEvent.IMReconnect(status))

    private suspend fun chatMessageCoroutine(message: V2NIMChatroomMessage) = eventChannel.send(RoomEvent.OrdinaryMessageReceive(message))

    private suspend fun enterExitMessageCoroutine(message: LantaRenEnterExitMessage) = eventChannel.send(RoomEvent.EnterExitMessageReceive(message))

    private suspend fun roomMessageCoroutine(message: V2NIMChatroomMessage) = eventChannel.send(RoomEvent.NotificationMessageReceive(message))

    /**
     * The JSON and sender are handed to the package-level dispatch together with this ViewModel.
     */
    private suspend fun lantaRenMessageDispatch(json: String, senderId: String) = dispatch(json, this, senderId)

    // Runs on the IO thread: it takes the running coroutine's scope, since reading viewModelScope there
    // while the ViewModel is being cleared on the main thread deadlocks on the two ViewModel locks.
    private suspend fun lantaRenEventLogger(tag: String?, eventKey: String, eventDesc: String) =
        kotlinx.coroutines.coroutineScope { com.melrinix.voicecall.base.logEvent(this, tag, eventKey, eventDesc) }

    // The request helpers report each outcome under these names; all go to logEvent.
    fun logAction(action: String, desc: String = "", detail: String = desc) = logEvent(eventKey = action, eventDesc = detail)

    /**
     * Like the aliases that follow, it maps its two strings onto eventKey and eventDesc with no
     * tag.
     */
    fun reportEvent(operation: String, result: String) = logEvent(eventKey = operation, eventDesc = result)

    /**
     * Exposed to Java as logNamedEvent. Example: event null, action "seat", message null, detail
     * "ok" logs key "seat" with description "ok". If event or message were also given, they would
     * win over action and detail.
     */
    @JvmName("logNamedEvent")
    fun logEvent(source: String? = null, event: String? = null, message: String? = null, action: String? = null, detail: String? = null) =
        logEvent(tag = source, eventKey = event ?: action ?: "", eventDesc = message ?: detail ?: "")

    fun androidMessageReport(event: String, message: String) = logEvent(eventKey = event, eventDesc = message)

    fun reportRoomEvent(event: String, detail: String) = logEvent(eventKey = event, eventDesc = detail)

    /**
     * The error code is logged as the description under the event type.
     */
    fun trackEvent(eventType: String, errorCode: String) = logEvent(eventKey = eventType, eventDesc = errorCode)
}
