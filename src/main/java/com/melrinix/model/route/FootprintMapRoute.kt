/*
 * Serializable route for a user's footprint map, with isNoteList defaulting to true when omitted.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FootprintMapRoute(
    val userId: String,
    val isNoteList: Boolean = true,
)
