/*
 * Top-level container holding a nullable list of LantaRenData rooms.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenParentData(
    val rooms: List<LantaRenData>?
)
