/*
 * Groups one widget's user, pose, emoji, message, prop, transform, avatar, image, text and
 * timestamp values; every field is nullable, so a missing value stays null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import com.melrinix.model.unity.UnityTransformInfo

@Keep
data class VelneVexWidget(
    val userId: String?,
    val nickname: String?,
    val avatar: String?,
    val poseId: String?,
    val emojiId: String?,
    val messageId: String?,
    val interactiveProp: String?,
    val transformInfo: UnityTransformInfo?,
    val avatarConfig: List<String>?,
    val image: String?,
    val text: String?,
    val timestamp: Long?,
)
