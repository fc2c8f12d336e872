package com.melrinix.model.data

import j.j0_2

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
@j0_2
data class RechargeFirstProductData(
    val productId: String?,
    val productName: String?,
    val displayAmount: Double?,
    val rechargeAmount: Double?,
    val rewardCoinCount: Long?,
    val thumbnail: String?
)
