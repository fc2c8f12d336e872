/*
 * Shows a pull-to-refresh, paged RecyclerView of map notes and handles the actions each note card
 * sends out. MapNoteListViewModel holds the cached list (`notes`) and sends query, delete, like,
 * follow and share results through flows. These are collected while the view is STARTED and either
 * replace or extend the adapter's list. After each change, `setNotes` copies the list back so the
 * cache matches what is shown. The host pushes outside changes in through insertNote, removeNote,
 * refreshNotes and applyResultBundle. A single MediaPlayer, keyed by the id of the note that is
 * playing, plays one card's audio at a time.
 */
package app.map.notelist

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
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.BaseDialogFragment
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.map.databinding.FragmentMapNoteListBinding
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
import app.core.AppConfig
import app.model.convert.FollowTypeMapper
import dialogs.TipDialog
import app.home.dialog.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.media.Logger
import app.ui.adapter.AudioPlayPayload
import app.ui.adapter.NoteAction
import app.ui.adapter.NoteCardAdapter
import app.ui.adapter.ShareSource
import app.auth.AppResources
import share.dialog.Share2Dialog
import ui.dialog2.SocialMoreDialog
import social.SocialAction
import social.SocialMoreType

class MapNoteListFragment : BaseDialogFragment() {

    /**
     * Resolved lazily from the activity's nav host, so it is first looked up on the first card tap
     * that navigates, not at construction.
     */
    private val router by lazy {
        requireActivity().findNavController(Resources2.Id.navHostFragment)
    }

    /**
     * Assigned in onCreateView. Every later access assumes the view has been created at least
     * once.
     */
    private lateinit var binding: FragmentMapNoteListBinding

    private val noteViewModel: MapNoteListViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so guide state is shared with it. Creating this fragment
     * without a parent fragment makes the first access throw.
     */
    private val guideViewModel: HomeViewModel by viewModels({ requireParentFragment() })

    private lateinit var adapter: NoteCardAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set from the "index" argument. A value of 1 makes every query ask for the friend feed, and 0
     * lets renderNotes show the guide.
     */
    private var pageIndex = 0

