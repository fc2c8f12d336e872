package app.lantaren

import app.api.ApiManager
import api.LantaRenApi
import okhttp3.RequestBody
import kotlinx.coroutines.channels.Channel
import app.result.RoomAction

// Voice room actions: each one calls the voice room API and sends the result to the events channel.
class LantaRenRepository(
) : BaseRepository() {

    /**
     * May be null; every call below then skips the network call and hands request a null result.
     */
    private val api: LantaRenApi? = ApiManager.instance.lantaRenApi()

    /**
     * With no capacity given this is a rendezvous channel, so each send below suspends until a
     * collector receives the action.
     */
    val events: Channel<RoomAction> = Channel<RoomAction>()

    /*
     *打开房间流程
     * **/
    suspend fun initRoom(roomId: String) {
        val result = request { api?.initRoom(roomId) }
        events.send(RoomAction.InitRoom2(result))
    }

    /*
     *加入房间
     * **/
    suspend fun joinRoom(body: RequestBody) {
        events.send(RoomAction.JoinRoom(request { api?.joinRoom(body) }))
    }

    /*
     * 离开房间
     * **/
    suspend fun leaveRoom(body: RequestBody) {
        events.send(RoomAction.LeaveRoom(request { api?.leaveRoom(body) }))
    }

    /*
     *邀请上麦
     * **/
    suspend fun inviteMic(body: RequestBody) {
        events.send(RoomAction.InviteMic(request { api?.inviteMic(body) }))
    }

    /*
       * 离开麦位
       * **/
    suspend fun leaveMic(body: RequestBody) {
        events.send(RoomAction.LeaveMic(request { api?.leaveMic(body) }))
    }

}
