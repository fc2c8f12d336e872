package im.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melrinix.model.im.IMTeam

/** The group list's diff: the same group by id, unchanged when every field is equal. */
object TeamDiffUtil {
    private val diffCallback = object : DiffUtil.ItemCallback<IMTeam>() {
        override fun areItemsTheSame(oldItem: IMTeam, newItem: IMTeam): Boolean = oldItem.tid == newItem.tid
        override fun areContentsTheSame(oldItem: IMTeam, newItem: IMTeam): Boolean = oldItem == newItem
    }

    @JvmStatic
    fun getDiffCallback(): DiffUtil.ItemCallback<IMTeam> = diffCallback
}
