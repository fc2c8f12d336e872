/*
 * Serializable holder for one team id string, which code shrinking keeps.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class IMTeamMore(
    val teamId: String
)
