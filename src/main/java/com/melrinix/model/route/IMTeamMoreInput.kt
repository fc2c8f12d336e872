/*
 * Serializable bundle of a team id, an integer type and nullable text.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class IMTeamMoreInput(
    val teamId: String,
    val type: Int,
    val text: String?
)
