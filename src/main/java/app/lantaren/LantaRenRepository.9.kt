package app.lantaren

import app.api.ApiManager
import kotlinx.coroutines.channels.Channel
import request.RoomBody
import app.result.RoomAction

// Holds the API handle and the event channel; each suspend call sends a room request
// (mic, focus, lock, reaction) and reports its result to the channel.
class LantaRenRepository private constructor() : BaseRepository() {
    val api = ApiManager.getTaskApi()
    /**
     * Channel() with no capacity has no buffer, so every send below suspends until a collector
     * receives it; with no active collector, the calling coroutine never returns.
     */
    val event = Channel<RoomAction>()

    suspend fun changeMic(body: RoomBody) {
        val result = request { api?.changeMic(body) }
        // The action is sent only after the request completes.
        event.send(RoomAction.ChangeMic(result))
    }

    suspend fun removeMicMember(body: RoomBody) {
        val result = request { api?.removeMicMember(body) }
        event.send(RoomAction.RemoveMicMember(result))
    }

    suspend fun changeRoomLock(body: RoomBody) {
        val result = request { api?.changeRoomLock(body) }
        event.send(RoomAction.ChangeRoomLock(result))
    }

    suspend fun reactionTurtleSoup(body: RoomBody) {
        val result = request { api?.reactionTurtleSoup(body) }
        event.send(RoomAction.ReactionTurtleSoup(result))
    }

    suspend fun cancelFocus(body: RoomBody) {
        val result = request { api?.cancelFocus(body) }
        event.send(RoomAction.CancelFocus(result))
    }
}
