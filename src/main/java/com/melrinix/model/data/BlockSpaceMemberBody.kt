package com.melrinix.model.data

import j.j0_2

/**
 * Equality and hashing compare spaceId and every memberIds entry, in order.
 */
@j0_2
data class BlockSpaceMemberBody(
    val spaceId: String,
    val memberIds: List<String>
)
