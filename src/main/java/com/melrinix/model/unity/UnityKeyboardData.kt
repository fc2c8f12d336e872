/*
 * Serializable payload holding one non-null placeholder string.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UnityKeyboardData(
    val placeholder: String
)
