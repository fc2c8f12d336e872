/*
 * Serializable message payload for a space: userId, spaceId, emojiId and transformInfo are
 * required, while every other field is nullable.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PublishMessageBody(
    val userId: String,
    val spaceId: String,
    val image: String?,
    val text: String?,
    val emojiId: String,
    val transformInfo: UnityTransformInfo,
    val longitude: Double?,
    val latitude: Double?,
    val ipAddr: String?,
    val inSpace: Boolean?
)
