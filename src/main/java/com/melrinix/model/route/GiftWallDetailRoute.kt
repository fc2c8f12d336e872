/*
 * Serializable data holding a required gift id and a user id that defaults to null.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GiftWallDetailRoute(
    var userId: String? = null,
    var giftId: String
)
