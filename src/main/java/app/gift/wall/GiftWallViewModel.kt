/*
 * Loads a gift wall and passes each step as a Result through a channel with no buffer, exposed as
 * receiverFlow. fetchGiftWall sends Loading, waits 100 ms and queries the service. A missing,
 * failed or thrown response becomes Error; a good one becomes Success once senders are linked to
 * records.
 */
package app.gift.wall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ApiClients
import app.push2.Result
import com.melrinix.model.data.GiftWall
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

class GiftWallViewModel : ViewModel() {
    private val results = Channel<Result<GiftWall>>()

    /**
     * Each value reaches one collector only, and each send suspends until it is taken.
     */
    val receiverFlow: Flow<Result<GiftWall>> = results.receiveAsFlow()

    fun fetchGiftWall(userId: String? = null, giftId: String? = null) {
        flow { 
            delay(100)

            emit(
                ApiClients.getCustomService()?.queryGiftReceiverRecord(userId, giftId)
            )
        }.catch {
            // A thrown exception turns into a null response, which onEach reports as an Error with
            // code -1.
            emit(null)
        }.onStart {
            results.send(Result.Loading)
        }.onEach { response ->
            if (response == null || !response.isSuccess || response.data == null) {
                results.send(
                    Result.Error(
                        message = response?.message ?: "获取数据失败！",
                        code = response?.code ?: -1
                    )
                )
                return@onEach
            }

            response.data?.let { giftWall ->
                giftWall.giftReceiverRecords?.forEach { record ->
                    record.userInfo = giftWall.senderUsers?.get(record.sender)
                }

                results.send(Result.Success(giftWall))
            }
        }.launchIn(viewModelScope)
    }
}
