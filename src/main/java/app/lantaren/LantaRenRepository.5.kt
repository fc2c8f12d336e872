package app.lantaren

import app.api.ApiManager
import app.api.LantaRenApi
import app.result.RoomAction
import com.melrinix.model.data.GameData
import com.melrinix.model.data.RoomAdmins
import com.melrinix.model.data.RoomBlack
import com.melrinix.model.data.ZendaRixAfoot
import com.melrinix.model.data.LantaRenParentData
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.channels.Channel

class LantaRenRepository : BaseRepository() {
       /**
        * Can be null. Every request block then yields null instead of calling the network.
        */
       private val api: LantaRenApi? = ApiManager.instance.lantaRenApi

       // Every query result is delivered to observers through this channel
       private val channel = Channel<RoomAction>()

       suspend fun queryCurrentTurtleSoup(pageSize: String) {
              // The channel has no buffer, so each send suspends until an observer receives the
              // action. With no receiver, the calling coroutine waits here.
              channel.send(RoomAction.CurrentTurtleSoup(taskOf<ZendaRixAfoot> {
                     api?.queryCurrentTurtleSoup(pageSize)
              }))
       }

       suspend fun queryGameRooms(searchKey: String?, pageNo: Int, pageSize: Int) {
              channel.send(RoomAction.GameRooms(taskOf<LantaRenParentData> {
                     api?.queryGameRooms(searchKey, pageNo, pageSize)
              }))
       }

       /**
        * Fetches the room admins query and delivers the result as MembersByRole.
        */
       suspend fun queryMembersByRole(roomId: String) {
              channel.send(RoomAction.MembersByRole(taskOf<RoomAdmins> { api?.queryRoomAdmins(roomId) }))
       }

       suspend fun queryRoomBlacks() {
              channel.send(RoomAction.RoomBlacks(taskOf<RoomBlack> { api?.queryRoomBlacks() }))
       }

       suspend fun queryRoomGameInfo(roomId: String) {
              channel.send(RoomAction.RoomGameInfo(taskOf<GameData> { api?.queryRoomGameInfo(roomId) }))
       }
}