    /**
     * mediaPlayer and playingNoteId change together: both are non-null while a card's audio is
     * loading or playing, and both are null when idle.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var playingNoteId: String? = null
    // ==================== Lifecycle ====================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapNoteListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to page 0 when the fragment was created without arguments.
        pageIndex = arguments?.getInt("index") ?: 0

        // The adapter must exist before loadInitialNotes submits the cached list to it.
        setupRecyclerView()
        loadInitialNotes()
    }

    override fun onDestroy() {
        // runCatching keeps an exception here, for example from an unassigned binding, from
        // escaping onDestroy, so super.onDestroy still runs.
        runCatching {
            binding.rvMapNote.removeOnScrollListener(scrollListener)

            mediaPlayer?.let {
                if (it.isPlaying) it.stop()
                it.release()
            }
            mediaPlayer = null
            playingNoteId = null
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Stopping audio whenever the fragment leaves the screen releases the player and resets
        // the playing card's indicator.
        stopAudio()
    }

    // ==================== Public API ====================

    /**
     * Insert a note at the top of the list.
     * Also stores the new list in [MapNoteListViewModel].
     */
    fun insertNote(noteData: NoteData) {
        if (!isAdded || isDetached) return
        // adapter.currentList is read-only, so a mutable copy is edited and submitted as a new
        // list for the diff.
        val currentList = adapter.currentList.toMutableList()
        currentList.add(0, noteData)
        // The callback runs only after the diff is applied, so the cache, the empty-state views
        // and the scroll to row 0 all see the list that now includes the inserted note.
        adapter.submitList(currentList) {
            noteViewModel.setNotes(currentList)
            binding.groupFootprintEmpty.isVisible = false
            binding.rvMapNote.isVisible = true
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * Remove a note from the list.
     * Also stores the new list in [MapNoteListViewModel].
     */
    fun removeNote(noteId: String) {
        if (!isAdded || isDetached) return
        val currentList = adapter.currentList.toMutableList()
        // Removes every note with that id. An unknown id leaves the list unchanged, but it is
        // still resubmitted and cached.
        currentList.removeIf { it.noteId == noteId }
        adapter.submitList(currentList)
        noteViewModel.setNotes(currentList)
        // Only switches to the empty state; it never switches back, because a removal can never
        // make the list non-empty.
        if (currentList.isEmpty()) {
            binding.groupFootprintEmpty.isVisible = true
            binding.rvMapNote.isVisible = false
        }
    }

    /**
     * Scroll to the top and reload the notes. Skips if a refresh is already in progress.
     */
    fun refreshNotes() {
        if (!isAdded || isDetached) return
        // isRefreshing doubles as the in-flight flag: it is set after the query starts and cleared
        // by renderNotes or appendNotes.
        if (binding.refreshLayout.isRefreshing) return
        binding.rvMapNote.smoothScrollToPosition(0)
        noteViewModel.queryNoteList(isNext = false, isFriend = pageIndex == 1)
        binding.refreshLayout.isRefreshing = true
    }

    /**
     * Apply a result Bundle.
     * Handles note removal by ID, note like-state update in-place and follow status updates.
     */
    fun applyResultBundle(bundle: Bundle) {
        if (!isAdded || isDetached) return
        // Works on the view model's cached list rather than the adapter's, and does nothing when
        // no list has been cached yet.
        val currentList = noteViewModel.notes?.toMutableList() ?: return

        // 1. Removal by ID — delete the note directly from the list and persisted list
        val removedId = bundle.getString("remove_note_id")
        // A removal returns at once, so any update or follow keys in the same bundle are ignored.
        if (!removedId.isNullOrEmpty()) {
            currentList.removeIf { it.noteId == removedId }
            noteViewModel.setNotes(currentList)
            // The cache is updated even while the fragment is hidden, and the adapter only when it
            // is visible.
            if (isVisible) adapter.submitList(currentList)
            return
        }

        // 2. Note update (like and comment state) — update by selected index
        val updatedNote = bundle.getParcelable<Parcelable>("new_note_data") as? NoteData
        // selectedIndex is recorded when a card opens the detail screen. The range check skips a
        // stale index, for example index 5 once the list has shrunk to 3 notes. The fields are
        // changed on the note object itself, so any list holding that same instance sees the new
        // values.
        if (updatedNote != null && noteViewModel.selectedIndex in currentList.indices) {
            val local = currentList[noteViewModel.selectedIndex]
            local.isLiked = updatedNote.isLiked
            local.likedCount = updatedNote.likedCount
            local.commentCount = updatedNote.commentCount
        }

        // 3. Follow status — sync all cards for the same target user
        val followData = bundle.getParcelable<FollowResponse>("note_follow_data")
        if (followData != null) {
            // Each card by the followed user is replaced with a copy that has the new relation, so
            // two notes by user A both switch state and the diff sees changed items.
            currentList.forEachIndexed { i, it ->
                if (it.pubUserId == followData.targetUserId) {
                    currentList[i] = it.copy(relation = followData.relation)
                }
            }
        }

        // Unlike step 1, the results of steps 2 and 3 are cached and shown only while the fragment
        // is visible.
        if (isVisible && !isDetached) {
            noteViewModel.setNotes(currentList)
            adapter.submitList(currentList)
        }
    }

    // ==================== Private ====================

    private fun loadInitialNotes() {
        // A cached list, for example from before the view was recreated, is shown at once without
        // a network query.
        val cached = noteViewModel.notes
        if (!cached.isNullOrEmpty()) {
            adapter.submitList(cached) {
                binding.groupFootprintEmpty.isVisible = false
                binding.rvMapNote.isVisible = true
            }
            guideViewModel.showGuide("showGuide")
        } else {
            noteViewModel.queryNoteList(isNext = false, isFriend = pageIndex == 1)
        }

        // repeatOnLifecycle cancels collection when the view drops below STARTED and starts it
        // again on return, so flow results only reach the UI while it is on screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectNoteEvents()
            }
        }
    }

