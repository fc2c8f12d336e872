/*
 * Pairs a nullable name with a nullable value string for one selectable entry.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SpaceProvinceData(
    val name: String?,
    val value: String?
)
