/*
 * Groups the badge levels of one game type with that game's progress. The companion supplies one
 * shared DiffUtil callback, so a list can match groups by gameType and then compare their contents
 * by data-class equality.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil

import androidx.annotation.Keep

/******************
 * 数据类：徽章
 */
@Keep
data class BadgeGroup(
    val gameType: String?,
    val gameName: String?,
    val currentProgress: Int?,
    val progressUnit: String?,
    val badges: List<BadgeLevel>?,
) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BadgeGroup>() {
            override fun areContentsTheSame(
                oldItem: BadgeGroup,
                newItem: BadgeGroup
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: BadgeGroup,
                newItem: BadgeGroup
            ): Boolean {
                // Two groups whose gameType is null both count as the same item.
                return oldItem.gameType == newItem.gameType
            }
        }
        fun getDiffCallback(): DiffUtil.ItemCallback<BadgeGroup> {
            return DIFF_CALLBACK
        }
    }
}
