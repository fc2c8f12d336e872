/*
 * Shows a one-to-one chat screen on top of the shared message fragment, set up from a route
 * parameter that names the target user. onViewCreated fills the ids and the conversation id before
 * calling the base class, then either reuses the view model's cached messages or starts a history
 * load. It then collects two view-model flows while the view is started: friend data updates the
 * title and a local user-card row in the adapter, and user-info results show a toast and may close
 * the screen. onResume and onPause mark the target as the active NIM chat and clear it again.
 */
package chat

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.core.AppConfig
import app.im.message.FriendRelation
import app.push2.showFragmentToast
import app.push2.showToast
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.model.im.ConversionType
import com.melrinix.model.im.ElemType
import com.melrinix.model.im.IMMessage
import com.melrinix.model.im.IMMessageLocalUserCard
import com.melrinix.model.route.SingleIMMessage
import com.garvidor.netease_im_ui.ui.im.message.IMMessageFragment
import com.garvidor.netease_im_ui.ui.im.message.single.SingleIMMessageViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SingleIMMessageFragment : IMMessageFragment<SingleIMMessageViewModel>(SingleIMMessageViewModel::class) {

    private lateinit var targetId: String
    private lateinit var selfId: String

    private var conversationId: String = ""
    private var friendName: String = ""

    /**
     * targetId is assigned in onViewCreated, which runs before onResume, so the lateinit field is
     * ready here.
     */
    override fun onResume() {
        super.onResume()
        val msgService = NIMClient.getService(MsgService::class.java)
        msgService.setChattingAccount(targetId, SessionTypeEnum.P2P)
    }

    override fun onPause() {
        super.onPause()
        val msgService = NIMClient.getService(MsgService::class.java)
        msgService.setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    /**
     * The fields are set before super.onViewCreated, so the overrides at the bottom already return
     * filled values while the base class sets itself up.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        val message = getRouteParam(SingleIMMessage::class)
        // selfId starts as the current user id, and a non-empty anchorMessageId then replaces it.
        // With currentUserId "u1" both values end up "u1". If currentUserId is null and
        // anchorMessageId holds "x", selfId becomes "x".
        AppConfig.currentUserId?.let { selfId = it; viewModel.anchorMessageId = it }
        viewModel.anchorMessageId?.let { if (it.isNotEmpty()) selfId = it }
        targetId = message.targetUserId
        viewModel.draftText = targetId
        viewModel.anchorMessageId = selfId
        // A null result leaves conversationId empty, and the screen then closes just after the
        // base view setup.
        val id = V2NIMConversationIdUtil.p2pConversationId(message.targetUserId)
        conversationId = id ?: ""
        viewModel.queryUserInfo()
        super.onViewCreated(view, bundle)
        if (id.isNullOrEmpty()) {
            showToast(requireActivity(), "系统异常")
            exitOnKick()
            return
        }
        // Cached messages on the view model are shown straight away. Otherwise the refresh spinner
        // runs while history is loaded back from the current time.
        val cachedMessages = viewModel.messages
        if (!cachedMessages.isNullOrEmpty()) {
            onHistoryLoaded(true, cachedMessages)
        } else {
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.loadHistoryMessages(getConversationId(), System.currentTimeMillis(), false)
        }
        // repeatOnLifecycle cancels both collectors when the view stops and restarts them when it
        // starts again. The two child launches let the flows be collected at the same time.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.friendFlow.collect { friend ->
                        if (friend == null) return@collect
                        // For alias "Bob" and userName "bob123", name is "Bob(bob123)". The title
                        // shows "Bob" at full size and "(bob123)" at 75 % size.
                        val name = if (!friend.alias.isNullOrEmpty()) "%s(%s)".format(friend.alias, friend.userName) else friend.userName
                        binding.thirdTextView.text = if (!friend.alias.isNullOrEmpty()) {
                            SpannableStringBuilder(friend.alias).append("(${friend.userName})", RelativeSizeSpan(0.75f), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        } else { friend.userName }
                        // An empty name leaves the previous friendName in place.
                        if (!name.isNullOrEmpty()) { friendName = name }
                        val messages = adapter.messages
                        val id = "custom_local_user_card"
                        // The user card is found by its fixed id, so a later emission or a
                        // restarted collector replaces the existing row instead of adding a second
                        // one.
                        val index = messages.indexOfFirst { it.messageId == id }
                        if (index >= 0) {
                            adapter.messages[index] = IMMessage(
                                id, null, null, null, null, null, null, null, null,
                                null, null, System.currentTimeMillis(), true, true,
                                ElemType.LOCAL_USER_CARD,
                                IMMessageLocalUserCard(friend),
                                null
                            )
                            adapter.notifyItemChanged(index)
                        } else {
                            // The delay runs inside collect, so later friend emissions wait until
                            // the card has been appended.
                            delay(800L) // 延迟展示信息卡
                            adapter.messages.add(
                                IMMessage(
                                    id, null, null, null, null, null, null, null, null,
                                    null, null, System.currentTimeMillis(), true, true,
                                    ElemType.LOCAL_USER_CARD,
                                    IMMessageLocalUserCard(friend),
                                    null
                                )
                            )
                            adapter.notifyItemInserted(adapter.messages.size - 1)
                        }
                    }
                }
                launch {
                    viewModel.userInfoFlow.collect { message ->
                        showFragmentToast(message.message)
                        // After the toast, a result code of 1000015 closes the screen.
                        if (message.code == 1000015) exitOnKick()
                    }
                }
            }
        }
    }

    override fun getSceneName(): String = selfId

    override fun getConversationType(): ConversionType = ConversionType.C2C

    /**
     * The id is lowercased every time it is read. The stored value keeps the SDK's original case.
     */
    override fun getConversationId(): String = conversationId.lowercase()

    override fun getConversationName(): String = friendName

    override fun isMinorRestricted(): Boolean = viewModel.isTeenagerMode()

    override fun checkSendPermission(): FriendRelation = viewModel.friendRelation
}
