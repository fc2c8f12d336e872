/*
 * Wraps a nullable list of recharge products as one response object.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class RechargeProducts(
    val rechargeProducts: List<RechargeProduct>?
)
