/*
 * Serializable rank entry holding a gift amount, gift receiver records and a receiver user.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates missing keys; the records default to an empty
 * mutable list.
 */
@Keep
@Serializable
data class RankDetail(
    val giftAmount: Int? = null,
    val giftReceiverRecords: MutableList<RankGiftReceiverRecord> = mutableListOf(),
    val receiverUser: RankUserInfo? = null,
)
