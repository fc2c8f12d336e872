/*
 * Kotlinx-serializable gift entry whose thumbnail, count, id and name are all non-null and
 * mutable.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GiftSingle(
    var thumbnail: String,
    var count: Int,
    var giftId: String,
    var giftName: String,
)
