/*
 * Pairs one gift with its sender and receiver; none has a default, so all three are required when
 * decoding.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GiftMerge (
    var gift: GiftSingle,
    var receiver: GiftUserInfo,
    var sender: GiftUserInfo
)
