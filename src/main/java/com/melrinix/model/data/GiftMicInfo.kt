/*
 * Serializable mutable record pairing optional owner and mic data with selection and ownership
 * flags.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GiftMicInfo(
    var select: Boolean = false,
    var isOwner: Boolean = false,
    var ownerInfo: OwnerInfo? = null,
    var micInfo: RoomMicInfo? = null
)
