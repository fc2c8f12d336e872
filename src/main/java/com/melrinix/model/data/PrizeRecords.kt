/*
 * Holds one fund entry; each field is nullable but has no default.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class PrizeRecords(
    val timestamp: Long?,
    val fundIcon: String?,
    val fundSource: String?,
    val fundAmount: Long?,
)
