package com.melrinix.model.route

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * The only argument is spaceId, which cannot be null or omitted.
 */
@j0_2
@Serializable
data class SpacePoseEdit(
    val spaceId: String,
)
