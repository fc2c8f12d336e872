package com.melrinix.model.data

import j.j0_2

/**
 * shareUserId is nullable, so check it before using it as an identifier.
 */
@j0_2
data class ShareUserObject(
    val shareUserId: String?
)
