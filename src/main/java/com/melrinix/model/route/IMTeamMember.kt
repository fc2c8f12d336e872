/*
 * Serializable pair of team id and space id, both required, non-null strings.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class IMTeamMember(
    val teamId: String,
    val spaceId: String
)
