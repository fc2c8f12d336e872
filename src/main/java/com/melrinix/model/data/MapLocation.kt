package com.melrinix.model.data

import androidx.annotation.Keep

/**
 * The device's last known position, posted on "key_location" and kept by UnityBridge.
 */
@Keep
data class MapLocation(
    val latitude: Double?,
    val longitude: Double?,
    val city: String?,
    val province: String? = null
)
