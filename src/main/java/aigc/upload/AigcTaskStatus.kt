package aigc.upload

import com.melrinix.model.data.AigcAvatarRefTask

/**
 * The state a task row shows, read from the server's task: a task published as a note (it has a
 * note id) is PUBLISHED, a queued or running one PENDING/RUNNING, a failed one FAILED, and a finished
 * one (SUCCESS) DONE.
 */
enum class AigcTaskStatus {
    PENDING, RUNNING, FAILED, DONE, PUBLISHED;

    companion object {
        fun from(task: AigcAvatarRefTask): AigcTaskStatus = when {
            task.noteId != null || task.status == "PUBLISHED" -> PUBLISHED
            task.status == "PENDING" -> PENDING
            task.status == "RUNNING" -> RUNNING
            task.status == "FAILED" -> FAILED
            else -> DONE
        }
    }
}
