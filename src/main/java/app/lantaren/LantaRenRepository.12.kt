package app.lantaren

import app.result.RoomAction
import app.api.ApiManager
import api.LantaRenApi
import com.melrinix.model.request.LantaRenGiftSendBody
import com.melrinix.model.request.LantaRenGiftSendBodyV1
import kotlinx.coroutines.channels.Channel
import model.RoomBody

// Holds the API and event-channel fields, and the suspend functions that search rooms,
// create template rooms, and send gifts or customer turtle soup requests, reporting each
// result through the event channel.
class LantaRenRepository : BaseRepository() {

    /**
     * Read once when the repository is built; if it is null, every call below hands request a
     * block that yields null.
     */
    val api: LantaRenApi? = ApiManager.instance.getTaskApi()
    /**
     * Default capacity is rendezvous, so each send below suspends its caller until a collector
     * receives it; while nothing collects events, these functions never return.
     */
    val events = Channel<RoomAction>()

    suspend fun searchRooms(roomName: String, pageNo: Int, pageSize: Int) {
        val result = request { api?.searchRooms(roomName, pageNo, pageSize) }
        events.send(RoomAction.SearchRooms(result))
    }

    suspend fun createTemplateRoom(roomType: String) {
        val result = request { api?.createTemplateRoom(roomType) }
        events.send(RoomAction.CreateRoom(result))
    }

    suspend fun sendGift(body: LantaRenGiftSendBody) {
        val result = request { api?.sendGift(body) }
        events.send(RoomAction.SendGift(result))
    }

    suspend fun customerTurtleSoup(body: RoomBody) {
        val result = request { api?.customerTurtleSoup(body) }
        events.send(RoomAction.CustomerTurtleSoup(result))
    }

    suspend fun sendGiftV1(body: LantaRenGiftSendBodyV1) {
        val result = request { api?.sendGiftV1(body) }
        events.send(RoomAction.SendGiftV1(result))
    }
}
