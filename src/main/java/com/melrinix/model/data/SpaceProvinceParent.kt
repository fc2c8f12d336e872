/*
 * Wraps a nullable list of name-value entries, so an absent list stays null rather than empty.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SpaceProvinceParent(
    val spaceProvinces: List<SpaceProvinceData>?
)
