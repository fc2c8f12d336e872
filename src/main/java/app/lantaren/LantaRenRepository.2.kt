package app.lantaren

import app.api.ApiManager
import app.api.LantaRenApi
import app.request.RoomBody
import app.result.RoomAction
import kotlinx.coroutines.channels.Channel

class LantaRenRepository : BaseRepository() {

    /**
     * May be null; every call then passes null to request instead of reaching the network.
     */
    private val api: LantaRenApi? = ApiManager.lantaRenApi()

    /**
     * Default capacity makes this a rendezvous channel, so each send below suspends its caller
     * until a collector receives the action.
     */
    val events = Channel<RoomAction>()



    suspend fun getGameRecommend(gamePlay: String) {
        val response = request {
            api?.getGameRecommend(gamePlay)
        }

        events.send(RoomAction.GameRecommend(response))
    }

    suspend fun voiceToken(roomId: String) {
        val response = request {
            api?.getAgoraRtcToken(roomId)
        }

        events.send(RoomAction.VoiceToken2(response))
    }



    suspend fun getRandomRoomName() {
        val response = request {
            api?.getRandomRoomName()
        }

        events.send(RoomAction.GetRandomRoomName(response))
    }



    suspend fun handleApplyMic(body: RoomBody) {
        val response = request {
            api?.handleApplyMic(body)
        }

        events.send(RoomAction.HandleApplyMic(response))
    }

    suspend fun handleInviteMic(body: RoomBody) {
        val response = request {
            api?.handleInviteMic(body)
        }

        events.send(RoomAction.HandleInviteMic(response))
    }
}
