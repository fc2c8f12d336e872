/*
 * Holds a single nullable fundAmount, stored as a Long.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class FundInfo(
    val fundAmount: Long?
)
