package com.melrinix.model.data

import j.j0_2

/**
 * Every field is nullable, so readers must handle null for each.
 */
@j0_2
data class RechargeOrderPayStatus(
    val rechargeOrderId: String?,
    val orderStatus: String?,
    val goodsName: String?,
    val goodsThumbnail: String?
)
