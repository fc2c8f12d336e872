/*
 * Wraps the gift dialog's network calls. Sending a gift goes through taskApi, and its outcome is
 * pushed into a channel as Loading, then Success or Error, for the UI to collect through
 * eventFlow. Category, gift-list, first-recharge and backpack queries go through avatarSaleApi or
 * storeApi and report back through callbacks. Each request is launched in viewModelScope, so it is
 * cancelled when the ViewModel is cleared. A null API instance, a thrown exception and an
 * unsuccessful response are all reported the same way, as a failure with no data.
 */
package ui.dialog2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.push2.Result
import com.melrinix.model.data.Gift
import com.melrinix.model.data.GiftCategory
import com.melrinix.model.data.RechargeFirstProduct
import com.melrinix.model.request.LantaRenGiftSendBody
import com.melrinix.model.request.LantaRenGiftSendBodyV1
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RoomGiftViewModel : ViewModel() {

    companion object {
        const val GIFT_MY_TAB = "gift_my"
        const val BACKPACK_TYPE = "BACKPACK"
        const val PURCHASE_TYPE = "PURCHASE"
    }

    /**
     * This is a rendezvous channel with no buffer, so each send suspends until a collector of
     * eventFlow takes the value. A send started while nothing collects waits inside
     * viewModelScope.
     */
    private val eventChannel = Channel<Result<String>>()

    /**
     * receiveAsFlow hands each event to just one collector, so two collectors would split the
     * events between them rather than both seeing every event.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    fun sendGift(giftId: String, roomId: String, receiver: String, giftObtain: String) {
        // The flow emits once. The catch operator turns an upstream exception into a null
        // emission, so onEach sends Error with the fallback message and code -1. onStart sends
        // Loading before the request runs, so the UI always sees Loading before the outcome.
        flow {
            // If taskApi is null, resp is null, and the result is an Error event with the fallback
            // message.
            val resp = ApiManager.instance.taskApi?.sendGift(
                LantaRenGiftSendBody(
                    roomId = roomId,
                    giftId = giftId,
                    receiver = receiver,
                    giftObtain = giftObtain
                )
            )
            emit(resp)
        }.catch {
            emit(null)
        }.onStart {
            eventChannel.send(Result.Loading)
        }.onEach {
            if (it?.isSuccess() == true) {
                eventChannel.send(Result.Success("礼物发送成功"))
            } else {
                eventChannel.send(Result.Error(it?.message ?: "送礼失败！", it?.code ?: -1))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Follows the same event sequence as sendGift, but passes a list of receivers in the V1 body.
     */
    fun sendGiftV1(giftId: String, roomId: String, receiver: List<String>, giftObtain: String) {
        flow {
            val resp = ApiManager.instance.taskApi?.sendGiftV1(
                LantaRenGiftSendBodyV1(
                    roomId = roomId,
                    giftId = giftId,
                    receivers = receiver,
                    giftObtain = giftObtain
                )
            )
            emit(resp)
        }.catch {
            emit(null)
        }.onStart {
            eventChannel.send(Result.Loading)
        }.onEach {
            if (it?.isSuccess() == true) {
                eventChannel.send(Result.Success("礼物发送成功"))
            } else {
                eventChannel.send(Result.Error(it?.message ?: "送礼失败！", it?.code ?: -1))
            }
        }.launchIn(viewModelScope)
    }

    fun comboSendGiftV1(giftId: String, roomId: String, receiver: List<String>, giftObtain: String) {
        // Sends a V1 gift request with no Loading, Success or Error event. A null taskApi returns
        // quietly and exceptions are swallowed, so the caller gets no outcome.
        viewModelScope.launch {
            try {
                val taskApi = ApiManager.instance.taskApi ?: return@launch
                taskApi.sendGiftV1(LantaRenGiftSendBodyV1(
                    roomId = roomId,
                    giftId = giftId,
                    receivers = receiver,
                    giftObtain = giftObtain
                ))
            } catch (e: Exception) {
                // silence
            }
        }
    }

    fun queryCategory(callback: (Boolean, List<GiftCategory>?) -> Unit = { _, _ -> }) {
        flow {
            // A non-success response is replaced by null upstream, so onEach only needs a success
            // check.
            val requestGifts = ApiManager.instance.avatarSaleApi?.querySaleCategories(saleType = "PROP_GIFT")

            if (requestGifts?.isSuccess() == true) {
                emit(requestGifts)
            } else {
                emit(null)
            }
        }.catch {
            emit(null)
        }.onEach {
            val giftCategories = mutableListOf<GiftCategory>()

            if (it?.isSuccess() == true) {
                val categories = it.data?.saleCategories

                // Only the first top-level category is read. For example, categories [A with
                // children c1 and c2, B] yield [c1, c2], with each child's categoryIcon copied
                // into selectedIcon.
                if (!categories.isNullOrEmpty()) {
                    val primaryCategory = categories.first()

                    primaryCategory.childCategories?.forEach {
                        val item = GiftCategory(categoryId = it.categoryId, categoryName = it.categoryName, selectedIcon = it.categoryIcon)
                        giftCategories.add(item)
                    }
                }

                // A successful response with no child categories is reported as failure, the same
                // as a request error.
                if (giftCategories.isEmpty()) {
                    callback.invoke(false, null)
                } else {
                    callback.invoke(true, giftCategories)
                }
            } else {
                callback.invoke(false, null)
            }
        }.launchIn(viewModelScope)
    }

    fun queryFirstRechargeProduct(callback: (Boolean, RechargeFirstProduct?) -> Unit = { _, _ -> }) {
        viewModelScope.launch {
            try {
                val response = ApiManager.instance.storeApi?.queryFirstRechargeProduct("toast")


                // When storeApi is null or the response is unsuccessful, the callback reports
                // failure with no data.
                if (response?.isSuccess() == true) {
                    // When canRecharge is false or null, the data is still passed along with
                    // false. A caller can therefore tell "not eligible", which has non-null data,
                    // from a failed request, which has null.
                    if (response.data?.canRecharge == true) {
                        callback.invoke(true, response.data)
                    } else {
                        callback.invoke(false, response.data)
                    }
                } else {
                    callback.invoke(false, null)
                }
            } catch (e: Exception) {
                callback.invoke(false, null)
            }
        }
    }

    fun queryGifts(id: String, callback: (Boolean, List<Gift>?) -> Unit = { _, _ -> }) {
        flow {
            val response = ApiManager.instance.avatarSaleApi?.querySaleAssets(saleCategoryId = id)

            if (response?.isSuccess() == true) {
                emit(response)
            } else {
                emit(null)
            }
        }.catch {
            emit(null)
        }.onEach {
            val megs = mutableListOf<Gift>()

            // A null value means the request failed, threw, or had no avatarSaleApi.
            if (it == null || !it.isSuccess()) {
                callback.invoke(false, null)
            } else {
                it.data?.saleAssets?.forEach { asset ->
                    val reg = Gift(giftId = asset.saleId, giftName = asset.saleName, giftThumbnail = asset.thumbnail, giftType = asset.saleType, giftAmount = asset.saleAmount?.toInt(), originalType = asset.originalType, rebateRatio = asset.rebateRatio, charmValue = asset.charmValue)
                    megs.add(reg)
                }

                // An empty asset list reports false with null, so the caller cannot tell it apart
                // from a request failure.
                if (megs.isEmpty()) {
                    callback.invoke(false, null)
                } else {
                    callback.invoke(true, megs)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun queryUserBackpack(type: String, callback: (Boolean, Long, List<Gift>?) -> Unit = { _, _, _ -> }) {
        flow {
            val response = ApiManager.instance.avatarSaleApi?.queryUserBackpack(category = type)

            if (response?.isSuccess() == true) {
                emit(response)
            } else {
                emit(null)
            }
        }.catch {
            emit(null)
        }.onEach {
            // The Long argument carries points only in the POINT branch; everywhere else it is 0.
            // On success with a type other than GIFTS or POINT, no branch matches and the callback
            // is never invoked.
            if (it == null || !it.isSuccess()) {
                callback.invoke(false, 0L, null)
            } else {
                if (type == "GIFTS") {
                    val propGifts = it.data?.propGifts
                    // Unlike queryGifts, an empty propGifts list still reports true with an empty
                    // list, and a null propGifts reports true with null. Every item starts
                    // unselected and keeps its count.
                    if (propGifts != null) {
                        val megs = mutableListOf<Gift>()
                        propGifts.forEach { asset ->
                            val reg = Gift(asset.saleId, asset.saleName, asset.thumbnail, asset.saleType, asset.saleAmount, originalType = asset.originalType, giftSelect = false, count = asset.count, rebateRatio = asset.rebateRatio, charmValue = asset.charmValue)
                            megs.add(reg)
                        }
                        callback.invoke(true, 0L, megs)
                    } else {
                        callback.invoke(true, 0L, null)
                    }
                } else if (type == "POINT") {
                    val data = it.data
                    if (data != null) {
                        // A missing points value is reported as failure with 0 points.
                        data.points?.let { point ->
                            callback.invoke(true, point, null)
                        } ?: let {
                            callback.invoke(false, 0L,  null)
                        }
                    } else {
                        callback.invoke(false, 0L,  null)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
}
