/*
 * Runs a channel chat screen on the NIM QChat SDK: it loads and pages history, shows incoming and
 * own messages in a reversed list, and sends text, images and space cards. The view model emits
 * ChatEvent values, and registerListeners routes each one to a method that edits
 * messageAdapter.messages and notifies the adapter. In that list, index 0 is the newest message,
 * shown at the bottom. History is appended at the end, and new or sent messages are inserted at 0.
 * The window-insets listener, the add button and collapsePanel share morePanelOpen and
 * viewModel.pageIndex (the keyboard inset) to size thirdDivider, which reserves room for the
 * keyboard or the tool panel.
 */
package qchat.viewmodel

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.toRoute
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.qchat.model.QChatMessageAntiSpamOption
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.data.UserInfo
import com.melrinix.model.im.ElemType
import com.melrinix.model.im.IMMessageNotification
import com.melrinix.model.im.IMMessageSpaceCard
import com.melrinix.model.im.IMMessageText
import com.melrinix.model.im.IMQChatMessage
import com.melrinix.model.im.MessageStatus
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.QChatMessageMorePageRoute
import com.melrinix.model.route.QChatMessagePageRoute
import com.melrinix.model.route.SpacePage
import com.melrinix.ui.report.ReportActivity
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.FragmentQChatMessageBinding
import app.auth.AppResources
import app.core.AppConfig
import app.message.BaseBindingFragment
import app.media.BitmapUtils
import app.media.Logger
import app.push2.Resources2
import app.push2.showFragmentToast
import app.im.message.FriendRelation as PermissionResult
import view.util.DimenUtils
import ait.AitEditListener
import ait.AitTextWatcher
import dialogs.TipDialog
import im.adapter.MessageMoreType
import im.adapter.MessageMoreData
import im.adapter.MoreItemAdapter
import im.adapter.QChatMessageAdapter
import kotlinx.coroutines.launch
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.engine.ImageEngine
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import mediapicker.R
import dialog.PermissionTopDialog as PermissionTipDialog
import ui.message.MessageLongClickPopup
import ui.message.MessageAction as MessageMoreTool
import java.io.File
import java.util.ArrayList
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Screen state lives in fields on the fragment instance, so values survive a view being rebuilt
 * unless onViewCreated resets them.
 */
