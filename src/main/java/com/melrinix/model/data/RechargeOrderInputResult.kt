package com.melrinix.model.data

import j.j0_2

/**
 * The id is nullable here, but RechargeOrderInfoInput needs it non-null.
 */
@j0_2
data class RechargeOrderInputResult(val rechargeOrderId:String?)
