/*
 * Serializable route data that carries one read-only user id and is kept from shrinking.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GuideMapRoute(val userId: String)
