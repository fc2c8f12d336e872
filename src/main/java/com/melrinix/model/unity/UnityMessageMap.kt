/*
 * Serializable holder of two nullable string id lists; @Keep shields it from code shrinking.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UnityMessageMap(
    val spaceIdList: List<String>?,
    val noteIdList: List<String>?,
)
