/*
 * Pairs a required user id with a space id that may be null, serializable through
 * kotlinx.serialization.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SocialHistory(
    val userId: String,
    val spaceId: String?,
)