    private fun setupRecyclerView() {
        // Actions that arrive while the fragment is hidden or detached are dropped before the
        // `when`.
        adapter = NoteCardAdapter { action ->
            if (!isVisible || isDetached) return@NoteCardAdapter

            when (action) {
                is NoteAction.ItemAction -> {
                    action.data.noteId?.let { router.navigate(NoteDetailRoute(it)) }
                    // The index is kept so that applyResultBundle can later update this card with
                    // the like and comment counts returned from the detail screen.
                    noteViewModel.selectedIndex = action.index
                }

                is NoteAction.LikedAction -> {
                    noteViewModel.trackNoteAction(requireActivity(), action.data, "like")
                    noteViewModel.onClickLiked(action.data, action.index)
                }

                is NoteAction.AvatarAction -> {
                    action.data.pubUserId?.let { router.navigate(HomeMy(it)) }
                }

                is NoteAction.ImageAction -> {
                    val intent = Intent(requireActivity(), ImagePreviewActivity::class.java)
                    // Images are passed as an array together with the tapped position, which
                    // becomes the preview's starting index.
                    intent.putExtra("intent_url_array", action.data.images?.toTypedArray())
                    intent.putExtra("intent_url_array_index", action.index)
                    startActivity(intent)
                }

                is NoteAction.AudioAction -> {
                    playAudio(action.data.noteId, action.data.audioUrl)
                }

                is NoteAction.MoreAction -> {
                    showMoreDialog(action.data)
                }

                is NoteAction.FollowAction -> {
                    noteViewModel.trackNoteAction(requireActivity(), action.data, "follow")
                    onFollowClicked(action.data)
                }

                is NoteAction.ToMessageAction -> {
                    action.data.pubUserId?.let { userId ->
                        val sessionId = V2NIMConversationIdUtil.p2pConversationId(userId) ?: return@NoteCardAdapter
                        if (sessionId.isEmpty()) return@NoteCardAdapter
                        router.navigate(SingleIMMessage(userId))
                    }
                }

                is NoteAction.CollabAction -> {
                    noteViewModel.trackNoteAction(requireActivity(), action.data, "snapshot")
                    router.navigate(AigcImageUploadRoute(action.data.pubUserId))
                }
            }
        }

        layoutManager = LinearLayoutManager(requireActivity())
        binding.rvMapNote.layoutManager = layoutManager
        binding.rvMapNote.adapter = adapter
        // scrollListener is a property initialised when the fragment is constructed, so it already
        // exists here even though it is declared further down.
        binding.rvMapNote.addOnScrollListener(scrollListener)

        // Audio is stopped first because the refreshed list replaces the cards, including the one
        // that is playing.
        binding.refreshLayout.setOnRefreshListener {
            stopAudio()
            noteViewModel.queryNoteList(isNext = false, isFriend = pageIndex == 1)
        }
    }

