/*
 * Pairs a room identifier with an on/off flag, serializable through kotlinx.serialization.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TurtleSoupEnable(
    val roomId: String,
    val enable: Boolean,
)
