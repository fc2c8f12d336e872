package app.garratia

import android.os.SystemClock
import com.melrinix.model.data.RoomMember

/**
 * Times the members' stays in the voice room the page shows: a member's clock starts when the
 * room reports them joining and stops when they leave; closing the page stops every clock.
 */
class RoomTimer {

    private val joinedAt = LinkedHashMap<String, Long>()

    fun startWith(member: RoomMember) {
        val userId = member.userId ?: return
        joinedAt[userId] = SystemClock.elapsedRealtime()
    }

    fun removeMember(userId: String) {
        joinedAt.remove(userId)
    }

    fun cancel() {
        joinedAt.clear()
    }
}
