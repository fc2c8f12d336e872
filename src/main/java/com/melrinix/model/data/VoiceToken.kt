/*
 * Serializable wrapper for a single token string, which has no default and must be passed.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class VoiceToken(
    val token:String
)
