/*
 * Serializable route carrying game connection and match details; each field is nullable with no
 * default, so every constructor argument must be passed.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ElleTixRoute(
    val gameAsset: String?,
    val gameHost: String?,
    val gamePlay: String?,
    val gamePort: Int?,
    val isMatch: Boolean?,
    val matchId: Int?,
    val playerIds: List<String>?,
)
