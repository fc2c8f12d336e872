/*
 * Shows one user's notes as a paged card list and routes each card action to navigation, a dialog,
 * a view-model call or the audio player. onViewCreated reads the arguments, wires the adapter and
 * scroll listener, and collects the view model's flows while the view is at least STARTED. Refresh
 * and scroll-near-end call loadNotes; the results replace or extend the adapter list. Each such
 * change is copied into viewModel.notes so a recreated view can resubmit it without reloading. A
 * single MediaPlayer plays note audio, and playingNoteId records which card currently shows the
 * playing state.
 */
package footprint2

import app.core.AppConfig
import app.analytics.Analytics
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.BaseDialogFragment
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.map.databinding.FragmentFootprintListBinding
import com.melrinix.map.databinding.*
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.NoteCardFollowStatusPayload
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.ShareData
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.route.AigcImageUploadRoute
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.NoteDetailRoute
import com.melrinix.model.route.SingleIMMessage
import com.melrinix.ui.image.ImagePreviewActivity
import com.melrinix.ui.report.ReportActivity
import app.push2.Resources2
import app.push2.Result
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import dialogs.TipDialog
import kotlinx.coroutines.launch
import app.media.Logger
import app.model.convert.toFollowType
import ui.dialog2.SocialMoreDialog
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.ui.adapter.AudioPlayPayload
import app.ui.adapter.NoteAction
import app.ui.adapter.NoteCardAdapter
import app.ui.adapter.ShareSource
import app.auth.AppResources
import share.dialog.Share2Dialog
import social.SocialAction
import social.SocialMoreType

class FootprintListFragment : BaseDialogFragment() {

    companion object {
        /**
         * Packs both values into the arguments Bundle; onViewCreated reads "index" into
         * viewModel.totalCount and "userId" as the id passed to every loadNotes call.
         */
        fun newInstance(index: Int, userId: String): FootprintListFragment {
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putString("userId", userId)
            return FootprintListFragment().apply { arguments = bundle }
        }
    }

    private lateinit var binding: FragmentFootprintListBinding
    private val viewModel: FootprintListViewModel by viewModels()
    private lateinit var adapter: NoteCardAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Lazy because requireActivity only works once the fragment is attached; the controller is
     * resolved on the first navigate from a card event.
     */
    private val router by lazy { createRouter() }
    private var userId: String? = null

