/*
 * Shows a user's footprint notes as cards in a vertical list and handles every card action:
 * opening a note, liking, following, messaging, sharing, deleting, reporting, viewing images and
 * playing audio. The list comes from the view model's cached notes, or from a query by the route's
 * note ids when that cache is empty. Changes then arrive three ways: card clicks trigger view
 * model calls, the view model replies through `uiState` events, and the note detail screen returns
 * a fragment result. After each change, the adapter's list and `viewModel.updateNotes` are brought
 * back into step. Audio is played by one `MediaPlayer` at a time, tracked by the id of the note it
 * belongs to.
 */
package footprint

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.AppResources
import app.core.AppConfig
import app.list.BaseVDFragment
import app.list.getRoute
import app.media.Logger
import app.model.convert.FollowTypeMapper
import app.push2.Result
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import app.ui.adapter.NoteAction
import app.ui.adapter.NoteCardAdapter
import app.ui.adapter.ShareSourceType
import app.unity.bridge.UnityBridge
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.map.databinding.FragmentFootprintBinding
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.NoteCardFollowStatusPayload
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.ShareData
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.route.AigcImageUploadRoute
import com.melrinix.model.route.FootprintNoteRoute
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.NoteDetailRoute
import com.melrinix.model.route.SingleIMMessage
import com.melrinix.ui.image.ImagePreviewActivity
import com.melrinix.ui.report.ReportActivity
import dialogs.TipDialog
import kotlinx.coroutines.launch
import share.dialog.Share2Dialog
import ui.dialog2.SocialMoreDialog
import social.SocialAction
import social.SocialMoreType
import app.ui.adapter.AudioPlayPayload
import androidx.activity.addCallback