    private fun showMoreDialog(noteData: NoteData?) {
        // Compares the note's publisher with the signed-in user to pick which set of menu options
        // is shown.
        val type = if (noteData?.pubUserId == AppConfig.currentUserId)
            SocialMoreType.MyNote else SocialMoreType.Note

        SocialMoreDialog(
            type,
            { action ->
                when (action) {
                    SocialAction.REPORT -> {
                        val intent = Intent(requireActivity(), ReportActivity::class.java).apply {
                            putExtra("data_report_user_id", noteData?.pubUserId)
                            putExtra("data_report_entity_id", noteData?.noteId)
                            putExtra("data_report_type", "MESSAGE")
                        }
                        startActivity(intent)
                    }
                    SocialAction.DELETE -> {
                        // Deletion runs only after confirmation. Its result comes back through
                        // messageDeleteList, which removes the note by the view model's
                        // selectedDeleteMessageId.
                        TipDialog(
                            title = "提示",
                            content = "是否删除该动态",
                            onConfirm = { noteViewModel.messageDelete(noteData?.noteId) },
                            onCancel = {}
                        ).show(childFragmentManager, "TipDialog-delete-message")
                    }
                    SocialAction.SHARE -> {
                        // The share card data is built in the view model and delivered through
                        // shareDataCard to handleShareResult.
                        noteViewModel.generateShareData(noteData?.noteId, noteData)
                    }
                    else -> {}
                }
            }
        ).show(childFragmentManager, "SocialMoreDialog")
    }

    private fun onFollowClicked(noteData: NoteData) {
        // A null relation gives a null type, which counts as "not following", so the tap follows.
        val followType = noteData.relation?.let { FollowTypeMapper.toFollowType(it) }
        // Mutual and one-way following both mean the tap unfollows, and only after confirmation.
        // Any other relation follows at once.
        val isSpecialRelation = followType == FollowType.MUTUAL_FOLLOWER ||
                followType == FollowType.MY_FOLLOWING
        if (isSpecialRelation) {
            TipDialog(
                title = getString(AppResources.StringRes.unfollowTitle),
                content = when (followType) {
                    // Only a mutual follow gets extra explanatory text; MY_FOLLOWING shows the
                    // title with no content.
                    FollowType.MUTUAL_FOLLOWER -> getString(AppResources.StringRes.unfollowMutualContent)
                    else -> null
                },
                onConfirm = {
                    noteViewModel.toUserFollowingOrUnFollow(noteData.pubUserId, follow = false, noteData.noteId)
                },
                onCancel = {},
                confirmText = getString(AppResources.StringRes.unfollowConfirm)
            ).show(childFragmentManager, "TipDialog-showFollow")
        } else {
            noteViewModel.toUserFollowingOrUnFollow(noteData.pubUserId, follow = true, noteData.noteId)
        }
    }

    private fun playAudio(noteId: String?, audioUrl: String?) {
        // Cards without an id can't be tracked as playing, so they are ignored.
        noteId ?: return
        // Tapping the card that is already playing acts as a toggle and only stops it.
        if (playingNoteId == noteId) { stopAudio(); return }
        // Any current playback stops before the URL check, so tapping a card with no audio still
        // silences the one that is playing.
        stopAudio()
        audioUrl ?: return
        startAudioPlayback(noteId, audioUrl)
    }

    private fun startAudioPlayback(noteId: String, audioUrl: String) {
        try {
            // prepareAsync returns at once and playback starts in the prepared listener. The card
            // is marked as playing straight away, while the audio is still loading.
            mediaPlayer = MediaPlayer()
            mediaPlayer?.apply {
                setDataSource(audioUrl)
                setOnPreparedListener { it.start() }
                // Completion and error both go through stopAudio, which releases the player and
                // resets the card. Returning true marks the error handled, so MediaPlayer doesn't
                // also call the completion listener.
                setOnCompletionListener { stopAudio() }
                setOnErrorListener { _, _, _ -> stopAudio(); true }
                prepareAsync()
            }
            playingNoteId = noteId
            updateAudioState(noteId, playing = true)
        } catch (e: Exception) {
            // Any failure while setting up releases whatever was created and resets the state.
            Logger.e(message = "MapNoteListFragment 音频播放异常: ${e.message}")
            stopAudio()
        }
    }

    private fun stopAudio() {
        // The id is captured before the fields are cleared, so the right card can still be reset
        // afterwards.
        val id = playingNoteId
        try {
            mediaPlayer?.apply {
                if (isPlaying) stop()
                release()
            }
        } catch (_: Exception) {}
        mediaPlayer = null
        playingNoteId = null
        id?.let { updateAudioState(it, playing = false) }
    }

