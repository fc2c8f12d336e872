/*
 * Serializable payload carrying a space id and a user id that may be null.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UnityMapMarkerClick(
    val spaceId: String,
    val userId: String?
)
