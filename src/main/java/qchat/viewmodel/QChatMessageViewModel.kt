/*
 * Backs one QChat channel screen: public methods call IMHelper for history, channel, user, resend,
 * revoke and delete requests, and each IMHelper callback goes to a private on… handler. Most
 * handlers launch a helper in viewModelScope and hand it this view model. Four SDK observers are
 * registered from init and unregistered in onCleared. Incoming receive, delete and update events,
 * and successful revokes, are acted on only when their server and channel ids equal serverId and
 * channelId, so those fields must be set first. One-shot UI actions go out through uiEventChannel,
 * which the screen collects as uiEventFlow, while userCache, currentUser, channelEntity and
 * spaceInfo hold state the helpers work on.
 */
package qchat.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppConfig
import app.im.routes.ResourceIds
import app.media.Logger as LogUtil
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.qchat.event.QChatMessageDeleteEvent
import com.netease.nimlib.sdk.qchat.event.QChatMessageRevokeEvent
import com.netease.nimlib.sdk.qchat.event.QChatMessageUpdateEvent
import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.netease.nimlib.sdk.qchat.param.QChatDeleteMessageParam
import com.netease.nimlib.sdk.qchat.param.QChatResendMessageParam
import com.netease.nimlib.sdk.qchat.param.QChatRevokeMessageParam
import com.netease.nimlib.sdk.qchat.param.QChatUpdateParam
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.melrinix.database.AppDatabase
import com.melrinix.database.entity.IMQChatChannelEntity
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.data.UserInfo
import com.melrinix.model.im.IMQChatChannel
import com.melrinix.model.im.IMQChatMessage
import com.garvidor.netease_im.IMHelper
import im.adapter.MessageMoreData
import im.adapter.MessageMoreType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.HashMap

class QChatMessageViewModel() : ViewModel() {

    /**
     * A Channel created without a capacity is a rendezvous channel, so send suspends until the
     * collector takes the event; that is why every send below runs inside viewModelScope.launch.
     * receiveAsFlow hands each event to only one collector.
     */
    val uiEventChannel = Channel<ChatEvent>()
    val uiEventFlow = uiEventChannel.receiveAsFlow()

    var serverId: Long? = null
    var channelId: Long? = null
    var currentUser: UserInfo? = null

    /**
     * Keyed by account id and filled by onUserInfosLoaded: an entry for another user, once
     * present, is never replaced, while the current user's entry is overwritten on every load.
     */
    val userCache = HashMap<String, UserInfo>()

    var channelEntity: IMQChatChannelEntity? = null
    var spaceInfo: SpaceInfo? = null

    /**
     * Entries for the "more" panel: a gallery item and a space card item, each with a label, an
     * icon resource id and a null last argument.
     */
    val functionItems  = listOf(
        MessageMoreData(
            MessageMoreType.GALLERY,
            "相册",
            ResourceIds.StringIds.galleryIcon,
            null
        ),
        MessageMoreData(
            MessageMoreType.SPACE_CARD,
            "空间",
            ResourceIds.StringIds.spaceCardIcon,
            null
        )
    )

    /**
     * loadHistory takes its own pageIndex argument, which shadows this field inside that method.
     */
    var pageIndex = 0
    /**
     * Set just before the history query and cleared in both its success and failure callbacks;
     * while it is true, further loadHistory calls send no query.
     */
    private var isLoadingHistory = false

    /**
     * The observers are kept as fields so the same instances can be registered with true and later
     * unregistered with false.
     */
    private val revokeObserver = Observer<QChatMessageRevokeEvent> { event -> onRevokeEvent(event) }
    private val receiveObserver = Observer<List<QChatMessage>> { list -> onReceiveMessages(list) }
    private val deleteObserver = Observer<QChatMessageDeleteEvent> { event -> onDeleteEvent(event) }
    private val updateObserver = Observer<QChatMessageUpdateEvent> { event -> onUpdateEvent(event) }

    // Registered after the observers above have been created
    init {
        this.registerObservers()
    }

