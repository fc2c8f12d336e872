/*
 * Builds one page of search results. create stores the keyword and the page type in the arguments.
 * onViewCreated reads them back, attaches the adapter for that type, and while the view is started
 * collects two streams: this page's own view model events and its type's result flow from the
 * results view model held by the parent fragment. Only then does it start the search. Row actions
 * call this page's view model, and its answers come back as SearchEvents through onEvent, which
 * updates the adapter in place.
 */
package voicecall.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.AppResources
import app.core.AppConfig
import app.garratia.LantaRenHelper
import app.lantaren.adapter.LantaRenListAdapter
import app.list.BaseVDFragment
import app.model.convert.toFollowType
import app.push2.Result
import app.push2.showFragmentToast
import app.ripple.RippleScrollListener
import app.ui.adapter.NoteAction
import app.ui.adapter.NoteCardAdapter
import app.ui.adapter.ShareSource
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.data.NoteCardFollowStatusPayload
import com.melrinix.model.data.NoteData
import com.melrinix.model.route.HomeMy
import com.melrinix.model.route.LantaRenRoute
import com.melrinix.model.route.NoteDetailRoute
import com.melrinix.voicecall.databinding.FragmentLantaRenSearchPageBinding
import dialog.CustomPasswordInputDialog
import dialogs.TipDialog
import kotlinx.coroutines.launch
import share.dialog.Share2Dialog
import social.SocialAction
import social.SocialMoreType
import ui.dialog2.SocialMoreDialog
import app.voicecall.search.LantaRenSearchViewModel as SearchResultsViewModel

/**
 * One result page of the room search (users, rooms or notes). The search screen's view model runs
 * the search; each page collects its own type's results from it, and this page's view model does
 * what a result row asks: follow a user, join a room, like, delete or share a note.
 */
