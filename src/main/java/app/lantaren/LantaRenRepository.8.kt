package app.lantaren

import app.api.ApiManager
import okhttp3.RequestBody
import kotlinx.coroutines.channels.Channel
import app.result.RoomAction

// Voice room requests; each result is sent to [events].
class LantaRenRepository : BaseRepository() {
    private val api = ApiManager.instance.lantaRenApi()

    /**
     * The default capacity is zero, so each send below suspends until a collector receives it, and
     * no request method returns while nothing collects.
     */
    val events = Channel<RoomAction>()

    suspend fun randomPartyRoom() {
        val result = request {
            api?.randomPartyRoom()
        }

        events.send(RoomAction.RandomPartyRoom(result))
    }

    suspend fun cancelApplyMic(body: RequestBody) {
        val result = request {
            api?.cancelApplyMic(body)
        }

        events.send(RoomAction.CancelApplyMic(result))
    }

    suspend fun randomGameRoom(roomGamePlay: String) {
        val result = request {
            api?.randomGameRoom(roomGamePlay)
        }

        events.send(RoomAction.RandomGameRoom(result))
    }

    suspend fun bringToMic(body: RequestBody) {
        val result = request {
            api?.bringToMic(body)
        }

        events.send(RoomAction.BringToMic(result))
    }

    suspend fun randomLantaRen(
        isGame: Boolean,
        roomType: String?,
        roomGamePlay: String,
    ) {
        val result = request {
            // roomGamePlay is not passed to the request; it rides along in the action for the
            // receiver.
            api?.randomLantaRen(isGame, roomType)
        }

        events.send(RoomAction.RandomLantaRen(result, roomGamePlay))
    }
}
