package com.garvidor.netease_im_ui.ui.im.conversion

import app.api.ApiManager
import app.media.Logger
import app.push2.Result
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.melrinix.model.data.LantaRenInfo
import com.melrinix.model.im.IMBatchQueryUserRoomStatusInput
import com.melrinix.model.im.ImUserRoomStatusList
import com.melrinix.model.request.LantaRenCheckBody
import com.melrinix.network.model.NetworkResponse
import com.garvidor.netease_im.IMHelper

class ConversionViewModel {


    class CheckJoinRoomAction(
        val roomId: String,
        val ownerId: String,
        val onResult: (Boolean, Boolean?, String?, Int) -> Unit
    ) {
        suspend operator fun invoke() {
            try {
                val response =
                    ApiManager.taskApi
                        ?.checkJoinRoom(LantaRenCheckBody(roomId = roomId, ownerId = ownerId))
                if (response?.isSuccess == true) {
                    // The request itself succeeded, but canJoin and reason can still be null when
                    // the response has no data.
                    onResult(true, response.data?.canJoin, response.data?.reason, response.code ?: -1)
                } else {
                    onResult(false, false, response?.message, response?.code ?: -1)
                }
            } catch (e: Exception) {
                // -2 marks a thrown exception, so callers can tell it apart from a failed
                // response, which reports -1 when it has no code.
                onResult(false, false, null, -2)
            }
        }
    }

    class QueryRoomInfoFlow(private val roomId: String) {
                suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<NetworkResponse<LantaRenInfo>?>) {
            // cache = false always fetches fresh room info. A null response (no task API) is
            // emitted unchanged.
            val response = ApiManager.taskApi?.getRoomInfo(roomId = roomId, cache = false)
            collector.emit(response)
        }
    }

    class QueryRoomInfoCatch {
        suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<NetworkResponse<LantaRenInfo>?>) {
            // Emits null so collectors handle a failed request the same way as a missing response.
            collector.emit(null)
        }
    }

    class BatchQueryUserRoomStatusFlow(private val userIds: List<String>) {
        suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<NetworkResponse<ImUserRoomStatusList>?>) {
            val response = ApiManager.taskApi?.batchQueryUserRoomStatus(
                body = IMBatchQueryUserRoomStatusInput(userIds = userIds)
            )
            collector.emit(response)
        }
    }

    class BatchQueryUserRoomStatusCatch {
        suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<NetworkResponse<ImUserRoomStatusList>?>) {
            // Emits null so collectors handle a failed batch query the same way as a missing
            // response.
            collector.emit(null)
        }
    }

    class OnConversationCreated(
        private val model: ConversionViewModel,
        private val conversation: V2NIMConversation
    ) {
        suspend operator fun invoke() {
            model.eventChannel.send(ConversionEvent.OnConversionAdd(IMHelper.toConversion(conversation)))
        }
    }

    class OnConversationDeleted(
        private val model: ConversionViewModel,
        private val idList: List<String>?
    ) {
        suspend operator fun invoke() {
            model.eventChannel.send(ConversionEvent.OnConversionRemove(idList))
        }
    }

    class QueryListEmptyAction(
        private val code: Int,
        private val model: ConversionViewModel
    ) {
        suspend operator fun invoke() {
            Logger.e(msg = "会话查询失败${code}")
            // Only the first empty result for a pending query is reported. The flag is cleared
            // before sending, so later calls send no duplicate error.
            if (model.isQueryPending) {
                model.isQueryPending = false
                model.eventChannel.send(
                    ConversionEvent.OnAllConversionHistory(
                        Result.Error(
                            "conversion data is empty",
                            code
                        )
                    )
                )
            }
        }
    }


}
