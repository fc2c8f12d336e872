/*
 * Holds one space id as a serializable data class that @Keep protects.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SpacePoseEdit(
    val spaceId: String,
)
