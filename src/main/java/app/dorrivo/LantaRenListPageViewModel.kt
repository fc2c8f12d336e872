/*
 * Loads chat rooms page by page and checks whether a room can be joined. queryChatRooms fetches
 * one page from queryGameRooms or queryRooms and sends it through roomsState with a load-more
 * flag. roomList then appends that page to shown or replaces shown with it. pageNumber and hasNext
 * carry paging state between calls, so a first load must come before load-more calls.
 */
package app.dorrivo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.request.LantaRenCheckBody
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LantaRenListPageViewModel : ViewModel() {

    /**
     * Rendezvous channel: send in queryChatRooms suspends until a collector of rooms takes the
     * pair of load-more flag and page rows.
     */
    private val roomsState = Channel<Pair<Boolean, List<LantaRenData>?>>()
    private var pageNumber = 0
    private var pageSize = 20
    val rooms = roomsState.receiveAsFlow()

    private var shown = emptyList<LantaRenData>()

    /** The rooms the page shows: the first page, with each further page appended to it. */
    val roomList = rooms.map { (isMore, page) ->
        (if (isMore) shown + page.orEmpty() else page.orEmpty()).also { shown = it }
    }

    var hasNext = true

    var searchKeyword: String? = null

    fun queryChatRooms(isRefresh: Boolean, useSelf: Boolean) {
        // isRefresh false is a fresh first load that restarts paging at page 1; true loads the
        // next page and is skipped once a short page has shown no more exist.
        if (!isRefresh) {
            pageNumber = 0
            hasNext = true
        }
        if (isRefresh && !hasNext) {
            return
        }
        flow {
            // Incremented when the flow is collected, so pages run 1, 2, 3 across calls, and a
            // failed request still uses up its number.
            pageNumber++
            emit(
                if (useSelf) ApiManager.instance.lantaRenApi?.queryGameRooms(
                    searchKeyword,
                    pageNumber, pageSize
                ) else ApiManager.instance.lantaRenApi?.queryRooms(
                    searchKeyword,
                    pageNumber,
                    pageSize, true
                )
            )
        }.catch {
            emit(null)
        }.onEach {
            val size = it?.data?.rooms?.size ?: 0
            // A full page means more may follow: with pageSize 20, 20 rows keep hasNext true,
            // while 13 rows or an error (null, size 0) set it false.
            hasNext = size >= pageSize
            roomsState.send(
                Pair(
                    isRefresh,
                    it?.data?.rooms
                )
            )
        }.launchIn(viewModelScope)
    }

    fun checkJoinRoom(
        roomId: String,
        pwd: String?,
        onCallback: ((Boolean, Boolean?, String?, Int) -> Unit) = { check, join, reason, code ->
        }
    ) {
        viewModelScope.launch {
            try {
                val response =
                    ApiManager.instance.lantaRenApi?.checkJoinRoom(LantaRenCheckBody(roomId, pwd))
                // Callback arguments are (request succeeded, canJoin, reason or server message,
                // code); a missing code becomes -1, and a null lantaRenApi lands in the else
                // branch.
                if (response?.isSuccess() == true) {
                    val result = response.data
                    onCallback(true, result?.canJoin, result?.reason, (response.code ?: -1))
                } else {
                    onCallback(false, false, response?.message, (response?.code ?: -1))
                }
                // Skips the fallback below, which runs only when the call threw and reports code
                // -2.
                return@launch
            } catch (e: Exception) {
            }
            onCallback(false, false, null, -2)
        }
    }
}
