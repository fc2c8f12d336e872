package com.melrinix.model.data

import j.j0_2

/**
 * Each key maps to a marker list; the whole map may be null.
 */
@j0_2
data class ScenicMarkerConfig(
    val scenicMarkerConfig: Map<String, List<ScenicMarker>>?
)
