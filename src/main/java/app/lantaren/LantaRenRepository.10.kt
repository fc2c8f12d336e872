package app.lantaren

import com.melrinix.model.data.LantaRenData
import com.melrinix.model.request.LantaRenCheckBody

import app.api.ApiManager
import okhttp3.RequestBody
import kotlinx.coroutines.channels.Channel
import app.result.RoomAction

// Each call runs the request and sends the wrapped result as a RoomAction on the events channel.
class LantaRenRepository : BaseRepository() {

    /**
     * The API may be null; then each block passed to request yields null instead of making a call.
     */
    private val api = ApiManager.getLantaRenApi()
    /**
     * Default Channel() has no buffer, so every send here suspends the caller until a collector
     * receives the action.
     */
    private val events = Channel<RoomAction>()

    suspend fun removeRoomUsers(body: RequestBody) {
        events.send(
            RoomAction.RemoveRoomUsers(
                remove = request { api?.removeRoomUsers(body) }
            )
        )
    }

    suspend fun changeRoomStatus(body: RequestBody) {
        events.send(
            RoomAction.ChangeRoomStatus(
                status = request { api?.changeRoomStatus(body) }
            )
        )
    }

    suspend fun roomGiftReceiverDetail(roomId: String, receiverUserId: String?) {
        events.send(
            RoomAction.RoomGiftReceiverDetail(
                detail = request { api?.roomGiftReceiverDetail(roomId, receiverUserId) }
            )
        )
    }

    suspend fun checkHasGameMatch() {
        events.send(
            RoomAction.CheckHasGameMatch(
                status = request { api?.checkHasGameMatch() }
            )
        )
    }


    /**
     * The room data rides along unchanged, tying the check result to its room.
     */
    suspend fun checkJoinRoom(body: LantaRenCheckBody, lantaRenData: LantaRenData) {
        events.send(
            RoomAction.CheckJoinRoom2(
                joinRoom = request { api?.checkJoinRoom(body) }, lantaRenData = lantaRenData
            )
        )
    }

}
