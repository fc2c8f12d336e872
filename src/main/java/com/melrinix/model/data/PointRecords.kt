package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to null, not an empty list.
 */
@Serializable
@j0_2
data class PointRecords(
    val pointRecords: List<PointRecord>? = null
)
