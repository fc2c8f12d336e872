/*
 * Serializable holder, marked @Keep, pairing one UnityTransformInfo with a boolean inSpace flag.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UnityTransformInfos(
    val transformInfo: UnityTransformInfo,
    val inSpace: Boolean
)
