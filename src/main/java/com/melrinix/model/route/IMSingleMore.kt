/*
 * Serializable holder for one user id string, which code shrinking keeps.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class IMSingleMore(
    val userId: String
)
