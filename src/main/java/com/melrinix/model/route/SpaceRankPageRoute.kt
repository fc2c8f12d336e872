/*
 * Holds nullable shareable and shareType values serializably; either may be null.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SpaceRankPageRoute(
    val shareable: Boolean?,
    val shareType: String?
)
