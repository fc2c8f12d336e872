/*
 * Wraps the single non-null recharge product id used to request an order.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class RechargeOrderInput(val rechargeProductId:String)
