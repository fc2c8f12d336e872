package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless all four fields are present and non-null.
 */
@Serializable
@j0_2
data class GiftSingle(
    var thumbnail: String,
    var count: Int,
    var giftId: String,
    var giftName: String,
)
