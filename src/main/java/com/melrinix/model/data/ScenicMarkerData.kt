package com.melrinix.model.data

import j.j0_2

/**
 * Wraps a single marker; callers must handle a null scenicMarker.
 */
@j0_2
data class ScenicMarkerData(
    val scenicMarker: ScenicMarker?
)
