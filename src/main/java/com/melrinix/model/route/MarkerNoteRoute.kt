/*
 * Serializable carrier for one scenicId string; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MarkerNoteRoute(val scenicId: String)
