/*
 * An abstract base fragment for a chat screen; each subclass supplies the conversation type, id,
 * name and scene, and decides whether sending is allowed. Text, emoji, picked images and space
 * cards are turned into SDK messages and inserted into the adapter with SENDING status at once.
 * They then pass through sendMessages, which either hands them to IMHelper.sendMessage or stores
 * them locally beside a tip message. View model events drive every later change to the list, and
 * after each change the adapter's list is passed back to the view model. The panel flags and the
 * IME height held in the view model together set the keyboard spacer's height in the insets
 * listener.
 */
package com.garvidor.netease_im_ui.ui.im.message

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.media.Logger
import app.push2.showFragmentToast
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.melrinix.model.im.ConversionType
import com.garvidor.netease_im.IMHelper
import com.garvidor.netease_im_ui.databinding.FragmentImBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.core.AppConfig
import im.adapter.MessageMoreType
import im.adapter.EmojiListAdapter
import im.adapter.MessageAdapter
import im.adapter.MessageEmojiClassifyAdapter
import im.adapter.MessageMoreData
import im.adapter.MoreItemAdapter
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.message.BaseBindingFragment
import app.im.message.FriendRelation
import com.garvidor.netease_im_ui.ui.im.message.MessagePermission
import app.im.message.ReSendMessageDialog
import com.google.android.material.snackbar.Snackbar
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.data.LantaRenInfo
import com.melrinix.model.im.ElemType
import com.melrinix.model.im.IMEmoji
import com.melrinix.model.im.IMEmojiClassify
import com.melrinix.model.im.IMMahjong
import com.melrinix.model.im.IMMessage
import com.melrinix.model.im.IMMessageCustom
import com.melrinix.model.im.IMMessageText
import com.melrinix.model.im.IMRoomData
import com.melrinix.model.im.IMWebData
import com.melrinix.model.im.MessageStatus
import com.melrinix.model.im.TeamMemberType
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.IMLanveVel
import com.melrinix.model.route.IMSingleMore
import com.melrinix.model.route.IMTeamMore
import com.melrinix.model.route.NoteDetailRoute
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.route.WebRoute
import com.melrinix.ui.report.ReportActivity
import app.push2.dpToPx
import app.push2.showToast
import app.push2.showToastRes
import app.media.JsonConfig
import dialog.CustomPasswordInputDialog
import ui.dialog2.IdentityAuthDialog
import ui.dialog2.IdentityVerifyDialog
import dialog.PermissionTopDialog
import kotlinx.serialization.encodeToString
import room.mapper.toIMRoomData
import room.mapper.toVoiceRoomInfo
import ui.message.MessageLongClickPopup
import ui.message.MessageAction as MessageMoreTool
import preview.getMessagePreview
import app.auth.EmojiRegistry
import res.R
import app.gift.display.PermissionHelper
import app.gift.display.RoomDelegate
import qchat.viewmodel.SpaceCardSelectorDialog
import view.util.DimenUtils
import dialogs.TipDialog
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.milliseconds
import common.R as CommonR

private typealias FragmentImBindingInflater = (LayoutInflater) -> FragmentImBinding

/**
 * Subclasses give the view model class; the base class inflates FragmentImBinding and exposes
 * binding and viewModel, which every method here reads.
 */
