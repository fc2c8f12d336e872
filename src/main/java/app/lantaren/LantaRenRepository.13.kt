package app.lantaren

import app.api.ApiManager
import app.result.RoomAction
import com.melrinix.model.request.LantaRenFavoriteBody
import okhttp3.RequestBody
import kotlinx.coroutines.channels.Channel

class LantaRenRepository : BaseRepository() {
    private val api = ApiManager.lantaRenApi()

    // Results of the room requests are sent here for the collectors.
    private val events = Channel<RoomAction>()

    suspend fun designateFocus(body: RequestBody) {
        val response = request { api?.designateFocus(body) }
        // The channel is created with no buffer, so this send suspends until a collector receives
        // it, and the caller stays suspended until then.
        events.send(RoomAction.DesignateFocus(response))
    }

    suspend fun setFavoriteRoom(body: LantaRenFavoriteBody, roomId: String) {
        val response = request { api?.setFavoriteRoom(body) }
        // roomId is sent along with the response so collectors can tell which room the result
        // belongs to.
        events.send(RoomAction.SetFavoriteRoom(response, roomId))
    }

    suspend fun endTurtleSoupGame(body: RequestBody) {
        val response = request { api?.endTurtleSoupGame(body) }
        events.send(RoomAction.EndTurtleSoupGame(response))
    }

    suspend fun startQuickGameMatch(body: RequestBody) {
        val response = request { api?.startQuickGameMatch(body) }
        events.send(RoomAction.StartQuickGameMatch(response))
    }

    suspend fun favoriteRoomList() {
        val response = request { api?.listFavoriteRooms() }
        events.send(RoomAction.FavoriteRoomList2(response))
    }
}