class SearchPageFragment : BaseVDFragment<FragmentLantaRenSearchPageBinding, LantaRenSearchViewModel>(
    FragmentLantaRenSearchPageBinding::inflate,
    LantaRenSearchViewModel::class
) {

    enum class Type { SEARCH_USER, SEARCH_ROOM, SEARCH_NOTE }

    companion object {
        private const val ARG_KEYWORD = "keyword"
        private const val ARG_TYPE = "type"

        /**
         * The type is stored by its enum name and read back with valueOf, so a renamed constant
         * would no longer match arguments that were saved earlier.
         */
        fun create(keyword: String?, type: Type): SearchPageFragment = SearchPageFragment().apply {
            arguments = bundleOf(ARG_KEYWORD to keyword, ARG_TYPE to type.name)
        }
    }

    /**
     * Scoped to the parent fragment, so every page under the same parent shares one search and its
     * results; the page must be hosted as a child fragment, or requireParentFragment throws.
     */
    private val results: SearchResultsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Only the adapter that matches the page type is ever assigned; code that touches the other
     * two may run only on that type's page.
     */
    private lateinit var userAdapter: SearchUserAdapter
    private lateinit var roomAdapter: LantaRenListAdapter
    private lateinit var noteAdapter: NoteCardAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing type argument falls back to the user page.
        val type = Type.valueOf(requireArguments().getString(ARG_TYPE) ?: Type.SEARCH_USER.name)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        when (type) {
            Type.SEARCH_USER -> {
                // A tap opens the user's profile only when userId is non-null. The follow callback
                // asks to follow unless followType reports isFollowing, so a null followType also
                // asks to follow.
                userAdapter = SearchUserAdapter({ user -> user.userId?.let { navigateTo(HomeMy(it)) } }) { followType, userId ->
                    viewModel.toggleUserFollow(userId, followType?.isFollowing() != true)
                }
                binding.list.adapter = userAdapter
            }
            Type.SEARCH_ROOM -> {
                roomAdapter = LantaRenListAdapter({ room, _ -> joinRoom(room) }, RippleScrollListener(binding.list))
                binding.list.adapter = roomAdapter
            }
            Type.SEARCH_NOTE -> {
                noteAdapter = NoteCardAdapter(::onNoteAction)
                binding.list.adapter = noteAdapter
            }
        }
        // repeatOnLifecycle cancels these collectors when the view stops and launches them again
        // when it restarts; tying them to viewLifecycleOwner ends them when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are collected on every page type, whichever results flow is chosen below.
                launch { viewModel.getEvents().collect(::onEvent) }
                when (type) {
                    Type.SEARCH_USER -> launch {
                        results.userFlow.collect { result ->
                            if (result is Result.Success) {
                                // Relations are replaced before the list is submitted, so the rows
                                // that submitList binds see the new follow states; users whose
                                // relation is null get no entry and show no relation.
                                userAdapter.followTypes.clear()
                                result.data.second?.forEach { (id, relation) -> relation?.let { userAdapter.followTypes[id] = it.toFollowType() } }
                            }
                            show(result) { userAdapter.submitList(it.first) }
                        }
                    }
                    // Room and note pages pass their results to show unchanged, while the user
                    // page first reads relations from the result's second part.
                    Type.SEARCH_ROOM -> launch { results.roomFlow.collect { show(it, roomAdapter::submitList) } }
                    Type.SEARCH_NOTE -> launch { results.noteFlow.collect { show(it, noteAdapter::submitList) } }
                }
            }
        }
        // The search starts only when a keyword was passed; a null keyword leaves the page without
        // results.
        requireArguments().getString(ARG_KEYWORD)?.let { results.search(it) }
    }

    /** Success fills the list; no result or an error empties it and shows the empty view. */
    private fun <T> show(result: Result<T>, submit: (T) -> Unit) {
        // Results that are neither success nor error leave the list and the empty view exactly as
        // they were.
        when (result) {
            is Result.Success -> {
                binding.icon.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                submit(result.data)
            }
            is Result.Error -> {
                // Clears whichever adapter is attached by submitting null; an adapter that is not
                // a ListAdapter is left as it is.
                binding.list.adapter?.let { (it as? androidx.recyclerview.widget.ListAdapter<*, *>)?.submitList(null) }
                binding.icon.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
                // A null error message leaves the title empty, with only the icon showing.
                binding.titleText.text = result.message.orEmpty()
            }
            else -> {}
        }
    }

    private fun onEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.OnLoading -> showLoading()
            is SearchEvent.OnToast -> {
                hideLoading()
                showFragmentToast(event.text)
            }
            is SearchEvent.OnClickLiked -> {
                hideLoading()
                // Rebinds the whole row at the given index, with no payload.
                noteAdapter.notifyItemChanged(event.index)
            }
            is SearchEvent.OnItemDelete -> noteAdapter.submitList(noteAdapter.currentList.filter { it.noteId != event.id })
            is SearchEvent.OnUserRelation -> {
                // Results other than success are ignored, and so is a user who is no longer in the
                // list.
                val response = (event.result as? Result.Success)?.data ?: return
                val position = userAdapter.currentList.indexOfFirst { it.userId == response.targetUserId }
                if (position < 0) return
                // A missing relation is stored as NOTHING; a null targetUserId is stored under the
                // empty string.
                userAdapter.followTypes[response.targetUserId.orEmpty()] = response.relation?.toFollowType() ?: FollowType.NOTHING
                // Notified with a payload instead of a plain change, so the adapter can tell this
                // apart from a full rebind.
                userAdapter.notifyItemChanged(position, NoteCardFollowStatusPayload(false))
            }
            is SearchEvent.OnNoteRelation -> {
                val relation = (event.result as? Result.Success)?.data ?: return
                // The loop does not stop at the first match: every row with this noteId gets the
                // relation, which is set on the list item itself.
                noteAdapter.currentList.forEachIndexed { index, note ->
                    if (note.noteId == event.noteId) {
                        note.relation = relation
                        noteAdapter.notifyItemChanged(index, NoteCardFollowStatusPayload(false))
                    }
                }
            }
            is SearchEvent.OnNoteShare -> when (val result = event.result) {
                is Result.Success -> {
                    hideLoading()
                    // With no note data, this returns from onEvent after hiding the loading view,
                    // and no dialog opens; any result that is neither success nor error shows
                    // loading.
                    Share2Dialog(result.data, event.data ?: return, ShareSource.NoteCard).show(childFragmentManager, "Share2Dialog")
                }
                is Result.Error -> {
                    hideLoading()
                    showFragmentToast(result.message)
                }
                else -> showLoading()
            }
        }
    }

    private fun onNoteAction(action: NoteAction) {
        when (action) {
            is NoteAction.ItemAction -> action.data.noteId?.let { navigateTo(NoteDetailRoute(it)) }
            is NoteAction.AvatarAction -> action.data.pubUserId?.let { navigateTo(HomeMy(it)) }
            is NoteAction.LikedAction -> viewModel.onClickLiked(action.data, action.index)
            is NoteAction.FollowAction -> action.data.let {
                // Passes the noteId along so that the later OnNoteRelation event can find the rows
                // to update.
                viewModel.toggleUserFollowRelation(it.pubUserId, it.relation?.toFollowType()?.isFollowing() != true, it.noteId)
            }
            is NoteAction.MoreAction -> showMoreDialog(action.data)
            else -> {}
        }
    }

    private fun showMoreDialog(note: NoteData) {
        // The user's own note opens the sheet as MyNote, and anyone else's opens it as Note.
        val type = if (note.pubUserId == AppConfig.currentUserId) SocialMoreType.MyNote else SocialMoreType.Note
        SocialMoreDialog(type, { action ->
            when (action) {
                // The note is deleted only after the tip dialog is confirmed; TOP and REPORT do
                // nothing on this page.
                SocialAction.DELETE -> TipDialog(
                    title = "提示",
                    message = "是否删除该动态",
                    onConfirmClick = { viewModel.deleteMessage(note.noteId) },
                    onCancelClick = {}
                ).show(childFragmentManager, "TipDialog-delete-note")
                // Only prepares the share data; the dialog opens later, when OnNoteShare arrives.
                SocialAction.SHARE -> viewModel.generateShareData(note.noteId, note)
                else -> {}
            }
        }).show(childFragmentManager, "SocialMoreDialog")
    }

    /** A locked room asks its password first (not of its owner); a room the server lets in opens. */
    private fun joinRoom(room: LantaRenData) {
        // A room without an id cannot be joined, and the tap does nothing.
        val roomId = room.roomId ?: return
        // For example, a locked room owned by someone else asks for a password first; a locked
        // room of the current user, or any unlocked room, goes straight to the check with a null
        // password.
        if (room.locked && room.owner?.userId != AppConfig.currentUserId) {
            CustomPasswordInputDialog(
                getString(AppResources.StringRes.enterRoomPassword),
                null,
                confirmCallback = { password -> checkJoinRoom(room, roomId, password) },
                cancelCallback = {}
            ).show(childFragmentManager, "CustomPasswordInputDialog")
            return
        }
        checkJoinRoom(room, roomId, null)
    }

    private fun checkJoinRoom(room: LantaRenData, roomId: String, password: String?) {
        // The join proceeds when the call succeeded and canJoin is not false, so a null canJoin
        // counts as allowed.
        viewModel.checkJoinRoom(roomId, password) { isSuccess, canJoin, reason, _ ->
            if (isSuccess && canJoin != false) {
                // Switches the room before navigating, so the room screen opens on the new room.
                LantaRenHelper.switchRoom(roomId)
                // A missing templateId is passed as an empty string.
                navigateTo(LantaRenRoute(roomId, room.templateId ?: ""))
            } else {
                // The server's reason is preferred, with the generic join failure text as a
                // fallback.
                showFragmentToast(reason ?: getString(AppResources.StringRes.joinRoomFailed))
            }
        }
    }
}
