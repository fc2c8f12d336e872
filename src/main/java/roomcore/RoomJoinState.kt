package roomcore

/** Whether a voice-room join is in progress (the room screen clears it once the join is answered). */
object RoomJoinState {
    @Volatile
    private var joining = false

    fun setJoining(value: Boolean) {
        joining = value
    }
}
