package app.garratia

import com.melrinix.model.data.RoomMember

/** When each member now in the room entered it (started on their join event, dropped when they leave). */
class RoomTimer {
    private val enteredAt = LinkedHashMap<String, Long>()

    @Synchronized
    fun startWith(member: RoomMember) {
        enteredAt[member.userId ?: return] = System.currentTimeMillis()
    }

    @Synchronized
    fun removeMember(userId: String) {
        enteredAt.remove(userId)
    }

    @Synchronized
    fun cancel() {
        enteredAt.clear()
    }
}