class FootprintFragment : BaseVDFragment<FragmentFootprintBinding, FootprintViewModel>(
    FragmentFootprintBinding::inflate,
    FootprintViewModel::class
) {

    override fun useWindowInsets()= true

    /**
     * Both fields are set in `initRecyclerView`, which must run before `setupNoteList`, because
     * that method submits to and reads from `mAdapter`.
     */
    lateinit var mAdapter: NoteCardAdapter
    lateinit var mLinearLayoutManager: LinearLayoutManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val route = getRoute<FootprintNoteRoute>()
        binding.imageView.setOnClickListener {
            // The Unity call only starts in a coroutine here, and `popBackStack` runs without
            // waiting for it to finish.
            viewLifecycleOwner.lifecycleScope.launch {
                UnityBridge.callUnity("Map", "CancelFocusOnMarker", "")
            }
            popBackStack()
        }

        initRecyclerView()
        setupNoteList(route)
        // The callback is tied to this view's lifecycle and is active only while it is at least
        // STARTED. Like the close icon, it clears the map marker focus before leaving.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner){
            viewLifecycleOwner.lifecycleScope.launch {
                UnityBridge.callUnity("Map", "CancelFocusOnMarker", "")
            }
            popBackStack()
        }

        // The title depends only on whether the route's user is the signed-in user.
        binding.textView.text = if (route.userId == AppConfig.currentUserId){
            getString(AppResources.StringRes.myFootprintTitle)
        }else{
            getString(AppResources.StringRes.otherFootprintTitle)
        }
    }

    private fun initRecyclerView() {
        // Every card event comes through this one callback and is routed by its `NoteAction` type.
        mAdapter = NoteCardAdapter { event ->
            when (event) {
                is NoteAction.ItemAction -> {
                    event.data.noteId?.let { navigateTo(NoteDetailRoute(it)) }
                    // The position is kept so that a result from the detail screen can be written
                    // back to this card when the user returns.
                    viewModel.selectedIndex = event.index
                }

                is NoteAction.LikedAction -> viewModel.onClickLiked(event.data, event.index)

                is NoteAction.AvatarAction -> event.data.pubUserId?.let { navController.navigate(HomeMy(it)) }

                is NoteAction.ImageAction -> {
                    val intent = Intent(requireActivity(), ImagePreviewActivity::class.java)
                    // A note without images puts a null array into the extra.
                    intent.putExtra("intent_url_array", event.data.images?.toTypedArray())
                    intent.putExtra("intent_url_array_index", event.index)
                    startActivity(intent)
                }

                is NoteAction.MoreAction -> showMoreDialog(event.data)

                is NoteAction.FollowAction -> handleFollowClick(event.data)

                is NoteAction.ToMessageAction -> {
                    //跳转IM聊天
                    val pubUserId = event.data.pubUserId
                    if (pubUserId != null) {
                        val conversationId =
                            V2NIMConversationIdUtil.p2pConversationId(pubUserId)
                        // An empty conversation id ends only this callback invocation, and no chat
                        // is opened.
                        if (conversationId.isNullOrEmpty()) return@NoteCardAdapter
                        navController.navigate(SingleIMMessage(pubUserId))
                    }

                }

                is NoteAction.AudioAction -> playNoteAudio(event.data.noteId, event.data.audioUrl)

                is NoteAction.CollabAction -> {
                    //跳转AI图片上传
                    navigateTo(AigcImageUploadRoute(event.data.pubUserId))
                }
            }
        }

        mLinearLayoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.apply {
            layoutManager = mLinearLayoutManager
            adapter = mAdapter
        }
    }


    private fun setupNoteList(route: FootprintNoteRoute) {

        // This copy is taken once per view and may be the list handed to the adapter, so a
        // removal below builds a new list from the adapter's current one, and the like update
        // edits the adapter's note: its items are the NoteData objects the view model holds.
        val notesList = viewModel.notes?.toMutableList()

        // The listener is registered on the activity's fragment manager, so results under this key
        // from the detail screen arrive here. It is removed with this view's lifecycle.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "key_note_detail_like", viewLifecycleOwner
        ) { _, bundle ->

            val deleteNoteId = bundle.getString("remove_note_id")
            // A removal id takes precedence: the note is dropped from both the adapter and the
            // view model, and any note data in the same bundle is ignored.
            if (deleteNoteId?.isNotEmpty() == true) {
                val remaining = mAdapter.currentList.filterNot { it.noteId == deleteNoteId }
                mAdapter.submitList(remaining)
                viewModel.updateNotes(remaining)
                return@setFragmentResultListener
            }

            val data = bundle.getParcelable<Parcelable>("new_note_data") as? NoteData
            // selectedIndex is set when a card is opened, so like and comment counts are written
            // back to that position while it still holds the same note, and the card is rebound.
            // Negative means no card was opened.
            val note = mAdapter.currentList.getOrNull(viewModel.selectedIndex)
            if (data != null && note != null && note.noteId == data.noteId) {
                note.isLiked = data.isLiked
                note.likedCount = data.likedCount
                note.commentCount = data.commentCount
                mAdapter.notifyItemChanged(viewModel.selectedIndex)
            }
        }

        // When the view is recreated and the view model still has notes, they are shown again and
        // no new query is made.
        if (notesList.isNullOrEmpty()) viewModel.queryNoteList(route.noteIds, false) else mAdapter.submitList(
            notesList
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the view starts again, so events
            // are handled only while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { event ->
                    when (event) {
                        // 全量列表刷新
                        is NoteEvent.SocialAllList -> submitNotes(event.listValue)

                        // 追加列表
                        is NoteEvent.SocialAddList -> appendNotes(event.listValue)

                        // Toast 提示
                        is NoteEvent.Toast -> showFragmentToast(event.textValue)

                        // 分享数据状态（成功/加载中/失败）
                        is NoteEvent.NoteShare -> handleShareState(event.resultSource, event.dataValue)

                        // 动态删除成功，List移除对应数据
                        is NoteEvent.ItemDelete -> removeNote(event.key)

                        // 用户名更改，通知刷新全部卡片
                        is NoteEvent.UpdateFriendUserName -> notifyAllChanged()

                        // 点赞状态更新：同步到卡片及 ViewModel 中的数据
                        is NoteEvent.LikedItemClick -> updateNoteLikeState(event.itemData)

                        // 关注状态更新：关注/取关结果回写到卡片列表
                        is NoteEvent.NoteRelation -> updateFollowStatus(event.resultValue, event.noteIdValue)

                        // 通用加载指示器
                        is NoteEvent.Loading -> showDialog()

                    }
                }
            }
        }
    }

    /**
     * 点击更多按钮、更多弹框点击事件
     * 举报、删除、分享
     */
    fun showMoreDialog(data: NoteData?) {
        // The dialog offers the owner's options only when the note's publisher is the signed-in
        // user.
        val type = if (data?.pubUserId == AppConfig.currentUserId) {
            SocialMoreType.MyNote
        } else {
            SocialMoreType.Note
        }
        SocialMoreDialog(type) { handleSocialMoreClick(data, it) }
            .show(childFragmentManager, "SocialMoreDialog")
    }

    /**
     * 关注、取关点击事件
     */
    private fun handleFollowClick(data: NoteData) {
        // A note with no relation maps to null and falls through to the follow branch.
        val curType = data.relation?.let { FollowTypeMapper.toFollowType(it) }
        // Both following states ask for confirmation before unfollowing. Only the mutual case adds
        // an explanatory tip; otherwise the content is null.
        if (curType == FollowType.MUTUAL_FOLLOWER || curType == FollowType.MY_FOLLOWING) {
            val title = getString(AppResources.StringRes.unfollowTitle)
            val content = if (curType == FollowType.MUTUAL_FOLLOWER) {
                getString(AppResources.StringRes.unfollowMutualTip)
            } else {
                null
            }
            val positiveText = getString(AppResources.StringRes.unfollowConfirm)

            TipDialog(
                tipTitleValue = title,
                tipContentValue = content,
                positiveText = positiveText,
                onPositive = {
                    // 执行逻辑：取关（当前是关注状态，执行取关）
                    viewModel.toggleFollow(
                        targetUserIdStr = data.pubUserId,
                        follow = false, // 执行取关
                        eventObj = data.noteId
                    )
                },
                onNegative = { /* 取消操作 */ }
            ).show(childFragmentManager, "TipDialog-showFollow")
        } else {
            // 执行关注
            viewModel.toggleFollow(
                targetUserIdStr = data.pubUserId,
                follow = true, // 执行关注
                eventObj = data.noteId
            )
        }
    }

    /**
     * SocialMoreDialog 中事件的回调点击事件
     */
    private fun handleSocialMoreClick(data: NoteData?, socialMoreClick: SocialAction) {
        // Actions other than share, delete and report are ignored.
        when (socialMoreClick) {
            SocialAction.SHARE -> {
                // Nothing is shown yet; the share dialog opens later, when a `NoteShare` success
                // event reaches `handleShareState`.
                viewModel.generateShareData(data?.noteId, data)
            }

            SocialAction.DELETE -> {
                TipDialog(
                    tipTitleValue = "提示",
                    tipContentValue = "是否删除该动态",
                    onPositive = {
                        //删除动态请求
                        viewModel.messageDelete(data?.noteId)
                    },
                    onNegative = {},
                ).show(childFragmentManager, "TipDialog-delete-message")
            }

            SocialAction.REPORT -> {
                val intent = Intent(requireActivity(), ReportActivity::class.java)
                intent.putExtra("data_report_user_id", data?.pubUserId)
                intent.putExtra("data_report_entity_id", data?.noteId)
                intent.putExtra("data_report_type", "MESSAGE")
                startActivity(intent)
            }
            else->{}
        }
    }

    /**
     * The note object already in the adapter is edited in place rather than replaced, and only
     * that card is rebound.
     */
    fun updateNoteLikeState(data: NoteData) {
        dismissDialog()
        val currentNodes = mAdapter.currentList
        var index = -1
        // Every match overwrites `index`, so if an id appears twice the last position wins. For
        // example, matches at 1 and 4 give an index of 4.
        currentNodes.forEachIndexed { i, item ->
            if (item.noteId == data.noteId) index = i
        }
        if (index >= 0) {
            val itemData = currentNodes[index]
            itemData.isLiked = data.isLiked
            itemData.likedCount = data.likedCount
            // 触发 RecyclerView 刷新，带 payload 局部刷新
            mAdapter.notifyItemChanged(index, 12)

            //同步列表到 ViewModel
            viewModel.updateNotes(currentNodes)
        }
    }

    /**
     * All cards are rebound with a payload, and an empty list is skipped.
     */
    fun notifyAllChanged() {
        if (mAdapter.currentList.size > 0) {
            mAdapter.notifyItemRangeChanged(0, mAdapter.currentList.size, 14)
        }
    }

    /**
     * `removeIf` drops every card with this id. The new list is submitted so the adapter can diff
     * it against the old one.
     */
    fun removeNote(noteId: String) {
        dismissDialog()
        showFragmentToastRes(AppResources.StringRes.deleteSuccess)

        val newList = mAdapter.currentList.toMutableList()
        newList.removeIf { it.noteId == noteId }

        mAdapter.submitList(newList)
        viewModel.updateNotes(newList)
    }

    fun updateFollowStatus(result: Result<FollowResponse>, noteId: String?) {
        // Results that arrive while the fragment is hidden or detached are dropped, and so is
        // their loading state.
        if (!isVisible || isDetached) return
        when (result) {
            is Result.Success -> {
                // Success stores the server's relation on the card, which may be null if the
                // response carries none. It then clears the loading state and syncs the list to
                // the view model.
                val index = mAdapter.currentList.indexOfFirst { it.noteId == noteId }
                if (index < 0) return
                mAdapter.currentList[index].relation = result.result?.relation
                mAdapter.notifyItemChanged(index, NoteCardFollowStatusPayload(isLoading = false))
                viewModel.updateNotes(mAdapter.currentList)
            }

            is Result.Error -> {
                // On error the relation is left as it was, and only the loading state is cleared.
                val index = mAdapter.currentList.indexOfFirst { it.noteId == noteId }
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index, NoteCardFollowStatusPayload(isLoading = false))
                }
            }

            is Result.Loading -> {
                // While the request runs, the card is marked as loading through a follow-status
                // payload.
                val index = mAdapter.currentList.indexOfFirst { it.noteId == noteId }
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index, NoteCardFollowStatusPayload(isLoading = true))
                }
            }
        }

    }

    /**
     * A null list clears the adapter. The list scrolls back to the top only when it holds at least
     * one note.
     */
    fun submitNotes(list: List<NoteData>?) {
        dismissDialog()
        mAdapter.submitList(list)
        viewModel.updateNotes(list)
        if ((list?.size ?: 0) > 0) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * New notes go after the current ones. An empty or null page changes nothing apart from
     * dismissing the dialog.
     */
    fun appendNotes(list: List<NoteData>?) {
        dismissDialog()
        if (!list.isNullOrEmpty()) {
            val newList = mAdapter.currentList.toMutableList().apply {
                addAll(list)
            }
            mAdapter.submitList(newList)
            viewModel.updateNotes(newList)
        }
    }

    fun handleShareState(result: Result<ShareData>, data: NoteData?) {
        when (result) {
            is Result.Success -> {
                dismissDialog()
                // While a Share2Dialog is already showing, a second one is not stacked on it.
                if (childFragmentManager.findFragmentByTag("Share2Dialog") != null) return
                // A share with no note data shows nothing once the loading dialog is closed.
                if (data == null) return
                //处理弹出分享弹窗
                Share2Dialog(result.result, data, ShareSourceType.NoteCard).show(
                    childFragmentManager, "Share2Dialog"
                )
            }

            is Result.Loading -> {
                showDialog()
            }

            is Result.Error -> {
                dismissDialog()
                showFragmentToast(message = result.error)
            }
        }
    }

    /**
     * `mediaPlayer` and `playingNoteId` are set together in `playAudio` and cleared together in
     * `stopPlayback`; both are null when nothing is playing.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var playingNoteId: String? = null

    /**
     * Tapping the card that is playing stops it. Tapping another card stops the current one first:
     * with A playing, a tap on B stops A and then starts B. A note with no audio URL only stops
     * what was playing.
     */
    fun playNoteAudio(noteId: String?, audioUrl: String?) {
        if (noteId == null) return

        // 如果当前正在播放 → 停止
        if (playingNoteId == noteId) {
            stopPlayback()
            return
        }

        // 停止之前播放
        stopPlayback()

        // 没有音频直接返回
        if (audioUrl == null) return

        // 开始播放
        playAudio(noteId, audioUrl)
    }

    fun playAudio(noteId: String, url: String) {
        try {
            // Preparation runs asynchronously, and playback starts in the prepared listener.
            mediaPlayer = MediaPlayer().also { mediaPlayer = it }.apply {
                setDataSource(url)
                setOnPreparedListener {
                    start()
                }
                setOnCompletionListener {
                    stopPlayback()
                }
                // Returning true marks the error as handled, so `MediaPlayer` does not also call
                // the completion listener. Either way, `stopPlayback` resets the state.
                setOnErrorListener { _, _, _ ->
                    stopPlayback()
                    true
                }
                prepareAsync()
            }

            // The card is marked as playing right after preparation is requested, before any sound
            // starts.
            playingNoteId = noteId
            notifyPlayingState(noteId, true)

        } catch (e: Exception) {
            // If `setDataSource` or another setup step throws, the error is logged and the state
            // is reset the same way as after a playback error.
            Logger.e(msg = "FootprintFragment 音频播放异常: ${e.message}")
            stopPlayback()
        }
    }

    private fun stopPlayback() {
        // The id is read before the fields are cleared, so the card that was playing can still be
        // told to show its stopped state.
        val id = playingNoteId

        try {
            // Errors from `stop` or `release` are swallowed, so the fields below are always
            // cleared.
            mediaPlayer?.apply {
                if (isPlaying) stop()
                release()
            }
        } catch (_: Exception) {
        }

        mediaPlayer = null
        playingNoteId = null

        // A stop with nothing playing notifies no card.
        if (id != null) {
            notifyPlayingState(id, false)
        }
    }

    // 局部刷新对应卡片的播放状态
    fun notifyPlayingState(noteId: String, isPlaying: Boolean) {
        // The card is found by note id, so its position stays correct after the list changes. A
        // note that is no longer listed gets no update.
        val index = mAdapter.currentList.indexOfFirst { it.noteId == noteId }
        if (index >= 0) {
            mAdapter.notifyItemChanged(index, AudioPlayPayload(isPlaying))
        }
    }

    /**
     * The player is released when the fragment is destroyed without notifying any card, and
     * `runCatching` keeps a failing `stop` or `release` from blocking `super.onDestroy`.
     */
    override fun onDestroy() {
        runCatching {
            mediaPlayer?.apply {
                if (isPlaying) stop()
                release()
            }
            mediaPlayer = null
            playingNoteId = null
        }
        super.onDestroy()
    }
}
