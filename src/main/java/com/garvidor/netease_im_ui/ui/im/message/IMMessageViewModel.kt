/*
 * Runs one chat screen's messaging: on creation it registers a listener with the IM SDK, and
 * onCleared removes it. The listener hands send, receive, revoke and delete callbacks to helper
 * coroutines elsewhere in this package, which take this model as an argument. Clicks and results
 * become MessageEvent values on an unbuffered channel, which the screen reads through chatEvents
 * or eventFlow. The conversation id, current user, friend, friendCache and messages are shared by
 * the listener, history paging and those helpers. The conversation id should be bound before
 * sending, because sent messages from any other conversation are dropped.
 */
package com.garvidor.netease_im_ui.ui.im.message

import app.analytics.Analytics
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.v2.message.V2NIMClearHistoryNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageDeletedNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePinNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickCommentNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt
import com.melrinix.database.AppDatabase
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.data.UserInfo
import com.melrinix.model.im.ConversionType
import com.melrinix.model.im.IMFriend
import com.melrinix.model.im.IMMahjong
import com.melrinix.model.im.IMMessage
import com.melrinix.model.im.IMRoomData
import com.melrinix.model.im.IMTeamMember
import com.melrinix.model.im.IMWebData
import com.melrinix.model.im.TeamMemberType
import com.garvidor.netease_im.IMHelper
import app.core.ApiClients
import app.core.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.Logger
import com.melrinix.database.mapper.UserInfoMapper
import im.adapter.MessageMoreData
import im.adapter.MessageMoreType
import app.lantaren.ActivityRepository
import resource.R
import app.api.ApiManager
import com.melrinix.model.request.LantaRenCheckBody
import android.graphics.BitmapFactory
import com.melrinix.model.im.MessageStatus
import com.melrinix.model.im.toIMFriend
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Helpers get this instance passed in and reach its channel through getEventChannel in the
 * companion object.
 */
abstract class IMMessageViewModel : ViewModel() {
    /*No.1:基础属性*/
    // 会话ID
    var conversationId: String? = null
    // 会话类型
    var sessionType: ConversionType? = null
    var anchorMessageId: String? = null
    var draftText: String? = null
    var currentUser: UserInfo? = null
    var friend: IMFriend? = null
    var teamMembers: HashMap<String, IMTeamMember>? = null

    var referenceMessageId: String? = null

    var sendingCount : Int = 0

    /**
     * 不限条数用户：为 true 时不再查询 C2C 发送权限
     */
    private var unlimitedSend: Boolean = false

    /**
     * 新手引导任务上报后标记，只上报一次
     */
    private var friendDmSent: Boolean = false

    /****    Message  消息相关   ****/
    var messages: List<IMMessage>? = null
    var loadedCount: Int = 0
    var queryLimit: Int = 0


    /****    EVENT  事件队列相关   ****/
    val eventChannel = Channel<MessageEvent>()

    //  外部订阅，用于collect分发事件
    val chatEvents = eventChannel.receiveAsFlow()
    /**
     * Both flows come from one receiveAsFlow, so each event reaches just one collector across
     * chatEvents and eventFlow, never both; sends suspend until a collector takes them, because
     * the channel has no buffer.
     */
    val eventFlow = chatEvents.map { MessageViewEvent.of(it) }
    // emit事件
    suspend fun emitEvent(event: MessageEvent) { eventChannel.send(event) }

    /*No.2: Repository */
    private val friendRepository = ActivityRepository()
    // 好友缓存
    val friendCache = hashMapOf<String, IMFriend>()

    /**
     * One entry, the gallery, returned as it stands by getMoreMenuItems.
     */
    val moreMenuItems: List<MessageMoreData> = listOf(
        MessageMoreData(MessageMoreType.GALLERY, "相册", R.drawable.ic_gallery, null)
    )

