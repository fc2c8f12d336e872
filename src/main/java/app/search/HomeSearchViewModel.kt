/*
 * Backs a home search screen. Each public call runs a network or storage job and reports the
 * outcome as a SearchEvent sent through one channel, which the screen reads as eventFlow. User
 * search, note deletion, note liking and note lookup go to remote services. Search history is kept
 * in MmkvManager under a single key. Search type and city are held in the SavedStateHandle so they
 * survive process recreation.
 */
package app.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.auth.AppResources
import app.core.ApiClients
import app.media.MmkvManager
import app.push2.Result
import app.push2.asResult
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.NoteListData
import com.melrinix.model.data.SearchUsers
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.data.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class HomeSearchViewModel(private val stateHandle: SavedStateHandle) : ViewModel() {

    /**
     * The channel has no buffer, so each send suspends until a collector takes the event. With
     * receiveAsFlow, each event reaches only one collector.
     */
    private val eventChannel = Channel<SearchEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    var spaces: List<SpaceInfo>? = null
    var notes: List<NoteData>? = null
    var users: List<UserInfo>? = null


    fun queryFriend(text: String) {
        viewModelScope.launch {
            try {
                // Loading is sent before the request so the screen can show progress. A null
                // service makes res null, which falls to the error branch with code -1.
                eventChannel.send(SearchEvent.OnUserSearchResult(Result.Loading))

                val res = ApiClients.getCustomService()?.searchUser(
                    text,
                    1,
                    40
                )
                if (res?.isSuccess() == true) {
                    // A success with null data or a null list is reported as an empty list, not as
                    // an error.
                    eventChannel.send(SearchEvent.OnUserSearchResult(Result.Success((res.data as SearchUsers?)?.searchUsers ?: listOf())))
                } else {
                    eventChannel.send(SearchEvent.OnUserSearchResult(Result.Error(res?.message ?: "网络错误", res?.code?:-1)))
                }
            } catch (e: Exception) {
                eventChannel.send(SearchEvent.OnUserSearchResult(Result.Error("网络错误")))
            }
        }
    }

    fun messageDelete(spaceId: String?) {

        // Null or empty ids return at once and send no event.
        if (spaceId.isNullOrEmpty())
            return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The body is hand-built JSON carrying the id as entityId. The call runs on the IO
                // dispatcher.
                val res = ApiManager.noteApi?.deleteNote("{\"entityId\":\"$spaceId\"}".toRequestBody())
                if (res?.isSuccess() == true) {
                    // On success the id is sent back so the screen can drop that item.
                    eventChannel.send(SearchEvent.OnItemDelete(spaceId))
                } else {
                    eventChannel.send(SearchEvent.OnToast(res?.message ?: BaseApplication.getInstance().getString(AppResources.StringRes.unknownError)))
                }
            } catch (e: Exception) {
                eventChannel.send(SearchEvent.OnToast(BaseApplication.getInstance()
                    .getString(AppResources.StringRes.unknownError)))
            }
        }
    }


    fun onClickLiked(note: NoteData?, position: Int) {
        note?:return
        viewModelScope.launch {
            // A null isLiked counts as not liked.
            val isNoteLiked = note.isLiked?:false
            try {
                // This is an optimistic update: the note is flipped and shown before the request.
                // For example, liked with count 5 becomes unliked with 4. Unliked with a null
                // count becomes liked with 1.
                note.isLiked = !isNoteLiked
                note.likedCount = if (isNoteLiked) {
                    note.likedCount?.let { it - 1 } ?: 0
                } else {
                    (note.likedCount?:0)+1
                }
                eventChannel.send(SearchEvent.OnNoteLikedResult(note,position))

                // The request sends the new state, !isNoteLiked, not the old one.
                val res = ApiManager.noteApi?.likeNote(

                    "{\"entityId\":\"${note.noteId}\",\"liked\":${!isNoteLiked}}".toRequestBody()

                )
                if (res?.isSuccess() == true) {
                    if (isNoteLiked) {
                        eventChannel.send(SearchEvent.OnToast("取消成功"))
                    } else {
                        eventChannel.send(SearchEvent.OnToast("点赞成功"))
                    }
                } else {
                    // Roll back the optimistic like state
                    note.isLiked = isNoteLiked
                    // This reverses the flip: undoing an unlike adds one back, and undoing a like
                    // takes one away. For example, 4 returns to 5.
                    note.likedCount = if (isNoteLiked) {
                        (note.likedCount?:0)+1
                    } else {
                        note.likedCount?.let { it - 1 } ?: 0
                    }
                    eventChannel.send(SearchEvent.OnNoteLikedResult(note,position))
                    eventChannel.send(SearchEvent.OnToast(res?.message ?: "网络错误"))
                }
            } catch (e: Exception) {
                // Roll back the optimistic like state if it is still applied
                if (note.isLiked != isNoteLiked) {
                    note.isLiked = isNoteLiked
                    note.likedCount = if (isNoteLiked) {
                        (note.likedCount?:0)+1
                    } else {
                        note.likedCount?.let { it - 1 } ?: 0
                    }
                    eventChannel.send(SearchEvent.OnNoteLikedResult(note,position))
                }
                eventChannel.send(SearchEvent.OnToast("网络错误"))
            }
        }

    }

    /**
     * Asks for the first page of 20 notes matching these ids.
     */
    fun queryNoteList(ids: List<String>?) {
        if (ids.isNullOrEmpty()) return

        val resultFlow: Flow<List<NoteData>?> = flow {
            val res = ApiManager.noteApi?.queryNotes(
                userId = null,
                noteIds = ids.toTypedArray(),
                page = 1,
                size = 20
            )
            if (res?.isSuccess() == true) {
                // This local name shadows the ids parameter and holds the ids of notes the user
                // has liked.
                val ids = (res.data as NoteListData?)?.likedNoteIds
                val notes = (res.data as NoteListData?)?.notes
                // Each note gets its publisher from the map keyed by pubUserId. isLiked is true
                // only if its noteId is in the liked list, and a missing list leaves every note
                // unliked.
                notes?.forEach { note ->
                    note.pubUserId?.let { publisherId ->
                        note.publisher = (res.data as NoteListData?)?.publishers?.get(publisherId)
                    }
                    note.isLiked = ids?.contains(note.noteId) ?: false
                }
                emit(notes)
            } else {
                // A failed response emits null rather than throwing.
                emit(null)
            }
        }


        // Every value from the wrapped flow is forwarded as an OnNoteListResult. It is collected
        // in viewModelScope, so collection stops when the ViewModel is cleared.
        resultFlow.asResult()
            .onEach {
                eventChannel.send(SearchEvent.OnNoteListResult(it))
            }
            .launchIn(viewModelScope)
    }

    fun saveHistory(text: String) {
        viewModelScope.launch {
            val historyKey = "home_space_search_history"
            // Copies the stored set into a mutable one. A missing key starts an empty set.
            var oldList = MmkvManager.getStringSet(historyKey)?.toMutableSet() ?: HashSet()
            // Drop one entry once the history has grown past its limit
            if (oldList.size > 12) {
                // Which entry counts as first depends on the set's iteration order, not on when it
                // was saved. Only one entry goes per call, so 13 entries stay 13 after adding a
                // new text. A text already present is not stored twice.
                oldList.remove(oldList.first())
            }
            oldList.add(text)
            MmkvManager.putStringSet(historyKey, oldList)
        }
    }

    fun clearSearchHistory() {
        // Runs synchronously, unlike saving and querying, which launch coroutines.
        MmkvManager.remove("home_space_search_history")
    }

    fun queryHistory() {
        viewModelScope.launch {
            val historyKey = "home_space_search_history"
            // The list follows the set's iteration order and is null when nothing was saved. Null
            // is sent as-is.
            val list = MmkvManager.getStringSet(historyKey)?.toList()
            eventChannel.send(
                SearchEvent.OnSpaceSearchHistory(list)
            )
        }
    }

    /**
     * Returns null until setSearchType has been called.
     */
    fun getSearchType(): Int? = stateHandle.get<Int>("searchType")

    fun setSearchType(value: Int) = stateHandle.set("searchType", value)

    /**
     * Returns null until setSearchCity has been called.
     */
    fun getSearchCity(): Int? = stateHandle.get<Int>("searchCity")

    fun setSearchCity(value: Int) = stateHandle.set("searchCity", value)
}
