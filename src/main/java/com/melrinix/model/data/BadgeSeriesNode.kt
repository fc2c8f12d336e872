/*
 * Holds one badge entry that can be serialized with kotlinx.serialization and is kept from
 * shrinking, along with a shared DiffUtil callback for diffing badge lists in a RecyclerView. Rows
 * are matched by badgeId and redrawn only when any field differs.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BadgeSeriesNode(
    val badgeId: String?,
    val name: String?,
    val threshold: Int?,
    val description: String?,
    val unlocked: Boolean?,
    val current: Boolean?,
    val icon: String?,
    val lockIcon: String?
) {
    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<BadgeSeriesNode> =
            object : DiffUtil.ItemCallback<BadgeSeriesNode>() {
                override fun areContentsTheSame(oldItem: BadgeSeriesNode, newItem: BadgeSeriesNode): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: BadgeSeriesNode, newItem: BadgeSeriesNode): Boolean {
                    // Two nodes whose badgeId is null count as the same item, because null equals
                    // null.
                    return oldItem.badgeId == newItem.badgeId
                }
            }

        fun getDiffCallback(): DiffUtil.ItemCallback<BadgeSeriesNode> {
            return DIFF_CALLBACK
        }
    }
}
