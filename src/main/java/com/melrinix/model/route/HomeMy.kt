/*
 * Serializable route with a nullable user id, where from defaults to null if omitted.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class HomeMy(val userId: String?, val from: String? = null)
