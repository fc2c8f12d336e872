/*
 * Serializable holder for a single user ID, which may be null.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserBadgeRoute(
    val userId: String?,
)