abstract class IMMessageFragment<VM : IMMessageViewModel>(vmClass: KClass<VM>) :
    BaseBindingFragment<FragmentImBinding, VM>(FragmentImBinding::inflate, vmClass) {
    private val FragmentImBindingInflater: FragmentImBindingInflater = FragmentImBinding::inflate
    class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Adapts the view model's chatEvents flow to a FlowCollector, so each emitted MessageEvent is
     * passed to collectEvent on the given fragment.
     */
    private inner class ChatEventCollector(private val fragment: IMMessageFragment<*>) :
        FlowCollector<MessageEvent> {
        override suspend fun emit(value: MessageEvent) = fragment.collectEvent(value)
    }

    /**
     * Starts collecting chatEvents in the receiving scope; the collection lasts until that scope
     * is cancelled.
     */
    private fun CoroutineScope.listenChatEvents() {
        launch { subscribeChatEvents() }
    }

    private suspend fun subscribeChatEvents() =
        viewModel.chatEvents.collect(ChatEventCollector(this))

    /**
     * Maps each MessageEvent variant onto the same handlers that the eventFlow collector in
     * registerListeners uses, so both streams update the list in the same way. The when is
     * exhaustive, so a new variant has to be added here.
     */
    private suspend fun collectEvent(event: MessageEvent) {
        when (event) {
            is MessageEvent.HistoryListMessage -> onHistoryLoadedAsync(event.add, event.messages)
            is MessageEvent.ReceiveMessage -> onMessagesReceived(event.messages)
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
        // Runs in the fragment's lifecycleScope rather than the view's, so messages already handed
        // over are still passed to IMHelper while the view is being torn down.
        lifecycleScope.launch {
            messages.forEach { message ->
                Logger.e(msg = "消息发送 OK -> ")
                // Picks the nickname sent with the message. For C2C it is the current user's
                // nickname, or "" when that is null; for groups it is the conversation name.
                val nickname = if (conversationType == ConversionType.C2C) {
                    viewModel.currentUserInfo()?.nickname ?: ""
                } else conversationName
                // All three callbacks are empty, so this screen does not react to the result here;
                // status changes reach the list through the view model's MessageUpdated events.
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


    /**
     * Holds at most one permission banner at a time; showPermissionDialog creates it only when
     * this is null, and dismissPermissionDialog clears it.
     */
    private var permissionDialog: PermissionTopDialog? = null
    /**
     * Registered in onViewCreated; the image permission path launches it, and onDestroy
     * unregisters it.
     */
    private lateinit var singlePermissionActivityResult: ActivityResultLauncher<String>

    abstract fun getConversationType(): ConversionType
    abstract fun getConversationId(): String
    abstract fun getConversationName(): String
    abstract fun getSceneName(): String

    /**
     * Subclasses return true to block C2C sends and stranger sends. sendMessages then stores the
     * messages locally with a teen-mode tip.
     */
    open fun isMinorRestricted(): Boolean = false

    /**
     * Read only for non-C2C conversations; its FriendRelation result picks the branch in
     * sendMessages.
     */
    abstract fun checkSendPermission(): FriendRelation

    override fun applyWindowInsets(): Boolean = false

    /**
     * Returns the fragment itself, computed on first access.
     */
    val viewModelStoreOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    private val scrollListener = ScrollListener()

    /**
     * Public so subclasses can reach the list; it is assigned in initViews, and reading it before
     * then throws.
     */
    lateinit var mAdapter: MessageAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mMoreAdapter: MoreItemAdapter

    /**
     * Set by the plus-button toggle and cleared by the emoji toggle, by input focus and by
     * hideMessageMore; the insets listener and the back handler read it.
     */
    private var isShowMessageMore = false
    private var isShowMessageEmoji = false

    private lateinit var mEmojiClassifyAdapter: MessageEmojiClassifyAdapter
    private lateinit var mEmojiListAdapter: EmojiListAdapter


    /**
     * The more panel's spacer height, 160dp; with the 3x density used for the grid example below
     * this is 480px. It is lazy because it needs an attached activity.
     */
    val messageMoreHeight by lazy {
        dpToPx(160, requireActivity())
    }

    /**
     * Non-null while a long-press menu is showing, which stops a second long press from opening
     * another one.
     */
    private var messageMorePopup: PopupWindow? = null


    // Multi-line input: sending goes through the send button instead of the IME action
    private var isInputLimited = false



    /**
     * Also drops the reference, so the next showPermissionDialog can create a fresh banner.
     */
    private fun dismissPermissionDialog() {
        permissionDialog?.dismiss()
        permissionDialog = null
    }

    /**
     * The null check keeps repeated requests from stacking banners; only the first call's title
     * and subtitle are shown until dismissPermissionDialog runs.
     */
    private fun showPermissionDialog(title: Int, subtitle: Int) {
        if (permissionDialog == null) {
            permissionDialog =
                PermissionTopDialog(title, subtitle).apply {
                    show(
                        childFragmentManager, "PermissionTopDialog_location"
                    )
                }
        }
    }




    /**
     * Column count for the emoji grid. Example at 3x density and 1080px width: the margin is
     * 120px, so width = 960; the item max is 252px and the min is 210px. That gives maxSpan = 3 and
     * usedWidth = 756. The leftover 204 is above 105, so the grid gets 4 columns.
     */
    private fun calculateGridSpan(): Int {
        val margin = dpToPx(40, requireActivity())
        val width = resources.displayMetrics.widthPixels - margin
        val itemMaxWidth = dpToPx(84, requireActivity())
        val itemMinWidth = dpToPx(70, requireActivity())
        val maxSpan = width / itemMaxWidth
        val usedWidth = maxSpan * itemMaxWidth
        Logger.debug(msg = "margin = $margin; with = $width; itemMaxWith = $itemMaxWidth; itemMinWith = $itemMinWidth; maxSpan = $maxSpan; w = $usedWidth; ")
        // A column is added when the leftover width is more than half the minimum item width. The
        // extra column then shrinks every item below itemMaxWidth so that all the columns fit.
        return if (width - usedWidth > itemMinWidth / 2) {
            maxSpan + 1
        } else {
            maxSpan
        }
    }

    /**
     * Opens the system details page for this app's package, where the user can grant a permission
     * that is no longer requested in-app.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.setData(uri)
        startActivity(intent)
    }

    /**
     * Anchored to the plus button; the action opens the app's settings page.
     */
    private fun showSettingsSnackbar() {
        Snackbar.make(
            binding.ivMessageAdd, R.string.permission_go_settings, Snackbar.LENGTH_LONG
        )
            .setAction(R.string.go_settings) { openAppSettings() }.show()
    }

    /**
     * Picks the image permission by API level: READ_MEDIA_IMAGES from API 33 (TIRAMISU),
     * WRITE_EXTERNAL_STORAGE below it.
     */
    private fun checkImagePermissionAndPick() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_MEDIA_IMAGES
        } else {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

        when {
            ContextCompat.checkSelfPermission(
                requireActivity(), permission
            ) == PackageManager.PERMISSION_GRANTED -> {
                openImagePicker()
            }

            // When the system says a rationale should be shown, the fragment does not request
            // again and only offers the settings snackbar.
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                permission
            ) -> {
                showSettingsSnackbar()
            }

            else -> {
                // The banner is shown before the request. The launcher's result callback dismisses
                // it whatever the answer, and opens the picker only if the permission was granted.
                showPermissionDialog(R.string.storage_permission_title, R.string.storage_permission_desc)
                singlePermissionActivityResult.launch(permission)
            }
        }
    }

    /**
     * Opens the image picker for up to 9 images; the picked paths come back through
     * onActivityResult under REQUEST_CODE_PICK_IMAGE.
     */
    private fun openImagePicker() {
        com.zhihu.matisse.Matisse.from(this).choose(com.zhihu.matisse.MimeType.ofImage()).showSingleMediaType(true).theme(mediapicker.R.style.pickerTheme).countable(true).capture(false)
            .captureStrategy(com.zhihu.matisse.internal.entity.CaptureStrategy(true, requireActivity().packageName + ".fileprovider", "donut")).originalEnable(false).maxSelectable(9)
            .addFilter(com.zhihu.matisse.filter.Filter(140, 140, 2097152))
            .gridExpectedSize(requireActivity().resources.getDimensionPixelSize(mediapicker.R.dimen.gridExpectedSize)).restrictOrientation(-1).thumbnailScale(0.85f).imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
            .autoHideToolbarOnSingleTap(true).forResult(REQUEST_CODE_PICK_IMAGE)
    }

    /**
     * Closes both panels and resets the emoji icon.
     */
    fun hideMessageMore() {
        isShowMessageMore = false
        isShowMessageEmoji = false
        binding.gridImMessageMore.visibility = View.GONE
        binding.rvImEmojiClassify.visibility = View.GONE
        binding.gridImEmojiList.visibility = View.GONE
        binding.tvImEmojiTitle.visibility = View.GONE
        binding.ivEmoji.setImageResource(R.drawable.ic_message_emoji)
        hideKeyboard()
        // When no keyboard is showing, the insets listener gets nothing new to react to, so the
        // spacer is set back to the navigation bar height here. When the keyboard is still up, the
        // next insets pass sizes the spacer.
        if (viewModel.imeNowHeight <= 0) {
            binding.etInput.clearFocus()
            val layoutParams = binding.vKeyboardSpace.layoutParams
            layoutParams.height = viewModel.navigationBarHeight
            binding.vKeyboardSpace.layoutParams = layoutParams
        }
    }

    /**
     * Any exception in this block is swallowed, for example from reading the lateinit launcher
     * before onViewCreated assigned it, so super.onDestroy always runs.
     */
    override fun onDestroy() {
        kotlin.runCatching {
            singlePermissionActivityResult.unregister()
            binding.rvMessages.removeOnScrollListener(scrollListener)
        }

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on every view creation, so onDestroy has one launcher to unregister.
        singlePermissionActivityResult =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
                dismissPermissionDialog()
                if (result) {
                    openImagePicker()
                }
            }

        if (!isEmbedded()) {
            binding.clContent.setBackgroundResource(CommonR.drawable.bg_page)
        }

        isShowMessageMore = false
        isShowMessageEmoji = false
        // Keeps any keyboard height already learned, and otherwise seeds it with 350dp so the
        // emoji panel has a height before the keyboard has ever opened.
        viewModel.updateKeyboardHeight(
            if (viewModel.keyboardHeight > 0) viewModel.keyboardHeight else DimenUtils.dp2px(350)
        )

        // All spacer sizing runs through onApplyWindowInsets. applyWindowInsets() returns false,
        // so the base class does not handle insets itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            onApplyWindowInsets(root, insets)
        }

        // In the default, non-limited mode the input is a single text class field capped at 200
        // characters. It wraps instead of scrolling sideways, and the IME shows a send action that
        // the editor-action listener handles.
        if (!isInputLimited) {
            binding.etInput.filters = arrayOf(InputFilter.LengthFilter(200))

            binding.etInput.inputType = InputType.TYPE_CLASS_TEXT
            binding.etInput.maxLines = 20
            binding.etInput.imeOptions = EditorInfo.IME_ACTION_SEND
            binding.etInput.setImeActionLabel("发送", EditorInfo.IME_ACTION_SEND)
            binding.etInput.setHorizontallyScrolling(false)
        }


        // The view model is told the type before the views are built; only group chats show the
        // space button.
        viewModel.setConversationType(getConversationType())
        if (getConversationType() == ConversionType.GROUP) {
            binding.ivMessageSpace.visibility = View.VISIBLE
        }

        binding.ivBack.setOnClickListener {
            popBackStack()
        }

        binding.tvConversationName.text = getConversationName()

        binding.ivMessageMore.setOnClickListener {
            onMoreClick(it)
        }

        initViews()
        registerListeners()


        // Marks the conversation read on open; onMessagesReceived marks it read again for each new
        // batch.
        IMHelper.clearUnreadCount(getConversationId())
    }

    /**
     * Opens the single-chat or team settings route using the target id taken from the conversation
     * id; other conversation types do nothing.
     */
    private fun onMoreClick(view: View) {
        if (getConversationType() == ConversionType.C2C) {
            val targetId = V2NIMConversationIdUtil.conversationTargetId(getConversationId())
            navigate(IMSingleMore(targetId))
        } else if (getConversationType() == ConversionType.GROUP) {
            val targetId = V2NIMConversationIdUtil.conversationTargetId(getConversationId())
            navigate(IMTeamMore(targetId))
        }
    }


    /**
     * Builds the message list, the more menu and the emoji panels. It must run before anything
     * touches mAdapter, mLayoutManager or the emoji adapters.
     */
    fun initViews() {
        mAdapter = MessageAdapter(ArrayList(), viewModel)

        val orientation = LinearLayoutManager.VERTICAL
        // reverseLayout = true puts position 0 at the bottom, which is why every scroll to the
        // newest message uses position 0.
        mLayoutManager = LinearLayoutManager(requireActivity(), orientation, true).apply {
            stackFromEnd = true
        }
        binding.rvMessages.layoutManager = mLayoutManager

        binding.rvMessages.adapter = mAdapter

        binding.rvMessages.addOnScrollListener(scrollListener)

        // A horizontal strip of tool items from the view model; a tap goes to onMoreToolSelected.
        mMoreAdapter = MoreItemAdapter { more ->
            onMoreToolSelected(more)
        }
        val moreLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.gridImMessageMore.layoutManager = moreLayoutManager
        binding.gridImMessageMore.adapter = mMoreAdapter
        mMoreAdapter.submitList(viewModel.getMoreMenuItems())

        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefreshHistory()
        }

        mEmojiClassifyAdapter = MessageEmojiClassifyAdapter { emojiClassify ->
            onEmojiClassifySelected(emojiClassify)
        }
        binding.rvImEmojiClassify.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.rvImEmojiClassify.adapter = mEmojiClassifyAdapter
        binding.rvImEmojiClassify.visibility = View.GONE
        // Both emoji panels start hidden; onEmojiToggle shows them.
        mEmojiClassifyAdapter.submitList(EmojiRegistry.getEmojiClassifies())

        mEmojiListAdapter =
            EmojiListAdapter { emoji ->
                sendEmoji(emoji)
            }
        // The span is computed once here, so it follows the screen width at view creation.
        binding.gridImEmojiList.layoutManager =
            GridLayoutManager(requireActivity(), calculateGridSpan())
        binding.gridImEmojiList.adapter = mEmojiListAdapter
        binding.gridImEmojiList.visibility = View.GONE
        // first() throws when the registry has no categories, so at least one category is
        // required; the first category's emojis and title are shown by default.
        val emojiClassify =
            EmojiRegistry.getEmojiClassifies().first()
        mEmojiListAdapter.submitList(emojiClassify.emojiList)
        binding.tvImEmojiTitle.text = emojiClassify.title
    }

    /**
     * Asks for history older than the oldest message in the adapter; the messages arrive later as
     * a HistoryLoaded event.
     */
    private fun onRefreshHistory() {
        val time = mAdapter.getOldestMessageTime()
        viewModel.loadHistory(getConversationId(), time)
        // The spinner is stopped at once and not held while loading; onHistoryLoaded also resets
        // it.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Looks the category up again in the registry by id. If no id matches, a null list is
     * submitted.
     */
    private fun onEmojiClassifySelected(emojiClassify: IMEmojiClassify) {
        binding.tvImEmojiTitle.text = emojiClassify.title
        val classify =
            EmojiRegistry.getEmojiClassifies().find { it.emojiClassifyId == emojiClassify.emojiClassifyId }
        mEmojiListAdapter.submitList(classify?.emojiList)
    }

    /**
     * An emoji goes out as a custom message. Its JSON payload wraps the emoji with the Emoji
     * element type index, and emoji.text is passed as the message text.
     */
    private fun sendEmoji(emoji: IMEmoji) {
        val payload = JsonConfig.json.encodeToString(IMMessageCustom(ElemType.Emoji.index, emoji))
        val message =
            V2NIMMessageCreator.createCustomMessage(
                emoji.text, payload
            )
        val iMMessage = IMHelper.toMyImMessage(message)
        iMMessage.sendNickname = viewModel.getCurrentUser()?.nickname
        iMMessage.sendFaceUrl = viewModel.getCurrentUser()?.avatar
        iMMessage.status = MessageStatus.SENDING
        iMMessage.isSelf = true
        iMMessage.messageType = getConversationType()
        Logger.debug(msg = "消息发送 Emoji -> $iMMessage")
        // Shown at once as SENDING before the send checks run; if sending is refused,
        // insertLocalTip adds the tip below it.
        mAdapter.insert(iMMessage)
        binding.rvMessages.smoothScrollToPosition(0)

        sendMessages(listOf(message))
    }

    /**
     * Only GALLERY and SPACE_CARD do anything; every other tool type is ignored.
     */
    fun onMoreToolSelected(more: MessageMoreData) {
        when (more.type) {
            MessageMoreType.GALLERY -> {
                checkImagePermissionAndPick()
            }

            MessageMoreType.SPACE_CARD -> {
                SpaceCardSelectorDialog(0L, 0L) { v2NIMSendMessageParams ->
                    onSpaceCardSent(v2NIMSendMessageParams)
                }.show(childFragmentManager, "ShareSpaceCardDialog")
            }

            else -> {}
        }
    }

    /**
     * Wraps the selected space card's attachment in a custom message, shows it as SENDING and
     * sends it like any other message.
     */
    private fun onSpaceCardSent(params: QChatSendMessageParam) {
        // Any exception while building, inserting or sending is caught and dropped, so nothing is
        // shown and no error is reported.
        try {
            val message =
                V2NIMMessageCreator.createCustomMessage("[空间卡片]", params.attach)

            val iMMessage = IMHelper.toMyImMessage(message)
            iMMessage.sendNickname = viewModel.getCurrentUser()?.nickname
            iMMessage.sendFaceUrl = viewModel.getCurrentUser()?.avatar
            iMMessage.status = MessageStatus.SENDING
            iMMessage.isSelf = true
            iMMessage.messageType = getConversationType()
            Logger.debug(msg = "消息发送2 -> $iMMessage")
            mAdapter.insert(iMMessage)
            binding.rvMessages.smoothScrollToPosition(0)

            sendMessages(listOf(message))
        } catch (e: Exception) {
        }
    }

    /**
     * Run from the popup's dismiss listener, so the next long press can create a new menu.
     */
    private fun clearMessageMorePopup() {
        messageMorePopup = null
    }

    /**
     * Runs the action picked in the long-press menu; teamMemberType is the caller's role as found
     * when the menu was built, or null outside groups.
     */
    private fun onMessageMoreToolSelected(
        iMMessage: IMMessage,
        teamMemberType: TeamMemberType?,
        tool: MessageMoreTool
    ) {
        when (tool) {
            MessageMoreTool.Delete -> {
                TipDialog(
                    getString(R.string.delete_message_title),
                    getString(R.string.delete_message_content),
                    "", "", {
                        deleteMessage(iMMessage)
                    },
                    {}, false,
                ).show(childFragmentManager, "TipDialog")
            }

            // Assumes elem is IMMessageText; any other element type makes the cast throw.
            MessageMoreTool.Copy -> {
                val text = iMMessage.elem as IMMessageText
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clip = ClipData.newPlainText("simple text", text.text)
                clipboard?.setPrimaryClip(clip)
                showToastRes(R.string.copy_success)
            }

            // Opens the report screen for the message's sender, with the report type fixed to
            // "USER".
            MessageMoreTool.Report -> {
                val intent = Intent(requireActivity(), ReportActivity::class.java)
                intent.putExtra("data_report_user_id", iMMessage.sendId)
                intent.putExtra("data_report_type", "USER")
                startActivity(intent)
            }

            // The member role is passed on so the view model can judge the revoke.
            MessageMoreTool.Revoke -> {
                viewModel.revokeMessage(iMMessage, teamMemberType)
            }

            MessageMoreTool.Forward -> {
                viewModel.onClickForward(iMMessage)
            }

            else -> {}
        }
    }

    /**
     * Deletion goes through the view model; the list changes only when a MessagesRemoved event
     * comes back.
     */
    private fun deleteMessage(iMMessage: IMMessage) {
        viewModel.deleteMessages(listOf(iMMessage))
    }

    /**
     * Wires input, panel toggles and sending, then collects view model events and installs the
     * back handler. It is called from onViewCreated after initViews.
     */
    fun registerListeners() {
        // Focusing the input drops both panel flags, so the next insets pass sizes the spacer for
        // the keyboard.
        binding.etInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                isShowMessageEmoji = false
                isShowMessageMore = false
            }
        }

        binding.ivMessageAdd.setOnClickListener {
            onMoreToggle(it)
        }

        binding.ivEmoji.setOnClickListener {
            onEmojiToggle(it)
        }

        binding.etInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Swaps the plus button for the send button while there is text, but only in
                // limited mode; in the default mode sending goes through the IME action.
                override fun afterTextChanged(s: Editable?) {
                    if (isInputLimited) {
                        if ((s?.length ?: 0) > 0) {
                            binding.ivMessageAdd.visibility = View.GONE
                            binding.tvMessageSend.visibility = View.VISIBLE
                        } else {
                            binding.ivMessageAdd.visibility = View.VISIBLE
                            binding.tvMessageSend.visibility = View.GONE
                        }
                    }
                }
            },
        )
        // In the default mode the listener sends on any of four action ids and consumes them;
        // returning false lets other actions through unchanged.
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (!isInputLimited &&
                (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_DONE)
            ) {
                sendTextMessage()
                true
            } else {
                false
            }
        }

        binding.tvMessageSend.setOnClickListener {
            sendTextMessage()
        }

        // The id is set before collection starts, so later events refer to this conversation.
        viewModel.setConversationId(getConversationId())
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled below that
            // state and restarted when the view returns to it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is MessageViewEvent.HistoryLoaded -> onHistoryLoaded(event.isSendOut, event.messages)
                        is MessageViewEvent.MessagesReceived -> onMessagesReceived(event.messages)
                        is MessageViewEvent.MessageAdded -> onMessageSent(event.message)
                        is MessageViewEvent.MessagesRemoved -> onMessagesRemoved(event.messages)
                        is MessageViewEvent.MessageUpdated -> updateMessageStatus(event.message)
                        is MessageViewEvent.AvatarAndNameUpdated -> onAvatarAndNameUpdated()
                        is MessageViewEvent.HideMessageMore -> hideMessageMore()
                        is MessageViewEvent.OpenHome -> openHome(event.userId)
                        is MessageViewEvent.Forward -> forwardMessage(event.message)
                        is MessageViewEvent.Resend -> resendMessage(event.message)
                        is MessageViewEvent.LongClick -> showMessageMorePopup(event.message, event.view)
                        is MessageViewEvent.MahjongClick -> onMahjongSelected(event.mahjong)
                        is MessageViewEvent.NoteClick -> openNoteDetail(event.note)
                        is MessageViewEvent.RoomClick -> joinLantaRenFromRoom(event.room)
                        is MessageViewEvent.SpaceClick -> showFeatureCancelled(event.space)
                        is MessageViewEvent.WebClick -> openWebPage(event.web)
                        is MessageViewEvent.Toast -> showFragmentToast(event.text)
                    }
                }
            }
        }

        // Tied to the view lifecycle, so a view made again does not add a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressedCallback()
        }
    }

    /**
     * Leaves the screen only when the keyboard is closed and the more panel is hidden, and
     * otherwise closes the panels. Only isShowMessageMore is read here, so with only the emoji
     * panel open and no keyboard, back leaves the screen.
     */
    private fun onBackPressedCallback() {

        if (viewModel.imeNowHeight <= 0 && !isShowMessageMore) {
            popBackStack()
        } else {
            hideMessageMore()
        }
    }

    /**
     * Always shows the more grid and hides the emoji parts, then flips between the panel and the
     * keyboard.
     */
    private fun onMoreToggle(view: View) {

        binding.gridImMessageMore.visibility = View.VISIBLE
        binding.rvImEmojiClassify.visibility = View.GONE
        binding.gridImEmojiList.visibility = View.GONE
        binding.tvImEmojiTitle.visibility = View.GONE
        binding.ivEmoji.setImageResource(R.drawable.ic_message_emoji)
        isShowMessageEmoji = false

        // A second tap gives focus back to the input and opens the keyboard; the insets listener
        // then resizes the spacer.
        if (isShowMessageMore) {
            binding.etInput.requestFocus()
            showKeyboard(binding.etInput)
            isShowMessageMore = false
        } else {
            binding.etInput.clearFocus()
            hideKeyboard()

            // Sizes the spacer to the panel height. onApplyWindowInsets adds the navigation bar
            // height to it on the next pass.
            val layoutParams = binding.vKeyboardSpace.layoutParams
            layoutParams.height = messageMoreHeight
            binding.vKeyboardSpace.layoutParams = layoutParams


            isShowMessageMore = true
        }
        binding.rvMessages.scrollToPosition(0)
    }

    /**
     * Closes the more panel, then flips between the emoji panel and the keyboard, swapping the
     * icon to match.
     */
    private fun onEmojiToggle(view: View) {
        binding.gridImMessageMore.visibility = View.GONE
        isShowMessageMore = false

        // A second tap goes back to the keyboard.
        if (isShowMessageEmoji) {

            binding.ivEmoji.setImageResource(R.drawable.ic_message_emoji)
            binding.etInput.requestFocus()
            showKeyboard(binding.etInput)
            isShowMessageEmoji = false
        } else {

            binding.ivEmoji.setImageResource(R.drawable.ic_message_keyboard)
            binding.etInput.clearFocus()
            hideKeyboard()

            // The emoji panel takes the largest keyboard height seen so far, so the layout does
            // not jump when switching between keyboard and emojis.
            val layoutParams = binding.vKeyboardSpace.layoutParams
            layoutParams.height = viewModel.keyboardHeight
            binding.vKeyboardSpace.layoutParams = layoutParams

            binding.rvImEmojiClassify.visibility = View.VISIBLE
            binding.gridImEmojiList.visibility = View.VISIBLE
            binding.tvImEmojiTitle.visibility = View.VISIBLE

            isShowMessageEmoji = true
        }
        binding.rvMessages.scrollToPosition(0)
    }


    /**
     * Sends the input text as a text message.
     */
    fun sendTextMessage() {
        val text = binding.etInput.text?.toString()
        // Empty or null text sends nothing and leaves the input as it is.
        if (text.isNullOrEmpty()) return

        val message =
            IMHelper.createTextIMMessage(text)
        Logger.debug(msg = "消息发送 -> ")
        val iMMessage = IMHelper.toMyImMessage(message)
        iMMessage.sendNickname = viewModel.getCurrentUser()?.nickname
        iMMessage.sendFaceUrl = viewModel.getCurrentUser()?.avatar
        iMMessage.status = MessageStatus.SENDING
        iMMessage.isSelf = true
        iMMessage.messageType = getConversationType()
        Logger.debug(msg = "消息发送2 -> $iMMessage")
        // The message is shown and the input is cleared before the permission checks run; a
        // refused send keeps the bubble and adds a tip.
        mAdapter.insert(iMMessage)
        viewModel.setMessages(mAdapter.messages)
        binding.rvMessages.smoothScrollToPosition(0)
        binding.etInput.text?.clear()

        sendMessages(listOf(message))
    }

    /**
     * The single gate for every outgoing message, including resends. It can send the messages,
     * wait on an async check, or store them locally with a tip.
     */
    fun sendMessages(messages: List<V2NIMMessage>) {
        // Always runs first, for every conversation type, before any check can return.
        viewModel.prepareSend(context)
        if (getConversationType() == ConversionType.C2C) {
            // Teen mode blocks every C2C send before the target is even resolved.
            if (isMinorRestricted()) {
                insertLocalTip("青少年模式下不允许陌生人聊天", messages)
                return
            }
            val targetId = V2NIMConversationIdUtil.conversationTargetId(getConversationId())
            // The chat check is a suspend call on the view's scope. The function returns at once,
            // and the send or the tip happens when the check finishes; on Allowed the send is
            // started and then recorded against the target.
            if (!targetId.isNullOrEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    when (val result = viewModel.checkCanChat(targetId)) {
                        is MessagePermission.Allowed -> {
                            sendMessagesDirect(messages)
                            viewModel.recordSent(targetId)
                        }

                        is MessagePermission.Rejected -> insertLocalTip(result.tip, messages)
                    }
                }
                return
            }
            // An empty or null target id stores the messages with a network-failure tip.
            insertLocalTip("网络失败", messages)
            return
        }
        // Group and other conversation types take the relation from the subclass.
        when (checkSendPermission()) {
            FriendRelation.OK -> sendMessagesDirect(messages)
            FriendRelation.NOT_IN_TEAM -> insertLocalTip("您需要加入群聊才可以发送消息", messages)
            // For non-friends, sending is allowed if the other side has sent at least one non-tip
            // message. Otherwise it is allowed only while the list holds fewer than 3 items.
            FriendRelation.NOT_FRIEND -> {
                if (isMinorRestricted()) {
                    insertLocalTip("青少年模式下不允许陌生人聊天", messages)
                    return
                }
                // The list already holds the bubble just inserted for this send. Starting from an
                // empty chat, the first and second messages go out, and the third meets size 3 and
                // gets the tip. Tips count toward the size but never as a reply.
                val list = mAdapter.messages.toMutableList()
                // Whether the other side has sent any non-tip message
                var hasReply = false
                // Once hasReply is true, the remaining items are skipped.
                list.forEach {
                    if (hasReply) return@forEach
                    if (it.isSelf || it.elemType == ElemType.TIP) return@forEach
                    hasReply = true
                }
                if (hasReply) {
                    sendMessagesDirect(messages)
                    return
                }
                if (list.size >= 3) {
                    insertLocalTip("您需要添加好友或者对方回复了一条消息才可以继续聊天", messages)
                    return
                }
                sendMessagesDirect(messages)
            }

            FriendRelation.NOT_MESSAGE, FriendRelation.NOT_FOLLOW ->
                insertLocalTip("您需要关注对方或者对方回复了一条消息才可以继续聊天", messages)

            FriendRelation.NOT_VALID -> insertLocalTip("对方账号异常", messages)
        }
    }

    /**
     * Sends with no further checks. It launches on the view's scope, and sendSuccessMessage then
     * hands the work to the fragment's scope.
     */
    fun sendMessagesDirect(messages: List<V2NIMMessage>) {
        viewLifecycleOwner.lifecycleScope.launch {
            sendSuccessMessage(messages)
        }
    }

    private fun joinLantaRen(info: LantaRenInfo, password: String?) {
        // roomId must be non-null here. On code 2000005 the room is marked locked and reopened
        // through joinLantaRenFromRoom, which asks for a password unless the user owns it. On
        // 2000020 two identity dialogs run, then the join is retried with the same password.
        viewModel.joinLantaRen(info.roomId!!, password) { success, _, message, code ->
            if (success) {
                // Tells the room delegate about the join before navigating; roomId is asserted
                // non-null again for the route.
                RoomDelegate.instance?.onRoomJoinRequested(info.roomId ?: "")
                navigateTo(LantaRenRoute(info.roomId!!, info.templateId ?: ""), null, null, true, true)
            } else {
                showToast(message ?: getString(R.string.join_room_failed))
                if (code == 2000005) {
                    info.locked = true
                    joinLantaRenFromRoom(info.toIMRoomData())
                } else if (code == 2000020) {
                    IdentityAuthDialog {
                        kotlin.runCatching {
                            IdentityVerifyDialog {
                                joinLantaRen(info, password)
                            }.show(childFragmentManager, "IdentityAuthOkDialog")
                        }
                    }.show(childFragmentManager, "IdentityAuthDialog")
                }
            }
        }
    }

    /**
     * Opens the profile route for the given uid; a null uid is passed through unchanged.
     */
    fun openHome(uid: String?) {
        navigateTo(HomeMy(uid), null, null, true, false)
    }

    /**
     * Forwarding is refused while embedded, and a null message is ignored.
     */
    fun forwardMessage(message: IMMessage?) {
        if (isEmbedded()) {
            showToast("此状态下暂不支持点击")
            return
        }
        if (message == null) return
        // The nickname follows the same rule as sendSuccessMessage: the current user's nickname
        // for C2C, the conversation name otherwise.
        val nickname = if (getConversationType() == ConversionType.C2C) {
            viewModel.getCurrentUser()?.nickname ?: ""
        } else {
            getConversationName()
        }
        // The forward route gets a one-item id list ("" when the id is null) and a text preview,
        // "" when there is none.
        navigate(
            IMLanveVel(
                arrayListOf(message.messageId ?: ""),
                getMessagePreview(message) ?: "",
                nickname
            )
        )
    }

    /**
     * Needs a message with a non-empty id. The dialog returns messages that go back through
     * sendMessages, so every permission check runs again.
     */
    fun resendMessage(message: IMMessage?) {
        if (message != null && !message.messageId.isNullOrEmpty()) {
            ReSendMessageDialog(message.messageId!!) { list ->
                if (!list.isNullOrEmpty()) {
                    sendMessages(list)
                }
            }.show(childFragmentManager, "ReSendMessageDialog")
        }
    }

    /**
     * Refreshes sender names and avatars in the adapter for this conversation type, then passes
     * the updated list back to the view model.
     */
    fun onAvatarAndNameUpdated() {
        Logger.debug("IMMessageFragment", "onUpdateAvatarAndName")
        mAdapter.refreshSenderInfo(viewModel, getConversationType())
        viewModel.setMessages(mAdapter.messages)
    }

    /**
     * Null or empty input leaves the list unchanged.
     */
    fun onMessagesRemoved(messages: List<Pair<String, String>>?) {
        Logger.debug("IMMessageFragment", "删除消息")
        if (messages.isNullOrEmpty()) return

        mAdapter.remove(messages)
        viewModel.setMessages(mAdapter.messages)
        Logger.debug("IMMessageFragment", "KEY_MESSAGE_REMOVE")
    }

    /**
     * A null message is ignored; otherwise the adapter updates its copy of the message, for
     * example its send status.
     */
    fun updateMessageStatus(message: IMMessage?) {
        Logger.debug("IMMessageFragment", "更新消息 updateMessageStatus")
        if (message == null) return
        mAdapter.update(message)
        viewModel.setMessages(mAdapter.messages)
    }

    /**
     * The spinner is stopped even when the result is empty.
     */
    fun onHistoryLoaded(isSendOut: Boolean, historyList: List<IMMessage>?) {
        Logger.debug("IMMessageFragment", "获取历史消息 historyList -> $historyList")
        binding.swipeRefreshLayout.isRefreshing = false
        if (historyList.isNullOrEmpty()) return

        // Older messages are added at the old end of the list.
        mAdapter.prependMessages(historyList)

        // When isSendOut is false the list jumps to the newest message.
        if (!isSendOut) {
            mLayoutManager.scrollToPositionWithOffset(0, 0)
        }
        viewModel.setMessages(mAdapter.messages)
    }

    /**
     * Adds received messages and marks the conversation read.
     */
    fun onMessagesReceived(messages: List<IMMessage>?) {
        Logger.debug("IMMessageFragment", "获取收到的消息 KEY_RECEIVE_MESSAGE")
        if (messages.isNullOrEmpty()) return

        // Read before appending, so the check reflects where the user was before the new messages
        // changed the positions.
        val firstVisiblePosition = (mLayoutManager).findFirstVisibleItemPosition()

        mAdapter.appendMessages(messages)
        viewModel.setMessages(mAdapter.messages)
        // Follows the new messages only if the user was already at the newest one; someone reading
        // older history stays where they are.
        if (firstVisiblePosition == 0) {
            (mLayoutManager).scrollToPosition(0)
        }
        IMHelper.clearUnreadCount(getConversationId())
    }

    /**
     * Adds a single message that the view model reports; a null message is ignored.
     */
    fun onMessageSent(message: IMMessage?) {
        Logger.debug("IMMessageFragment", "新增消息")
        if (message == null) return
        mAdapter.insert(message)
        viewModel.setMessages(mAdapter.messages)
        Logger.debug("IMMessageFragment", "ADD")
    }

    /**
     * Builds and shows the long-press menu above the view, at most one at a time.
     */
    fun showMessageMorePopup(message: IMMessage, view: View) {
        if (messageMorePopup == null) {
            val messageMoreKit = MessageLongClickPopup()
            var teamMemberType: TeamMemberType? = null
            // Text messages get 0 or 1 and other types get 2 or 3. The lower value is chosen when
            // the message is the user's own and inside the recall window, or, in non-C2C chats,
            // when the user is Owner or Manager of the team. Other C2C messages get the higher
            // value.
            val count = when (message.elemType) {
                ElemType.TEXT -> {
                    if (message.isSelf) {
                        if (isWithinRecallWindow(message)) 0 else 1
                    } else if (getConversationType() != ConversionType.C2C) {
                        val currentMember =
                            viewModel.teamMembers?.get(AppConfig.getCurrentUserId())
                        teamMemberType = currentMember?.teamType
                        val type = currentMember?.teamType
                        if (type == TeamMemberType.Owner || type == TeamMemberType.Manager) 0 else 1
                    } else 1
                }

                else -> {
                    if (message.isSelf) {
                        if (isWithinRecallWindow(message)) 2 else 3
                    } else if (getConversationType() != ConversionType.C2C) {
                        val currentMember =
                            viewModel.teamMembers?.get(AppConfig.getCurrentUserId())
                        teamMemberType = currentMember?.teamType
                        val type = currentMember?.teamType
                        if (type == TeamMemberType.Owner || type == TeamMemberType.Manager) 2 else 3
                    } else 3
                }
            }
            // The popup keeps the message and role captured here, and the chosen tool goes to
            // onMessageMoreToolSelected.
            messageMorePopup =
                messageMoreKit.createPopup(requireActivity(), count, true) { tool ->
                    onMessageMoreToolSelected(
                        message, teamMemberType, tool
                    )
                }
            messageMoreKit.showAboveView(view)
            // The reference is released only on dismiss, so the null check above blocks a second
            // menu until then.
            messageMorePopup?.setOnDismissListener {
                clearMessageMorePopup()
            }
        }
    }

    /**
     * True while the message is under 4 minutes old, whole minutes being compared.
     */
    private fun isWithinRecallWindow(m: IMMessage): Boolean {
        // Example: an age of 3m59s gives days 0, hours 0, minutes 3, so it is true; 4m00s gives
        // minutes 4, so it is false. A 1h02m age gives minutes 2 but hours 1, so it is false.
        return (System.currentTimeMillis() - m.time).milliseconds.toComponents { days, hours, minutes, _, _ ->
            minutes <= 3 && days < 1 && hours < 1
        }
    }

    fun onMahjongSelected(mahjong: IMMahjong?) {
    }

    /**
     * A null note or null noteId does nothing.
     */
    fun openNoteDetail(data: NoteData?) {
        val noteId = data?.noteId ?: return
        navigateTo(NoteDetailRoute(noteId), null, null, true, false)
    }

    /**
     * Runs on every insets change and decides the spacer height below the input from the panel
     * flags and the IME height. It always returns CONSUMED, so child views get no insets.
     */
    private fun onApplyWindowInsets(
        v: View, insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // No top padding while embedded.
        val top = if (isEmbedded()) 0 else systemBars.top
        v.setPadding(systemBars.left, top, systemBars.right, 0)
        val systemBottom = systemBars.bottom
        // Both panels get bottom padding so their content sits above the navigation bar.
        binding.gridImMessageMore.setPadding(0, 0, 0, systemBottom)
        binding.gridImEmojiList.setPadding(0, 0, 0, systemBottom)
        // The view model stores the bar height and the current IME height. keyboardHeight keeps
        // the largest IME height seen, so it never shrinks when the keyboard closes.
        viewModel.updateNavigationBarHeight(systemBottom)
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        Logger.info("systemBottom = $systemBottom")
        Logger.info(ime.toString())
        viewModel.updateImeNowHeight(ime.bottom)
        viewModel.updateKeyboardHeight(
            if (viewModel.imeNowHeight > viewModel.keyboardHeight) viewModel.imeNowHeight else viewModel.keyboardHeight
        )
        // An open panel wins over the keyboard. Example at 3x density with a 48px bar: the more
        // panel gives 480 + 48 = 528px, and the emoji panel gives the stored keyboard height + 48.
        if (isShowMessageMore) {
            Logger.info("isShowMessageMore + $messageMoreHeight")
            val layoutParams = binding.vKeyboardSpace.layoutParams
            layoutParams.height = messageMoreHeight + systemBottom
            binding.vKeyboardSpace.layoutParams = layoutParams
            return WindowInsetsCompat.CONSUMED
        }
        if (isShowMessageEmoji) {
            Logger.info("isShowMessageEmoji")
            val layoutParams = binding.vKeyboardSpace.layoutParams
            layoutParams.height = viewModel.keyboardHeight + systemBottom
            binding.vKeyboardSpace.layoutParams = layoutParams
            return WindowInsetsCompat.CONSUMED
        }
        // With the keyboard up, the spacer takes the IME height, or the navigation bar height if
        // that is larger; with no keyboard, it takes the bar height.
        if (viewModel.imeNowHeight > 0) {
            Logger.info("mViewModel.imeNowHeight > 0")
            val layoutParams = binding.vKeyboardSpace.layoutParams
            layoutParams.height =
                if (viewModel.imeNowHeight > viewModel.navigationBarHeight) viewModel.imeNowHeight else viewModel.navigationBarHeight
            binding.vKeyboardSpace.layoutParams = layoutParams
        } else {
            Logger.info("mViewModel.imeNowHeight <= 0")
            val layoutParams = binding.vKeyboardSpace.layoutParams
            layoutParams.height = systemBottom
            binding.vKeyboardSpace.layoutParams = layoutParams
        }
        // When the keyboard is fully gone and no panel flag is set, the panels are hidden and the
        // input loses focus.
        if (viewModel.imeNowHeight == 0) {
            binding.etInput.clearFocus()
            binding.gridImMessageMore.visibility = View.GONE
            binding.rvImEmojiClassify.visibility = View.GONE
            binding.gridImEmojiList.visibility = View.GONE
            binding.tvImEmojiTitle.visibility = View.GONE
        }
        // Each resize keeps the newest message in view.
        binding.rvMessages.scrollToPosition(0)
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Ignores a null room, or a room missing its id or template id.
     */
    fun joinLantaRenFromRoom(roomData: IMRoomData?) {
        if (roomData == null || roomData.roomId.isNullOrEmpty() || roomData.templateId.isNullOrEmpty()) return
        // Joining the room the user is already in only shows a toast.
        if (RoomDelegate.instance?.isInRoom(roomData.roomId ?: "") == true) {
            showToast("您已在当前房间哦~")
            return
        }
        // The room permissions must be granted first. The banner is shown when the helper asks for
        // confirmation, and it is removed on success, on refusal and on prohibition.
        PermissionHelper.checkPermissionsWithTips(
            act = requireActivity(),
            tips = resources.getText(R.string.room_permission_desc).toString(),
            permissions = PermissionHelper.commonPermissions,
            success = {
                dismissPermissionDialog()
                if (RoomDelegate.instance?.isRoomActive(roomData.roomId ?: "") == true && !isEmbedded()) {
                    RoomDelegate.instance?.onRoomJoinRequested(roomData.roomId ?: "")
                    navigateTo(
                        LantaRenRoute(roomData.roomId!!, roomData.templateId ?: ""),
                        null, null, true, true
                    )
                } else if (roomData.locked && roomData.owner?.userId != AppConfig.getCurrentUserId()) {
                    // Locked rooms ask for a password unless the current user is the owner; the
                    // entered password goes to joinLantaRen.
                    CustomPasswordInputDialog(
                        getString(R.string.input_room_password),
                        null,
                        onConfirm = { password ->
                            joinLantaRen(roomData.toVoiceRoomInfo(), password)
                        },
                        onCancel = {},
                    ).show(childFragmentManager, "CustomPasswordInputDialog")
                } else {
                    // An unlocked room, or one the user owns, is joined with no password.
                    joinLantaRen(roomData.toVoiceRoomInfo(), null)
                }
            },
            refuse = {
                dismissPermissionDialog()
                showToast(resources.getText(R.string.permission_denied).toString())
            },
            prohibit = {
                dismissPermissionDialog()
            },
            confirmDialog = {
                showPermissionDialog(R.string.room_permission_title, R.string.room_permission_desc)
            },
        )
    }

    /**
     * A null webData or an empty link does nothing, so the !! assertions after this check cannot
     * fail.
     */
    fun openWebPage(webData: IMWebData?) {
        if (webData?.link.isNullOrEmpty()) return
        navigateTo(WebRoute(webData!!.link!!), null, null, true, false)
    }

    /**
     * Every space card click shows the same toast; the space info is not read.
     */
    fun showFeatureCancelled(spaceInfo: SpaceInfo?) {
        showToast("该功能暂时被取消")
    }

    /** The screen's conversation, as the send path reads it. */
    @get:JvmName("conversationTypeValue")
    private val conversationType: ConversionType get() = getConversationType()

    /**
     * Each getter gets its own JvmName, because a default getter such as getConversationId() would
     * clash with the abstract function of the same JVM signature.
     */
    @get:JvmName("conversationIdValue")
    private val conversationId: String get() = getConversationId()

    @get:JvmName("sceneNameValue")
    private val sceneName: String get() = getSceneName()

    @get:JvmName("conversationNameValue")
    private val conversationName: String get() = getConversationName()

    /** The message list's adapter, as the subclasses read it. */
    val adapter: MessageAdapter get() = mAdapter

    /**
     * One-line bridges from the chatEvents handler names in collectEvent to the public handlers
     * that the eventFlow collector also calls.
     */
    private fun onHistoryLoadedAsync(add: Boolean, messages: List<IMMessage>?) = onHistoryLoaded(add, messages)
    private fun onStatusMessage(message: IMMessage?) = updateMessageStatus(message)
    private fun onDeleteMessage(messages: List<Pair<String, String>>) = onMessagesRemoved(messages)
    private fun onAddMessage(message: IMMessage?) = onMessageSent(message)
    private fun onClickMessageForward(message: IMMessage?) = forwardMessage(message)
    private fun onClickMessageResend(message: IMMessage?) = resendMessage(message)
    private fun updateAvatar() = onAvatarAndNameUpdated()
    private fun onClickMessageAvatar(userId: String) = openHome(userId)
    private fun onLongClickMessage(view: View, message: IMMessage) = showMessageMorePopup(message, view)
    private fun onClickEmptyView() = hideMessageMore()
    private fun onClickSpaceCard(spaceInfo: SpaceInfo) = showFeatureCancelled(spaceInfo)
    private fun onClickNoteCard(note: NoteData?) = openNoteDetail(note)
    private fun onClickMahjongCard(mahjong: IMMahjong?) = onMahjongSelected(mahjong)
    private fun onClickRoomCard(room: IMRoomData?) = joinLantaRenFromRoom(room)
    private fun onClickWebCard(web: IMWebData?) = openWebPage(web)

    companion object {
        // Must match the code passed to forResult in openImagePicker; onActivityResult checks it.
        const val REQUEST_CODE_PICK_IMAGE = 1123
    }

    /**
     * Handles only a successful image pick; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_IMAGE) {
            val images = com.zhihu.matisse.Matisse.obtainPathResult(data) as? ArrayList<String>
            // Each picked file becomes an image message, shown and then sent like typed text.
            if (!images.isNullOrEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Built on the view's scope because creating image messages is a suspend call.
                    // An empty result stops here, with nothing shown or sent.
                    val messages = viewModel.createImageMessages(images)
                    if (messages.isEmpty()) return@launch
                    val list = mutableListOf<IMMessage>()
                    messages.forEach {
                        val iMMessage = IMHelper.toMyImMessage(it)
                        iMMessage.sendNickname = viewModel.getCurrentUser()?.nickname
                        iMMessage.sendFaceUrl = viewModel.getCurrentUser()?.avatar
                        iMMessage.status = MessageStatus.SENDING
                        iMMessage.isSelf = true
                        iMMessage.messageType = getConversationType()
                        list.add(iMMessage)
                    }
                    // The bubbles are shown first as the user's own messages with SENDING status,
                    // and then the SDK messages go through the same sendMessages gate as typed
                    // text.
                    mAdapter.appendMessages(list)
                    binding.rvMessages.smoothScrollToPosition(0)
                    viewModel.setMessages(mAdapter.messages)
                    sendMessages(messages)
                }
            }
        }
    }

    /**
     * Stores refused messages locally instead of sending them, then adds a local tip explaining
     * why. It needs a non-null current user id, because the !! assertion throws otherwise.
     */
    fun insertLocalTip(content: String, messages: List<V2NIMMessage>) {
        messages.forEach {
            // Each refused message is tagged with this subtype before it is stored locally; no
            // bubble is inserted here for it.
            it.subType = 10001
            IMHelper.insertLocalMessage(
                it,
                getConversationId(),
                AppConfig.getCurrentUserId()!!,
                {},
                {},
            )
        }


        // Only the tip is inserted into the adapter, and only after local storage succeeds with a
        // non-null message.
        val msg = IMHelper.createTipIMMessage(content)
        IMHelper.insertLocalMessage(
            msg,
            getConversationId(),
            AppConfig.getCurrentUserId()!!,
            { message ->
                if (message != null) {
                    mAdapter.insert(IMHelper.toMyImMessage(message))
                    viewModel.setMessages(mAdapter.messages)
                }
            },
            {},
        )


    }

}
