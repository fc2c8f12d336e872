/*
 * Serializable avatar payload of configuration entries, two image URLs and a dressing set; each
 * value may be null.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UnityAvatarData(
    val avatarConfig: List<String>?,
    val imageUrl: String?,
    val avatarImageUrl: String?,
    val dressingSet: String?,
)
