/*
 * Pairs a recharge order id with its payment channel; neither may be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class RechargeOrderInfoInput(val rechargeOrderId:String, val payChannel:String)
