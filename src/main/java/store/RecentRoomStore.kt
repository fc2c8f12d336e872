package store

/** The voice rooms each user has joined, the most recent first. */
object RecentRoomStore {
    private const val LIMIT = 20
    private val rooms = HashMap<String, ArrayDeque<String>>()

    @Synchronized
    fun record(userId: String, roomId: String) {
        val recent = rooms.getOrPut(userId) { ArrayDeque() }
        recent.remove(roomId)
        recent.addFirst(roomId)
        while (recent.size > LIMIT) recent.removeLast()
    }
}
