/*
 * Lists the events the search view model emits on eventFlow; SearchStateCollector maps each one to
 * a single fragment handler for toasts, deletions, likes, user results, note results and history.
 */
package app.search

import app.push2.Result
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.UserInfo

sealed class SearchEvent {

    data class OnToast(val text: String) : SearchEvent()

    data class OnItemDelete(val id: String) : SearchEvent()

    data class OnNoteLikedResult(val data: NoteData, val index: Int) : SearchEvent()

    data class OnUserSearchResult(val result: Result<List<UserInfo>>) : SearchEvent()

    data class OnNoteListResult(val result: Result<List<String>>) : SearchEvent()

    data class OnSpaceSearchHistory(val list: List<String>) : SearchEvent()
}
