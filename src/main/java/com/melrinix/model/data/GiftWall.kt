/*
 * Serializable holder of a charm value, gift receiver records and sender users keyed by string;
 * every field may be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GiftWall(
    val charmValue: Int?,
    val giftReceiverRecords: List<GiftReceiverRecord>?,
    val senderUsers: Map<String, UserInfo>?
)
