package com.melrinix.model.data

import j.j0_2

/**
 * The product id is non-null, so it must be known before an order is built.
 */
@j0_2
data class RechargeOrderInput(val rechargeProductId:String)
