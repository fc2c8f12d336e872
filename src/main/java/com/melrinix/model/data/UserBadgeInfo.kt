package com.melrinix.model.data

import j.j0_2

/**
 * No defaults, and badges can be reassigned after construction.
 */
@j0_2
data class UserBadgeInfo(
    val userId: String?,
    var badges: List<BadgeLevel>?
)
