package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Both fields must be present and non-null, or decoding fails.
 */
@Serializable
@j0_2
data class GiftUserInfo(
    var userId: String,
    var nickname: String,
)
