package app.lantaren

import app.result.RoomAction
import kotlinx.coroutines.channels.Channel
import app.api.ApiManager
import network.VoiceRoomApi
import payload.RoomBody

class LantaRenRepository : BaseRepository() {
    /**
     * May be null; each request block then returns null without calling the API, yet the matching
     * action is still sent.
     */
    private val api: VoiceRoomApi? = ApiManager.instance.getTaskApi()

    // Each request's result is sent here, wrapped in the matching RoomAction.
    val events = Channel<RoomAction>()

    /**
     * The channel has no buffer, so every method here suspends until a collector receives its
     * action.
     */
    suspend fun startTurtleSoupGame(body: RoomBody) {
        events.send(RoomAction.StartTurtleSoupGame(request {
            api?.startTurtleSoupGame(body) ?: return@request null
        }))
    }

    suspend fun gameOwnerStartMatch(body: RoomBody) {
        events.send(RoomAction.GameOwnerStartMatch(request {
            api?.startGameMatch(body) ?: return@request null
        }))
    }

    suspend fun toggleRoomMicLock(body: RoomBody) {
        events.send(RoomAction.ToggleRoomMicLock(request {
            api?.toggleRoomMicLock(body) ?: return@request null
        }))
    }

    suspend fun gameUserPrepare(body: RoomBody) {
        events.send(RoomAction.GameUserPrepare(request {
            api?.playerPrepare(body) ?: return@request null
        }))
    }

    suspend fun toggleRoomMicStatus(body: RoomBody) {
        events.send(RoomAction.ToggleRoomMicStatus(request {
            api?.toggleRoomMicStatus(body) ?: return@request null
        }))
    }

}
