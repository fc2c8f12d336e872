package com.garvidor.netease_im_ui.ui.im.conversion

import app.api.ApiManager
import app.media.Logger
import app.push2.Result
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.melrinix.model.data.LantaRenInfo
import com.melrinix.model.im.IMBatchQueryUserRoomStatusInput
import com.melrinix.model.im.ImUserRoomStatusList
import com.melrinix.model.request.LantaRenCheckBody
import com.melrinix.network.model.NetworkResponse
import com.garvidor.netease_im.IMHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrinix.model.im.IMConversion
import com.melrinix.model.im.IMFriendApplicationStatus
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMClearHistoryNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageDeletedNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePinNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickCommentNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ConversionViewModel : ViewModel() {

    /** The list's events; buffered, so the actions below never wait for the screen. */
    val eventChannel = Channel<ConversionEvent>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    /** The conversations shown, in the list's order; the actions below keep it. */
    val conversions = mutableListOf<IMConversion>()

    /** Set while the first page is asked for, so that only its failure is reported. */
    var isQueryPending = false

    /** Pages still expected for the current load; a fresh load with none replaces the list. */
    var pendingCount = 0L

    private var pendingUserIds: List<String> = emptyList()

    private val messageListener = object : V2NIMMessageListener {
        override fun onSendMessage(message: V2NIMMessage?) = refreshConversations()
        override fun onReceiveMessages(list: List<V2NIMMessage?>?) = refreshConversations()
        override fun onReceiveP2PMessageReadReceipts(list: List<V2NIMP2PMessageReadReceipt?>?) {}
        override fun onReceiveTeamMessageReadReceipts(list: List<V2NIMTeamMessageReadReceipt?>?) {}
        override fun onReceiveMessagesModified(list: List<V2NIMMessage?>?) = refreshConversations()
        override fun onMessageRevokeNotifications(list: List<V2NIMMessageRevokeNotification?>?) = refreshConversations()
        override fun onMessageDeletedNotifications(list: List<V2NIMMessageDeletedNotification?>?) = refreshConversations()
        override fun onClearHistoryNotifications(list: List<V2NIMClearHistoryNotification?>?) = refreshConversations()
        override fun onMessagePinNotification(notification: V2NIMMessagePinNotification?) {}
        override fun onMessageQuickCommentNotification(notification: V2NIMMessageQuickCommentNotification?) {}
    }

    private val unreadListener = object : V2NIMConversationListener {
        override fun onTotalUnreadCountChanged(unreadCount: Int) = refreshConversations()
    }

    init {
        IMHelper.addMessageListener(messageListener)
        IMHelper.addConversionListener(unreadListener)
    }

    /** The first page of recent conversations, replacing the list. */
    fun queryConversations() {
        isQueryPending = true
        IMHelper.queryRecentContactsByOption(0, PAGE_SIZE, { list, _, _ ->
            viewModelScope.launch {
                if (list.isNullOrEmpty()) {
                    QueryListEmptyAction(0, this@ConversionViewModel)()
                } else {
                    isQueryPending = false
                    SendConversionListAction(list, this@ConversionViewModel, false).execute()
                }
            }
        }, { code -> viewModelScope.launch { QueryListEmptyAction(code, this@ConversionViewModel)() } })
    }

    /** Conversations whose last message or unread count changed, moved to the top. */
    private fun refreshConversations() {
        IMHelper.queryRecentContactsByOption(0, PAGE_SIZE, { list, _, _ ->
            if (list.isNullOrEmpty()) return@queryRecentContactsByOption
            viewModelScope.launch {
                val fresh = list.map { IMHelper.toConversion(it) }
                val known = synchronized(conversions) { conversions.associateBy { it.conversionId } }
                // The names, avatars and remarks looked up before stay with their conversations.
                fresh.forEach { conversion ->
                    known[conversion.conversionId]?.let { old ->
                        conversion.conversionName = old.conversionName ?: conversion.conversionName
                        conversion.conversionLogo = old.conversionLogo ?: conversion.conversionLogo
                        conversion.friendAlias = old.friendAlias
                        conversion.gender = old.gender
                        conversion.wealthLevel = old.wealthLevel
                    }
                }
                synchronized(conversions) {
                    conversions.clear()
                    conversions.addAll(fresh)
                }
                // Only new conversations and those with a new last message or unread count are sent.
                eventChannel.send(ConversionEvent.OnConversionUpdateList(fresh.filter { conversion ->
                    known[conversion.conversionId].let { it == null || it.lastMessageTimestamp != conversion.lastMessageTimestamp || it.unreadCount != conversion.unreadCount }
                }))
                val unknown = list.filter { !known.containsKey(it.conversationId) }
                if (unknown.isNotEmpty()) {
                    queryUserInfo(unknown.filter { it.type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P }
                        .map { V2NIMConversationIdUtil.conversationTargetId(it.conversationId) }, unknown)
                }
            }
        }, { })
    }

    /** Names, avatars and remarks of the people in the conversations. */
    fun queryUserInfo(userIds: List<String?>, conversations: List<V2NIMConversation>?) {
        val ids = userIds.filterNotNull().filter { it.isNotEmpty() }
        if (ids.isEmpty()) return
        IMHelper.queryUserInfoList(ids, { users ->
            viewModelScope.launch { QueryUserInfoAction(this@ConversionViewModel, ids, conversations, users).execute() }
        }, { })
    }

    /** The people whose room status the list shows; it is asked for at once. */
    fun setPendingUserIds(userIds: List<String>) {
        pendingUserIds = userIds.filter { it.isNotEmpty() }
        queryRoomStatus()
    }

    fun queryRoomStatus() {
        val ids = pendingUserIds
        if (ids.isEmpty()) return
        viewModelScope.launch {
            flow<NetworkResponse<ImUserRoomStatusList>?> { BatchQueryUserRoomStatusFlow(ids)(this) }
                .catch { BatchQueryUserRoomStatusCatch()(this) }
                .collect { response ->
                    val statuses = response?.data?.userRoomStatus
                    if (response?.isSuccess == true && statuses != null) {
                        eventChannel.send(ConversionEvent.OnConversionUpdateRoomStatusList(statuses))
                    }
                }
        }
    }

    /** The room a conversation's peer is in, to join it from the list. */
    fun queryRoomInfo(roomId: String) {
        viewModelScope.launch {
            flow<NetworkResponse<LantaRenInfo>?> { QueryRoomInfoFlow(roomId)(this) }
                .catch { QueryRoomInfoCatch()(this) }
                .collect { response ->
                    val result: Result<LantaRenInfo> = if (response?.isSuccess == true && response.data != null) {
                        Result.Success(response.data!!)
                    } else {
                        Result.Error(response?.message, response?.code ?: -1)
                    }
                    eventChannel.send(ConversionEvent.OnConversionRoomInfo(result, roomId))
                }
        }
    }

    fun checkJoinRoom(roomId: String, ownerId: String, onResult: (Boolean, Boolean?, String?, Int) -> Unit) {
        viewModelScope.launch { CheckJoinRoomAction(roomId, ownerId, onResult)() }
    }

    /** The unread counts of the system messages, the interactions and the friend requests. */
    fun queryUnreadCounts() {
        viewModelScope.launch {
            val systemCount = runCatching {
                ApiManager.userService.querySystemMessages(1, 1)?.data?.unViewedCount ?: 0L
            }.getOrDefault(0L)
            val socialCount = runCatching {
                ApiManager.userService.querySocialMessages(null, 1, 1)?.data?.unViewedCount ?: 0L
            }.getOrDefault(0L)
            IMHelper.queryFriendApplication(0, { _, _, applications ->
                val applyCount = applications.orEmpty().count { !it.isRead && it.status == IMFriendApplicationStatus.INIT }
                viewModelScope.launch {
                    eventChannel.send(ConversionEvent.OnSystemAndSocialUnreadCount(systemCount.toInt(), socialCount.toInt(), applyCount))
                }
            }, {
                viewModelScope.launch {
                    eventChannel.send(ConversionEvent.OnSystemAndSocialUnreadCount(systemCount.toInt(), socialCount.toInt(), 0))
                }
            })
        }
    }

    override fun onCleared() {
        IMHelper.removeMessageListener(messageListener)
        IMHelper.removeConversionListener(unreadListener)
        super.onCleared()
    }



    class CheckJoinRoomAction(
        val roomId: String,
        val ownerId: String,
        val onResult: (Boolean, Boolean?, String?, Int) -> Unit
    ) {
        suspend operator fun invoke() {
            try {
                val response =
                    ApiManager.taskApi
                        ?.checkJoinRoom(LantaRenCheckBody(roomId, null))
                if (response?.isSuccess == true) {
                    // The request itself succeeded, but canJoin and reason can still be null when
                    // the response has no data.
                    onResult(true, response.data?.canJoin, response.data?.reason, response.code ?: -1)
                } else {
                    onResult(false, false, response?.message, response?.code ?: -1)
                }
            } catch (e: Exception) {
                // -2 marks a thrown exception, so callers can tell it apart from a failed
                // response, which reports -1 when it has no code.
                onResult(false, false, null, -2)
            }
        }
    }

    class QueryRoomInfoFlow(private val roomId: String) {
                suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<NetworkResponse<LantaRenInfo>?>) {
            // cache = false always fetches fresh room info. A null response (no task API) is
            // emitted unchanged.
            val response = ApiManager.taskApi?.queryRoomInfo(roomId, false)
            collector.emit(response)
        }
    }

    class QueryRoomInfoCatch {
        suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<NetworkResponse<LantaRenInfo>?>) {
            // Emits null so collectors handle a failed request the same way as a missing response.
            collector.emit(null)
        }
    }

    class BatchQueryUserRoomStatusFlow(private val userIds: List<String>) {
        suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<NetworkResponse<ImUserRoomStatusList>?>) {
            val response = ApiManager.taskApi?.batchQueryUserRoomStatus(
                IMBatchQueryUserRoomStatusInput(userIds = userIds)
            )
            collector.emit(response)
        }
    }

    class BatchQueryUserRoomStatusCatch {
        suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<NetworkResponse<ImUserRoomStatusList>?>) {
            // Emits null so collectors handle a failed batch query the same way as a missing
            // response.
            collector.emit(null)
        }
    }

    class OnConversationCreated(
        private val model: ConversionViewModel,
        private val conversation: V2NIMConversation
    ) {
        suspend operator fun invoke() {
            model.eventChannel.send(ConversionEvent.OnConversionAdd(IMHelper.toConversion(conversation)))
        }
    }

    class OnConversationDeleted(
        private val model: ConversionViewModel,
        private val idList: List<String>?
    ) {
        suspend operator fun invoke() {
            model.eventChannel.send(ConversionEvent.OnConversionRemove(idList.orEmpty()))
        }
    }

    class QueryListEmptyAction(
        private val code: Int,
        private val model: ConversionViewModel
    ) {
        suspend operator fun invoke() {
            Logger.e(msg = "会话查询失败${code}")
            // Only the first empty result for a pending query is reported. The flag is cleared
            // before sending, so later calls send no duplicate error.
            if (model.isQueryPending) {
                model.isQueryPending = false
                model.eventChannel.send(
                    ConversionEvent.OnAllConversionHistory(
                        Result.Error(
                            "conversion data is empty",
                            code
                        )
                    )
                )
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 100
    }
}
