/*
 * Serializable pairing of a player list with a string-keyed player map, both defaulting to empty.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PlayerChangeData(
    var players: List<PlayersData>? = ArrayList(),
    val playerData: Map<String, PlayerData>? = mapOf()
)
