/*
 * Serializable wrapper around a non-null list of player id strings.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GamePlayers(
    val playerIds: List<String>
)
