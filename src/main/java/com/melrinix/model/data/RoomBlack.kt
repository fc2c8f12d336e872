/*
 * Serializable record pairing a nullable user id with a mutable LantaRenUserInfo list that is
 * empty by default.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RoomBlack(
    val userId: String?,
    val blackUsers: MutableList<LantaRenUserInfo> = mutableListOf()
)
