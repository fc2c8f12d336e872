/*
 * Serializable holder for one note id; @Keep stops shrinking tools from removing or renaming it.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class HomeNoteCardRoute(
    val noteId: String,
)
