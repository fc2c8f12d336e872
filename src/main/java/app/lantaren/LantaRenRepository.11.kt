package app.lantaren

import app.api.ApiManager
import app.result.RoomAction
import com.melrinix.model.request.LantaRenCreateBody
import okhttp3.RequestBody
import kotlinx.coroutines.channels.Channel

// Calls the voice room API and forwards each result as a room action on the events channel.
class LantaRenRepository : BaseRepository() {

    /**
     * May be null; every call goes through ?. so the request block yields null instead of
     * throwing.
     */
    private val api = ApiManager.instance.taskApi
    /**
     * No capacity is given, so this is a rendezvous channel: each send below suspends the caller
     * until a collector receives the action.
     */
    private val events = Channel<RoomAction>()

    // Ranking
    suspend fun roomGiftReceiverRank(roomId: String, pageNo: Int?, pageSize: Int?) {
        val result = request {
            api?.roomGiftReceiverRank(roomId, pageNo, pageSize)
        }
        events.send(RoomAction.RoomGiftReceiverRank(result))
    }

    suspend fun clearAllApplyMic(body: RequestBody) {
        val result = request {
            api?.clearAllApplyMic(body)
        }
        events.send(RoomAction.ClearAllApplyMic(result))
    }

    suspend fun clearAllMicInfo(body: RequestBody) {
        val result = request {
            api?.clearAllMicInfo(body)
        }
        events.send(RoomAction.ClearAllMicInfo(result))
    }

    suspend fun searchRoom(rid: String) {
        val result = request {
            api?.searchRoom(rid)
        }

        events.send(RoomAction.SearchRoom(result))
    }

    // Room
    suspend fun createRoom(body: LantaRenCreateBody) {
        val result = request { api?.createRoom(body) }
        events.send(RoomAction.CreateRoom(result))
    }
}
