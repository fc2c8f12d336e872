package com.melrinix.model.data

import j.j0_2

/**
 * Both fields are non-null, so an absent order id must be rejected first.
 */
@j0_2
data class RechargeOrderInfoInput(val rechargeOrderId:String, val payChannel:String)
