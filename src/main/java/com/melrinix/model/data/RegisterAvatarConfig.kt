package com.melrinix.model.data

import j.j0_2

/**
 * Either value may be null, so each entry can lack its id or thumbnail.
 */
@j0_2
data class RegisterAvatarConfig(
    val configId: String?,
    val thumbnail: String?
)
