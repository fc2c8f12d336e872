package app.lantaren

import app.api.ApiManager
import api.LantaRenApi
import com.melrinix.model.im.IMBatchQueryUserRoomStatusInput
import okhttp3.RequestBody
import kotlinx.coroutines.channels.Channel
import app.result.RoomAction

class LantaRenRepository : BaseRepository() {

    /**
     * When this is null, each api?. call makes the lambda given to request return null without
     * calling LantaRenApi.
     */
    private val api: LantaRenApi? = ApiManager.instance.getTaskApi()

    /**
     * Default capacity is zero, so every send below suspends its caller until some collector
     * receives the action.
     */
    private val events = Channel<RoomAction>()

    /** 查询海龟汤类型列表 */
    suspend fun queryTurtleSoupCategories() {
        val result = request { api?.queryTurtleSoupCategories() }
        events.send(RoomAction.QueryTurtleSoupCategories(result))
    }

    /** 增加海龟汤提示 */
    suspend fun additionTurtleSoupHint(body: RequestBody) {
        val result = request { api?.additionTurtleSoupHint(body) }
        events.send(RoomAction.AdditionTurtleSoupHint(result))
    }

    /** 查询海龟汤 */
    suspend fun queryTurtleSoups(
        roomId: String,
        categories: MutableList<String>?,
        pageNo: Int?,
        pageSize: Int?
    ) {
        val result =
            request { api?.queryTurtleSoups(roomId, categories, pageNo, pageSize) }
        events.send(RoomAction.QueryTurtleSoups(result))
    }

    /** 申请上麦 */
    suspend fun applyMic(body: RequestBody) {
        val result = request { api?.applyMic(body) }
        events.send(RoomAction.ApplyMic2(result))
    }

    /** 批量查询多人房间状态 */
    suspend fun batchQueryUserRoomStatus(
        input: IMBatchQueryUserRoomStatusInput,
    ) {
        val result = request { api?.batchQueryUserRoomStatus(input) }
        events.send(RoomAction.BatchQueryUserRoomStatus(result))
    }

}
