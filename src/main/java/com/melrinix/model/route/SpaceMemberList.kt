package com.melrinix.model.route

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Every field is non-null with no default, so each must be given when constructing.
 */
@j0_2
@Serializable
data class SpaceMemberList(
    val spaceId: String,
    val isOwner: Boolean,
    val isBlack: Boolean
)
