package com.melrinix.model.data

import j.j0_2

/**
 * The order info is nullable, so check it before passing it on.
 */
@j0_2
data class RechargeOrderPayInfoAli(val orderInfo:String?)
