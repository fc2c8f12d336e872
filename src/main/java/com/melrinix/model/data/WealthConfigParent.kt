/*
 * Nullable holder pairing a wealth value and level with a WealthConfig.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class WealthConfigParent(
    val wealthValue: Long?,
    val wealthLevel: Int?,
    val wealthConfig: WealthConfig?
)
