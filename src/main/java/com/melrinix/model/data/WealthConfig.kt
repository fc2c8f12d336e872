/*
 * Holds a list of wealth levels and a map of ranks keyed by Int; it is not marked Serializable.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class WealthConfig(
    val wealthLevels: List<WealthConfigLevel>?,
    val wealthRanks: Map<Int, WealthRank>?
)
