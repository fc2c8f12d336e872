/*
 * Serializable holder of nullable userId and roomId strings, kept from shrinker renaming.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenJoin(
    val userId: String?,
    val roomId: String?,
)
