/*
 * Holds one recharge product's name, two amounts, reward coin count and thumbnail; every field may
 * be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class RechargeFirstProductData(
    val productId: String?,
    val productName: String?,
    val displayAmount: Double?,
    val rechargeAmount: Double?,
    val rewardCoinCount: Long?,
    val thumbnail: String?
)
