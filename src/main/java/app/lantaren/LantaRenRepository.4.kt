package app.lantaren

import api.ApiClient
import api.LantaRenApi
import kotlinx.coroutines.channels.Channel
import request.RoomBody
import app.result.RoomAction

// Room admin, blacklist, player matching, turtle soup hint and mic request calls,
// each sending its result to the events channel.
class LantaRenRepository : BaseRepository() {

    /**
     * May be null; each call then hands request a null result without calling the API.
     */
    private val api: LantaRenApi? = ApiClient.lantaRenApi()

    /**
     * Channel() has no buffer, so each send suspends until something receives it; these calls hang
     * if nothing collects events.
     */
    private val events = Channel<RoomAction>()

    suspend fun queryAllApplyMic(roomId: String) {
        events.send(RoomAction.QueryAllApplyMic(request { api?.queryAllApplyMic(roomId) }))
    }

    suspend fun publishTurtleSoupHint(body: RoomBody) {
        events.send(RoomAction.PublishTurtleSoupHint(request { api?.publishTurtleSoupHint(body) }))
    }

    suspend fun matchPlayers(body: RoomBody) {
        events.send(RoomAction.MatchPlayers(request { api?.findPlayers(body) }))
    }

    suspend fun manageRoomAdmin(body: RoomBody) {
        events.send(RoomAction.ManageRoomAdmin(request { api?.manageRoomAdmin(body) }))
    }

    suspend fun manageRoomBlack(body: RoomBody) {
        events.send(RoomAction.ManageRoomBlack(request { api?.manageRoomBlack(body) }))
    }
}
