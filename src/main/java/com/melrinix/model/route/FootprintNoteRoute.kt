/*
 * Serializable data holding a list of note ids and an optional user id.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FootprintNoteRoute(
    val noteIds: List<String>,
    val userId: String?
)
