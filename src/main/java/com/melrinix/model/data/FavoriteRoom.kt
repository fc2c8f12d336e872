/*
 * Wraps a room with a favorite flag and time, and shares a DiffUtil callback that matches rows on
 * the nested room's roomId.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil
import androidx.annotation.Keep

@Keep
data class FavoriteRoom(
    val room: LantaRenData?,
    val status: Boolean = false,
    val favoriteTime: Long?
) {
    companion object {
        /**
         * With ?. a null room gives a null id, so two entries with null rooms, or rooms without
         * ids, match as the same row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FavoriteRoom>() {
            // Full equality of both items
            override fun areContentsTheSame(oldItem: FavoriteRoom, newItem: FavoriteRoom): Boolean = oldItem == newItem
            // Same room id
            override fun areItemsTheSame(oldItem: FavoriteRoom, newItem: FavoriteRoom): Boolean = oldItem.room?.roomId == newItem.room?.roomId
        }
        fun getDiffCallback(): DiffUtil.ItemCallback<FavoriteRoom> = DIFF_CALLBACK
    }
}
