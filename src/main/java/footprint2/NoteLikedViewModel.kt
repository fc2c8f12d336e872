/*
 * Loads the user's commented notes in pages of 20 and delivers each outcome through a rendezvous
 * channel, exposed as a flow. refresh updates the paging state and launches a fetch. The fetch
 * then fills in each note's publisher and liked flag and sends either Success, holding the refresh
 * flag and the items, or Error. Each send suspends until a collector receives it.
 */
package footprint2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.auth.AppResources
import app.push2.Result
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.NoteMyCommentItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NoteLikedViewModel : ViewModel() {

    private val channel: Channel<Result<Pair<Boolean, List<NoteMyCommentItem>?>>> = Channel()
    val flow = channel.receiveAsFlow()

    var page: Int = 0
    var hasNext = true

    var ids: Array<String>? = null
    var items: List<NoteMyCommentItem>? = null

    /**
     * true restarts at page 1; false fetches the next page, or does nothing once hasNext is false.
     */
    fun refresh(refresh: Boolean) {
        if (refresh) {
            page = 0
            hasNext = true
        }
        if (!hasNext) {
            return
        }

        // Advanced before the request; both failure paths decrement it, so the next call retries
        // the same page.
        ++page

        viewModelScope.launch {
            try {
                val response = ApiManager.noteApi?.queryMyCommentedNotes(page, 20)
                if (response != null && response.isSuccess()) {
                    val items = response.data?.items
                    items?.forEach {
                        it.note?.publisher = response.data?.publishers?.get(it.note?.pubUserId)

                        it.note?.liked = response.data?.likedNoteIds?.contains(it.note?.noteId) == true
                    }
                    val size = items?.size ?: 0
                    // Thirteen items, for example, sets hasNext false.
                    hasNext = size >= 20
                    channel.send(Result.Success(refresh to items))
                } else {
                    --page
                    channel.send(Result.Error(message = response?.message ?:
                        BaseApplication.getInstance().getString(AppResources.StringRes.J3), code = response?.code ?: -1))
                }
            } catch (e: Exception) {
                --page
                channel.send(Result.Error(message = BaseApplication.getInstance().getString(AppResources.StringRes.J3), code = -1))
            }
        }
    }

    override fun onCleared() {
        channel.close()
        super.onCleared()
    }
}
