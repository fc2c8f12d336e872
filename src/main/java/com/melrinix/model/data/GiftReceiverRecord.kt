/*
 * Kotlinx-serializable record of a received gift, with count, gift id, name, sender, thumbnail and
 * user info all nullable; only userInfo can be reassigned after construction.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GiftReceiverRecord(
    val count: Int?,
    val giftId: String?,
    val giftName: String?,
    val sender: String?,
    val thumbnail: String?,
    var userInfo:UserInfo?
)
