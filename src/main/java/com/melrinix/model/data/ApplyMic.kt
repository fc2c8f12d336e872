/*
 * Has a kotlinx-serializable mutable ID that defaults to null when absent.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ApplyMic(
    var applyMicId: String? = null
)
