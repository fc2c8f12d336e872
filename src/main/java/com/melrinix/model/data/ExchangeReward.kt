/*
 * Describes a reward gift and shares one DiffUtil callback that matches list rows by giftId and
 * treats any change in any field as new content.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil
import androidx.annotation.Keep

@Keep
data class ExchangeReward(
    val giftId: String?,
    val giftName: String?,
    val thumbnail: String?,
    val count: Int?
) {
    companion object {
        /**
         * Null giftIds compare equal, so two rewards that both lack an id count as the same row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ExchangeReward>() {
            // Full equality of both items
            override fun areContentsTheSame(oldItem: ExchangeReward, newItem: ExchangeReward): Boolean = oldItem == newItem
            // Same gift id
            override fun areItemsTheSame(oldItem: ExchangeReward, newItem: ExchangeReward): Boolean = oldItem.giftId == newItem.giftId
        }

        fun getDiffCallback(): DiffUtil.ItemCallback<ExchangeReward> = DIFF_CALLBACK
    }
}
