/*
 * Serializable city record holding latitude, longitude, city name and province.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CityData(
    val lat: Double,
    val lng: Double,
    val city: String,
    val province: String,
    var firstP: Char? = null
)