    // 音频播放器与当前播放的笔记ID
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only after a player for that note has been created and started preparing, and cleared
     * together with mediaPlayer in stopPlayback; a tap on the same note id stops playback instead
     * of restarting it.
     */
    private var playingNoteId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFootprintListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Releases any player before super.onDestroy, swallowing any Throwable so super.onDestroy
        // still runs; cards are not updated here because the fragment is going away.
        try {
            mediaPlayer?.apply {
                if (isPlaying) stop()
                release()
            }
            mediaPlayer = null
            playingNoteId = null
        } catch (_: Throwable) {
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments both fall back: totalCount becomes 0 and userId becomes the empty
        // string.
        viewModel.totalCount = arguments?.getInt("index") ?: 0
        userId = arguments?.getString("userId") ?: ""

        adapter = NoteCardAdapter { handleAdapterEvent(it) }
        layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        // Collectors run only while the view is STARTED and restart on the next start; each flow
        // has its own child launch so one suspended collect does not block the others.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 收集 ViewModel 的列表、点赞、删除、关注与分享状态
                launch {
                    viewModel.refreshedNotes.collect { onRefreshedNotes(it) }
                }
                launch {
                    viewModel.moreNotes.collect { onMoreNotes(it) }
                }
                launch {
                    viewModel.updateItem.collect { updateNoteLikeState(it) }
                }
                launch {
                    viewModel.deleteNoteId.collect { removeNoteById(it) }
                }
                launch {
                    viewModel.followList.collect { (followState, noteId) ->
                        handleFollowState(followState, noteId)
                    }
                }
                launch {
                    viewModel.shareState.collect { (shareState, note) ->
                        onShareStateChanged(shareState, note)
                    }
                }
                launch {
                    // The emitted value is ignored; every emission shows the progress dialog,
                    // which the result handlers below dismiss.
                    viewModel.loading.collect { showDialog() }
                }
                launch {
                    viewModel.refreshItems.collect { refreshAllItems() }
                }
            }
        }
        // The view model outlives the view, so a recreated view resubmits the stored list instead
        // of loading it again; a null or empty list triggers a first-page load.
        val storedNotes = viewModel.notes
        if (!storedNotes.isNullOrEmpty()) {
            adapter.submitList(storedNotes)
        } else {
            viewModel.loadNotes(userId, false)
        }
        binding.refreshLayout.setOnRefreshListener {
            reloadOnRefresh()
        }

    }

    // 处理笔记卡片事件
    private fun handleAdapterEvent(event: NoteAction) {
        when (event) {
            is NoteAction.ItemAction -> {
                // Navigation needs a noteId, but the position is recorded either way; onNoteResult
                // later checks the note at this position against the note returned from the detail
                // screen.
                event.data.noteId?.let {
                    router.navigate(NoteDetailRoute(it))
                }
                viewModel.selectedPosition = event.index
            }

            is NoteAction.LikedAction -> {
                // textLength, imageNum and audioNum are presence flags, not counts: a note with
                // three images sends imageNum "1", one with no text sends textLength "0".
                Analytics.logEvent(
                    requireActivity(),
                    "note_interact_clk",
                    buildMap {
                        put("noteId", event.data.noteId ?: "")
                        put("interactType", "like")
                        put("textLength", if (!event.data.text.isNullOrEmpty()) "1" else "0")
                        put("imageNum", if (!event.data.images.isNullOrEmpty()) "1" else "0")
                        put(
                            "audioNum",
                            if (event.data.audioUrl.isNullOrEmpty()) "0" else "1"
                        )
                        put("aigcAvatarTaskId", event.data.aigcAvatarTaskId ?: "")
                    },
                    "room"
                )
                // The updated like state comes back through viewModel.updateItem into
                // updateNoteLikeState.
                viewModel.toggleLike(event.data, event.index)
            }

            is NoteAction.AvatarAction -> {
                event.data.pubUserId?.let {
                    router.navigate(HomeMy(it))
                }
            }

            is NoteAction.ImageAction -> {
                startActivity(
                    Intent(requireActivity(), ImagePreviewActivity::class.java)
                        .putExtra("intent_url_array", event.data.images?.toTypedArray())
                        .putExtra("intent_url_array_index", event.index)
                )
            }

            is NoteAction.MoreAction -> {
                showMoreDialog(event.data)
            }

            is NoteAction.FollowAction -> {
                onFollowClick(event.data)
            }

            is NoteAction.ToMessageAction -> {
                event.data.pubUserId?.let {
                    // The return leaves handleAdapterEvent without navigating when no peer-to-peer
                    // conversation id can be built for the publisher.
                    if (V2NIMConversationIdUtil.p2pConversationId(it).isNullOrEmpty()) return
                    router.navigate(SingleIMMessage(it))
                }
            }

            is NoteAction.CollabAction -> {
                router.navigate(AigcImageUploadRoute(event.data.pubUserId))
            }

            is NoteAction.AudioAction -> {
                playNoteAudio(event.data.noteId, event.data.audioUrl)
            }
        }
    }


    // 下拉刷新
    private fun reloadOnRefresh() {
        viewModel.loadNotes(userId, false)
    }

    // 上拉加载更多
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Checked only when scrolling settles, so one fling causes at most one page check
            // rather than one per frame; nothing is requested once hasNext is false.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!viewModel.hasNext) return
                val totalItemCount = layoutManager.itemCount
                // 当滚动到倒数第3个位置时加载下一页
                if (layoutManager.findLastVisibleItemPosition() + 3 >= totalItemCount) {
                    viewModel.loadNotes(userId, true)
                }
            }
        }
    }

    fun showRefreshingState() {
        // Callable from outside; the spinner is only touched while the fragment is visible and
        // attached.
        if (isVisible && !isDetached) {
            binding.refreshLayout.isRefreshing = true
        }
    }

    // 刷新后的列表
    private fun onRefreshedNotes(notes: List<NoteData>?) {
        // The spinner and dialog are cleared first; the callback runs once the new list is
        // committed, so viewModel.notes and the empty label match what is shown. A null list
        // clears the adapter and shows the empty label, and scrolling to the top happens only when
        // the list has items.
        binding.refreshLayout.isRefreshing = false
        dismissDialog()
        adapter.submitList(notes) {
            viewModel.notes = notes
            val size = notes?.size ?: 0
            binding.tvSocialListEmpty.isVisible = size == 0
            if (size > 0) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    // 加载更多后的列表
    private fun onMoreNotes(notes: List<NoteData>?) {
        binding.refreshLayout.isRefreshing = false
        dismissDialog()
        // currentList is read-only, so a mutable copy is extended and resubmitted; an empty or
        // null page leaves the list and the empty label untouched.
        if (!notes.isNullOrEmpty()) {
            val list = adapter.currentList.toMutableList()
            list.addAll(notes)
            adapter.submitList(list)
            viewModel.notes = list
        }
    }

    // 刷新全部卡片
    private fun refreshAllItems() {
        val size = adapter.currentList.size
        if (size > 0) {
            // Rebinds every card in place with payload 14 instead of diffing a new list; nothing
            // happens on an empty list.
            adapter.notifyItemRangeChanged(0, size, 14)
        }
    }

    private fun showMoreDialog(data: NoteData?) {
        // The publisher's own notes get the MyNote menu, others the Note menu.
        val type =
            if (data?.pubUserId == AppConfig.currentUserId) SocialMoreType.MyNote else SocialMoreType.Note
        SocialMoreDialog(
            type,
            { onMoreClicked(data, it) }
        ).show(childFragmentManager, "SocialMoreDialog")
    }

    private fun onMoreClicked(data: NoteData?, socialMoreClick: SocialAction) {
        // REPORT opens the report screen with the note's ids, DELETE asks for confirmation first,
        // SHARE requests share data whose result arrives through viewModel.shareState; any other
        // action does nothing.
        when (socialMoreClick) {
            SocialAction.REPORT -> {
                startActivity(Intent(requireActivity(), ReportActivity::class.java).apply {
                    putExtra("data_report_user_id", data?.pubUserId)
                    putExtra("data_report_entity_id", data?.noteId)
                    putExtra("data_report_type", "MESSAGE")
                })
            }

            SocialAction.DELETE -> {
                TipDialog(
                    title = "提示",
                    message = "是否删除该动态",
                    onConfirmClick = {
                        deleteConfirmed(data)
                    },
                    onCancelClick = { cancelDelete() }
                ).show(childFragmentManager, "TipDialog-delete-message")
            }

            SocialAction.SHARE -> {
                viewModel.generateShareData(data?.noteId, data)
            }

            else -> {}
        }
    }

    private fun deleteConfirmed(data: NoteData?) {
        // The deleted id comes back through viewModel.deleteNoteId into removeNoteById.
        viewModel.deleteMessage(data?.noteId)
    }

    private fun cancelDelete() {
        // 取消删除，无需操作
    }

    // 点赞状态更新
    private fun updateNoteLikeState(data: NoteData) {
        dismissDialog()
        val currentList = adapter.currentList
        var index = -1
        // Every match overwrites index, so the last note with the same id is updated; no match
        // changes nothing.
        currentList.forEachIndexed { i, note ->
            if (note.noteId == data.noteId) index = i
        }
        if (index >= 0) {
            // The note object is changed in place, which a list diff cannot detect, so the card is
            // rebound explicitly with payload 12 and the same list is stored back.
            currentList[index].isLiked = data.isLiked
            currentList[index].likedCount = data.likedCount
            adapter.notifyItemChanged(index, 12)
            viewModel.notes = currentList
        }
    }

    // 删除笔记
    private fun removeNoteById(noteId: String) {
        dismissDialog()
        // Every note with that id is removed; if none matches, the unchanged list is resubmitted.
        showFragmentToastRes(this, AppResources.StringRes.deleteSuccess)
        val currentList = adapter.currentList
        val newList = currentList.toMutableList()
        newList.removeIf { it.noteId == noteId }
        adapter.submitList(newList)
        viewModel.notes = newList
    }

    private fun handleFollowState(followState: Result<FollowResponse>, noteId: String) {
        // 只在可见时处理
        if (!isVisible || isDetached) return

        when (followState) {
            is Result.Success -> {
                // 更新关注状态
                val currentList = adapter.currentList
                // 更新所有匹配该用户的项
                val updated = currentList.map { note ->
                    if (note.pubUserId == followState.data?.targetUserId) {
                        note.copy(relation = followState.data?.relation)
                    } else note
                }
                adapter.submitList(updated) {
                    viewModel.notes = updated
                }
            }

            is Result.Error -> {
                // On failure only the tapped card, found by noteId, has its loading indicator
                // cleared; its relation is left as it was.
                val snapshot = adapter.currentList
                val position = snapshot.indexOfFirst { it.noteId == noteId }
                if (position >= 0) {
                    adapter.notifyItemChanged(
                        position,
                        NoteCardFollowStatusPayload(isLoading = false)
                    )
                }
            }

            is Result.Loading -> {
                // Shows the loading indicator on the tapped card while the request runs.
                val snapshot = adapter.currentList
                val position = snapshot.indexOfFirst { it.noteId == noteId }
                if (position >= 0) {
                    adapter.notifyItemChanged(
                        position,
                        NoteCardFollowStatusPayload(isLoading = true)
                    )
                }
            }
        }
    }

    private fun onFollowClick(data: NoteData) {
        // Following or mutual relations ask for confirmation before unfollowing, and only the
        // mutual case adds an explanatory message; a null or other relation follows at once with
        // true.
        val follow = data.relation?.toFollowType()
        if (follow == FollowType.MUTUAL_FOLLOWER || follow == FollowType.MY_FOLLOWING) {
            val title = getString(AppResources.StringRes.unfollowTitle)
            val message = if (follow == FollowType.MUTUAL_FOLLOWER) {
                getString(AppResources.StringRes.unfollowMutualMessage)
            } else null
            val confirmText = getString(AppResources.StringRes.unfollowConfirm)

            TipDialog(
                title = title,
                message = message,
                confirmText = confirmText,
                onConfirmClick = { unfollowConfirmed(data) },
                onCancelClick = { cancelUnfollow() }
            ).show(childFragmentManager, "TipDialog-showFollow")
            return
        }
        viewModel.toggleFollow(data.pubUserId, true, data.noteId)
    }

    private fun unfollowConfirmed(data: NoteData) {
        viewModel.toggleFollow(data.pubUserId, false, data.noteId)
    }

    private fun cancelUnfollow() {
        // 取消取消关注，无需操作
    }

    private fun onShareStateChanged(result: Result<ShareData>, tag: NoteData?) {
        when (result) {
            is Result.Success -> {
                // The dialog is dismissed first so the spinner goes away even when no share dialog
                // is shown.
                dismissDialog()
                // While a Share2Dialog is already showing, a second one is not stacked on it.
                if (childFragmentManager.findFragmentByTag("Share2Dialog") != null) return
                // Without the note the share dialog has nothing to attach, so the share data is
                // dropped.
                if (tag == null) return
                Share2Dialog(result.data, tag, ShareSource.NoteCard).show(
                    childFragmentManager, "Share2Dialog"
                )
            }

            is Result.Loading -> {
                showDialog()
            }

            is Result.Error -> {
                dismissDialog()
                showFragmentToast(this, result.message)
            }
        }
    }

    /**
     * 处理笔记结果（外部调用）
     */
    fun onNoteResult(bundle: Bundle) {
        // 只在可见时处理
        if (!isVisible || isDetached) {
            return
        }

        // Works on a copy of the stored list; if viewModel.notes is null the copy is null and the
        // final submitList clears the adapter.
        val noteList = viewModel.notes?.toMutableList()
        val deleteNoteId = bundle.getString("remove_note_id")
        // A deletion result takes precedence: the note is removed from the stored list and the
        // adapter, and any updated note in the same bundle is ignored.
        if (!deleteNoteId.isNullOrEmpty()) {
            noteList?.removeIf { it.noteId == deleteNoteId }
            viewModel.notes = noteList
            adapter.submitList(noteList)
            return
        }
        // A parcelable of any other type becomes null and no card is updated.
        val updateItem = bundle.getParcelable<Parcelable>("new_note_data") as? NoteData
        if (updateItem != null) {
            val position = viewModel.selectedPosition
            val note = noteList?.getOrNull(position)
            if (note != null && note.noteId == updateItem.noteId) {
                // Applies the result to the note at the position recorded when its card was
                // opened, if that is still the same note, changing that object in place. The list
                // diff cannot see an in-place change, so the card is rebound.
                note.isLiked = updateItem.isLiked
                note.likedCount = updateItem.likedCount
                note.commentCount = updateItem.commentCount
                adapter.notifyItemChanged(position)
            }
        }
        // Resubmits the copy even when nothing changed; it holds the same objects, so the diff
        // finds no changes and only the explicit notify above rebinds a card.
        adapter.submitList(noteList)
    }

    private fun createRouter(): NavController {
        // Uses the activity's nav host, so every route goes through that host's graph.
        return Navigation.findNavController(requireActivity(), Resources2.Id.navHostFragment)
    }


    private fun playNoteAudio(noteId: String?, audioUrl: String?) {
        // Playing A and tapping B stops A and resets its card, then starts B; tapping A again only
        // stops it; a null URL only stops whatever was playing.
        if (noteId == null) return
        // 如果点击的是同一条且正在播放，则停止
        if (noteId == playingNoteId) {
            stopPlayback()
            return
        }
        // 停止之前的播放并更新按钮状态
        stopPlayback()
        if (audioUrl == null) return
        startPlayback(noteId, audioUrl)
    }

    private fun startPlayback(noteId: String, audioUrl: String) {
        try {
            // The player is stored in mediaPlayer before setDataSource, so if setDataSource or
            // prepareAsync throws, the stopPlayback in the catch still releases it.
            val player = MediaPlayer().also { mediaPlayer = it }.apply {
                setDataSource(audioUrl)
                setOnPreparedListener { onPlayerPrepared(it) }
                setOnCompletionListener { onPlaybackCompleted(it) }
                setOnErrorListener { mp, what, extra -> onPlaybackError(mp, what, extra) }
                prepareAsync()
            }
            mediaPlayer = player
            playingNoteId = noteId
            // The card shows the playing state as soon as preparation starts, before any sound;
            // the prepared listener then starts playback.
            updatePlayingState(noteId, true)
        } catch (e: Exception) {
            Logger.e(msg = "FootprintMapFragment 音频播放异常: ${e.message}")
            stopPlayback()
        }
    }

    private fun onPlayerPrepared(player: MediaPlayer) {
        player.start()
    }

    private fun onPlaybackCompleted(player: MediaPlayer) {
        stopPlayback()
    }

    private fun onPlaybackError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        stopPlayback()
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener; stopPlayback has already reset the state.
        return true
    }

    private fun stopPlayback() {
        // The id is captured before the fields are cleared so its card can be reset afterwards;
        // exceptions from stop or release are swallowed so the fields are always cleared.
        val prevId = playingNoteId
        try {
            mediaPlayer?.apply {
                if (isPlaying) stop()
                release()
            }
        } catch (_: Exception) {
        }
        mediaPlayer = null
        playingNoteId = null
        prevId?.let { updatePlayingState(it, false) }
    }

    private fun updatePlayingState(noteId: String, isPlaying: Boolean) {
        val list = adapter.currentList
        // Rebinds only the audio part of the matching card through the payload; if the note is no
        // longer in the list, nothing happens.
        val idx = list.indexOfFirst { it.noteId == noteId }
        if (idx >= 0) {
            adapter.notifyItemChanged(idx, AudioPlayPayload(isPlaying))
        }
    }
}