    /**
     * SDK callbacks are handed to viewModelScope, so the work runs on the main dispatcher and is
     * cancelled with the model.
     */
    private val nIMMessageListener = object : V2NIMMessageListener {
        override fun onSendMessage(message: V2NIMMessage?) {
            Logger.println(tag = "IMMessageViewModel", content = "onSendMessage")
            // A send is processed only when its conversation id equals the bound conversationId,
            // so messages sent in other chats are ignored.
            if(message?.conversationId != conversationId) return
            viewModelScope.launch { sendMessageCoroutine(message) }
        }

        // Received messages are not filtered by conversation here; nulls are removed in
        // onReceiveMessagesCoroutine before the helper sees the list.
        override fun onReceiveMessages(list: List<V2NIMMessage?>?) {
            Logger.println("IMMessageViewModel", "onReceiveMessages -> ${list?.size ?: "null"}")
            viewModelScope.launch {
                onReceiveMessagesCoroutine(list)
            }
        }

        // Read receipts, edits, history clears, pins and quick comments are only logged, so the
        // screen does not react to them.
        override fun onReceiveTeamMessageReadReceipts(list: List<V2NIMTeamMessageReadReceipt?>?) {
            Logger.println(tag = "IMMessageViewModel", content = "onReceiveTeamMessageReadReceipts")
        }

        override fun onReceiveP2PMessageReadReceipts(list: List<V2NIMP2PMessageReadReceipt?>?) {
            Logger.println(tag = "IMMessageViewModel", content = "onReceiveP2PMessageReadReceipts")
        }

        override fun onReceiveMessagesModified(list: List<V2NIMMessage?>?) {
            Logger.println("IMMessageViewModel", "收到消息变更 onReceiveMessagesModified")
        }

        override fun onMessageRevokeNotifications(list: List<V2NIMMessageRevokeNotification?>?) {
            Logger.println(tag = "IMMessageViewModel", content = "onMessageRevokeNotifications")
            // A null or empty list starts no coroutine.
            if (list.isNullOrEmpty())  return
            viewModelScope.launch(Dispatchers.Main) { revokeNotificationHandler(list , this@IMMessageViewModel) }
        }

        override fun onMessageDeletedNotifications(list: List<V2NIMMessageDeletedNotification?>?) {
            Logger.println(tag = "IMMessageViewModel", content = "onMessageDeletedNotifications")
            if (list.isNullOrEmpty()) return
            // The wrapper drops null notifications and passes a mutable copy to the helper.
            viewModelScope.launch { deletedNotificationsCoroutine(list) }
        }

        override fun onClearHistoryNotifications(list: List<V2NIMClearHistoryNotification?>?) {
            Logger.println(tag = "IMMessageViewModel", content = "onClearHistoryNotifications")
        }

        override fun onMessagePinNotification(notification: V2NIMMessagePinNotification?) {
            Logger.println(tag = "IMMessageViewModel", content = "onMessagePinNotification")

        }

        override fun onMessageQuickCommentNotification(notification: V2NIMMessageQuickCommentNotification?) {
            Logger.println(tag = "IMMessageViewModel", content = "onMessageQuickCommentNotification")

        }
    }

    /**
     * runCatching swallows any database error, so a failed read just leaves currentUser null. The
     * user is taken from the local database only if nothing has set it yet. The listener is
     * registered at once, so callbacks can arrive before a conversation id is bound.
     */
    init {
        viewModelScope.launch { runCatching {
            val userInfo = AppDatabase.getInstance()?.userInfoDao?.getAll()?.find { user -> user.userId == AppConfig.getCurrentUserId() }
            if (userInfo != null && currentUser == null) {
                currentUser = UserInfoMapper.toUserInfo(userInfo)
            }
        } }
        IMHelper.addMessageListener(nIMMessageListener)
    }

    /**
     * A null or empty account id sends no event.
     */
    fun onClickAvatar(accountId: String?) { if (!accountId.isNullOrEmpty()) viewModelScope.launch { eventChannel.send(MessageEvent.OnClickMessageAvatar(accountId)) } }

