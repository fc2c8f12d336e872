/*
 * Loads a room's gift-receiver ranking page by page and hands each outcome to the UI through one
 * of two channels: first-page loads go to rankFlow, and next-page loads go to giftRankFlow. The
 * paging state lives in nextPageNumber and hasNext, which every load reads and updates, so a
 * first-page load must come before any next-page load.
 */
package app.rank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.push2.Result
import com.melrinix.model.data.RankResponse
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

class IncomeRankViewModel : ViewModel() {
    /**
     * Unbuffered channel, so each send suspends until a collector of rankFlow receives the value.
     */
    private val rankChannel = Channel<Result<RankResponse>>()
    val rankFlow = rankChannel.receiveAsFlow()

    private val giftRankChannel = Channel<Result<RankResponse>>()
    val giftRankFlow = giftRankChannel.receiveAsFlow()
    /**
     * Number of the last page requested; it is incremented just before each request.
     */
    var nextPageNumber = 1
    var hasNext = true

    /**
     * 房间礼物收礼总榜
     * refresh 为 false 时从第一页重新加载，为 true 时加载下一页
     */
    fun loadRoomGiftReceiverRank(roomId: String, refresh: Boolean) {
        if (!refresh) {
            // Set to 0 so that the increment inside the flow requests page 1.
            nextPageNumber = 0
            hasNext = true
        }
        // Stops paging once a short or failed page has cleared hasNext.
        if (refresh && !hasNext) {
            return
        }
        flow {
            nextPageNumber++
            val response: NetworkResponse<RankResponse>? =
                ApiManager.instance.taskApi?.roomGiftReceiverRank(roomId, nextPageNumber, 20)
            emit(Pair(response, refresh))
        }.catch { emit(Pair(null, refresh)) }
            .onStart {
                if (refresh) {
                    giftRankChannel.send(Result.Loading)
                } else {
                    rankChannel.send(Result.Loading)
                }
            }.onEach { (response, refresh) ->
                if (refresh) {
                    if (response != null && response.isSuccess) {
                        // A successful response without data sends nothing and leaves hasNext
                        // unchanged.
                        val data = response.data ?: return@onEach
                        // A full page of 20 rows means more may follow, while a page of 13 rows
                        // clears hasNext.
                        hasNext = data.rankingList.size>=20
                        giftRankChannel.send(Result.Success(data))
                    } else {
                        // A failure blocks further next-page loads until a first-page reload
                        // resets hasNext.
                        hasNext = false
                        giftRankChannel.send(
                            Result.Error(
                                response?.message?: "网络错误",
                                response?.code ?: -1
                            )
                        )
                    }
                } else {
                    if (response != null && response.isSuccess) {
                        val data = response.data ?: return@onEach
                        hasNext = data.rankingList.size>=20
                        rankChannel.send(Result.Success(data))
                    } else {
                        hasNext = false
                        rankChannel.send(
                            Result.Error(
                                response?.message ?: "网络错误",
                                response?.code ?: -1
                            )
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }
}
