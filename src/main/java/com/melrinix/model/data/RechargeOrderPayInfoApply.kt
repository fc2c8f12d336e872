/*
 * Holds one nullable order-info string, the same shape as the Ali payload.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class RechargeOrderPayInfoApply(val orderInfo:String?)
