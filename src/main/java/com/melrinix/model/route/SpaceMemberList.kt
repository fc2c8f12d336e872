/*
 * Carries a space id plus the isOwner and isBlack flags as one serializable value.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SpaceMemberList(
    val spaceId: String,
    val isOwner: Boolean,
    val isBlack: Boolean
)
