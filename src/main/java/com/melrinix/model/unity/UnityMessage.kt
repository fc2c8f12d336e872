/*
 * Generic serializable envelope pairing a type string and an optional subtype with a typed data
 * payload.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UnityMessage<T>(
    val dataType: String,
    val subType: String?,
    val data: T,
)