class QChatMessageFragment :
    BaseBindingFragment<FragmentQChatMessageBinding, QChatMessageViewModel>(
        FragmentQChatMessageBinding::inflate,
        QChatMessageViewModel::class
    ) {

    private lateinit var messageAdapter: QChatMessageAdapter
    /**
     * Holds the open long-press menu, so at most one is shown. The popup's dismiss listener clears
     * it.
     */
    private var messageMenuPopup: PopupWindow? = null
    /**
     * When true, the input keeps its default setup, the text watcher stops switching buttons, and
     * the editor action is not handled.
     */
    private var inputDisabled = false
    /**
     * Set by bindSpaceInfo. Used by the space button and as the key for creating the mention
     * watcher.
     */
    private var spaceId: String? = null
    private var permissionTipDialog: PermissionTipDialog? = null
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * Also used as the push title in sendMessage, with a fixed fallback when null.
     */
    var spaceName: String? = null
    /**
     * Created once, in setupMention, only after a non-empty spaceId is known. It stays null before
     * then, so sendText sends a null mention list.
     */
    private var mentionHelper: AitTextWatcher? = null
    /**
     * True while the tool grid is shown below the input. The insets listener reads it to keep the
     * divider at panelMinHeight once the keyboard is hidden.
     */
    private var morePanelOpen = false
    private lateinit var moreAdapter: MoreItemAdapter
    private lateinit var layoutManager: LinearLayoutManager

    companion object {
        /**
         * Request code that links openImagePicker to the matching branch in onActivityResult.
         */
        const val REQUEST_IMAGE_PICK = 1125
    }

    /**
     * Height of the tool panel area. An inset above this value counts as a keyboard large enough
     * to replace the panel.
     */
    private val panelMinHeight = DimenUtils.dp(140)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Server and channel ids come from the typed route on the back stack entry and are kept by
        // the listeners below.
        val route = navController.getBackStackEntry<QChatMessagePageRoute>().toRoute<QChatMessagePageRoute>()

        // The fragment can outlive its view, so the panel flag is reset to match the new layout,
        // which starts closed.
        morePanelOpen = false

        // Bottom padding is left at 0 because thirdDivider's height takes over the bottom inset.
        // Example with panelMinHeight of 140 dp: an 800 px keyboard makes the divider 800 px tall.
        // With the keyboard hidden and the panel open, it is 140 dp. With both closed, it matches
        // the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

            v.updatePadding(bars.left, bars.top, bars.right, 0)

            // The keyboard's bottom inset is stored in the view model, where the click and back
            // handlers read it to tell whether the keyboard is up.
            viewModel.pageIndex = ime.bottom

            when {
                viewModel.pageIndex > panelMinHeight -> {
                    binding.thirdDivider.updateLayoutParams { height = viewModel.pageIndex }
                    binding.secondRecycler.scrollToPosition(0)
                    // Both early returns skip the clearFocus step below. This branch scrolls to
                    // the newest row itself.
                    return@setOnApplyWindowInsetsListener insets
                }
                morePanelOpen -> {
                    binding.thirdDivider.updateLayoutParams { height = panelMinHeight }
                    return@setOnApplyWindowInsetsListener insets
                }
                viewModel.pageIndex > 0 -> {
                    binding.thirdDivider.updateLayoutParams { height = viewModel.pageIndex }
                }
                else -> {
                    binding.thirdDivider.updateLayoutParams { height = bars.bottom }
                }
            }

            // A zero inset means the keyboard has closed, so the input gives up focus to stay in
            // step.
            if (viewModel.pageIndex == 0) {
                binding.etInput.clearFocus()
            }

            binding.secondRecycler.scrollToPosition(0)
            insets
        }

        // Set before the loads below and before any send, which reads these ids from the view
        // model.
        viewModel.serverId = route.serverId
        viewModel.channelId = route.channelId

        // On the callback, the tip shown by requestImagePermission is closed whether or not
        // permission was granted. The picker opens only on a grant.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                dismissPermissionTip()
                if (granted) openImagePicker()
            }

        messageAdapter = QChatMessageAdapter(mutableListOf(), viewModel)

        // reverseLayout with stackFromEnd puts index 0 at the bottom. New messages therefore go in
        // at 0, and older history is appended at the end.
        layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, true).apply {
            stackFromEnd = true
        }

        binding.secondRecycler.apply {
            layoutManager = this@QChatMessageFragment.layoutManager
            adapter = messageAdapter
            // A tap on the message list closes the panel flag and the keyboard. The divider then
            // shrinks through the insets listener.
            setOnClickListener {
                morePanelOpen = false
                hideKeyboard()
            }
        }

        moreAdapter = MoreItemAdapter { tool -> handleMoreTool(tool) }
        binding.messageRecycler.apply {
            // Tools are shown in a grid of four columns, filled from the view model's
            // functionItems.
            layoutManager = GridLayoutManager(requireActivity(), 4)
            adapter = moreAdapter
        }
        moreAdapter.submitList(viewModel.functionItems)

        // Pull-to-refresh pages older history. The anchor is the last list item, which is the
        // oldest loaded message: its createTime and server id. With an empty list, it falls back
        // to the current time and a null id.
        binding.refreshLayout.setOnRefreshListener {
            val time = when {
                messageAdapter.messages.isEmpty() -> System.currentTimeMillis()
                else -> messageAdapter.messages.last().createTime
            }
            val msgId = when {
                messageAdapter.messages.isEmpty() -> null
                else -> messageAdapter.messages.last().msgIdServer
            }
            viewModel.loadHistory(route.serverId, route.channelId, time, msgId, true)
        }

        // The first history page is anchored at the current time with no message id.
        viewModel.loadChannel(route.channelId, route.serverId)
        viewModel.loadHistory(
            route.serverId,
            route.channelId,
            System.currentTimeMillis(),
            null,
            false
        )

        registerListeners(route)
    }

    /**
     * Wires the input, the buttons, the event stream and back handling. The route's ids are
     * captured so sending and navigation use the page's own channel.
     */
    private fun registerListeners(route: QChatMessagePageRoute) {
        if (!inputDisabled) {
            binding.etInput.apply {
                // Input is capped at 200 characters, and the send action is shown as the
                // keyboard's action button.
                filters = arrayOf(InputFilter.LengthFilter(200))
                inputType = InputType.TYPE_CLASS_TEXT
                maxLines = 20
                imeOptions = EditorInfo.IME_ACTION_SEND
                setImeActionLabel("发送", EditorInfo.IME_ACTION_SEND)
                setHorizontallyScrolling(false)
            }
        }

        binding.sendImage.setOnClickListener {
            navController.popBackStack()
        }

        binding.emojiImage.setOnClickListener {
            navController.navigate(
                QChatMessageMorePageRoute(
                    route.serverId,
                    route.channelId
                )
            )
        }

        // Three cases can occur. If the panel is open and the keyboard hidden, the keyboard opens.
        // If both are open, only the keyboard closes, and the insets listener then restores the
        // panel height. If the panel is closed, it opens at panelMinHeight and the keyboard is
        // hidden.
        binding.ivMessageAdd.setOnClickListener {
            when {
                morePanelOpen && viewModel.pageIndex <= 0 -> {
                    binding.etInput.requestFocus()
                    showKeyboard(binding.etInput)
                    binding.secondRecycler.scrollToPosition(0)
                }
                viewModel.pageIndex > 0 && morePanelOpen -> {
                    binding.etInput.clearFocus()
                    hideKeyboard()
                    binding.secondRecycler.scrollToPosition(0)
                }
                !morePanelOpen -> {
                    binding.thirdDivider.updateLayoutParams { height = panelMinHeight }
                    morePanelOpen = true
                    hideKeyboard()
                    binding.secondRecycler.scrollToPosition(0)
                }
                else -> {
                    binding.thirdDivider.updateLayoutParams { height = 0 }
                    morePanelOpen = false
                    hideKeyboard()
                    binding.secondRecycler.scrollToPosition(0)
                }
            }
        }

        binding.ivMessageSpace.setOnClickListener {
            this.spaceId?.let { navController.navigate(SpacePage(it)) }
        }

        // Swaps the add button for the send button while the input holds any text. Clearing the
        // text after a send swaps them back.
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (inputDisabled) return
                if ((s?.length ?: 0) > 0) {
                    binding.ivMessageAdd.visibility = View.GONE
                    binding.tvMessageSend.visibility = View.VISIBLE
                } else {
                    binding.ivMessageAdd.visibility = View.VISIBLE
                    binding.tvMessageSend.visibility = View.GONE
                }
            }
        })

        // Several IME action ids count as send, so keyboards that report other actions still send.
        // Returning true consumes the event. When input is disabled, false lets the default
        // behaviour run.
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            val handled = !inputDisabled && (
                actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_NONE ||
                actionId == EditorInfo.IME_ACTION_DONE
            )
            if (handled) sendText(route)
            handled
        }

        binding.tvMessageSend.setOnClickListener {
            sendText(route)
        }

        // Collection runs only while the view is at least STARTED. It is cancelled below that
        // state and started again on return, and it is tied to the view lifecycle rather than the
        // fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiEventFlow.collect { event ->
                        when (event) {
                            is ChatEvent.AddAllMessagesEvent -> appendHistoryMessages(event.list.orEmpty())
                            is ChatEvent.ReceiveMessagesEvent -> addReceivedMessages(event.list.orEmpty())
                            is ChatEvent.UpdateMessageEvent -> updateMessage(event.message)
                            is ChatEvent.RevokeMessageEvent -> revokeMessage(event.message)
                            is ChatEvent.DeleteMessageEvent -> removeMessage(event.message)
                            is ChatEvent.UpdateAvatarEvent -> updateAvatarAndName()
                            is ChatEvent.SpaceInfoEvent -> bindSpaceInfo(event.spaceInfo)
                            is ChatEvent.ForwardMessageEvent -> event.message?.let { onMessageTapped(it) }
                            is ChatEvent.ResendMessageEvent -> confirmResend(event.message)
                            is ChatEvent.ShowToastEvent -> showFragmentToast(this@QChatMessageFragment, event.text)
                            is ChatEvent.ClickAvatarEvent -> navigateToHome(event.userId)
                            is ChatEvent.LongClickAvatarEvent -> updateMentionTarget(event.message)
                            is ChatEvent.LongClickEmptyEvent -> collapsePanel()
                            is ChatEvent.LongClickMessageEvent -> showMessageMenu(event.message, event.view)
                            is ChatEvent.LongClickSpaceCardEvent -> openSpaceCard(event.message)
                            is ChatEvent.QChatDeleteEvent -> exitInvalidGroup()
                        }
                    }
                }
            }
        }

        // Passing the view's lifecycle removes the callback with this view, so a view made again
        // does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back closes the keyboard or panel first. Only when both are closed does it leave the
            // page.
            if (viewModel.pageIndex > 0 || morePanelOpen) {
                collapsePanel()
            } else {
                navController.popBackStack()
            }
        }
    }

    /**
     * Registers this channel with the SDK as the current chat session while the page is in front.
     * onPause resets it to MSG_CHATTING_ACCOUNT_NONE, so the two calls stay paired.
     */
    override fun onResume() {
        super.onResume()
        NIMClient.getService(MsgService::class.java).setChattingAccount(
            viewModel.channelId.toString(),
            SessionTypeEnum.QChat
        )
    }

    override fun onPause() {
        super.onPause()
        NIMClient.getService(MsgService::class.java).setChattingAccount(
            MsgService.MSG_CHATTING_ACCOUNT_NONE,
            SessionTypeEnum.QChat
        )
    }

    /**
     * Builds a text message with push and history enabled. The push text equals the body. Mention
     * ids come from the mention watcher when one exists. Empty input sends nothing.
     */
    private fun sendText(route: QChatMessagePageRoute) {
        val text = binding.etInput.text.toString()
        if (text.isEmpty()) return
        val param = QChatSendMessageParam(route.serverId, route.channelId, MsgTypeEnum.text)
        param.isMentionedAll = false
        param.setHistoryEnable(true)
        param.pushContent = text
        param.setPushEnable(true)
        param.setNeedPushNick(true)
        param.setBody(text)
        param.mentionedAccidList = mentionHelper?.getMentionIds()
        sendMessage(param)
        // Cleared only after sendMessage has queued the message, which also resets the buttons
        // through the text watcher.
        binding.etInput.text.clear()
    }

    /**
     * Older messages from a history load go to the end of the list. Example: with 20 rows and 10
     * loaded, rows 20 to 29 are inserted and row 19 is rebound. On the first load (start 0), the
     * list scrolls to the newest row.
     */
    private fun appendHistoryMessages(list: List<IMQChatMessage>) {
        Logger.instance.println("QChatMessageFragment", "获取历史消息 historyList -> $list")
        binding.refreshLayout.isRefreshing = false
        if (list.isNotEmpty()) {
            val start = messageAdapter.messages.size
            messageAdapter.messages.addAll(list)
            messageAdapter.notifyItemRangeInserted(start, list.size)
            // The former oldest row now has an older neighbour, so its time label is bound again.
            if (start > 0) messageAdapter.notifyItemChanged(start - 1)
            if (start <= 0) {
                layoutManager.scrollToPosition(0)
            }
            // Index 0 is the newest message. Its channel is marked read up to the current time.
            val latestMessage = messageAdapter.messages.first()
            IMHelper.markQChatMessageRead(
                latestMessage.serverId,
                latestMessage.channelId,
                System.currentTimeMillis()
            )
        }
    }

    /**
     * New messages are inserted at index 0 in the order given, so the list's first element becomes
     * the newest row. The view follows them only if the newest row was already the first visible
     * item, so a user reading older history keeps their place.
     */
    private fun addReceivedMessages(list: List<IMQChatMessage>) {
        Logger.instance.println("QChatMessageFragment", "addReceiveList -> $list")
        binding.refreshLayout.isRefreshing = false
        if (list.isNotEmpty()) {
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val count = list.size
            messageAdapter.messages.addAll(0, list)
            messageAdapter.notifyItemRangeInserted(0, count)
            if (firstVisible == 0) {
                layoutManager.scrollToPosition(0)
            }
            // Marks the channel read up to the newest row's createTime, not the current time as
            // history loading does.
            val latestMessage = messageAdapter.messages.first()
            IMHelper.markQChatMessageRead(
                latestMessage.serverId,
                latestMessage.channelId,
                latestMessage.createTime
            )
        }
    }

    /**
     * Matches by uuid plus server and channel, which works for a message sent locally before it
     * has a server id. Payload 0 asks the adapter for a partial rebind of that row.
     */
    private fun updateMessage(qMessage: IMQChatMessage?) {
        if (qMessage == null) return
        val index = messageAdapter.messages.indexOfLast {
            it.uuid == qMessage.uuid &&
            qMessage.serverId == it.serverId &&
            qMessage.channelId == it.channelId
        }
        Logger.instance.println("QChatMessageFragment", "updateMessage position = $index")
        if (index >= 0) {
            messageAdapter.messages[index] = qMessage
            messageAdapter.notifyItemChanged(index, 0)
        }
    }

    /**
     * Matches by server message id. The old row is removed and the revoked version is inserted at
     * index 0, so it appears at the newest end rather than at its old position.
     */
    private fun revokeMessage(qMessage: IMQChatMessage?) {
        if (qMessage == null) return
        val index = messageAdapter.messages.indexOfLast {
            it.msgIdServer == qMessage.msgIdServer &&
            qMessage.serverId == it.serverId &&
            qMessage.channelId == it.channelId
        }
        Logger.instance.println("QChatMessageFragment", "revokeMessage position = $index")
        if (index >= 0) {
            messageAdapter.messages.removeAt(index)
            messageAdapter.notifyItemRemoved(index)
            messageAdapter.messages.add(0, qMessage)
            messageAdapter.notifyItemInserted(0)
        }
    }

    /**
     * Removes the first row whose server id, server and channel match. If none matches, nothing
     * changes.
     */
    private fun removeMessage(qMessage: IMQChatMessage?) {
        Logger.instance.println("QChatMessageFragment", "删除消息")
        if (qMessage == null) return
        val index = messageAdapter.messages.indexOfFirst {
            it.msgIdServer == qMessage.msgIdServer &&
            qMessage.serverId == it.serverId &&
            qMessage.channelId == it.channelId
        }
        if (index >= 0) {
            messageAdapter.messages.removeAt(index)
            messageAdapter.notifyItemRemoved(index)
        }
    }

    /**
     * If the keyboard is still up, the divider is left alone. Hiding the keyboard fires the insets
     * listener, which resizes the divider once the inset drops.
     */
    private fun collapsePanel() {
        morePanelOpen = false
        hideKeyboard()
        if (viewModel.pageIndex <= 0) {
            binding.etInput.clearFocus()
            binding.thirdDivider.updateLayoutParams { height = 0 }
        }
    }

    /**
     * Runs after user data changes. Notification rows rebuild their targetUser list from the
     * current user and userCache, skipping ids not in the cache, and each notification row is
     * rebound with payload 1. Other rows are rebound only when the cached nickname or avatar
     * differs from the one stored on the message.
     */
    private fun updateAvatarAndName() {
        Logger.instance.println("QChatMessageFragment", "updateAvatarAndName")
        messageAdapter.messages.forEachIndexed { index, message ->
            if (message.elemType == ElemType.NOTIFICATION) {
                val notification = message.elem as? IMMessageNotification
                if (notification != null) {
                    val users = mutableListOf<UserInfo>()
                    notification.targetIds?.forEach { id ->
                        if (id == AppConfig.currentUserId) {
                            viewModel.currentUser?.let { users.add(it) }
                        } else {
                            viewModel.userCache[id]?.let { users.add(it) }
                        }
                    }
                    notification.targetUser = users
                }
                message.elem = notification
                messageAdapter.notifyItemChanged(index, 1)
            } else {
                val user = viewModel.userCache[message.sendUserId]
                if (user != null && (message.sendFaceUrl != user.avatar || message.sendName != user.nickname)) {
                    message.sendName = user.nickname
                    message.sendFaceUrl = user.avatar
                    messageAdapter.notifyItemChanged(index, 1)
                }
            }
        }
    }

    private fun navigateToHome(accid: String) {
        navController.navigate(HomeMy(accid))
    }

    /**
     * The gallery tool goes through the permission check. The space card tool needs both ids, and
     * its dialog returns a ready param that goes through the normal send path.
     */
    private fun handleMoreTool(tool: MessageMoreData) {
        when (tool.type) {
            MessageMoreType.GALLERY -> requestImagePermission()
            MessageMoreType.SPACE_CARD -> {
                if (viewModel.channelId == null || viewModel.serverId == null) return
                val channelId = viewModel.channelId!!
                val serverId = viewModel.serverId!!
                SpaceCardSelectorDialog(channelId, serverId) { param ->
                    sendMessage(param)
                }.show(childFragmentManager, "ShareSpaceCardDialog")
            }
            else -> {}
        }
    }

    /**
     * Ignored while a menu is already open. The popup's dismiss listener clears messageMenuPopup
     * so the next long press can open one.
     */
    private fun showMessageMenu(message: IMQChatMessage, anchorView: View) {
        if (messageMenuPopup == null) {
            val menuPopup = MessageLongClickPopup()
            // Own messages younger than a few minutes can still be revoked
            val level = when (message.elemType) {
                ElemType.IMAGE, ElemType.SPACE_CARD -> {
                    if (message.isSelf == true) {
                        val duration = (System.currentTimeMillis() - message.createTime).toDuration(DurationUnit.MILLISECONDS)
                        duration.toComponents { days, hours, minutes, _, _ ->
                            if (minutes <= 3 && days < 1 && hours < 1) 2 else 3
                        }
                    } else 3
                }
                ElemType.TEXT -> {
                    if (message.isSelf == true) {
                        val duration = (System.currentTimeMillis() - message.createTime).toDuration(DurationUnit.MILLISECONDS)
                        duration.toComponents { days, hours, minutes, _, _ ->
                            if (minutes <= 3 && days < 1 && hours < 1) 0 else 1
                        }
                    } else 1
                }
                else -> 3
            }

            messageMenuPopup = menuPopup.createPopup(requireActivity(), level, false) { action ->
                when (action) {
                    // Actions other than those listed are ignored.
                    MessageMoreTool.Forward -> viewModel.onClickForward(message)
                    MessageMoreTool.Copy -> {
                        val textElem = message.elem as IMMessageText
                        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        // Puts the message text on the clipboard as plain text and confirms with a
                        // toast.
                        val clip = ClipData.newPlainText("simple text", textElem.text)
                        clipboard?.setPrimaryClip(clip)
                        showFragmentToast(this@QChatMessageFragment, "复制成功")
                    }
                    MessageMoreTool.Revoke -> viewModel.revokeMessage(message)
                    MessageMoreTool.Report -> startActivity(
                        android.content.Intent(
                            requireActivity(),
                            ReportActivity::class.java
                        ).apply {
                            // The report screen receives the sender's id and a fixed report type
                            // of USER.
                            putExtra("data_report_user_id", message.sendUserId)
                            putExtra("data_report_type", "USER")
                        }
                    )
                    MessageMoreTool.Delete -> {
                        // Deletion runs only after the user confirms in the dialog.
                        TipDialog(
                            "删除消息",
                            "同步删除消息",
                            onConfirm = { viewModel.deleteMessages(listOf(message)) },
                            onCancel = {}
                        ).show(childFragmentManager, "TipDialog")
                    }
                    else -> {}
                }
            }
            // The popup is shown above the long-pressed row view.
            menuPopup.showAboveView(anchorView)
            messageMenuPopup?.setOnDismissListener { messageMenuPopup = null }
        }
    }

    private fun confirmResend(qMessage: IMQChatMessage?) {
        // A null message shows no dialog.
        qMessage ?: return
        TipDialog(
            "消息重发",
            "",
            onConfirm = {
                val index = messageAdapter.messages.indexOfFirst { it.uuid == qMessage.uuid }
                if (index >= 0) {
                    // The entry is set back to SENDING locally before the resend is requested. It
                    // is found by uuid only, without checking server or channel.
                    messageAdapter.messages[index].sendStatus = MessageStatus.SENDING
                    messageAdapter.notifyItemChanged(index)
                    viewModel.resendMessage(qMessage)
                }
            },
            onCancel = {}
        ).show(childFragmentManager, "TipDialog_resend_qchat")
    }

    /**
     * Sends optimistically. A SENDING copy with the current user's avatar and name goes in at
     * index 0 right away. The SDK callbacks later find that row by uuid and replace it with the
     * SUCCESS or FAIL version.
     */
    private fun sendMessage(param: QChatSendMessageParam) {
        val message = param.toQChatMessage()

        val uiMessage = IMHelper.toMyQChatMessage(message)
        uiMessage.sendFaceUrl = viewModel.currentUser?.avatar
        uiMessage.sendName = viewModel.currentUser?.nickname
        uiMessage.isSelf = true
        uiMessage.sendStatus = MessageStatus.SENDING

        // The channel preview reads "nickname: text". With no current user, the string starts
        // "null: hello", and the replace leaves " hello".
        viewModel.updateChannelLastText(
            message.time,
            "${viewModel.currentUser?.nickname}: ${IMHelper.messageElemText(message)}".replace("null:", "")
        )

        messageAdapter.messages.add(0, uiMessage)
        messageAdapter.notifyItemInserted(0)
        // Smooth-scrolls to index 0, the bottom of the reversed list, so the new message is in
        // view.
        binding.secondRecycler.smoothScrollToPosition(0)

        val title = spaceName ?: "圈组"
        // Opening the notification leads back to this server and channel. The intent is turned
        // into an intent-scheme string, which each vendor block below receives as its click
        // target.
        val targetUrl = "exampleapp://chat.example/q_chat_message?serverId=${param.serverId}&channelId=${param.channelId}"
        val intent = Intent().apply {
            data = Uri.parse(targetUrl)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val intentUri = intent.toUri(Intent.URI_INTENT_SCHEME)

        // Vendor-specific push notification settings
        val payload = mutableMapOf<String, Any?>()
        payload["pushTitle"] = title
        payload["apsField"] = mutableMapOf(
            "category" to "IM",
            "notifyType" to "chat",
            "badge" to 1,
            "data" to mutableMapOf(
                "channelId" to param.channelId,
                "serverId" to param.serverId,
                "conversationType" to "QCHAT"
            )
        )
        payload["honorField"] = mutableMapOf(
            "notification" to mutableMapOf(
                "importance" to "NORMAL",
                "style" to 0,
                "clickAction" to mutableMapOf(
                    "intent" to intentUri,
                    "type" to 1
                )
            )
        )
        payload["hwField"] = mutableMapOf(
            "click_action" to mutableMapOf(
                "intent" to intentUri,
                "type" to 1
            ),
            "style" to 1,
            "androidConfig" to mutableMapOf(
                "category" to "IM",
                "urgency" to "NORMAL",
                "collapse_key" to -1
            )
        )
        payload["oppoField"] = mutableMapOf(
            "channel_id" to "chat_message",
            "category" to "IM",
            "notify_level" to 2,
            "click_action_type" to "5",
            "click_action_url" to intentUri,
            "style" to 1
        )
        payload["vivoField"] = mutableMapOf(
            "skipType" to "4",
            "skipContent" to intentUri,
            "title" to title,
            "content" to param.pushContent,
            "classification" to "1",
            "networkType" to "-1",
            "pushMode" to "0",
            "category" to "IM"
        )
        payload["channel_id"] = "<MI_PUSH_CHANNEL_ID>"
        payload["notify_foreground"] = "1"
        payload["notify_effect"] = "2"
        payload["intent_uri"] = intentUri
        payload["only_send_once"] = "1"

        // Given to the param as a read-only copy of the map.
        param.setPushPayload(payload.toMap())

        // Only messages that mention everyone or a list of accounts get an anti-spam option. Other
        // messages keep the param's default.
        if (param.isMentionedAll || !param.mentionedAccidList.isNullOrEmpty()) {
            param.setAntiSpamOption(
                QChatMessageAntiSpamOption().apply { antiSpamUsingYidun = false }
            )
        }

        Logger.instance.println(msg = "发送消息 $payload")

        // A null success result is ignored, so the row stays SENDING. If the row was removed
        // meanwhile, uuid lookup fails and nothing is updated.
        IMHelper.sendQChatMessage(param, { message ->
            if (message == null) return@sendQChatMessage
            val index = messageAdapter.messages.indexOfFirst { it.uuid == message.uuid }
            if (index >= 0) {
                val indexMessage = IMHelper.toMyQChatMessage(message)
                indexMessage.sendFaceUrl = viewModel.currentUser?.avatar
                indexMessage.sendName = viewModel.currentUser?.nickname
                indexMessage.isSelf = true
                indexMessage.sendStatus = MessageStatus.SUCCESS
                messageAdapter.messages[index] = indexMessage
                messageAdapter.notifyItemChanged(index, 0)
            }
        }, { error ->
            val index = messageAdapter.messages.indexOfFirst { it.uuid == uiMessage.uuid }
            if (index >= 0) {
                uiMessage.sendStatus = MessageStatus.FAIL
                messageAdapter.messages[index] = uiMessage
                messageAdapter.notifyItemChanged(index, 0)
            }
            when (error) {
                102422 -> showFragmentToast(this, "您已被限制使用该功能")
                102421, 102423 -> showFragmentToast(this, "您已被禁言")
            }
        })
    }

    /**
     * Sends one image message per path, each through sendMessage with its own optimistic row.
     * Nothing is sent if either id is missing.
     */
    private fun sendImages(paths: List<String>) {
        if (viewModel.serverId == null || viewModel.channelId == null) return
        paths.forEach { path ->
            val param = QChatSendMessageParam(viewModel.serverId!!, viewModel.channelId!!, MsgTypeEnum.image)
            param.isMentionedAll = false
            param.setHistoryEnable(true)
            param.pushContent = "[图片]"
            param.setPushEnable(true)
            param.setNeedPushNick(true)

            val file = File(path)
            val attachment = ImageAttachment()
            attachment.path = path
            // File.length gives 0 for a missing file. If decoding fails, width and height fall
            // back to 0.
            attachment.size = file.length()
            val bitmap = BitmapUtils.decodeFile(file)
            attachment.width = bitmap?.width ?: 0
            attachment.height = bitmap?.height ?: 0
            attachment.displayName = file.name
            param.attachment = attachment

            sendMessage(param)
        }
    }

    /**
     * Creates the mention watcher once, and only after the space id is known, because the watcher
     * needs it. Each call adds the watcher to the input.
     */
    private fun setupMention() {
        if (mentionHelper == null && !spaceId.isNullOrEmpty()) {
            mentionHelper = AitTextWatcher(requireActivity(), spaceId!!).apply {
                setListener(object : AitEditListener {
                    // Inserts the highlighted mention. For a normal mention, the one character
                    // before start is replaced along with the insert. For a custom one, the text
                    // goes in at start with nothing removed.
                    override fun onMentionInserted(name: String?, start: Int, length: Int, isCustom: Boolean) {
                        val displayText = if (isCustom) (name ?: "") else "@$name"
                        val span = createHighlightSpan(displayText)
                        binding.etInput.editableText.replace(if (isCustom) start else start - 1, start, span)
                    }

                    override fun onMentionDeleted(start: Int, length: Int) {
                        binding.etInput.editableText.replace(start, start + length - 1, "")
                    }
                })
            }
        }
        mentionHelper?.let { binding.etInput.addTextChangedListener(it) }
    }

    private fun updateMentionTarget(message: IMQChatMessage) {
        // A long press on an avatar inserts a mention of that sender at the cursor. Before
        // setupMention has run, nothing happens.
        mentionHelper?.insertAtCursor(message.sendUserId, message.sendName)
    }

    /**
     * Shown when the view model reports the server or channel gone. The page is then closed.
     */
    private fun exitInvalidGroup() {
        showFragmentToast(this, "圈组无效")
        navController.popBackStack()
    }

    /**
     * Opens the picker for images only, up to 9 with counters, and allows capture through the
     * app's fileprovider authority. Results come back through onActivityResult with
     * REQUEST_IMAGE_PICK.
     */
    private fun openImagePicker() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .theme(R.style.pickerTheme)
            .countable(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "${requireActivity().packageName}.fileprovider",
                    "donut"
                )
            )
            .originalEnable(false)
            .maxSelectable(9)
            .addFilter(
                Filter(
                    140,
                    140,
                    0x200000
                )
            )
            .gridExpectedSize(requireActivity().resources.getDimensionPixelSize(R.dimen.gridExpectedSize))
            .restrictOrientation(-0x1)
            .thumbnailScale(0.85f)
            .imageEngine(ImageEngine())
            .autoHideToolbarOnSingleTap(true)
            .forResult(REQUEST_IMAGE_PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the picker's request code is handled. Cancelled picks send
        // nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE_PICK) {
            val paths = Matisse.obtainPathResult(data)
            sendImages(paths as ArrayList<String>)
        }
    }

    /**
     * Colors the whole mention text. SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge from
     * taking the color.
     */
    private fun createHighlightSpan(text: String): SpannableString {
        val span = SpannableString(text)
        val color = ResourcesCompat.getColor(
            resources,
            Resources2.Color2.mentionHighlight,
            null
        )
        span.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * Sets the push title and header name, shows the space button, and enables mentions now that
     * spaceId exists.
     */
    fun bindSpaceInfo(spaceInfo: SpaceInfo) {
        spaceName = spaceInfo.spaceName
        binding.secondText.text = spaceInfo.spaceName
        spaceId = spaceInfo.spaceId
        binding.ivMessageSpace.visibility = View.VISIBLE
        setupMention()
    }

    /**
     * Both the type check and the safe cast must pass. A card with no space id does not navigate.
     */
    private fun openSpaceCard(qMessage: IMQChatMessage) {
        if (qMessage.elemType != ElemType.SPACE_CARD) return
        val card = qMessage.elem as? IMMessageSpaceCard ?: return
        card.spaceInfo?.spaceId?.let { navController.navigate(SpacePage(it)) }
    }

    /**
     * Android 13 and later ask for READ_MEDIA_IMAGES, earlier versions for READ_EXTERNAL_STORAGE.
     * In each case a granted permission opens the picker. A rationale case shows a snackbar
     * pointing to settings. Otherwise the tip dialog is shown and the system request starts, and
     * the launcher callback later closes the tip.
     */
    private fun requestImagePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED -> openImagePicker()
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) -> showPermissionSnackbar()
                else -> {
                    showPermissionTip()
                    permissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
                }
            }
        } else {
            when {
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED -> openImagePicker()
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) -> showPermissionSnackbar()
                else -> {
                    showPermissionTip()
                    permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        }
    }

    private fun getPermissionResult(): PermissionResult = PermissionResult.OK

    /**
     * The snackbar action opens this app's details page in system settings, where the permission
     * can be granted by hand.
     */
    private fun showPermissionSnackbar() {
        Snackbar.make(
            binding.ivMessageAdd,
            "暂无图片权限",
            Snackbar.LENGTH_LONG
        ).setAction("去申请") {
            startActivity(
                Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
            )
        }.show()
    }

    /**
     * The null check keeps repeated requests from stacking tip dialogs. dismissPermissionTip
     * clears the field so a later request can show one again.
     */
    private fun showPermissionTip() {
        if (permissionTipDialog == null) {
            permissionTipDialog = PermissionTipDialog(
                AppResources.StringRes.imagePermissionTitle,
                AppResources.StringRes.imagePermissionDesc
            )
            permissionTipDialog?.show(childFragmentManager, "PermissionTopDialog_image")
        }
    }

    private fun dismissPermissionTip() {
        permissionTipDialog?.dismiss()
        permissionTipDialog = null
    }

    private fun onMessageTapped(message: IMQChatMessage) {}
}
