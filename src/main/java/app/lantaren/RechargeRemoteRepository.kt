/*
 * Each suspend method runs one recharge API call through the inherited request wrapper and sends
 * the outcome, wrapped in its RechargeResult case, on one shared channel, so callers read results
 * from responseChannel rather than from return values.
 */
package app.lantaren

import kotlinx.coroutines.channels.Channel

import app.api.ApiManager
import app.api.RechargeApi
import app.result.RechargeResult

import com.melrinix.model.data.RechargeOrderInfoInput
import com.melrinix.model.data.RechargeOrderInput

class RechargeRemoteRepository : BaseRepository() {

    /**
     * When storeApi is null, every call lambda below yields null instead of calling the API.
     */
    private val api: RechargeApi? = ApiManager.instance.storeApi

    /**
     * Channel() with no capacity is a rendezvous channel, so each send suspends until a receiver
     * takes the result.
     */
    val responseChannel: Channel<RechargeResult> = Channel()

    /**
     * Later sends throw ClosedSendChannelException, so no request method may run after close.
     */
    override fun close() {
        responseChannel.close()
    }

    suspend fun queryRechargeProducts() {
        val result = request {
            api?.queryRechargeProducts()
        }
        responseChannel.send(RechargeResult.QueryRechargeProducts(result))
    }

    suspend fun queryFirstRechargeProduct(thumbnailSuffix: String) {
        val result = request {
            api?.queryFirstRechargeProduct(thumbnailSuffix)
        }
        responseChannel.send(RechargeResult.QueryFirstRechargeProduct(result))
    }

    suspend fun createRechargeOrder(input: RechargeOrderInput) {
        val result = request {
            api?.createRechargeOrder(input)
        }
        responseChannel.send(RechargeResult.CreateRechargeOrder(result))
    }

    suspend fun getRechargeOrderPayInfo(input: RechargeOrderInfoInput) {
        val result = request {
            api?.getRechargeOrderPayInfo(input)
        }
        responseChannel.send(RechargeResult.GetRechargeOrderPayInfo(result))
    }

    suspend fun queryRechargeOrderStatus(rechargeOrderId: String) {
        val result = request {
            api?.queryRechargeOrderStatus(rechargeOrderId)
        }
        responseChannel.send(RechargeResult.QueryRechargeOrderStatus(result))
    }
}
