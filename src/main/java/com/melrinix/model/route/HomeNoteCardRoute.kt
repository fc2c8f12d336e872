package com.melrinix.model.route

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * No defaults, so decoding fails when noteId is missing.
 */
@Serializable
@j0_2
data class HomeNoteCardRoute(
    val noteId: String,
)
