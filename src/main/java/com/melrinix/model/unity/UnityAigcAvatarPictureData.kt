/*
 * Serializable wrapper holding a nullable list of UnityAigcAvatarPictureImage entries.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UnityAigcAvatarPictureData(
    val images: List<UnityAigcAvatarPictureImage>?
)
