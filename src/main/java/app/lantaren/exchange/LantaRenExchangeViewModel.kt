/*
 * Wraps three calls on ApiManager.avatarSaleApi in coroutines tied to viewModelScope, so they are
 * cancelled when the ViewModel is cleared, and reports each outcome through a caller-supplied
 * callback instead of holding state. The template check and redeem calls send a Gson-serialized
 * {"saleId": ...} map as the request body, while the backpack query passes its category directly.
 * When avatarSaleApi is null the result is null and the failure branch runs with a null or empty
 * message. No state is shared between the calls, so they can run in any order.
 */
package app.lantaren.exchange

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.garratia.JsonUtils
import com.melrinix.model.data.RoomSaleInfo
import com.melrinix.model.data.RoomTemplate
import com.melrinix.model.data.UserBackpack
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class LantaRenExchangeViewModel : ViewModel() {

    fun checkHasRoomTemplate(
        saleId: String,
        callBack: (isSuccess: Boolean, message: String?, templateData: RoomTemplate?) -> Unit = { isSuccess, message, templateData -> }
    ) {
        val params = hashMapOf("saleId" to saleId)
        viewModelScope.launch {
            try {
                val result =
                    ApiManager.avatarSaleApi?.checkHasRoomTemplate(JsonUtils.gson.toJson(params)
                        .toRequestBody())
                if (result?.isSuccess() == true) {
                    // A successful response whose data is null reaches no callback, so the caller
                    // gets no answer; data of another type fails the cast and lands in the catch
                    // below.
                    result?.let { response ->
                        val info = response.data as RoomSaleInfo?
                        info?.let { data ->
                            callBack(true, response.message, data.saleInfo)
                        }
                    }
                } else {
                    callBack(false, result?.message, null)
                }
            } catch (e: Exception) {
                // Also reached if the callback itself throws inside the try, in which case the
                // callback runs a second time with false.
                callBack(false, "网络错误！", null)
            }
        }
    }

    fun queryUserBackpack(
        type: String,
        callback: (isSuccess: Boolean, data: Long, message: String) -> Unit = { s: Boolean, i: Long, m: String ->
        }
    ) {
        flow<NetworkResponse<UserBackpack>?> {
            val result = ApiManager.avatarSaleApi?.queryUserBackpack(category = type)
            if (result?.isSuccess() == true) {
                emit(result)
            } else {
                emit(null)
            }
        }.catch { emit(null) }.onEach { result: NetworkResponse<UserBackpack>? ->
            if (result != null && result.isSuccess()) {
                // Only the POINT category is handled; a successful response for any other type
                // invokes no callback.
                if (type == "POINT") {
                    val points = result.data?.points
                    if (points != null) {
                        callback(true, points.toLong(), "")
                    } else {
                        callback(false, 0, "")
                    }
                }
            } else {
                callback(false, 0, result?.message ?: "")
            }
        }.launchIn(viewModelScope)
    }

    fun redeemRoomTemplate(
        saleId: String,
        callBack: (isSuccess: Boolean, message: String?) -> Unit = { _, _ -> }
    ) {
        val params = hashMapOf<String, String>("saleId" to saleId)
        viewModelScope.launch {
            try {
                val result =
                    ApiManager.avatarSaleApi?.redeemRoomTemplate(JsonUtils.gson.toJson(params)
                        .toRequestBody())
                if (result?.isSuccess() == true) {
                    result.let { response -> callBack(true, response.message) }
                } else {
                    callBack(false, result?.message)
                }
            } catch (e: Exception) {
                callBack(false, "网络错误！")
            }
        }
    }
}
