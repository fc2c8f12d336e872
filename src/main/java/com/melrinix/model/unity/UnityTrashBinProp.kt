/*
 * Serializable @Keep record holding current and max values, both carried as strings.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UnityTrashBinProp(
    val current: String,
    val max:String
)
