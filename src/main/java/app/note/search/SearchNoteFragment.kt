/*
 * Shows a paged list of note cards found for a search keyword taken from the route, and turns each
 * card action into navigation, a dialog, an analytics event or a view-model request. The view
 * model reports back through `eventFlow`, which is collected only while the view is at least
 * STARTED. `handleState` applies each event to the adapter and then copies the resulting list into
 * the view model with `setNotes`, so a recreated view can resubmit it without querying again. A
 * single `MediaPlayer` plays at most one note's audio, and `playingNoteId` records which card
 * shows the playing state. `setupRecyclerView` must run before `registerListeners`, because the
 * latter submits lists to the adapter.
 */
package app.note.search

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.core.AppConfig
import app.list.BaseVDFragment
import app.media.Logger
import app.model.convert.FollowTypeMapper
import app.push2.Result
import app.push2.showFragmentToast
import app.push2.showFragmentToastRes
import app.res.R
import social.SocialAction
import social.SocialMoreType
import footprint.NoteEvent as EventState
import app.ui.adapter.AudioPlayPayload
import app.ui.adapter.NoteAction
import app.ui.adapter.NoteCardAdapter
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.melrinix.map.databinding.FragmentSearchNoteBinding
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.NoteCardFollowStatusPayload
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.route.AigcImageUploadRoute
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.NoteDetailRoute
import com.melrinix.model.route.SearchNoteRoute
import com.melrinix.model.route.SingleIMMessage
import com.melrinix.ui.image.ImagePreviewActivity
import com.melrinix.ui.report.ReportActivity
import dialogs.TipDialog
import kotlinx.coroutines.launch
import ui.dialog2.SocialMoreDialog

/**
 * The binding inflater and view-model class are handed to the base class, which supplies
 * `binding`, `viewModel` and the navigation helpers used below.
 */
class SearchNoteFragment : BaseVDFragment<FragmentSearchNoteBinding, SearchNoteViewModel>(FragmentSearchNoteBinding::inflate, SearchNoteViewModel::class) {

    /**
     * Assigned in `setupRecyclerView`; any use before that throws.
     */
    private lateinit var adapter: NoteCardAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * `mediaPlayer` and `playingNoteId` are set together in `playAudio` and cleared together in
     * `stopPlayback`; a non-null id means that card is drawn as playing.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var playingNoteId: String? = null

