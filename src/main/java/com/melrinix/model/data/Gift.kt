/*
 * Serializable gift record whose companion object shares one DiffUtil callback, which matches list
 * items by giftId and compares their contents field by field.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Gift(
    val giftId: String? = null,
    val giftName: String? = null,
    val giftThumbnail: String? = null,
    val giftType: String? = null,
    val giftAmount: Int? = null,
    var giftSelect: Boolean = false,
    var count: Int? = null,
    var originalType: String? = null,
    var rebateRatio: Double? = null,
    var charmValue: Int? = null,
) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Gift>() {
            // Two gifts that both have a null giftId count as the same item.
            override fun areItemsTheSame(
                oldItem: Gift,
                newItem: Gift
            ): Boolean = oldItem.giftId == newItem.giftId

            // Uses data-class equality over all ten constructor properties, so a different
            // giftSelect or count counts as changed content.
            override fun areContentsTheSame(
                oldItem: Gift,
                newItem: Gift
            ): Boolean = oldItem == newItem
        }

        val diffCallback: DiffUtil.ItemCallback<Gift> get() = DIFF_CALLBACK
    }
}
