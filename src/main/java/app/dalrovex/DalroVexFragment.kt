/*
 * Shows a scenic spot's details over the map in a bottom sheet, together with a paged note list
 * about that spot that can be sorted two ways. onViewCreated sizes the sheet from the screen
 * height and stores the route's scenicId as viewModel.keyword. It then requests the marker and
 * builds the list before initListener runs, because initListener uses noteAdapter and
 * linearLayoutManager. Results come back through the view model's events and uiState flows, and
 * each update method turns a Result into loading, text or list changes. viewModel.notes is kept
 * equal to the list last given to the adapter, so a recreated view can show it without querying
 * again.
 */
package app.dalrovex

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import app.core.AppConfig
import app.list.BaseVDFragment
import app.media.Logger
import app.media.setDebouncedClick
import app.model.convert.FollowTypeMapper
import app.push2.Resources2
import app.push2.Result
import app.push2.dpToPx
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import app.result.AppActionResult
import app.result.NoteResult
import app.ui.adapter.AudioPlayPayload
import app.ui.adapter.NoteAction
import app.ui.adapter.NoteCardAdapter
import app.ui.adapter.ShareCardType
import app.unity.bridge.UnityBridge
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.map.databinding.FragmentDalroVexBinding
import com.melrinix.map.databinding.*
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.NoteCardFollowStatusPayload
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.NoteListData
import com.melrinix.model.data.ScenicMarker
import com.melrinix.model.data.ScenicMarkerData
import com.melrinix.model.data.ShareDataObject
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.route.AigcImageUploadRoute
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.MarkerNoteRoute
import com.melrinix.model.route.NoteDetailRoute
import com.melrinix.model.route.NotePublishRoute
import com.melrinix.model.route.SingleIMMessage
import com.melrinix.ui.image.ImagePreviewActivity
import com.melrinix.ui.report.ReportActivity
import dialogs.TipDialog
import kotlinx.coroutines.launch
import share.dialog.Share2Dialog
import social.SocialAction
import social.SocialMoreType
import app.analytics.Analytics
import ui.dialog2.SocialMoreDialog

