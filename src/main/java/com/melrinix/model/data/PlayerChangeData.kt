package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as empty collections, but an explicit null stays null.
 */
@j0_2
@Serializable
data class PlayerChangeData(
    var players: List<PlayersData>? = ArrayList(),
    val playerData: Map<String, PlayerData>? = mapOf()
)
