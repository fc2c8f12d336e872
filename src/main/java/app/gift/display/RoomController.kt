package app.gift.display

/**
 * The active voice room as the rest of the app sees it (implemented by LantaRenHelper, reached
 * through RoomDelegate.instance). The second group are the names RoomDelegate's callers use.
 */
interface RoomController {
    fun onBackPressed()
    fun hasNavigatedInApp(): Boolean
    fun isInRoomActive(): Boolean
    fun isInRoomOf(roomId: String): Boolean
    fun isFirstSession(): Boolean
    fun isRoomActive(roomId: String): Boolean
    fun onRoomJoinRequested(roomId: String)
    fun leaveRoom(roomId: String)

    /** Closes the active room. */
    fun disconnect() = onBackPressed()
    fun isActive(): Boolean = isInRoomActive()
    fun isConnected(): Boolean = hasNavigatedInApp()
    fun isInRoom(roomId: String): Boolean = isInRoomOf(roomId)
    fun isReady(): Boolean = isFirstSession()

    /** Makes roomId the active room; true when it already was. */
    fun joinRoom(roomId: String): Boolean = isRoomActive(roomId).also { onRoomJoinRequested(roomId) }
}