    /**
     * Clears the in-flight flag before anything else, so a new page can be requested once the
     * helper starts. A non-empty page goes to QueryAllListMessage with isFirst. A null or empty
     * page, for example a request past the oldest message, goes to RefreshMessageList instead.
     */
    private fun onHistoryLoaded(isFirst: Boolean, message: List<QChatMessage>?) {
        isLoadingHistory = false
        if (!message.isNullOrEmpty()) {
            viewModelScope.launch {
                QueryAllListMessage(isFirst, message, this@QChatMessageViewModel).run()
            }
        } else {
            viewModelScope.launch {
                RefreshMessageList(this@QChatMessageViewModel).run()
            }
        }
    }

    /**
     * A failed query takes the same RefreshMessageList path as an empty page; the error code is
     * not used.
     */
    private fun onHistoryLoadFailed(code: Int) {
        isLoadingHistory = false
        viewModelScope.launch {
            RefreshMessageList(this@QChatMessageViewModel).run()
        }
    }

    public fun loadMentionedMeMessages(channelId: Long, serverId: Long) {
        IMHelper.getMentionedMeMessages(channelId, serverId, { onMentionedSuccess() }, { code -> onMentionedFailed(code)})
    }

    private fun onMentionedSuccess() {
    }

    private fun onMentionedFailed(code: Int) {
    }

    public fun loadChannel(channelId: Long, serverId: Long) {
        IMHelper.queryQChatChannelByID(listOf(channelId), { list -> onChannelQueried(serverId, channelId, list) }, { code -> onChannelQueryFailed(code) })
    }

    /**
     * Each returned channel whose channel and server ids both match starts a coroutine that runs
     * QueryChannelEntity and then parseChannelSpaceId in that order. A null or empty result goes
     * to queryChannelInfoContinuation instead. A non-empty list with no match does nothing.
     */
    private fun onChannelQueried(serverId: Long, channelId: Long, channels: List<IMQChatChannel>?) {
        if (!channels.isNullOrEmpty()) {
            for (channel in channels) {
                if (channel.channelId == channelId && channel.serverId == serverId) {
                    viewModelScope.launch {
                        QueryChannelEntity(false, this@QChatMessageViewModel, serverId).run(); parseChannelSpaceId(channel)
                    }
                }
            }
        } else {
            viewModelScope.launch {
                queryChannelInfoContinuation(serverId)
            }
        }
    }

    private fun onChannelQueryFailed(code: Int) {
    }

    /**
     * A null or empty space id is ignored, so no space query is made.
     */
    private fun loadSpaceInfo(spaceId: String?) {
        if (!spaceId.isNullOrEmpty()) {
            viewModelScope.launch {
                querySpaceInfoContinuation(spaceId)
            }
        }
    }

    /**
     * Account ids are passed through as given; the static wrapper below drops nulls, empty ids and
     * duplicates first.
     */
    public fun loadUserInfos(accountIds: List<String>) {
        IMHelper.queryUserInfoList(accountIds, { userInfoList -> onUserInfosLoaded(userInfoList) }, { code -> onUserInfosFailed(code)})
    }

    /**
     * Example: for [current user, A already cached, B new], currentUser and the cache are set for
     * the current user, B is added, A is left alone, and queryUserInfoContinuation runs once. If
     * every id were already cached, apart from the current user, isUpdate would stay false only
     * when the current user is absent.
     */
    private fun onUserInfosLoaded(userInfoList: List<V2NIMUser>) {
        if (userInfoList.isNotEmpty()) {
            var isUpdate = false
            for (userInfo in userInfoList) {
                val userData = IMHelper.toMyUser(userInfo)

                // The current user's profile is always refreshed, even when it is already cached.
                if (userInfo.accountId == AppConfig.getCurrentUserId()) {
                    currentUser = userData
                    userCache[userInfo.accountId] = userData
                    isUpdate = true
                } else if (!userCache.containsKey(userInfo.accountId)) {
                    userCache[userInfo.accountId] = userData
                    isUpdate = true
                }
            }
            if (isUpdate) {
                viewModelScope.launch {
                    queryUserInfoContinuation()
                }
            }
        }
    }

    private fun onUserInfosFailed(code: Int) {
    }

    /**
     * A null list yields null and nothing is launched; otherwise only messages whose server and
     * channel ids both equal the open channel's ids are passed on.
     */
    private fun onReceiveMessages(list: List<QChatMessage>?) {
        LogUtil.e("QChatMessageViewModel", "收到 observerReceiveQChatMessage $list")
        val newMessages = list?.filter { 
            it.qChatServerId == serverId && it.qChatChannelId == channelId
        }
        if (!newMessages.isNullOrEmpty()) {
            viewModelScope.launch {
                receiveMessagesContinuation(newMessages)
            }
        }
    }

