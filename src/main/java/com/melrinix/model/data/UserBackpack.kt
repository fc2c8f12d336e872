/*
 * Carries a user's point balance and three lists of AvatarPart; lists absent from decoded input
 * become empty, while an explicit null stays null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserBackpack(
    var points: Long? = null,
    val avatarParts: List<AvatarPart>? = arrayListOf(),
    val propGifts: List<AvatarPart>? = arrayListOf(),
    val avatarConfigs: List<AvatarPart>? = arrayListOf()
)