    private fun updateAudioState(noteId: String, playing: Boolean) {
        val currentList = adapter.currentList
        // A note that is no longer in the list, for example one deleted while playing, gets no
        // update.
        val pos = currentList.indexOfFirst { it.noteId == noteId }
        if (pos >= 0) {
            // A payload lets the adapter rebind only the audio state instead of redrawing the
            // whole card.
            adapter.notifyItemChanged(pos, AudioPlayPayload(playing))
        }
    }

    // ==================== ViewModel Events ====================

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Checks are made only when scrolling settles, not on every frame.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            // hasNext comes from the view model and stops paging once the last page has been
            // loaded.
            if (!noteViewModel.hasNext) return
            val totalItemCount = layoutManager.itemCount
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            // Example: with 20 items and row 19 last visible, 19 + 1 >= 20, so the next page is
            // requested.
            if (lastVisible + 1 >= totalItemCount) {
                noteViewModel.queryNoteList(isNext = true, isFriend = pageIndex == 1)
            }
        }
    }

    /**
     * Each flow is launched as its own coroutine in the repeatOnLifecycle scope, and all of them
     * are cancelled together when the view stops.
     */
    private fun CoroutineScope.collectNoteEvents() {
        noteViewModel.run {
            // isRefresh delivers a full first page that replaces the list, while
            // otherQueryNoteList delivers a further page that is appended.
            isRefresh.onEach { renderNotes(it) }.launchIn(this@collectNoteEvents)
            otherQueryNoteList.onEach { appendNotes(it) }.launchIn(this@collectNoteEvents)
            messageDeleteList.onEach { isDelete ->
                if (isDelete) removeNoteById(noteViewModel.selectedDeleteMessageId)
            }.launchIn(this@collectNoteEvents)
            collectionNoteUpdateFlow.onEach { updated -> updated?.let { updateNoteInList(it) } }.launchIn(this@collectNoteEvents)
            toUserFollowingOrUnFollow.onEach { (result, id) ->
                updateFollowStatus(result, id)
            }.launchIn(this@collectNoteEvents)
            collectionLikedNotesFlow.onEach { if (it) refreshLikeState() }.launchIn(this@collectNoteEvents)
            shareDataCard.onEach { (result, note) ->
                handleShareResult(result, note)
            }.launchIn(this@collectNoteEvents)
            hideLoading.onEach { showDialog() }.launchIn(this@collectNoteEvents)
        }
    }

    private fun renderNotes(result: List<NoteData>?) {
        if (!isVisible || isDetached) return
        // Clears the spinner both for a pull-to-refresh and for refreshNotes.
        binding.refreshLayout.isRefreshing = false
        dismissDialog()
        // The cache is updated before the diff, and a null result is cached as null.
        noteViewModel.setNotes(result)
        val size = result?.size ?: 0
        // The guide is shown only on page 0, and only when that page returned notes.
        if (size > 0 && pageIndex == 0) {
            guideViewModel.showGuide("showGuide")
        }
        adapter.submitList(result) {
            // The diff finishes asynchronously, so visibility is checked again before the views
            // are touched.
            if (!isVisible || isDetached) return@submitList
            binding.groupFootprintEmpty.isVisible = (size == 0)
            binding.rvMapNote.isVisible = (size > 0)
            if (size > 0) {
                // Scrolls back to the top after a refresh so that the first new note is visible.
                binding.rvMapNote.smoothScrollToPosition(0)
            }
        }
    }

    private fun appendNotes(list: List<NoteData>?) {
        if (!isVisible || isDetached) return
        binding.refreshLayout.isRefreshing = false
        dismissDialog()
        // An empty page still clears the spinner and the dialog, but leaves the list unchanged.
        if (list.isNullOrEmpty()) return
        val currentList = adapter.currentList.toMutableList()
        currentList.addAll(list)
        adapter.submitList(currentList)
        noteViewModel.setNotes(currentList)
    }

    private fun updateNoteInList(note: NoteData) {
        if (!isVisible || isDetached) return
        dismissDialog()
        val currentList = adapter.currentList
        // Like state is copied onto the last matching note in place. That card is rebound with an
        // integer payload, and the adapter's own list is cached.
        val pos = currentList.indexOfLast { it.noteId == note.noteId }
        if (pos >= 0) {
            currentList[pos].isLiked = note.isLiked
            currentList[pos].likedCount = note.likedCount
            adapter.notifyItemChanged(pos, 12)
            noteViewModel.setNotes(currentList)
        }
    }

    private fun removeNoteById(noteId: String?) {
        if (!isVisible || isDetached) return
        dismissDialog()
        showFragmentToastRes(AppResources.StringRes.deleteSuccess)
        val currentList = adapter.currentList.toMutableList()
        currentList.removeIf { it.noteId == noteId }
        adapter.submitList(currentList)
        noteViewModel.setNotes(currentList)
        // The parent-scoped guide view model is told which note was deleted.
        noteId?.let { guideViewModel.onDeleteNoteData(it) }
    }

    /**
     * Loading and Error only switch the follow-progress payload on the tapped card, true and then
     * false. Success replaces every card by the target user with a copy and caches the new list
     * after the diff.
     */
    private fun updateFollowStatus(result: Result<FollowResponse>, noteId: String?) {
        if (!isVisible || isDetached) return
        when (result) {
            is Result.Success -> {
                val currentList = adapter.currentList
                val newList = currentList.map {
                    if (it.pubUserId == result.result?.targetUserId) {
                        it.copy(relation = result.result?.relation)
                    } else it
                }
                adapter.submitList(newList) {
                    noteViewModel.setNotes(newList)
                }
            }
            is Result.Error -> {
                val currentList = adapter.currentList
                val pos = currentList.indexOfFirst { it.noteId == noteId }
                if (pos >= 0) {
                    adapter.notifyItemChanged(pos, NoteCardFollowStatusPayload(false))
                }
            }
            is Result.Loading -> {
                val currentList = adapter.currentList
                val pos = currentList.indexOfFirst { it.noteId == noteId }
                if (pos >= 0) {
                    adapter.notifyItemChanged(pos, NoteCardFollowStatusPayload(true))
                }
            }
        }
    }

    private fun refreshLikeState() {
        if (!isVisible || isDetached) return
        val currentList = adapter.currentList
        val size = currentList.size
        if (size > 0) {
            // Rebinds every card with the same integer payload instead of replacing the list.
            adapter.notifyItemRangeChanged(0, size, 14)
        }
    }

    private fun handleShareResult(result: Result<ShareData>, noteData: NoteData?) {
        if (!isVisible || isDetached) return
        when (result) {
            is Result.Success -> {
                dismissDialog()
                // While a Share2Dialog is already showing, a second one is not stacked on it.
                if (childFragmentManager.findFragmentByTag("Share2Dialog") != null) return
                // Without the note itself there is nothing to attach the share data to, so no
                // dialog is shown.
                if (noteData == null) return
                val shareDialog = Share2Dialog(result.result, noteData, ShareSource.NoteCard)
                shareDialog.show(childFragmentManager, "Share2Dialog")
            }
            is Result.Loading -> showDialog()
            is Result.Error -> {
                dismissDialog()
                // The error is shown as a toast after the loading dialog closes.
                showFragmentToast(result.error)
            }
        }
    }

    // ==================== Companion ====================

    companion object {
        /** Create a new instance for the given page index. */
        fun newInstance(index: Int) = MapNoteListFragment().apply {
            // Stored under the key that onViewCreated reads into pageIndex.
            arguments = Bundle().apply { putInt("index", index) }
        }
    }
}