class DalroVexFragment :
    BaseVDFragment<FragmentDalroVexBinding, DalroVexViewModel>(
        FragmentDalroVexBinding::inflate,
        DalroVexViewModel::class
    ) {

    /**
     * Set in onViewCreated, which runs before onStart, so onStart finds it non-null on the first
     * start.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private var scenicMarker: ScenicMarker? = null

    /**
     * The slide and state logs only record values. The expanded and collapsed states switch
     * groupDalroVexHide off and on, so that group shows only while the sheet sits at its peek
     * height.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            Logger.instance.info("bottomSheetCallback onSlide -> $slideOffset")
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            Logger.instance.info("bottomSheetCallback onStateChanged -> $newState")
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    binding.groupDalroVexHide.visibility = View.GONE
                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                    binding.groupDalroVexHide.visibility = View.VISIBLE
                }

                // Swiping the sheet fully away behaves like the close button. The map is told to
                // drop its marker focus, and then onRefresh pops this page.
                BottomSheetBehavior.STATE_HIDDEN -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        UnityBridge.sendMessage(
                            "Map",
                            "CancelFocusOnMarker",
                            ""
                        )
                    }
                    onRefresh()
                }
            }
        }
    }

    private lateinit var noteAdapter: NoteCardAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Does its work only when scrolling stops, not on every frame. It shows the "up" group once
     * the first visible row is index 2 or later, and it may request the next page.
     */
    private val noteScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 检测是否滑过 2 个 item，≥2 时显示操作按钮
                val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
                binding.groupDalroVexUp.visibility =
                    if (firstVisible >= 2) View.VISIBLE else View.GONE

                // 触底预加载：距离底部差 3 个 item 以内时自动加载下一页
                if (!viewModel.hasNext) return
                val totalItemCount = linearLayoutManager.itemCount
                val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
                // Loads ahead while three rows are still left. With 20 items and last visible
                // index 17, 17 + 3 = 20 ≥ 20, so the next page is requested. Because hasNext is
                // checked first, the last page stops further requests.
                if (lastVisiblePosition + 3 >= totalItemCount) {
                    viewModel.queryNoteList(
                        viewModel.keyword,
                        viewModel.sortField,
                        true
                    )
                }
            }
        }
    }

    /**
     * Holds the note chosen for sharing, from the moment Share is tapped until the share data
     * arrives through uiState.
     */
    private var currentNoteData: NoteData? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Id of the note whose audio player exists right now. It is set before preparation finishes
     * and is null when nothing plays.
     */
    private var playingNoteId: String? = null
    /**
     * Only the card with this id gets follow-state updates. If the user taps follow on a second
     * card before the first result arrives, the first card is no longer updated.
     */
    private var lastFollowNoteId: String? = null

    override fun useWindowInsets(): Boolean = false

    // 初始化RecyclerView列表
    private fun initRecyclerView() {
        // Every card action arrives in this one callback and is sent to navigation, an activity
        // launch, a dialog, the view model or the audio player, depending on the action type.
        noteAdapter = NoteCardAdapter { action ->
            when (action) {
                is NoteAction.ItemAction -> {
                    action.data.noteId?.let { noteId ->
                        navigateTo(NoteDetailRoute(noteId = noteId))
                    }
                }

                is NoteAction.LikedAction -> {
                    // The text, image and audio values are presence flags only. For example, three
                    // images still report "1" and no images report "0".
                    Analytics.track(
                        requireActivity(),
                        event = "note_interact_clk",
                        params = mapOf<String, Any>(
                            "noteId" to (action.data.noteId ?: ""),
                            "interactType" to "like",
                            "textLength" to if (action.data.text.isNullOrEmpty()) "0" else "1",
                            "imageNum" to if (action.data.images.isNullOrEmpty()) "0" else "1",
                            "audioNum" to if (action.data.audioUrl.isNullOrEmpty()) "0" else "1",
                            "aigcAvatarTaskId" to (action.data.aigcAvatarTaskId ?: "")
                        ),
                        priority = "room"
                    )
                    viewModel.onClickLiked(action.data)
                }

                is NoteAction.ImageAction -> {
                    // The preview activity gets all of the note's image URLs plus the tapped
                    // index. If images is null, a null array is put in the extra.
                    val intent = Intent(requireActivity(), ImagePreviewActivity::class.java)
                    intent.putExtra(
                        "intent_url_array",
                        action.data.images?.toTypedArray()
                    )
                    intent.putExtra("intent_url_array_index", action.index)
                    startActivity(intent)
                }

                is NoteAction.AvatarAction -> {
                    action.data.pubUserId?.let {
                        navController.navigate(HomeMy(it))
                    }
                }

                is NoteAction.MoreAction -> {
                    showMoreDialog(action.data)
                }

                is NoteAction.FollowAction -> {
                    onFollowClick(action.data)
                }

                is NoteAction.ToMessageAction -> {
                    action.data.pubUserId?.let { targetUserId ->
                        // 无法生成会话 ID 时不跳转
                        val conversationId = V2NIMConversationIdUtil.p2pConversationId(targetUserId)
                        // The return label leaves only the adapter lambda. When no conversation id
                        // can be built, nothing happens and no message is shown.
                        if (conversationId.isNullOrEmpty()) return@NoteCardAdapter
                        navController.navigate(SingleIMMessage(targetUserId))
                    }
                }

                is NoteAction.CollabAction -> {
                    navigateTo(AigcImageUploadRoute(action.data.pubUserId))
                }

                is NoteAction.AudioAction -> {
                    playNoteAudio(action.data.noteId, action.data.audioUrl)
                }
            }
        }
        linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.vpSearch.apply {
            layoutManager = linearLayoutManager
            adapter = noteAdapter
            addOnScrollListener(noteScrollListener)
        }
        // 点击回到列表顶部
        binding.dimView.setOnClickListener { scrollToTop(it) }
    }

    private fun onFollowTipCancel() {}

    /**
     * Follow state comes from the note's relation. A null relation maps to no type and goes
     * straight to the follow request.
     */
    private fun onFollowClick(data: NoteData) {
        // 记录当前点击的笔记ID，供updateFollowState过滤使用
        lastFollowNoteId = data.noteId

        val userFollowType = data.relation?.let { FollowTypeMapper.toFollowType(it) }
        // Only already-following and mutual relations ask for confirmation. Mutual followers also
        // see an extra message. Unfollow is sent only from the dialog's confirm button, and cancel
        // does nothing.
        if (userFollowType == FollowType.MUTUAL_FOLLOWER || userFollowType == FollowType.MY_FOLLOWING) {
            // 已关注/互相关注，弹窗确认取消关注；互相关注时额外显示提示内容
            val mainContent = getString(AppResources.StringRes.unfollow_tip_title)
            val subContent = when (userFollowType) {
                FollowType.MUTUAL_FOLLOWER -> getString(AppResources.StringRes.unfollow_tip_mutual_message)
                else -> null
            }
            val confirmText = getString(AppResources.StringRes.unfollow_confirm)
            TipDialog(
                title = mainContent,
                message = subContent,
                confirmText = confirmText,
                onConfirmClick = { unfollowUser(data) },
                onCancelClick = { onFollowTipCancel() }
            ).show(childFragmentManager, "TipDialog-showFollow")
        } else {
            // 未关注/粉丝，直接关注
            viewModel.toUserFollowingOrUnFollow(data.pubUserId, isFollow = true)
        }
    }

    private fun unfollowUser(data: NoteData) {
        viewModel.toUserFollowingOrUnFollow(data.pubUserId, isFollow = false)
    }

    /**
     * Handles both follow and unfollow results for the card in lastFollowNoteId. Loading shows a
     * spinner on that card's follow control through a payload update, and Success or Error clears
     * it.
     */
    private fun updateFollowState(result: Result<FollowResponse>) {
        // Skips the update when the fragment is not visible or is detached, so results that arrive
        // while another page covers this one are dropped.
        if (!isVisible || isDetached) return

        when (result) {
            is Result.Success -> {
                val targetIndex = noteAdapter.currentList.indexOfFirst { it.noteId == lastFollowNoteId }
                if (targetIndex >= 0) {
                    val newData = noteAdapter.currentList[targetIndex]
                    // Changes the relation on the adapter's own item object, so the payload rebind
                    // shows the new state without a new list. Saving currentList into
                    // viewModel.notes keeps the cached copy in step.
                    newData.relation = result.result?.relation
                    noteAdapter.notifyItemChanged(targetIndex, NoteCardFollowStatusPayload(isLoading = false))
                    viewModel.notes = noteAdapter.currentList
                }
            }
            is Result.Error -> {
                val targetIndex = noteAdapter.currentList.indexOfFirst { it.noteId == lastFollowNoteId }
                if (targetIndex >= 0) {
                    noteAdapter.notifyItemChanged(targetIndex, NoteCardFollowStatusPayload(isLoading = false))
                }
            }
            is Result.Loading -> {
                val targetIndex = noteAdapter.currentList.indexOfFirst { it.noteId == lastFollowNoteId }
                if (targetIndex >= 0) {
                    noteAdapter.notifyItemChanged(targetIndex, NoteCardFollowStatusPayload(isLoading = true))
                }
            }
        }
    }

    // 向上滚动到顶部
    private fun scrollToTop(view: View?) {
        binding.vpSearch.smoothScrollToPosition(0)
    }

    /**
     * Every back press goes through here while the view is at least started. It clears the marker
     * focus on the map and then pops this page.
     */
    private fun onBackPressed(onBackPressedCallback: OnBackPressedCallback) {
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendMessage(
                "Map",
                "CancelFocusOnMarker",
                ""
            )
        }
        onRefresh()
    }

    /** Closes the scenic sheet: the page leaves the back stack, as the map's other cards do. */
    private fun onRefresh() {
        // Every close path in this fragment ends here: hidden sheet, back, close button and photo
        // tap.
        popBackStack()
    }

    // 拦截底部表单区域的点击
    private fun onDesignSheetClick(view: View?) {
    }

    // "发布" 按钮：携带景点经纬度跳转到笔记发布页面
    private fun onPublishClick(view: View?) {
        // Either coordinate is null if the marker has not loaded yet, for example when the button
        // is tapped before the marker query succeeds.
        navigateTo(NotePublishRoute(longitude = scenicMarker?.longitude, latitude = scenicMarker?.latitude))
    }

    // 空点击，仅拦截事件
    private fun onNoOpClick(view: View?) {
    }

    // 图片点击：通知地图取消选中标记
    private fun onImageClick(view: ImageView?) {
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendMessage(
                "Map",
                "CancelFocusOnMarker",
                ""
            )
        }
        onRefresh()
    }

    // 关闭按钮：通知地图取消选中标记
    private fun onCloseClick(view: View?) {
        viewLifecycleOwner.lifecycleScope.launch {
            UnityBridge.sendMessage(
                "Map",
                "CancelFocusOnMarker",
                ""
            )
        }
        onRefresh()
    }

    // 按时间排序：更新排序方式，调整分割线约束，触发查询
    private fun onTimestampSortClick(view: AppCompatTextView?) {
        // Hides the "up" group because the list will be replaced from the top. The query then uses
        // the sortField that setSortOrder has just stored.
        setSortOrder("timestamp")
        binding.groupDalroVexUp.visibility = View.GONE
        viewModel.queryNoteList(
            viewModel.keyword,
            viewModel.sortField
        )
    }

    // 按点赞排序：更新排序方式，调整分割线约束，触发查询
    private fun onLikedCountSortClick(view: AppCompatTextView?) {
        setSortOrder("liked_count")
        binding.groupDalroVexUp.visibility = View.GONE
        viewModel.queryNoteList(
            viewModel.keyword,
            viewModel.sortField
        )
    }

    // 打开更多操作弹窗（含举报/分享/删除）
    private fun showMoreDialog(data: NoteData?) {
        // The dialog type depends on the author. A note by the current user gets the MyNote
        // variant, and any other note gets the plain Note variant.
        val socialMoreDialog = SocialMoreDialog(if (data?.pubUserId == AppConfig.currentUserId) SocialMoreType.MyNote else SocialMoreType.Note) {
                clickType ->
            when (clickType) {
                SocialAction.DELETE -> {
                    TipDialog(
                        title = "提示",
                        message = "是否删除该动态",
                        onConfirmClick = { deleteNote(data) },
                        onCancelClick = { onNoOpCancel() }
                    ).show(childFragmentManager, "TipDialog-delete-message")
                }

                SocialAction.SHARE -> {
                    // 生成分享数据
                    currentNoteData = data
                    // Share only starts generating data here. The dialog opens later in
                    // updateShareDialog, when the result arrives through uiState.
                    viewModel.generateShareData(data?.noteId)
                }

                SocialAction.REPORT -> {
                    val reportIntent = Intent(requireActivity(), ReportActivity::class.java)
                    reportIntent.putExtra("data_report_user_id", data?.pubUserId)
                    reportIntent.putExtra("data_report_entity_id", data?.noteId)
                    // The report screen gets the author as the user and the note as the entity.
                    // Either extra is null if data is null.
                    reportIntent.putExtra("data_report_type", "MESSAGE")
                    startActivity(reportIntent)
                }
                else -> Unit
            }
        }
        socialMoreDialog.show(childFragmentManager, "SocialMoreDialog")
    }

    private fun onNoOpCancel() {}

    private fun deleteNote(data: NoteData?) {
        viewModel.deleteNote(data?.noteId)
    }

    // 切换排序：更新排序字段，分割线约束到当前排序文字，更新文字颜色
    fun setSortOrder(order: String?) {
        // Always stores the order, even one that matches neither branch below. A null or unknown
        // value changes neither the colours nor the divider.
        viewModel.sortField = order
        val params = binding.middleDivider.layoutParams as ConstraintLayout.LayoutParams
        // For "timestamp", countText gets the selected colour and the divider is pinned to
        // countText's start, end and bottom. "liked_count" does the same for timeText. The divider
        // therefore always sits under the highlighted label.
        if (order == "timestamp") {
            binding.countText.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    Resources2.Color.sort_text_selected,
                    null
                )
            )
            binding.timeText.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    Resources2.Color.sort_text_normal,
                    null
                )
            )
            params.startToStart = binding.countText.id
            params.bottomToBottom = binding.countText.id
            params.endToEnd = binding.countText.id
            binding.middleDivider.layoutParams = params
        } else if (order == "liked_count") {
            binding.countText.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    Resources2.Color.sort_text_normal,
                    null
                )
            )
            binding.timeText.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    Resources2.Color.sort_text_selected,
                    null
                )
            )
            params.startToStart = binding.timeText.id
            params.bottomToBottom = binding.timeText.id
            params.endToEnd = binding.timeText.id
            binding.middleDivider.layoutParams = params
        }
    }

    // 播放笔记音频（已播放则停止）
    private fun playNoteAudio(noteId: String?, audioUrl: String?) {
        // A null note id does nothing. Tapping the note that is playing only stops it. Tapping
        // another note stops the current one first. If the new note has no URL, playback stops and
        // nothing new starts.
        noteId ?: return
        if (playingNoteId == noteId) {
            stopPlayback()
            return
        }
        stopPlayback()
        audioUrl ?: return
        startAudioPlayback(noteId, audioUrl)
    }

    // 开始音频播放：创建 MediaPlayer
    private fun startAudioPlayback(noteId: String, audioUrl: String) {
        try {
            // prepareAsync returns at once, and start runs in the prepared callback. Completion
            // and errors both go through stopPlayback, which releases the player and resets the
            // card. The error listener returns true, so no separate completion callback follows
            // the error.
            mediaPlayer = MediaPlayer()
            mediaPlayer?.apply {
                setDataSource(audioUrl)
                setOnPreparedListener { start() }
                setOnCompletionListener { stopPlayback() }
                setOnErrorListener { _, _, _ -> stopPlayback(); true }
                prepareAsync()
            }
            // The id is set before the audio is ready, so the card shows the playing state while
            // it loads.
            playingNoteId = noteId
            updateNotePlayState(noteId, true)
        } catch (e: Exception) {
            Logger.instance.println(message = "DalroVexFragment 音频播放异常: ${e.message}")
            stopPlayback()
        }
    }

    // 停止音频播放（安全释放资源）
    private fun stopPlayback() {
        // The id is saved before it is cleared, so the card that was playing can be reset
        // afterward. When nothing was playing, no card is notified.
        val prevNoteId = playingNoteId
        try {
            mediaPlayer?.let {
                // Errors from stop or release are ignored, so the fields below are always reset
                // even if the player is in a bad state.
                if (it.isPlaying) it.stop()
                it.release()
            }
        } catch (_: Exception) {}
        mediaPlayer = null
        playingNoteId = null
        prevNoteId?.let { updateNotePlayState(it, false) }
    }

    // 通知 Adapter 更新播放状态
    private fun updateNotePlayState(noteId: String, playing: Boolean) {
        // Matches by note id in the adapter's current list. If the note is no longer shown, for
        // example after a new first page, no card is notified.
        val currentList = noteAdapter.currentList
        val position = currentList.indexOfFirst { it.noteId == noteId }
        if (position >= 0) {
            noteAdapter.notifyItemChanged(position, AudioPlayPayload(playing))
        }
    }

    private fun replaceNoteList(list: List<NoteData>?) {
        hideLoading()
        // The scroll to the top runs in submitList's commit callback, after the diff has been
        // applied. Scrolling earlier would act on the old rows.
        noteAdapter.submitList(list) {
            scrollToTopAfterReplace(list)
        }
    }

    private fun scrollToTopAfterReplace(list: List<NoteData>?) {
        viewModel.notes = list

        // An empty or null first page leaves the scroll position alone. Any rows cause a jump to
        // row 0 with no offset.
        if (list?.size ?: 0 > 0) {
            linearLayoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    // 追加笔记列表
    private fun appendNoteList(list: List<NoteData>?) {
        hideLoading()

        // An empty later page changes nothing. hasNext has already been set to false by the size
        // check in updateNoteListResult.
        if (list.isNullOrEmpty()) return

        // Builds a new list of the old rows plus the new page, because submitList needs a new list
        // instance to diff against the adapter's current list.
        val updatedList = noteAdapter.currentList
            .toMutableList()
            .apply {
                addAll(list)
            }
        noteAdapter.submitList(updatedList)
        viewModel.notes = updatedList
    }

    private fun matchesRemovedNoteId(
        removeNoteId: String,
        note: NoteData
    ): Boolean {
        return note.noteId == removeNoteId
    }

    private fun onNoteDetailResult(
        list: MutableList<NoteData>?,
        resultKey: String,
        result: Bundle
    ) {
        // The bundle carries one of two results from the detail page. A removal id deletes that
        // note from the copy. Otherwise an updated note copies its liked flag, like count and
        // comment count onto the matching row.
        val removeNoteId = result.getString("remove_note_id")

        if (!removeNoteId.isNullOrEmpty()) {
            // 删除笔记
            list?.removeIf { item -> matchesRemovedNoteId(removeNoteId, item)}
            viewModel.notes = list
            noteAdapter.submitList(list)
        } else {
            // 更新笔记点赞传递过来的信息
            val newData = result.getParcelable<Parcelable>("new_note_data") as? NoteData ?: return
            val noteIndex = list?.indexOfFirst {
                it.noteId == newData.noteId
            } ?: -1

            if (noteIndex < 0) return

            // Changes the existing row object in place, so the adapter's item holds the new counts
            // before submitList.
            list?.get(noteIndex)?.let {
                it.isLiked = newData.isLiked
                it.likedCount = newData.likedCount
                it.commentCount = newData.commentCount
            }
            noteAdapter.submitList(list)
        }
    }

    private fun onNoteAddResult(resultKey: String, result: Bundle) {
        // Reloads the first page with the current keyword and sort. The third argument is false
        // here, while the scroll listener passes true to load the next page.
        viewModel.queryNoteList(
            viewModel.keyword,
            viewModel.sortField,
            false
        )
    }

    fun updateScenicMarker(result: Result<ScenicMarkerData?>) {
        when (result) {
            is Result.Loading -> {
                showLoading()
            }

            is Result.Success -> {
                hideLoading()
                val scenicMarkerData = result.result
                // A success with no marker leaves the labels as they were. The stored scenicMarker
                // is also used later for the publish coordinates.
                if (scenicMarkerData?.scenicMarker != null) {
                    scenicMarker = scenicMarkerData.scenicMarker
                    binding.labelText.text = scenicMarker?.scenicName
                    binding.distanceText.text = scenicMarker?.scenicDesc
                    binding.contentText.text = scenicMarker?.scenicAddr
                    // Both strings fill their %s with the value's text, so a null rating or count
                    // is shown as "null".
                    binding.authorText.text = "森友评分: %s".format(scenicMarker?.scenicRating)
                    binding.dateText.text = "森友足迹: %s".format(scenicMarker?.cascadeNum)
                }
            }

            is Result.Error -> {
                hideLoading()
            }
        }
    }

    fun updateNoteListResult(
        result: Result<NoteListData?>,
        pageNo: Int,
        perPageNum: Int
    ) {
        when (result) {
            is Result.Loading -> {

            }

            is Result.Success -> {
                hideLoading()
                val notes = result.result?.notes
                notes?.forEach { }
                // A full page means more may follow. With perPageNum 10, a page of 10 sets hasNext
                // to true and a page of 7 sets it to false. A null list gives false.
                viewModel.hasNext = notes?.size == perPageNum
                // Page 1 replaces the list, which happens after a sort change, a new note or the
                // first load. Any other page is appended.
                if (pageNo == 1) {
                    replaceNoteList(notes)
                } else {
                    appendNoteList(notes)
                }
            }

            is Result.Error -> {
                hideLoading()
            }
        }
    }

    fun updateLikeState(
        result: Result<*>,
        isSelected: Boolean,
        noteId: String
    ) {
        when (result) {
            is Result.Loading -> {
                showLoading()
            }

            is Result.Success -> {
                hideLoading()
                val currentList = noteAdapter.currentList
                // Finds the last row with this id and changes it in place. Liking with a null
                // count gives 1, liking 5 gives 6, and unliking a null count gives 0.
                val position = currentList.indexOfLast { it.noteId == noteId }
                if (position >= 0) {
                    val item = currentList[position]
                    item.isLiked = isSelected
                    item.likedCount =
                        if (isSelected) (item.likedCount?.plus(1) ?: 1) else (item.likedCount?.minus(1) ?: 0)
                    noteAdapter.notifyItemChanged(
                        position,
                        12
                    )
                    // Saves the list with the changed row so the cached copy shows the new like
                    // state.
                    viewModel.notes = currentList
                }
            }

            is Result.Error -> {
                hideLoading()
                showFragmentToast(result.error)
            }
        }
    }

    private fun updateShareDialog(
        result: Result<ShareDataObject?>,
        currentNoteData: NoteData?
    ) {
        when (result) {
            is Result.Loading -> showLoading()
            is Result.Success -> {
                hideLoading()
                val shareData = result.result?.shareData
                if (shareData != null) {
                    val dialog = childFragmentManager.findFragmentByTag("Share2Dialog")
                    // If a fragment tagged "Share2Dialog" is already present, or the link or title
                    // is missing, no new dialog is shown. A share result with no note captured is
                    // also ignored.
                    if (dialog != null || shareData.link.isNullOrEmpty() || shareData.title.isNullOrEmpty()) return
                    // Both the note captured at Share time and non-empty link and title are
                    // needed. A Share2Dialog that is already showing blocks a second one.
                    if (currentNoteData == null) return
                    Share2Dialog(shareData, currentNoteData, ShareCardType.NoteCard)
                        .show(childFragmentManager, "Share2Dialog")
                }
            }

            is Result.Error -> {
                hideLoading()
                showFragmentToast(result.error)
            }
        }
    }

    fun updateDeleteState(result: Result<*>, noteId: String) {
        when (result) {
            is Result.Loading -> {
                showLoading()
            }

            is Result.Success -> {
                hideLoading()
                showFragmentToastRes(AppResources.StringRes.delete_success)
                // Removes every row with the deleted id from a copy and submits the copy, so the
                // adapter diffs the old and new lists. The copy then becomes the cached notes.
                var currentList = noteAdapter.currentList
                val tempList = currentList.toMutableList()
                tempList.removeIf { matchesNoteId(noteId, it) }
                currentList = tempList
                noteAdapter.submitList(currentList)
                viewModel.notes = currentList
            }

            is Result.Error -> {
                hideLoading()
                showFragmentToast(result.error)
            }
        }
    }

    private fun matchesNoteId(
        noteId: String,
        data: NoteData
    ): Boolean {
        return data.noteId == noteId
    }

    override fun onDestroy() {
        // Releases the player if it still exists when the fragment is destroyed. Any exception is
        // caught by runCatching, so super.onDestroy always runs.
        runCatching {
            mediaPlayer?.let { p -> if (p.isPlaying) p.stop(); p.release() }
            mediaPlayer = null
            playingNoteId = null
        }
        super.onDestroy()
    }

    fun initListener() {
        // 缓存的笔记列表副本
        val list = viewModel.notes?.toMutableList()

        // Both listeners are on the activity's fragment manager and tied to the view lifecycle, so
        // results sent by other pages reach this one while its view exists. The detail handler
        // gets a new copy of the adapter's rows each time.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "key_note_detail_like",
            viewLifecycleOwner
        ) { resultKey, result ->
            onNoteDetailResult(noteAdapter.currentList.toMutableList(), resultKey, result)
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "key_note_add",
            viewLifecycleOwner
        ) { resultKey, result ->
            onNoteAddResult(resultKey, result)
        }

        // 有缓存直接展示，否则请求列表
        if (list.isNullOrEmpty()) {
            // Queries with the stored keyword and sort. The keyword was set from the route before
            // this call in onViewCreated.
            viewModel.queryNoteList(
                viewModel.keyword,
                viewModel.sortField
            )

        } else {
            noteAdapter.submitList(list)
        }

        // 排序点击，并同步当前排序状态
        binding.countText.setDebouncedClick(block = ::onTimestampSortClick)
        binding.timeText.setDebouncedClick(block = ::onLikedCountSortClick)
        // Restores the highlight and divider for the sort kept in the view model, for example
        // after the view is rebuilt.
        setSortOrder(viewModel.sortField)

        // 在 STARTED 状态下订阅 ViewModel 的事件流
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors stop when the view falls below STARTED and start again when it
            // returns. Results emitted while stopped are not handled here.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.events.collect { event ->
                        when (event) {
                            is NoteResult.QueryScenicMarker -> {
                                updateScenicMarker(event.resultValue)
                            }

                            is NoteResult.QueryScenicNotes -> {
                                updateNoteListResult(result = event.resultValue, pageNo = event.page, perPageNum = event.size)
                            }

                            is NoteResult.DeleteNote -> {
                                updateDeleteState(event.resultValue, event.noteId)
                            }

                            is NoteResult.LikeNote -> {
                                updateLikeState(
                                    result = event.resultValue,
                                    isSelected = event.liked,
                                    noteId = event.targetId
                                )
                            }
                            else -> {}
                        }
                    }
                }

                // Share and follow results arrive through uiState, not events. currentNoteData is
                // read when each state arrives, not when the collector starts.
                launch {
                    viewModel.uiState.collect { state ->
                        when (state) {
                            is AppActionResult.GenerateShareData -> {
                                updateShareDialog(state.resultValue, currentNoteData)
                            }

                            is AppActionResult.ResultUserFollowUser -> {
                                updateFollowState(state.resultValue)
                            }

                            is AppActionResult.ResultUserUnFollowUser -> {
                                updateFollowState(state.resultValue)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        // 注册纯UI点击防抖事件
        binding.topDivider.setDebouncedClick(block = ::onCloseClick)
        binding.photoImage.setDebouncedClick(block = ::onImageClick)
        binding.moreImage.setOnClickListener(::onNoOpClick)
        binding.dividerTop.setDebouncedClick(block = ::onPublishClick)
        binding.designBottomSheet.setOnClickListener(::onDesignSheetClick)
        // Registered with the view lifecycle as owner and left enabled. While this fragment is started,
        // back never pops here; it clears the marker focus and refreshes instead.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Registered with viewLifecycleOwner and never disabled, so every back press while the
            // view is started goes through onBackPressed.
            onBackPressed(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Brings the sheet back to its collapsed peek when the page starts again after the sheet
        // was hidden.
        bottomSheetBehavior?.also {
            if (it.state == BottomSheetBehavior.STATE_HIDDEN) {
                it.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val displayMetrics = resources.displayMetrics
        // The peek height is 60% of the screen. On a screen 2400 px tall, that is 1440 px.
        val notesListHeight = (displayMetrics.heightPixels * 0.6f).toInt()

        bottomSheetBehavior = BottomSheetBehavior.from(binding.designBottomSheet).apply {
            addBottomSheetCallback(bottomSheetCallback)
            isHideable = true
            peekHeight = notesListHeight
        }
        val collapsedTopMargin = 148.dpToPx(requireActivity())
        // The sheet can grow to the screen height minus a 148 dp gap at the top. If that gap is
        // 444 px on a 2400 px screen, the sheet can reach 1956 px.
        bottomSheetBehavior?.maxHeight = displayMetrics.heightPixels - collapsedTopMargin
        // This is the part of the open sheet below the peek line. With the numbers above, 2400 −
        // 444 − 1440 = 516 px. Using it as bottom padding lets the last rows scroll into view
        // while the sheet is collapsed.
        val collapsedHeight = displayMetrics.heightPixels - collapsedTopMargin - notesListHeight
        val collapsedContentBottomMargin = 33.dpToPx(requireActivity())
        binding.vpSearch.setPadding(
            binding.vpSearch.paddingLeft,
            binding.vpSearch.paddingTop,
            binding.vpSearch.paddingRight,
            collapsedHeight
        )
        val photoImageTopOffset = 12.dpToPx(requireActivity())

        // Insets are applied whenever they change. The dp offsets are worked out once here and
        // captured by the listener.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyWindowInsets(
                collapsedContentBottomMargin,
                photoImageTopOffset,
                view,
                insets
            )
        }

        // The route's scenicId becomes the keyword for every note query, and the marker request
        // starts before the list is built.
        val args = getRoute(MarkerNoteRoute::class)
        viewModel.keyword = args.scenicId
        viewModel.queryScenicMarker(args.scenicId)

        // The order matters: initListener submits lists and registers handlers that use
        // noteAdapter and linearLayoutManager, which initRecyclerView creates.
        initRecyclerView()
        initListener()

        viewModel.trackNotePageExposure(requireActivity())
    }

    private fun applyWindowInsets(
        collapsedContentBottomMargin: Int,
        photoImageTopOffset: Int,
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // The root gets only side padding. Top and bottom insets go to the sheet's bottom padding,
        // the dividerTop margin and the photo's top margin.
        view.setPadding(systemBarsInsets.left, 0, systemBarsInsets.right, 0)
        binding.designBottomSheet.setPadding(
            binding.designBottomSheet.paddingLeft,
            binding.designBottomSheet.paddingTop,
            binding.designBottomSheet.paddingRight,
            systemBarsInsets.bottom
        )
        val dividerParams = binding.dividerTop.layoutParams as ConstraintLayout.LayoutParams
        // Keeps dividerTop 33 dp above the navigation bar. With a 48 px bottom inset, the margin
        // is the 33 dp value plus 48.
        dividerParams.bottomMargin = collapsedContentBottomMargin + systemBarsInsets.bottom

        val lp = binding.photoImage.layoutParams as ConstraintLayout.LayoutParams
        // Places the photo 12 dp below the status bar.
        lp.topMargin = systemBarsInsets.top + photoImageTopOffset

        binding.photoImage.layoutParams = lp
        // Consumed insets are not passed on to child views, so the padding and margins set here
        // are the only inset handling below the root.
        return WindowInsetsCompat.CONSUMED
    }


}
