/*
 * Holds one nullable order-info string for the Ali payment channel.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class RechargeOrderPayInfoAli(val orderInfo:String?)
