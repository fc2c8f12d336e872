/*
 * Serializable generic envelope that pairs a nullable payload of type T with three nullable string
 * fields; @Keep stops R8 from stripping or renaming it.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UnityResponse<T>(
    val dataType: String?,
    val subType: String?,
    val ext: String?,
    val data: T?,
)
