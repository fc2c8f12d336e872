/*
 * Serializable record of three nullable lists of doubles named pos, scl and rot; list sizes are
 * not checked.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UnityTransformInfo(
    val pos: List<Double>?,
    val scl: List<Double>?,
    val rot: List<Double>?,
)
