/*
 * Serializable image entry holding an image string, its MIME type and dimensions, all nullable.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UnityAigcAvatarPictureImage(
    val imageBase64: String?,
    val mimeType: String?,
    val width: Int?,
    val height: Int?
)
