package com.melrinix.model.data

import j.j0_2

/**
 * The order info is nullable, so handle an absent value before use.
 */
@j0_2
data class RechargeOrderPayInfoApply(val orderInfo:String?)
