/*
 * Lets the user write a note with text, up to MAX_IMAGES images, @-mentions and a pose, then
 * passes it to the view model to publish. onViewCreated fills the shared NotePublishBody from the
 * route, wires the image and mention lists, and starts collecting view-model events, which
 * EventCollector sends to the result, category, pose-list and pose handlers. Mentions move through
 * atIndex: AtMentionWatcher sets it when an '@' is typed, onAtSearch searches from it,
 * onAtUserPicked turns it into an AuthToken span, and onReset clears it. publish rewrites those
 * spans into their tokens just before sending.
 */
package app.events

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.AtUserListAdapter
import adapter.NotePublishImageAdapter
import app.list.BaseVDFragment
import app.push2.Result
import app.push2.showToast
import com.melrinix.map.databinding.FragmentNotePublishBinding
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.SaleCategories
import com.melrinix.model.data.UserInfo
import com.melrinix.model.request.NotePublishBody
import com.melrinix.model.route.NotePublishRoute
import app.list.BottomEvent
import app.push2.loadImage
import app.unity.bridge.UnityBridge
import com.melrinix.model.data.AvatarSale
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class NotePublishFragment :
    BaseVDFragment<FragmentNotePublishBinding, NotePublishViewModel>(FragmentNotePublishBinding::inflate, NotePublishViewModel::class) {

    /** The note being written: its place (the route's point, or the first POI found) and pose. */
    private val body = NotePublishBody(null, "", null, null, null, null, null, null, null)
    private var atUserAdapter: AtUserListAdapter? = null
    private var imageAdapter: NotePublishImageAdapter? = null
    /** Where the '@' of the mention being searched stands, or -1. */
    private var atIndex = -1
    /**
     * The running mention search; each new search or reset cancels it, so only the latest keyword
     * fills the list.
     */
    private var atSearch: kotlinx.coroutines.Job? = null

    /**
     * The system picker returns at most MAX_IMAGES images per pick, and they are handed to the
     * adapter; the adapter stays null until onViewCreated builds it.
     */
    private val pickImages = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(MAX_IMAGES)) { uris ->
        imageAdapter?.addImages(uris)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val route = getRoute(NotePublishRoute::class)
        body.longitude = route.longitude
        body.latitude = route.latitude
        body.aigcAvatarTaskId = route.taskId
        route.story?.let { binding.inputEditText.setText(it) }
        // The first lambda opens the image-only picker; the second receives the adapter's image
        // list and shows its size against the limit, as in 4/9.
        imageAdapter = NotePublishImageAdapter(MAX_IMAGES, {
            pickImages.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }) { binding.countText.text = "${it.size}/$MAX_IMAGES" }
        binding.imageList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.imageList.adapter = imageAdapter
        atUserAdapter = AtUserListAdapter(::onAtUserPicked)
        binding.mentionList.layoutManager = LinearLayoutManager(requireContext())
        binding.mentionList.adapter = atUserAdapter
        binding.mentionList.isVisible = false
        // The IntRef carries the inserted-character count from onTextChanged to afterTextChanged
        // of the same edit.
        binding.inputEditText.addTextChangedListener(AtMentionWatcher(IntRef()))
        binding.closeImage.setOnClickListener {
            // Unity is told to cancel only when its space is NewMapHome; the screen closes either
            // way.
            viewLifecycleOwner.lifecycleScope.launch { cancelPlayerPost() }
            popBackStack()
        }
        binding.publishButton.setOnClickListener { publish() }
        launchEventCollection(viewLifecycleOwner.lifecycleScope)
        viewModel.queryPoseCategories()
        // Unity is asked for a location only when the route gave no longitude, so this check must
        // come after the route values are copied above.
        if (body.longitude == null) viewLifecycleOwner.lifecycleScope.launch { sendLocationRequest() }
    }

    /** The text with each mention written as its token, the mentioned users, the images; then publish. */
    private fun publish() {
        val text = binding.inputEditText.text ?: return
        // The note is rejected only when both the text is blank and there are no images; either
        // one alone is enough.
        if (text.isBlank() && imageAdapter?.images.isNullOrEmpty()) {
            requireContext().showToast(getString(app.auth.AppResources.StringRes.error_message))
            return
        }
        val out = StringBuilder(text)
        // Spans are replaced from the last to the first, so each replacement leaves the offsets of
        // the earlier spans unchanged.
        val spans = text.getSpans(0, text.length, AuthToken::class.java).sortedByDescending { text.getSpanStart(it) }
        spans.forEach { out.replace(text.getSpanStart(it), text.getSpanEnd(it), it.token) }
        body.text = out.toString()
        // Each id is taken from its token: "@[42:Ann]" loses "@[" and keeps what comes before ':',
        // giving "42"; repeated mentions count once, and no mentions send null.
        body.atUserIds = spans.map { it.token.removePrefix("@[").substringBefore(':') }.distinct().ifEmpty { null }
        // The button stays disabled and the loader shown until onNoteResult handles the outcome.
        binding.publishButton.isEnabled = false
        binding.loadingAnimation.isVisible = true
        viewModel.publishNote(requireContext(), body, imageAdapter?.images.orEmpty().toList())
    }

    private fun onNoteResult(result: Result<NoteData>) {
        binding.loadingAnimation.isVisible = false
        binding.publishButton.isEnabled = true
        when (result) {
            is Result.Success -> {
                viewLifecycleOwner.lifecycleScope.launch { notifyNoteResult() }
                // The new note's id is posted under "key_note_add" on the activity's fragment
                // manager, so a listener there can react after this screen pops.
                requireActivity().supportFragmentManager.setFragmentResult("key_note_add", bundleOf("noteId" to result.data.noteId))
                popBackStack()
            }
            is Result.Error -> requireContext().showToast(result.message)
            else -> Unit
        }
    }

    /** The store's first pose category opens with its poses. */
    private fun onCategoriesLoaded(categories: List<SaleCategories>?) {
        categories?.firstOrNull()?.categoryId?.let { viewModel.queryPoses(it, true) }
    }

    /** The first page of poses picks its first pose, as the default. */
    private fun onPoseListResult(result: Result<List<AvatarSale>>, isFirst: Boolean) {
        // The default is applied only when no pose has been chosen yet, so a later first page
        // never overrides the user's pick.
        if (isFirst && result is Result.Success && body.emojiId == null) result.data.firstOrNull()?.let(viewModel::selectPose)
    }

    private fun onAvatarSelected(sale: AvatarSale) {
        body.emojiId = sale.saleId
        showPoseImage(sale)
        // Besides storing the sale id and showing its thumbnail, the pose is sent to Unity.
        viewLifecycleOwner.lifecycleScope.launch { changePoseEmoji(sale) }
    }

    private fun onPoseListShown() {
        // Shows the mention list; the watcher calls this when a new '@' starts a search.
        binding.mentionList.isVisible = true
    }

    /** The mention list, filled after a pause with the user's mutuals, or the users the keyword finds. */
    private fun onAtSearch(keyword: String?) {
        atSearch?.cancel()
        atSearch = viewLifecycleOwner.lifecycleScope.launch { loadAtUsersCoroutine(keyword, this@NotePublishFragment) }
    }

    private fun onReset() {
        atIndex = -1
        atSearch?.cancel()
        atUserAdapter?.submitList(emptyList())
        binding.mentionList.isVisible = false
    }

    /** The picked user replaces the '@' and what follows it with one mention, kept whole by its span. */
    private fun onAtUserPicked(user: UserInfo) {
        val userId = user.userId ?: return
        val editable = binding.inputEditText.text ?: return
        // The recorded '@' must still lie inside the text, or the pick is ignored.
        val start = atIndex.takeIf { it in editable.indices } ?: return
        // The replaced range runs at least past the '@'. Example: "hi @An" with atIndex 3 and
        // cursor 6 becomes "hi @Ann " for nickname Ann.
        val end = binding.inputEditText.selectionStart.coerceIn(start + 1, editable.length)
        val shown = "@${user.nickname ?: userId} "
        editable.replace(start, end, shown)
        // The span covers "@Ann" but not the trailing space, so text typed after the space stays
        // outside the mention; the token keeps id and nickname, as in "@[42:Ann]".
        editable.setSpan(AuthToken("@[$userId:${user.nickname ?: ""}]"), start, start + shown.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        onReset()
    }

    companion object {
        const val MAX_IMAGES = 9

        /**
         * These static accessors give other code the fragment's mention adapter, note body and
         * binding.
         */
        @JvmStatic
        fun getAtUserAdapter(fragment: NotePublishFragment) = fragment.atUserAdapter

        @JvmStatic
        fun getBody(fragment: NotePublishFragment) = fragment.body

        @JvmStatic
        fun getBinding(fragment: NotePublishFragment) = fragment.binding
    }

    private fun showPoseImage(sale: AvatarSale) =
        loadImage(binding.ivNotePublishPoseImage, sale.thumbnail)

    private suspend fun changePoseEmoji(sale: AvatarSale) {
        // A pose without an asset sends an empty string; the Unity receiver object depends on the
        // current space.
        val asset=sale.asset?:""
        if(UnityBridge.spaceName=="NewMapHome"){
            UnityBridge.sendMessage("Map", "ChangePlayerPostEmoji", asset)
        }else{
            UnityBridge.sendMessage("PostEmojiMgr", "ChangePlayerPostEmoji", asset)
        }
    }

    private fun launchEventCollection(scope: CoroutineScope) {
        scope.launch { collectViewModelEvents() }
    }

    private suspend fun collectViewModelEvents() {
        // Each event is handed to EventCollector in order for as long as the view's lifecycle
        // scope runs.
        viewModel.uiEvents().collect(EventCollector())
    }

    /**
     * Watches the input for two cases: deleting into a mention, and typing or editing an '@'
     * keyword.
     */
    inner class AtMentionWatcher(private val counter: IntRef) : TextWatcher {
        private var beforeStart = 0
        private var beforeCount = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeStart = start; beforeCount = count
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A count of zero means the edit only removed text.
            counter.element = count
        }
        override fun afterTextChanged(s: Editable?) {
            s ?: return
            // A single deleted character inside a mention removes the whole mention
            if (counter.element == 0 && beforeCount == 1) {
                val deletedAt = beforeStart.coerceAtLeast(0)
                val tokens = s.getSpans(deletedAt, deletedAt + 1, AuthToken::class.java)
                    .ifEmpty { s.getSpans((deletedAt - 1).coerceAtLeast(0), deletedAt, AuthToken::class.java) }
                if (tokens.isNotEmpty()) {
                    val token = tokens[0]
                    val spanStart = s.getSpanStart(token); val spanEnd = s.getSpanEnd(token)
                    // The rest of the shrunken span is deleted with it; returning skips the '@'
                    // checks for this edit.
                    if (spanEnd > spanStart) { s.removeSpan(token); s.delete(spanStart, spanEnd) }
                    return
                }
            }
            // editText is the same view as inputEditText, so the cursor matches the text being
            // watched.
            val cursor = binding.editText.selectionStart
            if (atIndex < 0) {
                // A freshly typed '@' outside any mention starts a new search
                if (counter.element > 0 && cursor > 0
                    && s[cursor - 1] == '@'
                    && s.getSpans(cursor - 1, cursor, AuthToken::class.java).isEmpty()) {
                    atIndex = cursor - 1
                    onPoseListShown(); onAtSearch(null)
                }
                return
            }
            // The search stops once its '@' is gone or the cursor moves to or before it.
            if (atIndex >= s.length || s[atIndex] != '@' || cursor <= atIndex) {
                onReset(); return
            }
            // Example: "hi @An" with atIndex 3 and cursor 6 gives the keyword "An".
            val afterAt = s.subSequence(atIndex + 1, cursor).toString()
            when {
                // A space or newline ends the keyword; an empty keyword searches with null.
                afterAt.contains(' ') || afterAt.contains('\n') -> onReset()
                else -> onAtSearch(afterAt.takeIf { it.isNotEmpty() })
            }
        }
    }

    private suspend fun cancelPlayerPost(){
        if(UnityBridge.spaceName=="NewMapHome"){
            UnityBridge.sendMessage("Map", "CancelPlayerPost", "")
        }
    }

    /**
     * The success notice goes to Unity only in the NewMapHome space.
     */
    private suspend fun notifyNoteResult(){
        if(UnityBridge.spaceName=="NewMapHome"){
            UnityBridge.sendMessage("Map", "PlayerPostSuccess", "")
        }
    }

    private suspend fun cancelPlayerPostAlt(){
        if(UnityBridge.spaceName=="NewMapHome"){
            UnityBridge.sendMessage("Map", "CancelPlayerPost", "")
        }
    }

    private suspend fun sendLocationRequest(){
        // Asks Unity for the player's location through its bottom-event channel.
        UnityBridge.sendEvent(BottomEvent.RequestLocation.INSTANCE)
    }

    inner class EventCollector : FlowCollector<UiEvent> {
        /**
         * Each event kind is unpacked and passed to the handler that matches it.
         */
        override suspend fun emit(event: UiEvent) {
            when (event) {
                is UiEvent.OnNotePublishResult -> onNoteResult(event.takeResult())
                is UiEvent.OnPoseListData -> onPoseListResult(event.takeResult(), event.takeIsFirst())
                is UiEvent.OnEmojiCategories -> onCategoriesLoaded(event.takeCategories())
                is UiEvent.OnPoseSelect -> onAvatarSelected(event.takeEmoji())
            }
        }
    }

}

/** The views the publish screen names by their roles: the pose image and the text input. */
private val FragmentNotePublishBinding.ivNotePublishPoseImage get() = thumbnailImage
private val FragmentNotePublishBinding.editText get() = inputEditText
