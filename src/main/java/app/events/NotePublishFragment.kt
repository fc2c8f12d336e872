package app.events

import android.text.Editable
import android.text.TextWatcher
import app.list.BottomEvent
import app.push2.loadImage
import app.unity.bridge.UnityBridge
import com.melrinix.model.data.AvatarSale
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class NotePublishFragment {
    private fun showPoseImage(sale: AvatarSale) =
        loadImage(binding.ivNotePublishPoseImage, sale.thumbnail)

    private suspend fun changePoseEmoji(sale: AvatarSale) {
        // A null asset is sent as an empty string. The receiving object depends on the current
        // space.
        val v=sale.asset?:""
        if(UnityBridge.spaceName=="NewMapHome"){
            UnityBridge.sendMessage("Map", "ChangePlayerPostEmoji", v)
        }else{
            UnityBridge.sendMessage("PostEmojiMgr", "ChangePlayerPostEmoji", v)
        }
    }

    private fun launchEventCollection(scope: CoroutineScope) {
        // collect suspends, so events are handled until the scope is cancelled.
        scope.launch { collectViewModelEvents() }
    }

    private suspend fun collectViewModelEvents() {
        viewModel.uiEvents().collect(EventCollector())
    }

    inner class AtMentionWatcher(private val counter: IntRef) : TextWatcher {
        private var beforeStart = 0
        private var beforeCount = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeStart = start; beforeCount = count
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            counter.element = count
        }
        override fun afterTextChanged(s: Editable?) {
            s ?: return
            // A single deleted character inside a mention removes the whole mention
            if (counter.element == 0 && beforeCount == 1) {
                val u = beforeStart.coerceAtLeast(0)
                // Looks at the deleted position first, then one character back, so deleting the
                // last character of a mention still finds its span.
                val aS = s.getSpans(u, u + 1, AuthToken::class.java)
                    .ifEmpty { s.getSpans((u - 1).coerceAtLeast(0), u, AuthToken::class.java) }
                if (aS.isNotEmpty()) {
                    val aT = aS[0]
                    val a = s.getSpanStart(aT); val b = s.getSpanEnd(aT)
                    // The span is dropped before its text is deleted, and the length check skips
                    // empty spans. Returning here keeps the edit out of the search logic below.
                    if (b > a) { s.removeSpan(aT); s.delete(a, b) }
                    return
                }
            }
            val cursor = binding.editText.selectionStart
            // A negative atIndex means no mention search is active.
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
            // Ends the search once the '@' is gone or shifted, or the cursor sits at or before it.
            if (atIndex >= s.length || s[atIndex] != '@' || cursor <= atIndex) {
                onReset(); return
            }
            val afterAt = s.subSequence(atIndex + 1, cursor).toString()
            when {
                afterAt.contains(' ') || afterAt.contains('\n') -> onReset()
                else -> onAtSearch(afterAt.takeIf { it.isNotEmpty() })
            }
        }
    }

    private suspend fun cancelPlayerPost(){
        // Outside "NewMapHome" this sends nothing.
        if(UnityBridge.spaceName=="NewMapHome"){
            UnityBridge.sendMessage("Map", "CancelPlayerPost", "")
        }
    }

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
        UnityBridge.sendEvent(BottomEvent.RequestLocation)
    }

    inner class EventCollector : FlowCollector<UiEvent> {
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
