/*
 * Serializable value pairing a required assetId with a nullable roomId.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MahjongRoute(
    val assetId: String,
    val roomId: String?,
)
