package com.melrinix.model.data

import j.j0_2

/**
 * The list is nullable, so callers must handle both null and empty.
 */
@j0_2
data class RechargeProducts(
    val rechargeProducts: List<RechargeProduct>?
)
