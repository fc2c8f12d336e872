package com.melrinix.model.data

import j.j0_2
import u30.b0_2

/**
 * firstP is mutable yet part of equals/hashCode; changing it breaks hashed lookups.
 */
@b0_2
@j0_2
data class CityData(
    val lat: Double,
    val lng: Double,
    val city: String,
    val province: String,
    var firstP: Char? = null
)
