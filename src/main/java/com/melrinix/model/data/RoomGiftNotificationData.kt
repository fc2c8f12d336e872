/*
 * Serializable gift notification with a nullable sender, receiver, gift, top flag and timestamp.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * When a field is missing on decode, its default applies: combo trigger true, quantity 1, not an
 * emergency, no reward message; these var fields can still change afterwards.
 */
@Keep
@Serializable
data class RoomGiftNotificationData(
    val sender: UserInfo?,
    val receiver: UserInfo?,
    val gift: GiftNotificationData?,
    val isTop: Boolean?,
    val timestamp: Long?,
    var isComboTrigger: Boolean = true,
    var quantity: Int = 1,
    var isEmergency: Boolean = false,
    var rewardMsg: String? = null
)
