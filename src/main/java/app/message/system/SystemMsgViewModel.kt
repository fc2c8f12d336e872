/*
 * Loads system messages from the user service twenty per page and sends each outcome, tagged with
 * whether it was a refresh, to the fragment through stateFlow. On creation it also fires a request
 * marking the messages viewed. Paging rests on pageIndex, hasNext and retryPage, which loadData
 * updates around each request, while messages and fromUsers keep the last shown data for a
 * recreated view.
 */
package app.message.system

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.push2.Result
import com.melrinix.model.data.SocialPublishUser
import com.melrinix.model.data.SystemMessageData
import com.melrinix.model.data.SystemMessageOutput
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SystemMsgViewModel: ViewModel() {
    /**
     * Created with no capacity, so each send suspends the loading coroutine until a collector
     * takes the result; receiveAsFlow hands each result to one collector only.
     */
    val stateChannel = Channel<Result<Pair<Boolean, List<SystemMessageOutput>?>>>()
    val stateFlow = stateChannel.receiveAsFlow()
    var pageIndex = 0
    /** Set when a page fails, so the next load asks for that page again. */
    private var retryPage = false
    /**
     * Starts false, so a loadData call without refresh does nothing until a refresh has run.
     */
    var hasNext = false
    var lastMessageData: SystemMessageData? = null
    var lastTimestamp: Long = 0
    var pageSize: Int = 0
    var messages: List<SystemMessageOutput>? = null
    var fromUsers: List<SocialPublishUser> = mutableListOf()


    init {
        // Marks the system messages as viewed; the response is not used
        flow<NetworkResponse<Any>?> {
            val markSystemMessagesViewed = ApiManager.instance.userService?.markSystemMessagesViewed()
            emit(markSystemMessagesViewed)
        }.flowOn(Dispatchers.IO).catch {
            emit(null)
        }.onEach {

        }.launchIn(viewModelScope)
    }


    fun loadData(refresh: Boolean = false, onSuccess: () -> Unit = {}, onError: () -> Unit = {},) {
        if (refresh) {
            pageIndex = 0
            hasNext = true
            retryPage = false
        }
        if (!hasNext) {
            return
        }
        // Incremented before the request, so the first request asks for page 1. After a failure
        // the same page is requested again; pageIndex stays the failed page while the page reads
        // it for the error.
        if (!retryPage) pageIndex++
        retryPage = false
        viewModelScope.launch {
            try {
                // A missing service yields a null response and falls into the error branch with
                // code -1.
                val response = ApiManager.instance.userService?.querySystemMessages(pageIndex, 20)
                if (response?.isSuccess == true) {
                    response.data?.fromUsers?.let {
                        fromUsers = it.toMutableList()
                    }
                    val messages = response.data?.socialMessageOutputs
                    val size = messages?.size ?: 0
                    if (!messages.isNullOrEmpty()) {
                        lastMessageData = messages[0].sysMessageData
                        lastTimestamp = messages[0].timestamp ?: 0
                    }
                    // A full page of 20 assumes more may follow; e.g. 7 items, or none, end
                    // paging.
                    hasNext = (size >= 20)
                    onSuccess()
                    stateChannel.send(
                        Result.Success(Pair(refresh, messages))
                    )
                } else {
                    // Keeps pageIndex on the failed page; e.g. if page 3 fails, the next
                    // non-refresh call requests page 3 again.
                    retryPage = true
                    onError()
                    val msg = response?.message ?: "网络错误"
                    val code = response?.code ?: -1
                    stateChannel.send(
                        Result.Error(msg, code)
                    )
                }
            } catch (e: Exception) {
                retryPage = true
                onError()
                stateChannel.send(
                    Result.Error("网络错误", -1)
                )
            }
        }
    }
}
