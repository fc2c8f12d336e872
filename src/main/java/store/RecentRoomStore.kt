package store

import app.media.MmkvManager

/**
 * The rooms each user entered last, newest first, kept on the device: the room page records a
 * room once the server has let the user in.
 */
object RecentRoomStore {

    private const val KEY_PREFIX = "recent_rooms_"
    private const val MAX_ROOMS = 20

    fun record(userId: String, roomId: String) {
        val key = KEY_PREFIX + userId
        val rooms = listOf(roomId) + (MmkvManager.getString(key) ?: "").split(",").filter { it.isNotEmpty() && it != roomId }
        MmkvManager.putValue(key, rooms.take(MAX_ROOMS).joinToString(","))
    }
}
