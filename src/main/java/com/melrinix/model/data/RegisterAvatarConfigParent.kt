package com.melrinix.model.data

import j.j0_2

/**
 * The list is nullable, and null is a separate state from empty.
 */
@j0_2
data class RegisterAvatarConfigParent(
    val guideAvatarConfigs: List<RegisterAvatarConfig>?
)
