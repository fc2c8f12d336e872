package app.garratia

import com.melrinix.model.data.RoomMember

/**
 * The members who entered the room, shown one at a time: a join is queued (started on their join
 * event, dropped when they leave before their turn), the show listener gets the next member once
 * the previous enter animation has finished.
 */
class RoomTimer {
    private val enteredAt = LinkedHashMap<String, Long>()
    private val waiting = ArrayDeque<RoomMember>()
    private var showing = false
    private var onShow: ((RoomMember) -> Unit)? = null

    @Synchronized
    fun startWith(member: RoomMember) {
        enteredAt[member.userId ?: return] = System.currentTimeMillis()
        waiting.addLast(member)
        if (!showing) showNext()
    }

    @Synchronized
    fun removeMember(userId: String) {
        enteredAt.remove(userId)
        waiting.removeAll { it.userId == userId }
    }

    @Synchronized
    fun setOnShowListener(listener: (RoomMember) -> Unit) {
        onShow = listener
    }

    /** The shown member's animation ended: the next one in line is shown. */
    @Synchronized
    fun onAnimationFinished() {
        showing = false
        showNext()
    }

    private fun showNext() {
        val listener = onShow ?: return
        val next = waiting.removeFirstOrNull() ?: return
        showing = true
        listener(next)
    }

    @Synchronized
    fun cancel() {
        enteredAt.clear()
        waiting.clear()
        showing = false
    }

    @Synchronized
    fun release() {
        cancel()
        onShow = null
    }
}
