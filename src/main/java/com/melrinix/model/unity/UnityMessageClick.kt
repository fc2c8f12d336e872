/*
 * Serializable payload with a single message id; @Keep stops shrinking tools from removing it.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UnityMessageClick(
    val messageId: String,
)