    fun onClickEmptyView() { viewModelScope.launch { eventChannel.send(MessageEvent.OnClickEmptyView.INSTANCE) } }
    fun onClickResend(message: IMMessage?) { viewModelScope.launch { eventChannel.send(MessageEvent.OnClickMessageResend(message)) } }
    fun onClickForward(message: IMMessage?) { viewModelScope.launch { eventChannel.send(MessageEvent.OnClickMessageForward(message)) } }
    /**
     * A null card is ignored here, and the same applies to the room, web and note cards below.
     */
    fun onClickMahjongCard(mahjong: IMMahjong?) { if(null == mahjong) return; viewModelScope.launch { eventChannel.send(MessageEvent.OnClickMahjongCard(mahjong)) } }
    fun onClickRoomCard(data: IMRoomData?) { if(null == data) return; viewModelScope.launch { eventChannel.send(MessageEvent.OnClickRoomCard(data)) } }
    fun onClickSpaceCard(spaceInfo: SpaceInfo) { viewModelScope.launch { eventChannel.send(MessageEvent.OnClickSpaceCard(spaceInfo)) } }
    fun onClickWebCard(data: IMWebData?) { if(null == data) return; viewModelScope.launch { eventChannel.send(MessageEvent.OnClickWebCard(data)) } }
    fun onClickNoteCard(data: NoteData?) { if(null == data) return; viewModelScope.launch { eventChannel.send(MessageEvent.OnClickNoteCard(data)) } }
    fun onLongClickView(view: View, imMessage: IMMessage) { viewModelScope.launch { eventChannel.send(MessageEvent.OnLongClickMessage(imMessage, view)) } }

    /**
     * Analytics reports each send that has a context, while the new-user task is reported only
     * once per model.
     */
    fun onReportUserGuide(context: Context?) {
        context?.let { Analytics.reportEvent(it, "im_msg_send", mapOf("chatScene" to "private"), "im") }
        viewModelScope.launch {
            // The flag is set only after the task call returns, so a call that throws leaves it
            // false and a later send tries again.
            if (friendDmSent) return@launch
            friendRepository.taskNewUserGuide("friend_dm")
            friendDmSent = true
        }
    }

