/*
 * Shows a bottom-anchored comment composer that hands text with an optional picked image to
 * sendClick, or a recorded clip to onConfirm, and then closes. onViewCreated wires every listener,
 * and audioMode decides whether the text field with its image preview or the recording panel is
 * shown. Typing '@' opens a user list filled by loadAtUsers. Choosing a user replaces the typed
 * query with a display name carrying an AuthToken span. On send, inputText swaps each such span
 * back to its token.
 */
package app.velnevex

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.melrinix.map.databinding.DialogSocialCommentBinding
import com.melrinix.model.data.UserInfo
import adapter.AtUserListAdapter
import app.core.AppConfig
import app.core.ApiClients
import app.events.AuthToken
import app.auth.AppResources
import app.push2.dpToPx
import app.push2.showFragmentToastRes
import app.media.InputFilters
import app.media.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * initialText only fills the reply hint and is never put into the field. sendClick gets the
 * expanded text, or null when it is empty, plus the picked image Uri. onConfirm gets a recording
 * path and its length in milliseconds.
 */
class SocialCommentDialog(
    private val initialText: String? = null,
    private val sendClick: (String?, Uri?) -> Unit,
    private val onConfirm: (String, Long) -> Unit
) : DialogFragment() {
    // The fragment manager re-creates the dialog through the no-argument constructor after a
    // restore. The caller's callbacks can't be kept, so the re-created dialog closes (onCreate)
    // rather than take a comment that would go nowhere.
    constructor() : this(null, { _, _ -> }, { _, _ -> })

    /**
     * Set in onCreateView, so it is usable only from then until onDestroyView; every listener
     * registered below reads it.
     */
    private lateinit var binding: DialogSocialCommentBinding
    private lateinit var inputMethodManager: InputMethodManager
    /**
     * Registered in onViewCreated; its callback stores the chosen Uri and shows the preview, while
     * a cancelled pick only logs.
     */
    private lateinit var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * The attached image, null when none. Together with the field's text it decides whether the
     * send button shows and whether onSendClick accepts a send.
     */
    private var selectedMediaUri: Uri? = null
    /**
     * True while the recording panel should replace the keyboard. Gaining focus, picking media and
     * toggleAudioMode all rewrite it, and the focus listener reads it when focus is lost.
     */
    private var audioMode = false

    // @ 用户选择
    private var atUserAdapter: AtUserListAdapter? = null
    /**
     * The pending debounced user query. Each loadAtUsers call cancels the previous job, so only
     * the latest query's results reach the adapter.
     */
    private var atSearchJob: Job? = null
    /**
     * Index of the '@' that opened the current mention query, or -1 when none is open.
     * AtMentionWatcher sets it, insertMention reads it and clearAtUsers resets it.
     */
    private var atMentionPosition: Int = -1

    // 录音权限
    private val audioPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onAudioPermissionResult(isGranted)
    }
    /**
     * Callback from the recording panel, kept until the permission result arrives. It is nulled
     * after every result, so it runs at most once.
     */
    private var pendingAudioPermissionAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSocialCommentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        initWindow()

        // The end padding is longHorizontalPadding whenever tvLayoutSend is visible and
        // shortHorizontalPadding when it is gone. The picker callback, the text watcher and
        // onRemoveMediaClick all follow this pairing.
        val horizontalPadding = 16.dpToPx(requireActivity())
        val smallVerticalPadding = 10.dpToPx(requireActivity())
        val shortHorizontalPadding = 66.dpToPx(requireActivity())
        val longHorizontalPadding = 136.dpToPx(requireActivity())
        // Starts at 300dp and only grows. The insets listener raises it to the tallest keyboard
        // seen and gives the recording panel that height, so the panel fills the space the
        // keyboard used.
        var imeHeight = 300.dpToPx(requireActivity())

        if (!initialText.isNullOrEmpty()) {
            // The hint is formatted with initialText as its argument; with no initialText the
            // layout's own hint stays.
            binding.etLayoutContent.hint = getString(AppResources.StringRes.replyToHint, initialText)
        }

        // 图片选择器
        pickMediaLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri: Uri? ->
            if (uri != null) {
                Logger.e("SocialPublishMessageDialog", "Selected URI: $uri")
                selectedMediaUri = uri
                // 显示选中的图片预览
                binding.ivLayoutContent.visibility = View.VISIBLE
                binding.ivLayoutDelete.visibility = View.VISIBLE
                Glide.with(this)
                    .load(uri)
                    .into(binding.ivLayoutContent)
                // Picking an image shows the send button even when the field is empty. Because
                // selectedMediaUri is now set, later clearing the text will not hide the button
                // again.
                binding.tvLayoutSend.visibility = View.VISIBLE
                binding.etLayoutContent.setPadding(
                    horizontalPadding, smallVerticalPadding, longHorizontalPadding, smallVerticalPadding
                )
            } else {
                Logger.e("SocialPublishMessageDialog", "No media selected")
            }
        }

        val contentView = binding.root
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { _, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Smaller values, including 0 when the keyboard closes, are ignored, so the panel
            // keeps the largest height. For example, 300dp stays if the keyboard reports less.
            if (ime > imeHeight) { 
                imeHeight = ime
                val lp = binding.flLayoutAudio.layoutParams
                lp.height = imeHeight
                binding.flLayoutAudio.layoutParams = lp
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // 设置焦点，自动弹出键盘
        binding.etLayoutContent.requestFocus()

        // 发送按钮点击事件
        binding.tvLayoutSend.setOnClickListener { onSendClick() }

        // @ 功能
        setupAtMention()

        // 文本过滤
        binding.etLayoutContent.filters = arrayOf(
            InputFilters.newlineFilter,
            InputFilters.tripleSpaceFilter
        )

        binding.etLayoutContent.maxLines = 5

        // 文本变化监听
        binding.etLayoutContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit. For example, deleting the last character with no image attached
            // hides the send button and narrows the end padding; any text or an image shows the
            // button.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty() && selectedMediaUri == null) {
                    binding.tvLayoutSend.visibility = View.GONE
                    binding.etLayoutContent.setPadding(
                        horizontalPadding, smallVerticalPadding, shortHorizontalPadding, smallVerticalPadding
                    )
                } else {
                    binding.tvLayoutSend.visibility = View.VISIBLE
                    binding.etLayoutContent.setPadding(
                        horizontalPadding, smallVerticalPadding, longHorizontalPadding, smallVerticalPadding
                    )
                }
            }
        })

        binding.attachButton.setOnClickListener {
            onPickMediaClick()
        }

        binding.moreButton.setOnClickListener {
            ignoreClick()
        }

        binding.ivLayoutDelete.setOnClickListener {
            onRemoveMediaClick(
                horizontalPadding, smallVerticalPadding, shortHorizontalPadding
            )
        }

        // The panel asks for the microphone through this hook. whenGranted is stored and runs only
        // after RECORD_AUDIO is granted.
        binding.flLayoutAudio.setPermissionRequester { whenGranted ->
            requestAudioPermission(whenGranted)
        }
        // Finished recordings go to onAudioRecorded, which turns away clips shorter than one
        // second.
        binding.flLayoutAudio.setOnRecordCompleteListener { filePath, durationMs ->
            onAudioRecorded(filePath, durationMs)
        }
        binding.flLayoutAudio.setOnCancelListener {
            onRecordCancel()
        }

        binding.voiceButton.setOnClickListener {
            toggleAudioMode()
        }

        // 输入框获取焦点时，强制退出音频模式
        binding.etLayoutContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 输入框获取焦点，退出音频模式
                audioMode = false
                // Focus on the field always leaves audio mode. The panel hides and is reset, and
                // the image preview comes back if an image is attached.
                binding.voiceButton.setImageResource(AppResources.DrawableRes.icVoice)
                binding.flLayoutAudio.visibility = View.GONE
                if (selectedMediaUri != null) {
                    binding.ivLayoutContent.visibility = View.VISIBLE
                    binding.ivLayoutDelete.visibility = View.VISIBLE
                }

                binding.flLayoutAudio.reset()
            } else if (audioMode) {
                // 失去焦点且处于音频模式时，显示录音面板
                binding.voiceButton.setImageResource(AppResources.DrawableRes.icKeyboard)
                // The panel shows on focus loss only when audioMode is already true.
                // toggleAudioMode sets the flag before clearing focus, so this branch runs.
                binding.flLayoutAudio.visibility = View.VISIBLE
                binding.ivLayoutContent.visibility = View.GONE
                binding.ivLayoutDelete.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 自动弹出键盘
        inputMethodManager.showSoftInput(binding.etLayoutContent, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onDestroyView() {
        // The job runs in the fragment's lifecycleScope, which outlives the view. It is cancelled
        // here so no late result reaches the adapter.
        atSearchJob?.cancel()
        atSearchJob = null
        // Wrapped in runCatching so a failure while releasing the panel cannot skip
        // super.onDestroyView.
        runCatching { binding.flLayoutAudio.release() }
        super.onDestroyView()
    }

    /**
     * Lays the dialog window transparent, full width and at the bottom. With ADJUST_NOTHING the
     * window is neither resized nor panned for the keyboard, so the keyboard's height arrives only
     * through the insets listener. Nothing happens here if the dialog has no window.
     */
    private fun initWindow() {
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val displayMetrics = resources.displayMetrics
            window.attributes?.width = displayMetrics.widthPixels
            window.attributes?.gravity = Gravity.BOTTOM
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            )
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    private fun onSendClick() {
        // inputText, not the raw field text, so mentions go out in token form. A field of only
        // spaces counts as non-empty here.
        val text = inputText

        // With no text and no image, a tip is shown and the dialog stays open.
        if (text.isEmpty() && selectedMediaUri == null) {
            // 没有内容，显示提示
            showFragmentToastRes(this, AppResources.StringRes.commentEmptyTip)
            return
        }

        // An empty field is passed as null rather than "", so an image-only comment reaches
        // sendClick as (null, uri).
        if (text.isEmpty()) {
            sendClick(null, selectedMediaUri)
        } else {
            sendClick(text, selectedMediaUri)
        }

        dismiss()
    }

    private fun onPickMediaClick() {
        // 打开图片选择器
        pickMediaLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
        // Audio mode is left as soon as the picker opens, without waiting for a result. These are
        // the same steps the focus-gain branch performs.
        audioMode = false
        binding.voiceButton.setImageResource(AppResources.DrawableRes.icVoice)
        binding.flLayoutAudio.visibility = View.GONE
        if (selectedMediaUri != null) {
            binding.ivLayoutContent.visibility = View.VISIBLE
            binding.ivLayoutDelete.visibility = View.VISIBLE
        }

        binding.flLayoutAudio.reset()
    }

    private fun ignoreClick() {
    }

    /**
     * The paddings arrive as parameters because they are locals of onViewCreated.
     */
    private fun onRemoveMediaClick(
        horizontalPadding: Int,
        smallVerticalPadding: Int,
        shortHorizontalPadding: Int
    ) {
        binding.ivLayoutContent.visibility = View.GONE
        binding.ivLayoutDelete.visibility = View.GONE
        selectedMediaUri = null

        // 如果没有文本内容，隐藏发送按钮
        if (binding.etLayoutContent.text.isNullOrEmpty()) {
            // The send button stays when the field still has text; only an empty field with no
            // image hides it.
            binding.tvLayoutSend.visibility = View.GONE
            binding.etLayoutContent.setPadding(
                horizontalPadding, smallVerticalPadding, shortHorizontalPadding, smallVerticalPadding
            )
        }
    }

    private fun toggleAudioMode() {
        if (audioMode) {
            // 关闭音频模式，显示键盘
            audioMode = false
            inputMethodManager.showSoftInput(binding.etLayoutContent, InputMethodManager.SHOW_IMPLICIT)
            binding.voiceButton.setImageResource(AppResources.DrawableRes.icVoice)
            // requestFocus fires the focus listener's gain branch, which repeats the visibility
            // reset and the panel reset.
            binding.etLayoutContent.requestFocus()
            if (selectedMediaUri != null) {
                binding.ivLayoutContent.visibility = View.VISIBLE
                binding.ivLayoutDelete.visibility = View.VISIBLE
            }
            binding.flLayoutAudio.reset()
        } else {
            // 开启音频模式，隐藏键盘
            audioMode = true
            // 使用根视图的窗口令牌来隐藏键盘
            inputMethodManager.hideSoftInputFromWindow(
                binding.root.windowToken,
                0
            )
            // clearFocus must come after audioMode = true. It triggers the focus listener's audio
            // branch, which is what shows the recording panel.
            binding.etLayoutContent.clearFocus()
            binding.voiceButton.setImageResource(AppResources.DrawableRes.icKeyboard)
            binding.ivLayoutContent.visibility = View.GONE
            binding.ivLayoutDelete.visibility = View.GONE
        }
    }

    private fun requestAudioPermission(onGranted: () -> Unit) {
        // Stored before launch because the result comes back asynchronously. A second request
        // before the result replaces the first callback.
        pendingAudioPermissionAction = onGranted
        audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    private fun onAudioRecorded(filePath: String, durationMs: Long) {
        // A clip under 1000 ms, e.g. 800, shows a toast and keeps the dialog open; its path is not
        // passed on.
        if (durationMs < 1000) {
            showFragmentToastRes(this, AppResources.StringRes.recordTooShort)
            return
        }
        onConfirm(filePath, durationMs)
        // Unlike dismiss in onSendClick, this does not throw if the fragment state has already
        // been saved.
        dismissAllowingStateLoss()
    }

    private fun onRecordCancel() {
    }

    private fun onAudioPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            pendingAudioPermissionAction?.invoke()
        } else {
            // On denial the stored callback is dropped without running.
            showFragmentToastRes(this, AppResources.StringRes.recordPermissionDenied)
        }
        pendingAudioPermissionAction = null
    }

    // ========== @ 用户选择 ==========

    private fun onUserSelected(user: UserInfo) {
        // A user without an id or a nickname is ignored, and the list stays open.
        val userId = user.userId ?: return
        val nickname = user.nickname ?: return
        insertMention(userId, nickname)
        clearAtUsers()
    }

    private fun setupAtMention() {
        atUserAdapter = AtUserListAdapter { user -> onUserSelected(user) }
        binding.rvSocialCommentAtUser.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvSocialCommentAtUser.adapter = atUserAdapter
        // A second watcher on the same field, kept apart from the send-button watcher in
        // onViewCreated.
        binding.etLayoutContent.addTextChangedListener(AtMentionWatcher())
    }

    private fun showAtUserList() {
        binding.rvSocialCommentAtUser.visibility = View.VISIBLE
    }

    private fun insertMention(userId: String, nickname: String) {
        val editable = binding.etLayoutContent.text ?: return
        // Example: in "hi @jo" with the cursor at 6 and atMentionPosition 3, the range [3,6) is
        // replaced. For userId "7" and nickname "Ann" the field becomes "hi @Ann ", endOffset is 8
        // and the token is "@[7:Ann]". If the stored '@' is gone, only the one character before
        // the cursor is replaced; coerceAtLeast keeps that index from going negative.
        val cursorEnd = binding.etLayoutContent.selectionStart.coerceAtLeast(1)
        val replaceStart = if (atMentionPosition in 0 until editable.length && editable[atMentionPosition] == '@') {
            atMentionPosition
        } else {
            cursorEnd - 1
        }
        val replaceEnd = cursorEnd.coerceAtLeast(replaceStart + 1)
        val mentionToken = "@[$userId:$nickname]"
        val displayText = "@$nickname "
        editable.replace(replaceStart, replaceEnd, displayText)
        val endOffset = replaceStart + displayText.length
        // The AuthToken span covers the trailing space too, and EXCLUSIVE_EXCLUSIVE keeps text
        // typed at either edge out of it. inputText and the delete logic both depend on this span.
        editable.setSpan(
            AuthToken(mentionToken),
            replaceStart,
            endOffset,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The colour span stops one character short, so the trailing space is not coloured.
        editable.setSpan(
            ForegroundColorSpan(Color.parseColor("#4A90E2")),
            replaceStart,
            endOffset - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun clearAtUsers() {
        atMentionPosition = -1
        atSearchJob?.cancel()
        atSearchJob = null
        // Emptying the list and hiding it also ends the query opened by the watcher.
        atUserAdapter?.submitList(emptyList())
        binding.rvSocialCommentAtUser.visibility = View.GONE
    }

    private fun loadAtUsers(query: String?) {
        atSearchJob?.cancel()
        atSearchJob = lifecycleScope.launch {
            // A 200 ms debounce; typing again within it cancels this job through the next call.
            delay(200)
            // A null or empty query loads mutuals, 100 per page, with publishers mapped to its
            // values. Otherwise a user search runs with the current user filtered out. An
            // exception yields an empty list.
            val list = if (query.isNullOrEmpty()) {
                kotlin.runCatching {
                    val response = withContext(Dispatchers.IO) {
                        ApiClients.getCustomService()?.queryMutuals(AppConfig.currentUserId, 1, 100)
                    }
                    response?.data?.publishers?.map { it.value }
                }.getOrElse { emptyList() }
            } else {
                kotlin.runCatching {
                    val response = withContext(Dispatchers.IO) {
                        ApiClients.getCustomService()?.searchUser(query, 1, 100)
                    }
                    response?.data?.searchUsers?.filter { it.userId != AppConfig.currentUserId }
                        ?: emptyList()
                }.getOrElse { emptyList() }
            }
            atUserAdapter?.submitList(list)
        }
    }

    /**
     * Records the edit's position and sizes before the change, so afterTextChanged can tell when
     * exactly one character was removed and none added.
     */
    private inner class AtMentionWatcher : TextWatcher {
        private var lastStart = 0
        private var lastCount = 0
        private var lastAdded = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            lastStart = start
            lastCount = count
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            lastAdded = count
        }

        override fun afterTextChanged(s: Editable?) {
            val editable = s ?: return
            // 删除单个字符时，整体删除所在的 @ 提及
            if (lastAdded == 0 && lastCount == 1) {
                // Looks for a mention span at the deleted position first, then at the character
                // just before it, so a backspace at either edge of a mention finds it.
                val deleteStart = lastStart.coerceAtLeast(0)
                val authSpans = editable.getSpans(deleteStart, deleteStart + 1, AuthToken::class.java)
                val spans = if (authSpans.isEmpty()) {
                    editable.getSpans((deleteStart - 1).coerceAtLeast(0), deleteStart, AuthToken::class.java)
                } else authSpans
                if (spans.isNotEmpty()) {
                    val span = spans[0]
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    if (spanEnd > spanStart) {
                        editable.removeSpan(span)
                        // The rest of the mention is deleted at once. This nested edit removes
                        // more than one character, so when the watcher runs again it does not take
                        // this branch.
                        editable.delete(spanStart, spanEnd)
                    }
                    // Returning here skips the query logic for this edit.
                    return
                }
            }

            val cursor = binding.etLayoutContent.selectionStart
            if (atMentionPosition >= 0) {
                // Example: in "hi @jo" with the '@' at 3 and the cursor at 6, the filter is "jo"
                // and a search runs. An empty filter loads mutuals. A space or newline, a cursor
                // at or before the '@', or a removed '@' closes the list.
                if (atMentionPosition < editable.length && editable[atMentionPosition] == '@' && cursor > atMentionPosition) {
                    val filter = editable.subSequence(atMentionPosition + 1, cursor).toString()
                    if (!filter.contains(' ') && !filter.contains('\n')) {
                        loadAtUsers(if (filter.isEmpty()) null else filter)
                    } else {
                        clearAtUsers()
                    }
                } else {
                    clearAtUsers()
                }
            } else if (lastAdded > 0 && cursor > 0) {
                val atIndex = cursor - 1
                if (editable[atIndex] == '@') {
                    val spans = editable.getSpans(atIndex, cursor, AuthToken::class.java)
                    if (spans.isEmpty()) {
                        atMentionPosition = atIndex
                        showAtUserList()
                        loadAtUsers(null)
                    }
                }
            }
        }
    }

    // 将 @ 提及的显示文本替换为其标记后的完整文本
    private val inputText: String
        get() {
            val editable = binding.etLayoutContent.text ?: return ""
            // Spans are sorted by start so the text is rebuilt left to right. Example: "hi @Ann "
            // with a span over [3,8) holding "@[7:Ann]" yields "hi @[7:Ann]", with the span's
            // trailing space absorbed.
            val spans = editable.getSpans(0, editable.length, AuthToken::class.java)
            val sortedSpans = spans.sortedBy { editable.getSpanStart(it) }
            val sb = StringBuilder()
            var pos = 0
            for (span in sortedSpans) {
                val start = editable.getSpanStart(span)
                val end = editable.getSpanEnd(span)
                // A span starting before the current position overlaps one already emitted and is
                // skipped.
                if (start >= pos) {
                    sb.append(editable.subSequence(pos, start).toString())
                    sb.append(span.token)
                    pos = end
                }
            }
            sb.append(editable.subSequence(pos, editable.length).toString())
            return sb.toString()
        }
}
