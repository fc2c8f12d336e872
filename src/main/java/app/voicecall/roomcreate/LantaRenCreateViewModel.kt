/*
 * Backs a room-creation screen. It submits the create request, fetches a random room name, loads
 * room-template categories and their templates, and loads the current user's info. Every result
 * except the random name goes out as a UiEvent through one channel, which the screen reads from
 * eventFlow. Each request is a flow launched in viewModelScope, so it is cancelled when the
 * ViewModel is cleared. Exceptions are caught and turned into a null response, which the handlers
 * treat as a failure.
 */
package app.voicecall.roomcreate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import common.R
import app.core.ApiClients
import app.core.AppConfig
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.SaleCategories
import com.melrinix.model.data.UserInfo
import com.melrinix.model.data.LantaRenData
import com.melrinix.model.data.LantaRenTemplate
import com.melrinix.model.request.LantaRenCreateBody
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.geo.CoordinateConverter

class LantaRenCreateViewModel : ViewModel() {

    sealed class UiEvent {
        data class LoadingEvent(val statusCode: Int? = 201) : UiEvent() {
            override fun toString() = "EventCreateLoading(status=$statusCode)"
        }

        data class LantaRenCreatedEvent(val lantaRenData: LantaRenData) : UiEvent() {
            override fun toString() = "EventCreateLantaRen(lantaRenData=$lantaRenData)"
        }

        data class TemplateEvent(val templates: List<LantaRenTemplate>?) : UiEvent() {
            override fun toString() = "EventTemplate(list=$templates)"
        }

        /**
         * isTemplate is true for failures of the category and template queries and false for a
         * failed room creation. Every call here passes status and message explicitly, so a null
         * response gives null for both rather than -10 and the request_failed text.
         */
        data class CreateError(
            val status: Int? = -10,
            val message: String? = BaseApplication.instance.resources.getText(R.string.request_failed).toString(),
            val isTemplate: Boolean,
        ) : UiEvent() {
            override fun toString() = "EventCreateError(status=$status, message=$message, isTemplate=$isTemplate)"
        }

        data class SaleCategoriesEvent(val list: List<SaleCategories>?) : UiEvent() {
            override fun toString() = "EventSaleCategories(list=$list)"
        }

        data class UserInfoEvent(val info: UserInfo) : UiEvent() {
            override fun toString() = "EventUserInfo(info=$info)"
        }
    }

    // ─── 事件通道 ─────────────────────────────────────────────────
    private val eventChannel = Channel<UiEvent>()
    /**
     * The channel is unbuffered, so each send suspends until a collector receives the event.
     * receiveAsFlow hands each event to only one collector.
     */
    val eventFlow: Flow<UiEvent> = eventChannel.receiveAsFlow()

    // ─── 创建房间 ─────────────────────────────────────────────────
    fun createLantaRen(body: LantaRenCreateBody) {
        // onStart sends LoadingEvent before the flow body runs. The flow body writes the converted
        // coordinates back into the caller's body object.
        flow {
            // 提交前转换经纬度坐标
            if (body.longitude != null && body.latitude != null) {
                // The result is read as [longitude, latitude]. Conversion is skipped unless both
                // coordinates are present.
                CoordinateConverter.convert(body.longitude!!, body.latitude!!).let {
                    body.longitude = it[0]
                    body.latitude = it[1]
                }
            }
            // If taskApi is null, the flow emits null and onEach reports it as a CreateError.
            emit(ApiManager.taskApi?.createRoom(body))
        }.catch { emit(null) }
            .onStart { eventChannel.send(UiEvent.LoadingEvent()) }
            .onEach { response ->
                val data = response?.data
                // Success needs both isSuccess() and non-null data. Otherwise CreateError is sent
                // with isTemplate false.
                if (response?.isSuccess() == true && data != null) {
                    eventChannel.send(UiEvent.LantaRenCreatedEvent(data))
                } else {
                    eventChannel.send(UiEvent.CreateError(response?.code, response?.message, isTemplate = false))
                }
            }.launchIn(viewModelScope)
    }

