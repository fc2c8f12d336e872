/*
 * Loads a space's members page by page through the record API and removes members, reporting every
 * result to the UI as MemberEvent values sent over a channel that is exposed as eventFlow. The
 * refreshing flag switches both operations between the blocked list (query blocked, unblock) and
 * the ordinary list (query, block). The page and hasNext fields are shared by the launched
 * coroutines: a non-append query resets them, and later append queries continue from there.
 */
package dressing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import com.melrinix.model.data.BlockSpaceMemberBody
import com.melrinix.model.data.SpaceMembers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SpaceMemberListViewModel : ViewModel() {

    /**
     * Rendezvous channel: each send suspends until a collector takes the event, and receiveAsFlow
     * hands each event to only one collector.
     */
    private val eventChannel = Channel<MemberEvent>()
    val eventFlow: Flow<MemberEvent> = eventChannel.receiveAsFlow()

    var keyword: String? = null

    /** keyword, under the name the member page sets it by. */
    var searchKey: String?
        get() = keyword
        set(value) { keyword = value }
    var refreshing: Boolean = false

    /**
     * Last page number requested; it is incremented inside the coroutine, so the first request
     * after a reset asks for page 1.
     */
    private var page = 0
    var hasNext = true

    fun querySpaceMember(spaceId: String?, append: Boolean) {
        if (spaceId.isNullOrEmpty()) return
        if (!append) {
            page = 0
            hasNext = true
        }
        // A fresh query has just reset hasNext, so only appends can stop here.
        if (append && !hasNext) return
        viewModelScope.launch {
            val requestPage = ++page
            try {
                val response = if (refreshing) {
                    ApiManager.instance.recordApi?.querySpaceBlockedMembers(spaceId, keyword, requestPage, 50)
                } else {
                    ApiManager.instance.recordApi?.querySpaceMembers(spaceId, keyword, requestPage, 50)
                }
                val data = response?.data as SpaceMembers?
                val members = data?.members
                val count = members?.size ?: 0
                // An empty first page sends a null list so the UI clears; an empty later page only
                // ends paging.
                if (count <= 0) {
                    hasNext = false
                    if (requestPage == 1) {
                        eventChannel.send(MemberEvent.MemberListAll(null))
                    }
                    return@launch
                } else {
                    // A full page of 50 means more members may follow
                    hasNext = count >= 50
                }
                if (!append) {
                    eventChannel.send(MemberEvent.MemberListAll(members))
                } else {
                    eventChannel.send(MemberEvent.MemberListAppend(members))
                }
                // The blocked list is treated as a single page, so no appends follow it.
                if (refreshing) hasNext = false
            } catch (e: Exception) {
                // A failed page can be requested again; only a failed fresh query clears the list.
                if (page == requestPage) page--
                if (!append) eventChannel.send(MemberEvent.MemberListAll(null))
            }
        }
    }

    /**
     * On success the same ids are sent back so the UI can drop those rows; otherwise a toast
     * carries the server message or a fixed fallback text.
     */
    fun removeSpaceMember(spaceId: String?, userId: List<String>) {
        if (spaceId.isNullOrEmpty()) return
        viewModelScope.launch {
            try {
                val response = if (refreshing) {
                    ApiManager.instance.recordApi?.unblockSpaceMember(BlockSpaceMemberBody(spaceId, userId))
                } else {
                    ApiManager.instance.recordApi?.blockSpaceMember(BlockSpaceMemberBody(spaceId, userId))
                }
                if (response?.isSuccess() == true) {
                    eventChannel.send(MemberEvent.MemberListDelete(userId))
                } else {
                    eventChannel.send(MemberEvent.MemberListToast(response?.message ?: "网络错误"))
                }
            } catch (e: Exception) {
                eventChannel.send(MemberEvent.MemberListToast("网络错误"))
            }
        }
    }

    override fun onCleared() {
        // Closing the channel completes eventFlow for its collector.
        eventChannel.close()
        super.onCleared()
    }
}
