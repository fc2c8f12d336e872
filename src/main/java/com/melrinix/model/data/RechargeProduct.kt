/*
 * Describes one recharge product and shares a single DiffUtil callback that list adapters can use
 * to compare products by id and then by full content.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil

import androidx.annotation.Keep

@Keep
data class RechargeProduct(
    val productId: String?,
    val productName: String?,
    val rechargeAmount: Double?,
    val rewardCoinCount: Long?,
    val thumbnail: String?
) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RechargeProduct>() {
            // Identity rests on productId alone, so two products whose ids are both null count as
            // the same item.
            override fun areItemsTheSame(oldItem: RechargeProduct, newItem: RechargeProduct) = oldItem.productId == newItem.productId

            override fun areContentsTheSame(oldItem: RechargeProduct, newItem: RechargeProduct) = oldItem == newItem
        }

        val diffCallback: DiffUtil.ItemCallback<RechargeProduct>
            get() = DIFF_CALLBACK
    }
}
