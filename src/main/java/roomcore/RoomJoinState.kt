package roomcore

/**
 * Whether the voice room page is still joining its room: the page clears it once the server
 * has let the user in (or reports that the user is already inside).
 */
object RoomJoinState {

    @Volatile
    private var joining = false

    fun setJoining(joining: Boolean) {
        this.joining = joining
    }
}
