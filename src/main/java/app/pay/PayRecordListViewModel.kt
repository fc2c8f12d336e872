/*
 * Loads a user's point records page by page and reports each load as events that the UI collects
 * from actionFlow. A call either restarts from the first page or appends the next one, and page
 * and hasNext carry between calls. Each request first sends Loading, then Success with non-empty
 * records, or Error otherwise.
 */
package app.pay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.push2.Result
import com.melrinix.model.data.PointRecords
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

class PayRecordListViewModel : ViewModel() {
    private var page = 0
    /**
     * A default Channel has no buffer, so each send waits until the collector of actionFlow takes
     * the event.
     */
    private val actions = Channel<PointRecordEvent>()
    val actionFlow = actions.receiveAsFlow()
    var hasNext = true

    fun queryUserPointRecords(userId: Int, isAdd: Boolean) {
        // A refresh resets paging, so a list that had ended can load again.
        if (!isAdd) {
            page = 0
            hasNext = true
        }
        // Load-more does nothing once a page came back short; for example, 7 records set hasNext
        // false, while 20 keep it true.
        if (isAdd && !hasNext) {
            return
        }
        flow<Pair<Boolean, NetworkResponse<PointRecords>?>> {
            // page starts at 0 and is bumped before the request, so the first call asks for page
            // 1; a failed request takes it back, so the next load-more asks for the same page.
            page++
            val result = ApiManager.instance.avatarSaleApi?.queryPointRecords(userId, page, 20)
            emit(Pair(isAdd, result))
        }.catch {
            // Any exception becomes a null response, which takes the error path and undoes the
            // page bump.
            emit(Pair(isAdd, null))
        }.onStart {
            actions.send(if (isAdd) PointRecordEvent.OnUserPointRecordAdd(Result.Loading) else PointRecordEvent.OnUserPointRecordAll(Result.Loading))
        }.onEach { (isAdd, response) ->
            val recordSize = response?.data?.pointRecords?.size ?: 0
            // A full page of 20 records means more may follow
            if (response?.isSuccess == true) hasNext = recordSize > 0 && recordSize >= 20 else page--
            val records = if (response?.isSuccess == true) response.data?.pointRecords else null
            if (records?.isNotEmpty() == true) {
                actions.send(if (isAdd) PointRecordEvent.OnUserPointRecordAdd(Result.Success(records)) else PointRecordEvent.OnUserPointRecordAll(Result.Success(records)))
            } else {
                // An empty successful page also lands here, so it is reported as Error; the code
                // falls back to -1 when there is no response.
                actions.send(if (isAdd) PointRecordEvent.OnUserPointRecordAdd(Result.Error(response?.message, response?.code ?: -1)) else PointRecordEvent.OnUserPointRecordAll(Result.Error(response?.message, response?.code ?: -1)))
            }
        }.launchIn(viewModelScope)
    }
}
