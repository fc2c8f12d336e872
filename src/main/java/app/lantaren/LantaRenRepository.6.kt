package app.lantaren

import app.api.ApiManager
import kotlinx.coroutines.channels.Channel
import app.result.RoomAction

class LantaRenRepository : BaseRepository() {

    private val api = ApiManager.instance.getTaskApi()

    // Each query publishes its result here as a RoomAction.
    private val events = Channel<RoomAction>()

    /**
     * Ends the stream for collectors; any query still sending afterwards fails with
     * ClosedSendChannelException.
     */
    override fun close() {
        events.close()
    }

    suspend fun queryRooms(
        searchKey: String?,
        pageNo: Int,
        pageSize: Int,
        needOnlineUserCount: Boolean,
    ) {
        // When api is null, the block yields null rather than calling the server.
        val result = request { api?.queryRooms(searchKey, pageNo, pageSize, needOnlineUserCount) }
        // The channel has no buffer, so this send suspends until a collector receives the action;
        // a query finishing after close() throws instead.
        events.send(RoomAction.QueryRooms(result))
    }

    suspend fun queryRoomInfo(roomId: String, needOnlineUserCount: Boolean) {
        val result = request { api?.queryRoomInfo(roomId, needOnlineUserCount) }
        events.send(RoomAction.QueryRoomInfo(result))
    }

    suspend fun queryRoomMicInfo(roomId: String) {
        val result = request { api?.queryRoomMicInfo(roomId) }
        events.send(RoomAction.QueryRoomMicInfo(result))
    }

    suspend fun queryRoomMembers(roomId: String, searchKey: String, pageNo: Int?, pageSize: Int?) {
        val result = request { api?.queryRoomMembers(roomId, searchKey, pageNo, pageSize) }
        events.send(RoomAction.QueryRoomMembers(result))
    }

    suspend fun queryRoomStats() {
        val result = request { api?.queryRoomStats() }
        events.send(RoomAction.QueryRoomStats(result))
    }

}