    // ─── 随机房间名（协程 + 回调） ────────────────────────────────
    fun getRandomRoomName(callBack: (Boolean, String?, String?) -> Unit = { _, _, _ -> }) {
        // The callback receives (success, message, room name). The name is null on every failure.
        // If an exception is thrown, the message is the localized request_failed text.
        viewModelScope.launch {
            try {
                val response = ApiManager.taskApi?.getRandomRoomName()
                if (response?.isSuccess() == true) {
                    callBack(true, response.message, response.data?.randomRoomName)
                } else {
                    callBack(false, response?.message, null)
                }
            } catch (e: Exception) {
                callBack(
                    false,
                    BaseApplication.instance.resources.getText(R.string.request_failed).toString(),
                    null
                )
            }
        }
    }

    // ─── 查询模板列表 ─────────────────────────────────────────────
    fun queryAvatarSaleSet(categoryId: String?) {
        // A null or empty id returns at once, and no event is sent.
        if (categoryId.isNullOrEmpty()) return
        flow {
            emit(ApiManager.avatarSaleApi?.querySaleAssets(categoryId))
        }.catch { emit(null) }
            .onEach { response ->
                val assets = response?.data?.saleAssets
                // An empty asset list is reported as a CreateError, the same as a failed request.
                if (response?.isSuccess() == true && !assets.isNullOrEmpty()) {
                    // Each asset becomes a LantaRenTemplate. saleAmount is converted with toInt(),
                    // and the last argument is always false.
                    val templates = assets.map { asset ->
                        LantaRenTemplate(
                            asset.saleId,
                            asset.thumbnail,
                            asset.saleName,
                            asset.saleType,
                            asset.saleAmount?.toInt(),
                            asset.own,
                            false,
                        )
                    }
                    eventChannel.send(UiEvent.TemplateEvent(templates))
                } else {
                    eventChannel.send(
                        UiEvent.CreateError(response?.code, response?.message, isTemplate = true)
                    )
                }
            }.launchIn(viewModelScope)
    }

    // ─── 查询模板分类 ─────────────────────────────────────────────
    fun querySaleCategories() {
        flow {
            // Categories are requested for the fixed type "ROOM_TEMPLATE".
            emit(ApiManager.avatarSaleApi?.querySaleCategories("ROOM_TEMPLATE"))
        }.catch { emit(null) }
            .onEach { response ->
                val categories = response?.data?.saleCategories
                if (response?.isSuccess() == true && !categories.isNullOrEmpty()) {
                    // Templates are loaded only for the first child of the first category. If any
                    // step of that chain is null, no template request or event follows. The
                    // TemplateEvent comes from a separate coroutine, so it may reach the screen
                    // before or after SaleCategoriesEvent.
                    queryAvatarSaleSet(categories.firstOrNull()?.childCategories?.firstOrNull()?.categoryId)
                    eventChannel.send(
                        UiEvent.SaleCategoriesEvent(response.data?.saleCategories?.firstOrNull()?.childCategories)
                    )
                } else {
                    eventChannel.send(
                        UiEvent.CreateError(response?.code, response?.message, isTemplate = true)
                    )
                }
            }.launchIn(viewModelScope)
    }

    // ─── 查询用户信息 ─────────────────────────────────────────────
    fun queryUserInfo() {
        // Only success with non-null data sends an event. Errors and exceptions are silently
        // dropped.
        flow { emit(ApiClients.getCustomService()?.queryUserInfo(AppConfig.currentUserId)) }
            .catch { emit(null) }
            .onEach { response ->
                val info = response?.data
                if (response?.isSuccess() == true && info != null) {
                    eventChannel.send(UiEvent.UserInfoEvent(info))
                }
            }.launchIn(viewModelScope)
    }
}
