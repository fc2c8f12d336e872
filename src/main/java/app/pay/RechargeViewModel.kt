/*
 * Loads recharge products, the first-recharge banner product, the point backpack and order status
 * from the store and avatar-sale APIs, and reports each outcome as an event on one shared channel.
 * Each query builds a cold flow that calls its API, turns any thrown exception into a null
 * response, and runs in viewModelScope, sending Loading first where onStart is present and then
 * Success or Error. Events from concurrent queries share the channel, so a collector sees them
 * interleaved in send order.
 */
package app.pay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.push2.Result
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

class RechargeViewModel: ViewModel() {

    /**
     * Default capacity makes this a rendezvous channel: each send suspends until a collector
     * receives, and receiveAsFlow gives each event to only one collector.
     */
    private val events = Channel<RechargeEvent>()
    val eventFlow = events.receiveAsFlow()

    fun queryRechargeProducts() {
        flow {
            val response = ApiManager.instance.storeApi?.queryRechargeProducts()
            emit(response)
        }.catch {
            emit(null)
        }.onStart {
            events.send(RechargeEvent.OnRechargeProducts(Result.Loading))
        }.onEach { response ->
            if (response?.isSuccess == true && response.data?.rechargeProducts?.isNotEmpty() == true) {
                events.send(RechargeEvent.OnRechargeProducts(Result.Success(response.data!!.rechargeProducts!!)))
            } else {
                // A null response, from a missing API or a caught exception, reports code -1.
                events.send(RechargeEvent.OnRechargeProducts(Result.Error(message = response?.message, code = response?.code ?: -1)))
            }
        }.launchIn(viewModelScope)
    }

    fun queryFirstRechargeProduct() {
        flow {
            val response = ApiManager.instance.storeApi?.queryFirstRechargeProduct("banner")
            emit(response)
        }.catch {
            emit(null)
        }.onEach { response ->
            if (response?.isSuccess == true) {
                events.send(RechargeEvent.OnRechargeFirstProducts(response.data))
            }
        }.launchIn(viewModelScope)
    }

    fun queryUserBackpack() {
        flow {
            val response = ApiManager.instance.avatarSaleApi?.queryUserBackpack("POINT")
            emit(response)
        }.catch {
            emit(null)
        }.onStart {
            events.send(RechargeEvent.OnUserBackpackResult(Result.Loading))
        }.onEach { response ->
            if (response?.isSuccess == true && response.data != null) {
                events.send(RechargeEvent.OnUserBackpackResult(Result.Success(response.data!!)))
            } else {
                events.send(RechargeEvent.OnUserBackpackResult(Result.Error(message = response?.message)))
            }
        }.launchIn(viewModelScope)
    }

    fun queryRechargeOrderStatus(orderId: String?) {
        // A null or empty id returns without sending any event, not even Loading.
        if (orderId.isNullOrEmpty()) { return}
        flow{
            delay(500L)
            var response = ApiManager.instance.storeApi?.queryRechargeOrderStatus(orderId)
            if (response?.isSuccess == true) {
                if (response.data?.orderStatus == "ORDER_SUCCESS" || response.data?.orderStatus == "ORDER_CLOSURE") {
                    emit(response)
                    return@flow
                }
            }
            // Order not settled yet: query once more after a delay
            delay(2000)
            response = ApiManager.instance.storeApi?.queryRechargeOrderStatus(orderId)
            // This second result is emitted whatever its status, so a Success may still carry an
            // unsettled status.
            emit(response)
        }.catch {
            emit(null)
        }.onStart {
            events.send(RechargeEvent.OnRechargeOrderStatus(Result.Loading))
        }.onEach { response ->
            if (response?.isSuccess == true && response.data != null) {
                events.send(RechargeEvent.OnRechargeOrderStatus(Result.Success(response.data!!)))
            } else {
                events.send(RechargeEvent.OnRechargeOrderStatus(Result.Error(message = response?.message)))
            }
        }.launchIn(viewModelScope)
    }

}
