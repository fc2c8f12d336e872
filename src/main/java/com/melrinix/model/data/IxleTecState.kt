/*
 * Holds one serializable snapshot of play state: phase, position and count, current singer,
 * players, songs, per-player data keyed by string, and current and next song pack.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class IxleTecState (
    val currentIndex: Int? = null,
    val currentPhase: String,
    val currentSinger: String? = null,
    val players: List<PlayersData>? = mutableListOf(),
    val songPackName: String? = null,
    val songs: List<Song>? = mutableListOf(),
    val playerData: Map<String, PlayerData>? = emptyMap(),
    val totalCount: Int? = null,
    val playEndMs: Long? = 0L,
    val songPackId: String? = null,
    val nextSongPackId: String? = null,
    val nextSongPackName: String? = null,
)
