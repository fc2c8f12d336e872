package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The user's favourite rooms (the deep link /mine_favorite_room, action MineFavoriteRoom).
 */
@Keep
@Serializable
object MineFavoriteRoomRoute
