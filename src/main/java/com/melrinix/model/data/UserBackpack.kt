package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Absent list fields decode as empty lists, but an explicit null stays null.
 */
@j0_2
@Serializable
data class UserBackpack(
    var points: Long? = null,
    val avatarParts: List<AvatarPart>? = arrayListOf(),
    val propGifts: List<AvatarPart>? = arrayListOf(),
    val avatarConfigs: List<AvatarPart>? = arrayListOf()
)
