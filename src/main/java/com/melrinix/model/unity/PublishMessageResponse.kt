/*
 * Serializable result of publishing a message, with both identifiers nullable.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PublishMessageResponse(
    val poseId: String?,
    val messageId: String?
)
