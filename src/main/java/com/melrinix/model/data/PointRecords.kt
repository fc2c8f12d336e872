/*
 * Serializable wrapper for a nullable list of point entries, null by default.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PointRecords(
    val pointRecords: List<PointRecord>? = null
)
