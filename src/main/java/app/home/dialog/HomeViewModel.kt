/*
 * Triggers repository queries and relays their channel events, plus two local channels, as flows
 * for the Home tab. Each flow comes from receiveAsFlow, so every value goes to a single collector
 * and is consumed once. The methods only launch coroutines in viewModelScope.
 */
package app.home.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lantaren.ActivityRepository
import app.lantaren.NoteRepository
import app.lantaren.UserRepository
import com.melrinix.model.data.ScenicMarker
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    private val configStore: ActivityRepository = ActivityRepository()
    private val scenicRepository: UserRepository = UserRepository()
    val homeState = scenicRepository.uiState.receiveAsFlow()
    private val noteRepository: NoteRepository = NoteRepository()
    val scenicConfigFlow = noteRepository.noteDetailEvents().receiveAsFlow()

    /**
     * This is a rendezvous channel, so send suspends until removedNoteFlow is collected, and the
     * coroutine in onDeleteNoteData waits there until then.
     */
    private val noteIdChannel = Channel<String>()
    val noteIdFlow = noteIdChannel.receiveAsFlow()
    private val guideChannel = Channel<String>()
    val guideFlow = guideChannel.receiveAsFlow()
    var guideShown = true
    var scenicMarkers: Map<String, List<ScenicMarker>>? = null
    var pageIndex = 0

    init {
        // This runs on construction, so callers need not call queryScenicConfig for the first
        // load.
        queryScenicConfig()
    }

    fun queryScenicConfig() {
        viewModelScope.launch {
            scenicRepository.queryScenicConfig()
        }
    }

    fun showGuide(event: String) {
        viewModelScope.launch { guideChannel.send(event) }
    }

    fun onAddNoteData(noteId: String) {
        viewModelScope.launch {
            noteRepository.queryNoteDetails(noteId)
        }
    }

    fun onDeleteNoteData(noteId: String) {
        viewModelScope.launch {
            noteIdChannel.send(noteId)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun onReportUserGuide() {
        viewModelScope.launch {
            configStore.taskNewUserGuide("world_map")
        }
    }

    /** The flows under the names the Home tab's collectors read them by. */
    fun actionResultFlow() = homeState

    /**
     * This is the same flow object as scenicConfigFlow, so collecting both would split its values
     * between them.
     */
    fun noteResultFlow() = scenicConfigFlow

    fun removedNoteFlow() = noteIdFlow

    fun commandFlow() = guideFlow
}
