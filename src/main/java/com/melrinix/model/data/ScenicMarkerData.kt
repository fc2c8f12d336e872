/*
 * Wraps one possibly-null scenic marker as a single data holder.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class ScenicMarkerData(
    val scenicMarker: ScenicMarker?
)
