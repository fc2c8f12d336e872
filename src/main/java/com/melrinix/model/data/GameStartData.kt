/*
 * Serializable holder for a song pack name, a song list, players, a string-keyed PlayerData map
 * and a total count.
 */
package com.melrinix.model.data

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a default, so missing keys decode to these defaults; an explicit
 * JSON null is also accepted.
 */
@Serializable
data class GameStartData(
    val songPackName: String? = null,
    val songs: MutableList<Song>? = mutableListOf(),
    var players: MutableList<PlayersData>? = mutableListOf(),
    val playerData: Map<String, PlayerData>? = mapOf(),
    val totalCount: Int? = null
)
