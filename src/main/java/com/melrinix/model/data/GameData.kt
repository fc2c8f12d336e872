/*
 * Serializable record of a game's host, port, asset, play value, match id, match flag and player
 * ids.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GameData(
    val gameAsset: String?,
    val gameHost: String?,
    val gamePlay: String?,
    val gamePort: Int?,
    val isMatch: Boolean?,
    val matchId: Int?,
    val playerIds: List<String>?
)
