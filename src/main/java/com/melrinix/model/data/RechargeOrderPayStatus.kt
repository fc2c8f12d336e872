/*
 * Carries a recharge order's status plus its goods name and thumbnail, all nullable.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class RechargeOrderPayStatus(
    val rechargeOrderId: String?,
    val orderStatus: String?,
    val goodsName: String?,
    val goodsThumbnail: String?
)
