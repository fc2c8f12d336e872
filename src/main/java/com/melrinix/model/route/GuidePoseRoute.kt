/*
 * Serializable route data that carries a user id together with a gender string.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GuidePoseRoute(val userId: String, val gender: String)
