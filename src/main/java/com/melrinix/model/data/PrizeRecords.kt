package com.melrinix.model.data

import j.j0_2

/**
 * No field has a default, so each must be passed explicitly, even as null.
 */
@j0_2
data class PrizeRecords(
    val timestamp: Long?,
    val fundIcon: String?,
    val fundSource: String?,
    val fundAmount: Long?,
)
