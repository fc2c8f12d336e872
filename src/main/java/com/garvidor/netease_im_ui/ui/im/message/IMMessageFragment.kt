package com.garvidor.netease_im_ui.ui.im.message

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.media.Logger
import extensions.showFragmentToast
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.melrinix.model.im.ConversionType
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.FragmentImBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private typealias FragmentImBindingInflater = (LayoutInflater) -> FragmentImBinding

class IMMessageFragment {
    private val FragmentImBindingInflater: FragmentImBindingInflater = FragmentImBinding::inflate
    class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    private inner class ChatEventCollector(private val fragment: IMMessageFragment) :
        FlowCollector<MessageEvent> {
        /**
         * Delegating to a suspend function makes the flow wait until each event is handled before
         * delivering the next, so events are processed strictly in emission order.
         */
        override suspend fun emit(value: MessageEvent) = fragment.collectEvent(value)
    }

    private fun CoroutineScope.listenChatEvents() {
        // Collection runs in its own coroutine so the caller is not suspended; it stops when this
        // scope is cancelled.
        launch { subscribeChatEvents() }
    }

    private suspend fun subscribeChatEvents() =
        viewModel.chatEvents.collect(ChatEventCollector(this))

    private suspend fun collectEvent(event: MessageEvent) {
        when (event) {
            is MessageEvent.HistoryListMessage -> onHistoryLoadedAsync(event.add, event.messages)
            is MessageEvent.ReceiveMessage -> sendSuccessMessage(event.messages)
            is MessageEvent.StatusMessage -> onStatusMessage(event.message)
            is MessageEvent.DeleteMessage -> onDeleteMessage(event.message)
            is MessageEvent.AddMessage -> onAddMessage(event.message)
            is MessageEvent.OnClickMessageForward -> onClickMessageForward(event.message)
            is MessageEvent.OnClickMessageResend -> onClickMessageResend(event.message)
            is MessageEvent.UpdateAvatarMessage -> updateAvatar()
            is MessageEvent.MessageToast -> showFragmentToast(event.message)
            is MessageEvent.OnClickMessageAvatar -> onClickMessageAvatar(event.message)
            is MessageEvent.OnLongClickMessage -> onLongClickMessage(event.view, event.message)
            is MessageEvent.OnClickEmptyView -> onClickEmptyView()
            is MessageEvent.OnClickSpaceCard -> onClickSpaceCard(event.message)
            is MessageEvent.OnClickNoteCard -> onClickNoteCard(event.message)
            is MessageEvent.OnClickMahjongCard -> onClickMahjongCard(event.message)
            is MessageEvent.OnClickRoomCard -> onClickRoomCard(event.message)
            is MessageEvent.OnClickWebCard -> onClickWebCard(event.message)
        }
    }

    /** 发送消息处理 */
    private fun sendSuccessMessage(messages: List<V2NIMMessage>) {
        // The whole batch is sent one message after another inside a single coroutine that is
        // cancelled when the lifecycle is destroyed.
        lifecycleScope.launch {
            messages.forEach { message ->
                Logger.e(msg = "消息发送 OK -> ")
                // One-to-one chats send the current user's nickname, or an empty string when no
                // user info is available; other conversation types send the conversation name
                // instead.
                val nickname = if (conversationType == ConversionType.C2C) {
                    viewModel.currentUserInfo()?.nickname ?: ""
                } else conversationName
                IMHelper.sendMessage(
                    message,
                    conversationType,
                    conversationId,
                    sceneName,
                    viewModel.sessionId,
                    nickname,
                    { },
                    { },
                    { }
                )
            }
        }
    }
}
