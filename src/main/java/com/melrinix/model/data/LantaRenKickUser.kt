/*
 * Bundles nullable message, userId and toast strings into one kotlinx-serializable, shrinker-kept
 * record.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenKickUser(
    val message: String?,
    val userId: String?,
    val toast: String?,
)
