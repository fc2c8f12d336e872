package com.garvidor.netease_im_ui.ui.im.qchat

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel as BaseViewModel
import app.api.ApiManager
import app.push2.Result
import com.garvidor.netease_im.model.toEntity
import com.garvidor.netease_im.model.toIMQChatChannel
import com.melrinix.database.AppDatabase
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.qchat.event.QChatMessageRevokeEvent
import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.netease.nimlib.sdk.qchat.model.QChatMessage as ChatMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import app.media.Logger
import com.netease.nimlib.sdk.qchat.model.QChatChannelIdInfo
import com.melrinix.model.im.IMQChatChannel
import com.garvidor.netease_im.IMHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class QChatListViewModel : BaseViewModel(){

    /**
     * Channels already handled, keyed by serverId plus channelIdValue; entries are only appended,
     * so each channel is subscribed at most once per view model.
     */
    internal val channels = mutableListOf<IMQChatChannel>()

    /** What the channel list shows: the whole list, a channel's new content, unread counts. */
    val uiEvents = MutableSharedFlow<QChatChannelEvent>(extraBufferCapacity = 64)

    // New and revoked channel messages update the channels' last message while the list lives.
    private val receiveObserver = Observer<List<QChatMessage>> { viewModelScope.launch { receiveMessageUpdate(it) } }
    private val revokeObserver = Observer<QChatMessageRevokeEvent> { viewModelScope.launch { revokeMessageUpdate(it) } }

    init {
        IMHelper.observerReceiveQChatMessage(receiveObserver, true)
        IMHelper.observerRevokeQChatMessage(revokeObserver, true)
    }

    override fun onCleared() {
        IMHelper.observerReceiveQChatMessage(receiveObserver, false)
        IMHelper.observerRevokeQChatMessage(revokeObserver, false)
        super.onCleared()
    }

    /**
     * The database held no new channel: the followed spaces' channels are asked from the server,
     * stored, and handled as a final emission (so no further fallback follows).
     */
    suspend fun loadUserFollowFallback(model: QChatListViewModel) {
        val spaces = runCatching { ApiManager.recordApi.queryFollowSpaces(null, 1, FOLLOW_PAGE_SIZE) }.getOrNull()?.data?.spaces.orEmpty()
        val followed = spaces.filter { it.serverId != null && !it.channelId.isNullOrEmpty() }.map { it.toIMQChatChannel() }
        followed.forEach { runCatching { AppDatabase.getInstance()?.channelDao?.insertOrReplace(it.toEntity()) } }
        FollowChannelCollectJob(flowOf(Pair(true, followed)), model, false).collect()
    }

    /** Shows the whole list after new channels were added; flag is handed on as the event's first value. */
    suspend fun notifyFollowChannels(model: QChatListViewModel, flag: Boolean, added: List<IMQChatChannel>) {
        Logger.instance.log(msg = "新频道 ${added.size}")
        model.uiEvents.emit(QChatChannelEvent.AllChannelListEvent(Result.Success(Pair(flag, model.channels.toList()))))
    }

    /** Takes each subscribed channel's unread count, then tells the total. */
    suspend fun processSubscribedChannels(model: QChatListViewModel, subscribed: List<IMQChatChannel>) {
        subscribed.forEach { unread ->
            model.channels.firstOrNull { it.serverId == unread.serverId && it.channelIdValue == unread.channelIdValue }?.let {
                it.unreadCount = unread.unreadCount
                model.uiEvents.emit(QChatChannelEvent.UpdateChannelContentEvent(it))
            }
        }
        model.uiEvents.emit(QChatChannelEvent.ConversionUnreadCountEvent(model.channels.sumOf { it.unreadCount ?: 0 }))
    }

    /** Keeps the channel's newest message as its last message text and time, in memory and in the database. */
    suspend fun saveChannelLastMessage(model: QChatListViewModel, channel: IMQChatChannel, result: Map<Long, ChatMessage?>) {
        val message = result[channel.channelIdValue] ?: return
        channel.lastMessageText = IMHelper.messageElemText(message)
        channel.updateTime = maxOf(message.time, channel.updateTime ?: 0)
        runCatching { AppDatabase.getInstance()?.channelDao?.update(channel.toEntity()) }
        model.uiEvents.emit(QChatChannelEvent.UpdateChannelContentEvent(channel))
    }

    /** 查询关注的频道，新出现的频道会被订阅并拉取最后一条消息 */
    fun queryUserFollow(flag: Boolean) {

        // A database error is turned into (true, null) further down, which skips both the fallback
        // load and the subscription.
        val dbFlow = DbHelper.getQChatDbFlow().getFollowChannel()
            .flowOn(Dispatchers.IO)
            .onEach { DbFlowNoOpSuspend().invoke(it) }
            .catch { DbFlowErrorCatcher().invoke(this,it) }

        // Errors are swallowed here, so this flow just completes with no further items.
        val networkFlow = DbHelper.getQChatDbFlow().getFollowChannel()
            .flowOn(Dispatchers.IO)
            .catch { NetworkFlowErrorHandler().invoke(this,it) }

        viewModelScope.launch(Dispatchers.IO) {
            // Both flows share one collector, so deduplication against channels covers them
            // together.
            FollowChannelCollectJob(
                flow = merge(dbFlow, networkFlow),
                model = this@QChatListViewModel,
                flag = flag
            ).collect()
        }
    }

    class FollowChannelCollectJob(
        private val flow: Flow<Pair<Boolean, List<IMQChatChannel>?>>,
        private val model: QChatListViewModel,
        private val flag: Boolean
    ) {
        suspend fun collect() {
            flow.collect(ChannelFlowCollector(model, flag))
        }

        class ChannelFlowCollector(
            private val model: QChatListViewModel,
            private val flag: Boolean
        ) : FlowCollector<Pair<Boolean, List<IMQChatChannel>?>> {
            override suspend fun emit(value: Pair<Boolean, List<IMQChatChannel>?>) {
                handleEmission(value)
            }

            private suspend fun handleEmission(pair: Pair<Boolean, List<IMQChatChannel>?>) {
                Logger.instance.log(msg = pair.toString())
                // Blocks the collector until the emission has been handled
                runBlocking(Dispatchers.IO) {
                    Logger.instance.log(msg = "查询 1 -----------------> " + (pair.second?.size ?: 0))
                    // Keep only channels that are not in the list yet
                    val filtered = pair.second?.filter { channel ->
                        model.channels.indexOfFirst {
                            // A channel counts as new only if no existing entry matches both ids;
                            // with (1,10) stored, an emission of [(1,10),(1,11)] leaves [(1,11)].
                            it.serverId == channel.serverId && it.channelIdValue == channel.channelIdValue
                        } < 0
                    }
                    Logger.instance.log(msg = "查询 2 -----------------> " + (filtered?.size ?: 0))

                    // Null and empty lists take the same path; the fallback load runs only when
                    // the pair's first value is false.
                    if (filtered.isNullOrEmpty()) {
                        if (!pair.first) {
                            model.viewModelScope.launch {
                                model.loadUserFollowFallback(model)
                            }
                        }
                    } else {
                        Logger.instance.log(msg = "查询 3 -----------------> ${filtered.size}")
                        // Added before subscribing so a later emission with the same channels
                        // filters to empty and does not subscribe again.
                        model.channels.addAll(filtered)
                        model.viewModelScope.launch {
                            model.notifyFollowChannels(model, flag, filtered)
                        }

                        Logger.instance.log(msg = "订阅 ")
                        IMHelper.subscribeChannel(
                            filtered.map { QChatChannelIdInfo(it.serverId, it.channelIdValue) },
                            { result -> ChannelQueryResultHandler.onSubscribeSuccess(model, result) },
                            { code -> ChannelQueryResultHandler.logSubscribeFailure(code) }
                        )

                        // One last-message query per channel; channels with a zero or negative id
                        // are skipped.
                        filtered.forEach { channel ->
                            if (channel.channelIdValue > 0 && channel.serverId > 0) {
                                IMHelper.queryQChatChannelLastMessage(
                                    listOf(channel.channelIdValue),
                                    channel.serverId,
                                    { result ->
                                        ChannelQueryResultHandler.onChannelLastMessageLoaded(
                                            model,
                                            channel,
                                            result
                                        )
                                    },
                                    { errorCode, channelId ->
                                        ChannelQueryResultHandler.onLastMessageQueryFailed(
                                            errorCode,
                                            channelId
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }

            private object ChannelQueryResultHandler {
                fun onSubscribeSuccess(
                    model: QChatListViewModel,
                    result: List<IMQChatChannel>?
                ) {
                    Logger.instance.log(msg = "订阅 成功 -> $result")
                    // A null or empty subscribe result starts no processing.
                    result?.takeIf { it.isNotEmpty() }?.let {
                        model.viewModelScope.launch(Dispatchers.IO) {
                            model.processSubscribedChannels(model, it)
                        }
                    }
                }

                fun logSubscribeFailure(code: Int) {
                    Logger.instance.log(msg = "订阅 失败 -> $code")
                }

                fun onChannelLastMessageLoaded(
                    model: QChatListViewModel,
                    channel: IMQChatChannel,
                    result: Map<Long, ChatMessage?>?
                ) {
                    Logger.instance.log(msg = "拉取 成功 -> $result")
                    // A null or empty result saves nothing for this channel.
                    if (result.isNullOrEmpty()) return

                    model.viewModelScope.launch(Dispatchers.IO) {
                        model.saveChannelLastMessage(model, channel, result)
                    }
                }

                fun onLastMessageQueryFailed(errorCode: Int, channelId: Long) {
                    Logger.instance.log(
                        tag = "QChatListViewModel",
                        msg = "询channel的最后一条消息失败 " + errorCode + " id = " + channelId
                    )
                }
            }
        }
    }

    class DbFlowErrorCatcher {

        suspend fun invoke(flowCollector: FlowCollector<Pair<Boolean, List<IMQChatChannel>?>>, it: Throwable) {

            // Replaces the error with (true, null): the collector sees no channels, and because
            // the first value is true it does not start the fallback load.
            flowCollector.emit(Pair(true, null))
        }
    }

    class NetworkFlowErrorHandler {
        suspend fun invoke(flowCollector: FlowCollector<Pair<Boolean, List<IMQChatChannel>?>>, it: Throwable) {
        }
    }

    class DbFlowNoOpSuspend {
        suspend fun invoke(value: Pair<Boolean, List<IMQChatChannel>?>) {
        }
    }

    companion object {
        /** How many followed spaces the fallback asks for. */
        const val FOLLOW_PAGE_SIZE = 100
    }
}

/** The channel's id as the database rows name it. */
internal val IMQChatChannel.id: String? get() = channelIdValue.toString()