    /**
     * A message without a sender account, server message id or uuid cannot be looked up again, so
     * the request returns silently without any UI event.
     */
    public fun resendMessage(message: IMQChatMessage) {
        if (message.fromAccount.isNullOrEmpty() || message.msgServerId == null || message.uuid.isNullOrEmpty()) {
            return
        }

        // The SDK message is first fetched again by its identifying fields, because
        // resendQChatMessage takes an SDK QChatMessage rather than the app model.
        IMHelper.queryQChatChannelHistoryMessageById(message.serverId, message.channelId, message.fromAccount!!, message.time, message.msgServerId!!, message.uuid!!, { historyMessages -> onHistoryForResend(message, historyMessages) }, { code -> onResendHistoryFailed(message, code) })
    }

    /**
     * Only the first hit is resent; a null or empty lookup ends the flow with no failure event.
     */
    private fun onHistoryForResend(message: IMQChatMessage, historyMessages: List<QChatMessage>?) {
        if (!historyMessages.isNullOrEmpty()) {
            IMHelper.resendQChatMessage(QChatResendMessageParam(historyMessages[0]), { resentMessage -> onResendSuccess(resentMessage) }, { code -> onResendFailed(message, code) })
        }
    }

    private fun onResendSuccess(resentMessage: QChatMessage?) {
        if (resentMessage != null) {
            viewModelScope.launch {
                resendMessageContinuation(resentMessage)
            }
        }
    }

    private fun onResendFailed(message: IMQChatMessage, code: Int) {
        viewModelScope.launch {
            resendFailedContinuation(message)
        }
    }

    /**
     * A failed lookup goes to resendFailedRetryContinuation, separate from the
     * resendFailedContinuation used when the resend call itself fails.
     */
    private fun onResendHistoryFailed(message: IMQChatMessage, code: Int) {
        viewModelScope.launch {
            resendFailedRetryContinuation(message)
        }
    }

    /**
     * revokeMessageCoroutine is called directly here, not inside viewModelScope.launch like the
     * other event handlers.
     */
    private fun onRevokeEvent(event: QChatMessageRevokeEvent?) {
        LogUtil.e("QChatMessageViewModel", "撤回 observerRevokeQChatMessage $event")
        if (event?.message?.qChatServerId == serverId && event?.message?.qChatChannelId == channelId) {
            revokeMessageCoroutine(event)
        }
    }

    public fun revokeMessage(message: IMQChatMessage?) {
        if (message == null) {
            return
        }
        // A missing or zero server message id means the message cannot be identified on the
        // server, so a toast event is sent and no request is made.
        if (message.msgServerId == null || message.msgServerId == 0L) {
            viewModelScope.launch {
                uiEventChannel.send(ChatEvent.ShowToastEvent("暂不可撤回"))
            }
            return
        }
        // The same notice text, built from the sender's nick, is used both as the postscript and
        // as the push content.
        val revokeUpdateParam = QChatUpdateParam().apply {
            postscript = String.format("%s撤回了一条消息", message.fromNick)
            pushContent = String.format("%s撤回了一条消息", message.fromNick)
        }

        IMHelper.revokeQChatMessage(QChatRevokeMessageParam(revokeUpdateParam, message.serverId, message.channelId, message.time, message.msgServerId!!), { revokedMessage -> onRevokeSuccess(revokedMessage) }, { code -> onRevokeFailed(code) })
    }

    /**
     * The result is applied only when it belongs to the channel on screen.
     */
    private fun onRevokeSuccess(revokedMessage: QChatMessage?) {
        LogUtil.e("QChatMessageViewModel", "revokedMessage = success")
        if (revokedMessage != null && revokedMessage.qChatServerId == serverId && revokedMessage.qChatChannelId == channelId) {
            viewModelScope.launch {
                revokedMessageCoroutine(revokedMessage)
            }
        }
    }

