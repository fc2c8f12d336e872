/*
 * Holds one task record, every field nullable. Its DiffUtil callback matches list items by id and
 * redraws them when any field differs, using data-class equality.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil
import androidx.annotation.Keep

@Keep
data class AigcAvatarRefTask(
    val id: String?,
    val type: String?,
    val prompts: List<String>?,
    val status: String?,
    val resultImageUrl: String?,
    val publishedAt: Long?,
    val createdAt: Long?,
    val story: String?,
    val collabTargetUserId: String?,
    val noteId: String?,
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AigcAvatarRefTask>() {
            override fun areContentsTheSame(oldItem: AigcAvatarRefTask, newItem: AigcAvatarRefTask) = oldItem == newItem
            // Two tasks that both lack an id count as the same item, because null == null is true.
            override fun areItemsTheSame(oldItem: AigcAvatarRefTask, newItem: AigcAvatarRefTask) = oldItem.id == newItem.id
        }
    }
}
