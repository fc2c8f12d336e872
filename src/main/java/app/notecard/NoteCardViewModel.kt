package app.notecard

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.lantaren.NoteRepository
import app.lantaren.UserRepository
import app.push2.Result
import app.result.AppActionResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

/** The map's note card: the note, its like, its author's follow and its share data. */
class NoteCardViewModel : ViewModel() {
    private val noteRepository = NoteRepository()
    private val userRepository = UserRepository()
    private val noteEvents = noteRepository.events.receiveAsFlow()
    private val userEvents = userRepository.uiState.receiveAsFlow()

    /** The note's details and like results. */
    fun likeEvents(): Flow<app.result.NoteResult> = noteEvents

    /** Follow, unfollow and share results. */
    fun followEvents(): Flow<AppActionResult> = userEvents

    fun loadNoteDetail(noteId: String?) {
        viewModelScope.launch { noteRepository.queryNoteDetails(noteId) }
    }

    /** [liked] is the state before the tap; the note gets the opposite one. */
    fun likeNote(noteId: String?, liked: Boolean) {
        if (noteId.isNullOrEmpty()) return
        viewModelScope.launch {
            noteRepository.likeToNote("{\"entityId\":\"$noteId\",\"liked\":${!liked}}".toRequestBody(), !liked, noteId)
        }
    }

    fun followUser(userId: String?, isFollow: Boolean) {
        if (userId.isNullOrEmpty()) return
        viewModelScope.launch {
            if (isFollow) userRepository.followUser(userId) else userRepository.unfollowUser(userId)
        }
    }

    fun shareNote(noteId: String?) {
        if (noteId.isNullOrEmpty()) return
        viewModelScope.launch {
            userRepository.uiState.send(AppActionResult.GenerateShareData(Result.Loading))
            userRepository.shareData(entityType = "USER_NOTE", entityId = noteId)
        }
    }

    /** The card's page exposure, as the other note pages report it. */
    fun attach(context: Context) {
        Analytics.trackEvent(context, "note_page_exp", mapOf("noteSource" to "map"), tag = "note")
    }
}
