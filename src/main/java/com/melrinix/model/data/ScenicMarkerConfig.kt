/*
 * Groups scenic markers into lists keyed by string; the map may be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class ScenicMarkerConfig(
    val scenicMarkerConfig: Map<String, List<ScenicMarker>>?
)
