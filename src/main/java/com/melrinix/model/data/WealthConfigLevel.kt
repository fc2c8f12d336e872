/*
 * Nullable level entry tying a level id and value to a rank id.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class WealthConfigLevel(
    val levelId: Int?,
    val levelValue : Long?,
    val rankId: Int?
)
