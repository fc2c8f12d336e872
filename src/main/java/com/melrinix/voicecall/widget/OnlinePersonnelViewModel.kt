/*
 * Loads a room's member list page by page and reports each step to the UI as a Result of Loading,
 * then Success or Error. A fresh query and a load-more query share one request path but publish on
 * separate channels, so the UI can replace the list or append to it. The paging state in
 * nextPageNumber and hasNext is kept between calls. A fresh call resets that state, and each
 * load-more call reads it to decide whether to fetch at all.
 */
package com.melrinix.voicecall.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import com.melrinix.model.data.ChatRoomMembers
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import app.push2.Result

class OnlinePersonnelViewModel : ViewModel() {
    /**
     * Channel() has no buffer, so each send suspends until a collector takes the value.
     * receiveAsFlow hands each value to only one collector.
     */
    private val _sendOnlinePersonnel = Channel<Result<ChatRoomMembers>>()
    val sendOnlinePersonnel = _sendOnlinePersonnel.receiveAsFlow()

    private val _sendAddOnlinePersonnel = Channel<Result<ChatRoomMembers>>()
    val sendAddOnlinePersonnel = _sendAddOnlinePersonnel.receiveAsFlow()

    var nextPageNumber = 1
    var hasNext = true

    fun queryRoomMembers(roomId: String, search: String, isAdd: Boolean) {
        // A fresh query restarts paging; a load-more query stops once no page is left.
        if (!isAdd) {
            // This starts at 0 because the flow increments before it requests. A fresh query asks
            // for page 1, and the next load-more asks for page 2.
            nextPageNumber = 0
            hasNext = true
        }
        if (isAdd) {
            if (!hasNext) return
        }
        flow {
            // The increment runs when the launched flow is collected, not during this call.
            nextPageNumber += 1
            val ret = ApiManager.instance.lantaRenApi?.queryRoomMembers(roomId, search, nextPageNumber, 20)
            emit(Pair(ret, isAdd))
        }.catch {
            // Any exception becomes a null response, so onEach reports an Error with the fallback
            // message and code -1.
            emit(Pair(null, isAdd))
        }.onStart {
            if (isAdd) {
                _sendAddOnlinePersonnel.send(Result.Loading)
            } else {
                _sendOnlinePersonnel.send(Result.Loading)
            }
        }.onEach {
            val ret = it.first
            val isAddRequest = it.second
            if (isAddRequest) {
                if (ret != null && ret.isSuccess()) {
                    val data = ret.data
                    if (data != null) {
                        // The request asks for 20 members per page, so a full page means more may
                        // follow. With 19 members, hasNext becomes false. A last page of exactly
                        // 20 costs one more request.
                        if (data.members.size >= 20) {
                            hasNext = true
                        } else {
                            hasNext = false
                        }
                        _sendAddOnlinePersonnel.send(Result.Success(data))
                    }
                } else {
                    // After a failure, load-more stays blocked until a fresh query sets hasNext
                    // back to true.
                    hasNext = false
                    _sendAddOnlinePersonnel.send(
                        Result.Error(
                            ret?.message ?: "网络错误",
                            ret?.code ?: -1
                        )
                    )
                }
            } else {
                if (ret != null && ret.isSuccess()) {
                    val data = ret.data
                    if (data != null) {
                        if (data.members.size >= 20) {
                            hasNext = true
                        } else {
                            hasNext = false
                        }
                        _sendOnlinePersonnel.send(Result.Success(data))
                    }
                } else {
                    hasNext = false
                    _sendOnlinePersonnel.send(Result.Error(ret?.message ?: "网络错误", ret?.code ?: -1))
                }
            }


        }.launchIn(viewModelScope)
    }
}
