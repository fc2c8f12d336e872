/*
 * Serializable pose outcome: a success flag, required text and poseId, plus nullable image,
 * imagePath and messageId.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UnityPoseResult(
    val result: Boolean,
    val image: String?,
    val text: String,
    val poseId: String,
    val imagePath: String?,
    val messageId: String?,
)