    override fun useWindowInsets(): Boolean = true

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Load the next page once the last visible item is within three of the end
            if (newState == RecyclerView.SCROLL_STATE_IDLE && viewModel.hasNext) {
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // With 20 items and the last visible position 17, 17 + 3 = 20 >= 20 requests the
                // next page; at position 16 it does not, and nothing loads while `hasNext` is
                // false.
                if (lastVisibleItem + 3 >= totalItemCount) {
                    viewModel.queryNoteList(true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val route = getRoute<SearchNoteRoute>()
        binding.appCompatImageView.setOnClickListener(::onCloseClick)
        // The keyword must be set before `registerListeners` may fire the first query.
        viewModel.keyword = route.searchKey

        // The spinner stays on until `updateNotes` or `appendNotes` clears it.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.swipeRefreshLayout.setOnRefreshListener(::onRefresh)
        setupRecyclerView()
        registerListeners()
    }

    override fun onDestroy() {
        // Wrapped so that a player failure cannot stop `super.onDestroy`; unlike `stopPlayback`,
        // this does not touch the adapter.
        runCatching {
            mediaPlayer?.run {
                if (isPlaying) stop()
                release()
            }
            mediaPlayer = null
            playingNoteId = null
        }
        super.onDestroy()
    }

    private fun setupRecyclerView() {
        adapter = NoteCardAdapter(::handleEvent)
        layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.apply {
            layoutManager = this@SearchNoteFragment.layoutManager
            adapter = this@SearchNoteFragment.adapter
            addOnScrollListener(scrollListener)
        }
    }

    /**
     * Receives every card action from the adapter.
     */
    private fun handleEvent(event: NoteAction) {
        when (event) {
            is NoteAction.AvatarAction -> event.data.pubUserId?.let { navController.navigate(HomeMy(it)) }

            is NoteAction.ImageAction -> {
                val intent = Intent(requireActivity(), ImagePreviewActivity::class.java)
                // When the note has no images, a null array is put as the extra.
                intent.putExtra("intent_url_array", event.data.images?.toTypedArray())
                intent.putExtra("intent_url_array_index", event.index)
                startActivity(intent)
            }

            is NoteAction.ItemAction -> {
                event.data.noteId?.let { navigateTo(NoteDetailRoute(it)) }
                // Remembered so that `onNoteLikeResult` can patch this row when the detail screen
                // reports back.
                viewModel.selectedIndex = event.index
            }

            is NoteAction.MoreAction -> showMoreDialog(event.data)

            is NoteAction.AudioAction -> toggleAudioPlayback(event.data.noteId, event.data.audioUrl)

            is NoteAction.LikedAction -> {
                // The three media fields are presence flags and not counts: text "hi" with no
                // images or audio gives "1", "0", "0".
                val properties = mapOf(
                    "noteId" to (event.data.noteId ?: ""),
                    "interactType" to "like",
                    "textLength" to if (!event.data.text.isNullOrEmpty()) "1" else "0",
                    "imageNum" to if (!event.data.images.isNullOrEmpty()) "1" else "0",
                    "audioNum" to if (!event.data.audioUrl.isNullOrEmpty()) "1" else "0",
                    "aigcAvatarTaskId" to (event.data.aigcAvatarTaskId ?: "")
                )
                Analytics.trackEvent(
                    requireActivity(), "note_interact_clk", properties, "room"
                )
                viewModel.onClickLiked(event.data, event.index)
            }

            is NoteAction.FollowAction -> showFollowDialog(event.data)

            is NoteAction.ToMessageAction -> {
                val pubUserId = event.data.pubUserId
                if (pubUserId != null) {
                    // Navigation happens only when a non-empty peer conversation id can be built;
                    // the route itself receives only the user id.
                    val conversationId = V2NIMConversationIdUtil.p2pConversationId(pubUserId).orEmpty()
                    if (conversationId.isNotEmpty()) {
                        navController.navigate(SingleIMMessage(pubUserId))
                    }
                }
            }

            is NoteAction.CollabAction -> navigateTo(AigcImageUploadRoute(event.data.pubUserId))
        }
    }

    private fun onCloseClick(view: View) {
        popBackStack()
    }

    private fun onRefresh() {
        viewModel.queryNoteList(false)
    }

    private fun toggleAudioPlayback(noteId: String?, audioUrl: String?) {
        // A note without an id is ignored.
        noteId ?: return
        // Tapping the playing card stops it. Tapping another card stops the current one first, and
        // starts the new one only if it has a URL.
        if (noteId == playingNoteId) {
            stopPlayback()
        } else {
            stopPlayback()
            audioUrl ?: return
            playAudio(noteId, audioUrl)
        }
    }

    private fun showMoreDialog(data: NoteData?) {
        // The menu type depends on whether the note's publisher is the signed-in user.
        val messageType = if (data?.pubUserId == AppConfig.currentUserId) {
            SocialMoreType.MyMessage
        } else {
            SocialMoreType.Message
        }
        val more = SocialMoreDialog(messageType, {
            handleMoreAction(data, it)
        })
        more.show(childFragmentManager, "SocialMoreDialog")
    }

    private fun handleMoreAction(data: NoteData?, socialMoreClick: SocialAction) {
        when (socialMoreClick) {
            SocialAction.REPORT -> {
                val intent = Intent(requireActivity(), ReportActivity::class.java)
                intent.putExtra("data_report_user_id", data?.pubUserId)
                intent.putExtra("data_report_entity_id", data?.noteId)
                intent.putExtra("data_report_type", "MESSAGE")
                startActivity(intent)
            }

            SocialAction.DELETE -> {
                // Deletion goes ahead only after confirmation; cancelling does nothing.
                TipDialog(
                    title = "提示",
                    summit = "是否删除该动态",
                    onClick = { deleteNote(data) },
                    onCancel = { onDeleteCancel() }
                ).show(
                    childFragmentManager, "TipDialog-delete-message"
                )
            }

            else -> {}
        }
    }

    private fun deleteNote(data: NoteData?) {
        viewModel.messageDelete(data?.noteId)
    }

    private fun onDeleteCancel() {
    }

    /**
     * The matching item is changed in place, so the diff would see no change; the explicit
     * `notifyItemChanged` with a payload is what redraws the row. `indexOfLast` picks the last
     * match if an id repeats.
     */
    private fun updateNoteInList(data: NoteData) {
        hideLoading()
        val currentList = adapter.currentList
        val index = currentList.indexOfLast { it.noteId == data.noteId }
        if (index >= 0) {
            val item = currentList[index]
            item.isLiked = data.isLiked
            item.likedCount = data.likedCount
            // Partial-update payload for the like state
            adapter.notifyItemChanged(index, 12)
            viewModel.setNotes(currentList)
        }
    }

    private fun removeNoteFromList(noteId: String) {
        hideLoading()
        showFragmentToastRes(
            this,
            R.string.delete_success
        )
        // `currentList` is read-only, so a copy is edited; every entry with that id is removed,
        // and the diff drops those rows.
        val updatedList = adapter.currentList.toMutableList()
        updatedList.removeIf { it.noteId == noteId }
        adapter.submitList(updatedList)
        viewModel.setNotes(updatedList)
    }

    private fun updateFollowStatus(result: Result<FollowResponse>, noteId: String?) {
        // Results that arrive after the fragment is hidden or detached are dropped.
        if (!isVisible || isDetached) return
        when (result) {
            is Result.Success -> {
                // On success the new relation is stored on the card and its spinner stops. Error
                // stops the spinner and keeps the old relation. Loading starts the spinner.
                val index = adapter.currentList.indexOfFirst { it.noteId == noteId }
                if (index >= 0) {
                    val noteCardData = adapter.currentList[index]
                    noteCardData.relation = result.result?.relation
                    adapter.notifyItemChanged(index, NoteCardFollowStatusPayload(isLoading = false))
                    viewModel.setNotes(adapter.currentList)
                }
            }

            is Result.Error -> {
                val index = adapter.currentList.indexOfFirst { it.noteId == noteId }
                if (index >= 0) {
                    adapter.notifyItemChanged(index, NoteCardFollowStatusPayload(isLoading = false))
                }
            }

            is Result.Loading -> {
                val index = adapter.currentList.indexOfFirst { it.noteId == noteId }
                if (index >= 0) {
                    adapter.notifyItemChanged(index, NoteCardFollowStatusPayload(isLoading = true))
                }
            }
        }
    }

    /**
     * The detail screen sends the updated note back; its like and comment counts are copied into
     * the row chosen in `handleEvent`, editing the objects in the list captured at registration.
     */
    private fun onNoteLikeResult(
        list: MutableList<NoteData>?,
        requestKey: String,
        bundle: Bundle,
    ) {
        // The safe cast gives null for a missing key or another type, and then nothing changes.
        val data = bundle.getParcelable<Parcelable>("new_note_data") as? NoteData
        if (data != null) {
            if (viewModel.selectedIndex >= 0) {
                // A `selectedIndex` below zero means no card was opened, so the list is left
                // untouched.
                list?.get(viewModel.selectedIndex)?.isLiked = data.isLiked
                list?.get(viewModel.selectedIndex)?.likedCount = data.likedCount
                list?.get(viewModel.selectedIndex)?.commentCount = data.commentCount
            }
        }
    }

    private fun playAudio(noteId: String, url: String) {
        try {
            // `prepareAsync` loads the source without blocking, and playback starts in the
            // prepared callback; the card is marked as playing before sound actually begins.
            mediaPlayer = MediaPlayer().also { mediaPlayer = it }.apply {
                setDataSource(url)
                setOnPreparedListener { mp ->
                    mp.start()
                }
                setOnCompletionListener {
                    stopPlayback()
                }
                // Returning true marks the error as handled, so `MediaPlayer` does not also call
                // the completion listener.
                setOnErrorListener { _, _, _ ->
                    stopPlayback()
                    true
                }
                prepareAsync()
            }
            playingNoteId = noteId
            notifyItemPlaybackState(noteId, true)
        } catch (e: Exception) {
            Logger.error(message = "SearchNoteFragment 音频播放异常: ${e.message}")
            stopPlayback()
        }
    }

    private fun stopPlayback() {
        // The id is saved before clearing so that the card can still be redrawn as stopped
        // afterwards.
        val playingId = playingNoteId
        try {
            mediaPlayer?.apply {
                if (isPlaying) {
                    stop()
                }
                release()
            }
        } catch (e: Exception) {
        }
        mediaPlayer = null
        playingNoteId = null
        playingId?.let { notifyItemPlaybackState(it, false) }
    }

    private fun notifyItemPlaybackState(noteId: String, isPlaying: Boolean) {
        val currentList = adapter.currentList
        // If the card is no longer in the list, nothing is redrawn.
        val index = currentList.indexOfFirst { it.noteId == noteId }
        if (index >= 0) {
            adapter.notifyItemChanged(index, AudioPlayPayload(isPlaying))
        }
    }

    /**
     * Event types not listed here are ignored.
     */
    private fun handleState(event: EventState) {
        when (event) {
            is EventState.SocialAddList -> appendNotes(event.list)
            is EventState.SocialAllList -> updateNotes(event.list)
            is EventState.LikedItemClick -> updateNoteInList(event.itemData)
            is EventState.ItemDelete -> removeNoteFromList(event.key)
            is EventState.NoteRelation -> updateFollowStatus(event.result, event.noteId)
            is EventState.Toast -> showFragmentToast(this, event.text)
            is EventState.Loading -> showLoading()
            else -> {}
        }
    }

    /**
     * Replaces the whole list, as on the first load or a refresh, and ends both the refresh and
     * the loading indicators.
     */
    private fun updateNotes(list: MutableList<NoteData>?) {
        binding.swipeRefreshLayout.isRefreshing = false
        hideLoading()

        adapter.submitList(list)
        viewModel.setNotes(list)

        val size = list?.size ?: 0
        // A null or empty list shows the empty-result picture and text; any item hides them.
        binding.ivSearchEmpty.visibility = if (size <= 0) View.VISIBLE else View.GONE
        binding.tvSearchEmpty.visibility = if (size <= 0) View.VISIBLE else View.GONE
        // A new result set always starts at the top.
        if (size > 0) binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Adds a further page to the current list; an empty or null page leaves the list as it is but
     * still clears the spinners.
     */
    private fun appendNotes(list: MutableList<NoteData>?) {
        binding.swipeRefreshLayout.isRefreshing = false
        hideLoading()

        if (!list.isNullOrEmpty()) {
            val newList = adapter.currentList.toMutableList()
            newList.addAll(list)
            adapter.submitList(newList)
            viewModel.setNotes(newList)
        }
    }

    private fun showFollowDialog(data: NoteData) {
        // A null relation gives a null type, which goes to the follow branch.
        val followType = data.relation?.let(FollowTypeMapper::toFollowType)
        // Only mutual and following states ask for confirmation before unfollowing; mutual
        // followers also get a summary line, while a one-way follow gets none.
        if (followType == FollowType.MUTUAL_FOLLOWER || followType == FollowType.MY_FOLLOWING) {
            val title = getString(R.string.unfollow_title)
            val summit = if (followType == FollowType.MUTUAL_FOLLOWER) {
                getString(R.string.unfollow_summit)
            } else {
                null
            }
            val cancel = getString(R.string.unfollow)
            val tip = TipDialog(
                title = title, summit = summit, cancel = cancel, onClick = { unfollowUser(data) }, onCancel = { onDialogCancel() })
            tip.show(childFragmentManager, "TipDialog-showFollow")
        } else {
            // true requests a follow; the note id comes back in the `NoteRelation` event so that
            // the card can be found.
            viewModel.toUserFollowingOrUnFollow(data.pubUserId, true, data.noteId)
        }
    }

    private fun unfollowUser(data: NoteData) {
        viewModel.toUserFollowingOrUnFollow(data.pubUserId, false, data.noteId)
    }

    private fun onDialogCancel() {}

    fun registerListeners() {
        // The list is read once here; the result listener below keeps this same reference.
        val list = viewModel.notes
        // Registered on the activity's fragment manager so that it can hear the detail screen, and
        // tied to the view lifecycle so that it is removed with the view.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "key_note_detail_like", viewLifecycleOwner
        ) { requestKey, bundle -> onNoteLikeResult(list, requestKey, bundle) }
        // A list kept in the view model is shown again without a network call; otherwise the first
        // page is requested.
        if (!list.isNullOrEmpty()) {
            adapter.submitList(list)
        } else {
            viewModel.queryNoteList(false)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on return, so no UI
            // update reaches a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { handleState(it) }
            }
        }
    }
}

/** The empty-result picture and text under the names the screen reads them by. */
private val FragmentSearchNoteBinding.ivSearchEmpty get() = firstImage
private val FragmentSearchNoteBinding.tvSearchEmpty get() = firstText