    /**
     * The error code is only logged; revokeFailedCoroutine receives no details.
     */
    private fun onRevokeFailed(code: Int) {
        LogUtil.e("QChatMessageViewModel", "revokedMessage = fail -> $code")
        viewModelScope.launch {
            revokeFailedCoroutine()
        }
    }

    /**
     * Mutates the cached entity in place: last text, update time, unread count reset to 0, and
     * name replaced by the space name whenever they differ, including by null when spaceInfo is
     * null. The database row is written only when name and cover are both non-empty; otherwise the
     * changes stay in memory. Any exception is swallowed.
     */
    public fun updateChannelLastText(updateTime: Long, text: String) {
        viewModelScope.launch {
            try {
                // The field is read once into a local so the null check smart-casts and every
                // write below goes to that one object.
                val channelEntity = channelEntity
                if (channelEntity != null) {
                    channelEntity.lastMessageText = text
                    channelEntity.updateTime = updateTime
                    channelEntity.unreadCount = 0
                    if ((channelEntity.name != spaceInfo?.spaceName)) {
                        channelEntity.name = spaceInfo?.spaceName
                    }
                    if (!channelEntity.name.isNullOrEmpty() && !channelEntity.cover.isNullOrEmpty()) {
                        AppDatabase.getInstance()?.channelDao?.update(channelEntity)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * One delete request is sent per message, and messages without a server id are skipped.
     * Callbacks arrive independently, so deleting three messages can produce three success or
     * failure helpers.
     */
    public fun deleteMessages(list: List<IMQChatMessage>) {
        for (imMessage in list) {
            val deleteUpdateParam = QChatUpdateParam().apply {
                postscript = String.format("%s删除了一条消息", imMessage.fromNick)
                pushContent = String.format("%s删除了一条消息", imMessage.fromNick)
            }

            val msgServerId = imMessage.msgServerId ?: continue
            IMHelper.deleteQChatMessage(QChatDeleteMessageParam(deleteUpdateParam, imMessage.serverId, imMessage.channelId, imMessage.time, msgServerId), { message -> onDeleteSuccess(imMessage, message) }, { code -> onDeleteFailed(code) })
        }
    }

    /**
     * The channel check uses the ids of the app message that was sent for deletion, not the
     * returned SDK message.
     */
    private fun onDeleteSuccess(imMessage: IMQChatMessage, message: QChatMessage?) {
        LogUtil.e("QChatMessageViewModel", "deleteMessage = success")
        if (imMessage.serverId == serverId && imMessage.channelId == channelId) {
            viewModelScope.launch {
                DeleteMessageAndToast(this@QChatMessageViewModel, imMessage).run()
            }
        }
    }

    /**
     * Each failed request launches its own failure toast helper; the code is only logged.
     */
    private fun onDeleteFailed(code: Int) {
        LogUtil.e("QChatMessageViewModel", "deleteMessage = fail -> $code")
        viewModelScope.launch {
            DeleteFailureToast(this@QChatMessageViewModel).run()
        }
    }

    /**
     * The same server and channel id filter as for received messages decides whether
     * DeleteQChatMessage runs.
     */
    private fun onDeleteEvent(event: QChatMessageDeleteEvent?) {
        LogUtil.e("QChatMessageViewModel", "删除 observerDeleteQChatMessage $event")
        if (event?.message?.qChatServerId == serverId && event?.message?.qChatChannelId == channelId) {
            viewModelScope.launch {
                DeleteQChatMessage(this@QChatMessageViewModel, event).run()
            }
        }
    }

    /**
     * Updates pass the same id filter before UpdateQChatMessage runs.
     */
    private fun onUpdateEvent(event: QChatMessageUpdateEvent?) {
        LogUtil.e("QChatMessageViewModel", "更新 observerDeleteQChatMessage $event")
        if (event?.message?.qChatServerId == serverId && event?.message?.qChatChannelId == channelId) {
            viewModelScope.launch {
                UpdateQChatMessage(this@QChatMessageViewModel, event).run()
            }
        }
    }

    /**
     * The true flag registers; onCleared passes false with the same instances.
     */
    private fun registerObservers() {
        IMHelper.observerDeleteQChatMessage(deleteObserver, true)
        IMHelper.observerRevokeQChatMessage(revokeObserver, true)
        IMHelper.observerReceiveQChatMessage(receiveObserver, true)
        IMHelper.observerUpdateQChatMessage(updateObserver, true)
    }

    /**
     * viewModelScope is cancelled on clear, so the observers are removed here to stop SDK events
     * from reaching handlers that could no longer launch work.
     */
    override fun onCleared() {
        super.onCleared()
        IMHelper.observerRevokeQChatMessage(revokeObserver, false)
        IMHelper.observerReceiveQChatMessage(receiveObserver, false)
        IMHelper.observerDeleteQChatMessage(deleteObserver, false)
        IMHelper.observerUpdateQChatMessage(updateObserver, false)
    }

    /**
     * Pages are fixed at 50 messages, and messageId, when given, is passed last as the query's
     * anchor.
     */
    public fun loadHistory(serverId: Long, channelId: Long, pageIndex: Long, messageId: Long? = null, isFirst: Boolean) {
        // The first load (isFirst false) starts from an empty list and the current user's
        // profile; it goes out even when the call is dropped because a load is in flight.
        viewModelScope.launch {
            if (!isFirst) QueryAccountInfo(this@QChatMessageViewModel).run()
        }
        // Only the history query is gated by the in-flight flag; the account query above has
        // already been launched.
        if (isLoadingHistory) {
            return
        }
        isLoadingHistory = true
        IMHelper.queryQChatChannelHistoryMessage(channelId, serverId, pageIndex, 50, { result -> onHistoryLoaded(isFirst, result) }, { code -> onHistoryLoadFailed(code) }, messageId)
    }

    /**
     * A null or empty account id sends no event.
     */
    public fun onClickAvatar(accountId: String?) {
        if (accountId?.isNotEmpty() == true) {
            viewModelScope.launch {
                uiEventChannel.send(ChatEvent.ClickAvatarEvent(accountId))
            }
        }
    }

    /**
     * Sends the shared LongClickEmptyEvent instance rather than a new object.
     */
    public fun onClickEmptyView() {
        viewModelScope.launch {
            uiEventChannel.send(ChatEvent.LongClickEmptyEvent.INSTANCE)
        }
    }

    /**
     * A null message is forwarded to the screen as is.
     */
    public fun onClickForward(message: IMQChatMessage?) {
        viewModelScope.launch {
            uiEventChannel.send(ChatEvent.ForwardMessageEvent(message))
        }
    }

    public fun onClickResend(message: IMQChatMessage?) {
        viewModelScope.launch {
            uiEventChannel.send(ChatEvent.ResendMessageEvent(message))
        }
    }

    public fun onLongClickAvatar(imMessage: IMQChatMessage) {
        viewModelScope.launch {
            uiEventChannel.send(ChatEvent.LongClickAvatarEvent(imMessage))
        }
    }

    public fun onLongClickSpaceCard(imMessage: IMQChatMessage) {
        viewModelScope.launch {
            uiEventChannel.send(ChatEvent.LongClickSpaceCardEvent(imMessage))
        }
    }

    /**
     * The pressed view travels with the message in the event.
     */
    public fun onLongClickView(view: View, imMessage: IMQChatMessage) {
        viewModelScope.launch {
            uiEventChannel.send(ChatEvent.LongClickMessageEvent(imMessage, view))
        }
    }

    /**
     * Example for loadUserInfosStatic: ["a", null, "", "a", "b"] becomes ["a", "b"] before
     * loadUserInfos is called.
     */
    companion object {
        /** The helpers' ways in to the view model. */
        @JvmStatic
        fun loadUserInfosStatic(viewModel: QChatMessageViewModel, accountIds: List<String?>) =
            viewModel.loadUserInfos(accountIds.filterNotNull().filter { it.isNotEmpty() }.distinct())

        /**
         * Gives outside callers access to the private loadSpaceInfo.
         */
        @JvmStatic
        fun loadSpaceInfoStatic(viewModel: QChatMessageViewModel, spaceId: String?) = viewModel.loadSpaceInfo(spaceId)

        /**
         * Replaces spaceInfo, whose spaceName updateChannelLastText later copies into the channel
         * entity's name.
         */
        @JvmStatic
        fun setSpaceInfo(viewModel: QChatMessageViewModel, spaceInfo: SpaceInfo?) {
            viewModel.spaceInfo = spaceInfo
        }
    }
}
