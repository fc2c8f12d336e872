package app.garratia

/**
 * The voice-room screen as LantaRenHelper reaches it (its roomId and closeRoom), while
 * lantaren.LantaRenFragment is still out of the build: LantaRenHelper imports this under the
 * fragment's name, nothing implements it, so no room screen is found. When LantaRenFragment comes
 * in, LantaRenHelper's import goes back to `import lantaren.LantaRenFragment` and this file goes.
 */
interface RoomScreen {
    var roomId: String?
    fun closeRoom(fromEvent: Boolean = false, killed: Boolean = false)
}
