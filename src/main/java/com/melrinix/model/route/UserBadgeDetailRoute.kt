/*
 * Serializable badge ID paired with a user ID that may be null.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserBadgeDetailRoute(
    val badgeId: String,
    val userId: String?,
)
