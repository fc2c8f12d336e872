/*
 * Serializable notification record whose nullable fields have no defaults, so every constructor
 * call must supply them; giftType and showTime default to NORMAL and 3.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GiftNotificationData(
    val giftId: String?,
    val giftName: String?,
    var saleAmount: Int?,
    val count: Int?,
    val animationId: String?,
    val thumbnail: String?,
    var giftType: GiftPriority = GiftPriority.NORMAL,
    var showTime: Int = 3
)
