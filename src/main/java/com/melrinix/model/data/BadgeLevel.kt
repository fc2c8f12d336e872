/*
 * Describes one badge tier: its threshold, icons and lock state, plus mutable worn and progress
 * fields. The shared DiffUtil callback matches levels by badgeId and compares them with the
 * generated equals over all twelve constructor properties.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil

import androidx.annotation.Keep

@Keep
data class BadgeLevel(
    val badgeId: String?,
    val name: String?,
    val threshold: Int?,
    val unlocked: Boolean?,
    val icon: String?,
    val lockIcon: String?,
    val gameType: String?,
    val gameName: String?,
    var worn: Boolean?,
    var currentProgress: Int?,
    var progressUnit: String?,
    var nextThreshold: Int?,
) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BadgeLevel>() {
            override fun areContentsTheSame(
                oldItem: BadgeLevel,
                newItem: BadgeLevel
            ): Boolean {
                // Worn and progress are var, so an instance changed in place while it sits in both
                // the old and new lists still equals itself, and no change is seen.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: BadgeLevel,
                newItem: BadgeLevel
            ): Boolean {
                return oldItem.badgeId == newItem.badgeId
            }
        }
        fun getDiffCallback(): DiffUtil.ItemCallback<BadgeLevel> {
            return DIFF_CALLBACK
        }
    }
}