    fun loadTargetUser(targetUserId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadTargetUserCoroutine(targetUserId)
        }
    }

    /**
     * 查询聊天历史记录
     */
    fun queryHistoryMessageListBlock(targetId: String, lastMessageTime: Long = System.currentTimeMillis(), isLoad: Boolean = true) {
        // beginTime defaults to now, so the first page ends at the present. An empty result
        // re-reads the current user and also signals empty history; the two run independently. A
        // failure logs the code and goes through the same helper as empty history.
        IMHelper.queryHistoryMessageList(targetId = targetId, beginTime = lastMessageTime, success = { list ->
            if (list.isEmpty()) {
                // 无历史消息时重新获取当前用户信息
                IMHelper.queryUserInfoList(listOf(AppConfig.getCurrentUserId()!!).toMutableList(), { users ->
                    if (users.isNotEmpty()) {
                        // Only the entry whose account id matches the signed-in user replaces
                        // currentUser, and here it replaces even a value already set.
                        users.forEach { user ->
                            if (user.accountId == AppConfig.getCurrentUserId()) {
                                currentUser = IMHelper.toMyUser(user)
                            }
                        }
                        viewModelScope.launch { onCurrentUserUpdated() }
                    }
                }, { })
                // The empty-history event goes out whether or not the user lookup succeeds, since
                // that lookup's failure callback does nothing.
                viewModelScope.launch { onHistoryEmpty(isLoad) }
            } else {
                viewModelScope.launch { onHistoryLoaded(isLoad, list) }
            }
        }, failure = { code ->
            Logger.println(content = "历史消息获取error -> $code")
            viewModelScope.launch { onHistoryLoadFailed(isLoad) }
        })
    }

    /**
     * The default callback discards the result, so callers that need it must pass one.
     */
    fun checkJoinRoom(roomId: String, accId: String?, onCallback: (success: Boolean, roomActive: Boolean?, roomType: String?, lockerType: Int) -> Unit = { _, _, _, _ -> }) {
        viewModelScope.launch {
            checkJoinRoomCoroutine(roomId, accId, onCallback)
        }
    }

    fun createTextMessage(text: String): V2NIMMessage { return IMHelper.createTextIMMessage(text) }

    /**
     * For example, a successful response with canSend false and reason "X" gives Rejected("X"). A
     * missing or true canSend gives Allowed. A failed response gives Rejected with its message,
     * and a missing service or an exception gives Rejected("网络失败"). unlimited true sets the flag
     * even on a call that is rejected, and nothing resets it.
     */
    suspend fun canSendC2CMessage(accId: String): MessagePermission = withContext(Dispatchers.IO) {
        if (unlimitedSend) return@withContext MessagePermission.Allowed.INSTANCE
        try {
            val api = ApiClients.getCustomService() ?: return@withContext MessagePermission.Rejected("网络失败")
            val response = api.canSend(accId)
            if (response?.isSuccess() == true) {
                if (response.data?.unlimited == true) unlimitedSend = true
                if (response.data?.canSend == false) {
                    MessagePermission.Rejected(response.data?.reason ?: "网络失败")
                } else {
                    MessagePermission.Allowed.INSTANCE
                }
            } else {
                MessagePermission.Rejected(response?.message ?: "网络失败")
            }
        } catch (e: Exception) {
            Logger.println("IMMessageViewModel", "canSend error: ${e.message}")
            MessagePermission.Rejected("网络失败")
        }
    }

    /**
     * A query failure resumes with an empty list, so callers cannot tell a failure from no
     * matches.
     */
    suspend fun fetchMessagesByIds(list: List<String>) : ArrayList<V2NIMMessage> = withContext(Dispatchers.IO) {
        fetchMessagesByIdsCoroutine(list)
    }

    /**
     * 删除消息
     */
    fun deleteMessages(message: List<IMMessage>) {
        // Every message must carry a messageId; a null one throws before anything is deleted.
        val messageIds = message.map { it.messageId!! }
        // Success has no local effect here; only a failure produces an event, through the
        // deletion-failure helper.
        IMHelper.deleteMessage(messageIds = messageIds, success = { }, failure = { viewModelScope.launch { onDeleteFailed() } })
    }

    /**
     * 撤回消息
     */
    fun revokeMessage(message: IMMessage?, teamMemberType: TeamMemberType?) {
        if(null == message) return
        // A failed revoke shows the "撤回失败" toast through onRevokeFailed.
        IMHelper.revokedMessage(messageId = message.messageId, teamMemberType = teamMemberType, success = { }, failure = { viewModelScope.launch { onRevokeFailed() } })
    }

    // 插入本地提示消息
    fun insertTipMessage(messageContext: String, conversionId: String) {
        // The tip is stored locally with the signed-in user as sender, so a user id must exist.
        // Success switches to the main dispatcher before the helper runs, and failure is ignored.
        IMHelper.insertLocalMessage(message = IMHelper.createTipIMMessage(messageContext), sessionId = conversionId, senderId = AppConfig.getCurrentUserId()!!, success = { viewModelScope.launch(Dispatchers.Main) { onTipInserted(conversionId, it) } }, failure = { })
    }

    override fun onCleared() {
        super.onCleared()
        Logger.println("IMMessageViewModel", "消息删除 onCleared")
        // Removing the listener first stops new SDK callbacks from launching work. Closing the
        // channel then ends the collecting flows.
        IMHelper.removeMessageListener(nIMMessageListener)
        eventChannel.close()
        messages = null
    }


    /****    Screen state kept across views   ****/
    var imeNowHeight: Int = 0
    var navigationBarHeight: Int = 0
    var keyboardHeight: Int = 0

    /**
     * These are stored as given, with no checks, and last as long as the model.
     */
    fun updateImeNowHeight(height: Int) { imeNowHeight = height }
    fun updateNavigationBarHeight(height: Int) { navigationBarHeight = height }
    fun updateKeyboardHeight(height: Int) { keyboardHeight = height }

    @JvmName("bindConversationType")
    fun setConversationType(type: ConversionType) { sessionType = type }

    /**
     * The JvmName is required: the var conversationId already has a JVM setter taking a String,
     * and the two signatures would clash.
     */
    @JvmName("bindConversationId")
    fun setConversationId(id: String) { conversationId = id }

    /**
     * Renamed for the same reason as the messages setter; the list is copied, so later changes to
     * the caller's list do not reach messages.
     */
    @JvmName("keepMessages")
    fun setMessages(list: List<IMMessage>) { messages = list.toList() }

    /**
     * Renamed because the moreMenuItems getter already has this JVM name.
     */
    @JvmName("moreMenu")
    fun getMoreMenuItems(): List<MessageMoreData> = moreMenuItems

    /**
     * Renamed because the currentUser getter already has this JVM name.
     */
    @JvmName("currentUserValue")
    fun getCurrentUser(): UserInfo? = currentUser

    fun currentUserInfo(): UserInfo? = currentUser

    /** The other side of the conversation: the peer's account id, or the team id. */
    val sessionId: String
        get() = V2NIMConversationIdUtil.conversationTargetId(conversationId) ?: ""

    /** The first page of history, up to [time]; the screen then jumps to the newest message. */
    fun loadHistoryMessages(conversationId: String, time: Long, isLoad: Boolean) {
        // Same query as loadHistory, except the caller chooses isLoad.
        queryHistoryMessageListBlock(conversationId, time, isLoad)
    }

    /** An older page of history, before [time], on pull to refresh. */
    fun loadHistory(conversationId: String, time: Long) {
        // isLoad is always true, so the helpers treat this as a load of older messages.
        queryHistoryMessageListBlock(conversationId, time, true)
    }

    /**
     * Alias for onReportUserGuide, with the same one-time task report.
     */
    fun prepareSend(context: Context?) = onReportUserGuide(context)

    suspend fun checkCanChat(targetId: String): MessagePermission = canSendC2CMessage(targetId)

    fun recordSent(targetId: String) {
        // Runs on the IO dispatcher; the helper records that this target was messaged.
        viewModelScope.launch(Dispatchers.IO) { markC2CMessageSentCoroutine(targetId) }
    }

    /**
     * Asks whether the user may enter the room (with its password, if it has one); [onResult]
     * gets (may enter, can join, the reason or message, the server's code).
     */
    fun joinLantaRen(roomId: String, password: String?, onResult: (Boolean, Boolean?, String?, Int) -> Unit) {
        // ok needs a successful response and canJoin not false, so a null canJoin counts as
        // allowed. For example, success with canJoin null gives (true, null, reason or message,
        // code). A null response gives ok false with code -1, and an exception gives (false,
        // false, null, -2). The callback runs on the main dispatcher.
        viewModelScope.launch {
            try {
                val response = ApiManager.taskApi.checkJoinRoom(LantaRenCheckBody(roomId, password))
                val canJoin = response?.data?.canJoin
                val ok = response?.isSuccess == true && canJoin != false
                onResult(ok, canJoin, response?.data?.reason ?: response?.message, response?.code ?: -1)
            } catch (e: Exception) {
                onResult(false, false, null, -2)
            }
        }
    }

    /** Image messages for the picked files, each with the picture's own size. */
    fun createImageMessages(paths: List<String>): List<V2NIMMessage> = paths.map { path ->
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds the call decodes no pixels and only fills outWidth and
        // outHeight; if the file cannot be read, they stay at their defaults.
        BitmapFactory.decodeFile(path, options)
        // The file's own name becomes the message's file name.
        V2NIMMessageCreator.createImageMessage(path, File(path).name, null, options.outWidth, options.outHeight)
    }

    fun insertTipMessageFor(content: String, conversationId: String) = insertTipMessage(content, conversationId)

    /**
     * These private wrappers forward to top-level functions of the same name in this package,
     * which take this model as their first argument.
     */
    private suspend fun sendMessageCoroutine(message: V2NIMMessage?) = sendMessageCoroutine(this, message)

    /**
     * Nulls are dropped, but a null list stays null for the helper.
     */
    private suspend fun onReceiveMessagesCoroutine(list: List<V2NIMMessage?>?) =
        onReceiveMessagesCoroutine(this, list?.filterNotNull())

    private suspend fun revokeNotificationHandler(list: List<V2NIMMessageRevokeNotification?>, model: IMMessageViewModel) =
        RevokeNotificationHandler(list.filterNotNull(), model).run()

    private suspend fun deletedNotificationsCoroutine(list: List<V2NIMMessageDeletedNotification?>) =
        deletedNotificationsCoroutine(this, list.filterNotNull().toMutableList())

    /**
     * Adapts the helper's nullable callback: a null ok becomes false, a null code becomes -1, and
     * a null accId is sent as an empty string.
     */
    private suspend fun checkJoinRoomCoroutine(
        roomId: String,
        accId: String?,
        onCallback: (Boolean, Boolean?, String?, Int) -> Unit
    ) = com.garvidor.netease_im_ui.ui.im.message.checkJoinRoomCoroutine(roomId, accId ?: "",
        object : kotlin.jvm.functions.Function4<Boolean?, Boolean?, String?, Int?, Unit> {
            override fun invoke(ok: Boolean?, canJoin: Boolean?, reason: String?, code: Int?) =
                onCallback(ok == true, canJoin, reason, code ?: -1)
        })

    /** The target's profile, shown as the friend of this chat until the friend list says more. */
    private suspend fun loadTargetUserCoroutine(targetUserId: String) {
        // An exception or a missing service yields null, so the method returns without any event.
        val response = runCatching { ApiClients.getCustomService()?.queryUserInfo(targetUserId) }.getOrNull()
        val user = response?.data ?: return
        // An existing friend is kept, yet the avatar-update event is still sent, and it suspends
        // until the screen collects it.
        if (friend == null) friend = user.toIMFriend()
        emitEvent(MessageEvent.UpdateAvatarMessage.INSTANCE)
    }

    private suspend fun onCurrentUserUpdated() = queryHistoryStatusCoroutine(this)

    /**
     * Empty history and a failed query both end in the same helper with the same isLoad.
     */
    private suspend fun onHistoryEmpty(isLoad: Boolean) = queryHistoryListCoroutine(this, isLoad)

    private suspend fun onHistoryLoadFailed(isLoad: Boolean) = queryHistoryListCoroutine(this, isLoad)

    /**
     * Hands a page of history to the screen, senders named from what is known so far, then looks
     * the senders up and asks the screen to redraw their names and avatars.
     */
    private suspend fun onHistoryLoaded(isLoad: Boolean, list: List<V2NIMMessage>) {
        // First pass: names come only from what is already in memory, so unknown senders get null
        // names until the lookup below.
        val page = list.map { message ->
            IMHelper.toMyImMessage(message).apply {
                // Messages with this subType are shown as failed.
                if (message.subType == 10001) status = MessageStatus.FAIL
                if (isSelf) {
                    sendNickname = currentUser?.nickname
                    sendFaceUrl = currentUser?.avatar
                } else {
                    // friend is used only if it is the sender; otherwise friendCache is tried,
                    // then null.
                    val known = friend?.takeIf { it.userId == sendId } ?: friendCache[sendId]
                    sendNickname = known?.userName
                    sendFriendName = known?.alias
                    sendFaceUrl = known?.userAvatar
                }
            }
        }
        // This suspends until the screen takes the page, so the user lookup starts only after
        // delivery.
        eventChannel.send(MessageEvent.HistoryListMessage(isLoad, page))
        // For example, senders A, A and self give ids [A, self]; a page with no sender ids stops
        // here.
        val userIds = list.mapNotNull { it.senderId }.distinct()
        if (userIds.isEmpty()) return
        IMHelper.queryUserInfoList(userIds, { users ->
            users.forEach { user ->
                if (user.accountId == AppConfig.getCurrentUserId()) {
                    // An existing currentUser is kept.
                    if (currentUser == null) currentUser = IMHelper.toMyUser(user)
                } else if (!friendCache.containsKey(user.accountId)) {
                    // A cached friend is added once and never refreshed by later pages.
                    friendCache[user.accountId] = IMHelper.toMyIMFriend(user)
                }
            }
            // After the cache is filled, the helper asks the screen to redraw. A failed lookup
            // does nothing, so names stay as in the first pass.
            viewModelScope.launch { queryHistoryEndCoroutine(this@IMMessageViewModel) }
        }, { })
    }

    private suspend fun fetchMessagesByIdsCoroutine(list: List<String>): ArrayList<V2NIMMessage> =
        suspendCoroutine { continuation ->
            IMHelper.queryMessageListByUuid(list, { continuation.resume(ArrayList(it)) }, { continuation.resume(ArrayList()) })
        }

    private suspend fun onDeleteFailed() = deleteMessageFailureCoroutine(this)

    private suspend fun onRevokeFailed() = eventChannel.send(MessageEvent.MessageToast("撤回失败"))

    private suspend fun onTipInserted(conversionId: String, message: V2NIMMessage?) =
        insertLocalMessageCoroutine(conversionId, this, message)

    /**
     * MAX_FILE_SIZE is 500 × 1024 = 512,000 bytes and MAX_PREVIEW_SIZE is 2560; neither is read in
     * this class.
     */
    companion object {
        /** The event channel of [model], as the helper coroutines reach it. */
        @JvmStatic
        fun getEventChannel(model: IMMessageViewModel): Channel<MessageEvent> = model.eventChannel

        /**
         * 最大预览尺寸
         */
        internal const val MAX_PREVIEW_SIZE = 2560

        /**
         * 最大文件大小（单位：字节）
         */
        internal const val MAX_FILE_SIZE = 500 * 1024L
    }
}
