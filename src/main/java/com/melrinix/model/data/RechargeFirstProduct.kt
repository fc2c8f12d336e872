/*
 * Wraps a first-recharge product with a nullable canRecharge flag, without @Serializable.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class RechargeFirstProduct(
    val firstRechargeProduct: RechargeFirstProductData?,
    val canRecharge: Boolean?,
)
