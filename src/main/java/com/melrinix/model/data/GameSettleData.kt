/*
 * Serializable holder for a player list, a string-keyed PlayerData map, a grabbed flag, a
 * countdown and an end flag.
 */
package com.melrinix.model.data

import kotlinx.serialization.Serializable

/**
 * Each property has a default, so kotlinx.serialization can decode JSON that omits any of these
 * keys.
 */
@Serializable
data class GameSettleData(
    var players: MutableList<PlayersData>? = mutableListOf(),

    val playerData: Map<String, PlayerData> = mapOf(),
    val anyoneGrabbed: Boolean = false,
    val countdownSeconds: Int = 0,
    val end: Boolean = false
)
