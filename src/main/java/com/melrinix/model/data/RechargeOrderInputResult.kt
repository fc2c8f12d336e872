/*
 * Holds the recharge order id returned in a result; it may be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class RechargeOrderInputResult(val rechargeOrderId:String?)
