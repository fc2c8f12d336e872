package app.lantaren

import okhttp3.RequestBody
import kotlinx.coroutines.channels.Channel
import app.api.ApiManager
import network.VoiceRoomApi
import app.result.RoomAction

// Voice room requests; each call sends its wrapped result to the event channel.
class LantaRenRepository : BaseRepository() {

    private val api: VoiceRoomApi? = ApiManager.lantaRenApi()

    /**
     * Default capacity is rendezvous, so each send below suspends until a receiver takes the
     * event; these functions return only after their result is collected.
     */
    private val events = Channel<RoomAction>()

    val eventsChannel: Channel<RoomAction>
        get() = events

    suspend fun getCardGameAgoraRtcToken(roomId: String) {
        // The action is sent only after the request completes, so results from one coroutine
        // arrive in call order.
        val result = request { api?.getCardGameAgoraRtcToken(roomId) }
        events.send(RoomAction.GetCardGameAgoraRtcToken(result))
    }

    suspend fun toggleRoomTurtleSoup(body: RequestBody) {
        val result = request { api?.toggleRoomTurtleSoup(body) }
        events.send(RoomAction.ToggleRoomTurtleSoup(result))
    }

    suspend fun transferRoomOwner(body: RequestBody) {
        val result = request { api?.transferRoomOwner(body) }
        events.send(RoomAction.TransferRoomOwner(result))
    }

    suspend fun getFavoriteRecommend() {
        val result = request { api?.getFavoriteRecommend() }
        events.send(RoomAction.GetFavoriteRecommend(result))
    }

    suspend fun updateRoom(body: RequestBody) {
        val result = request { api?.updateRoom(body) }
        events.send(RoomAction.UpdateRoom(result))
    }
}
