package com.melrinix.model.request

import j.j0_2

/**
 * Both fields are required, so every body names one space and a follow state.
 */
@j0_2
data class SpaceFollowBody(
    val spaceId: String,
    val followStatus: Boolean
)
