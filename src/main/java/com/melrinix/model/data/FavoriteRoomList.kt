/*
 * Holds a nullable list of FavoriteRoom entries, with no logic of its own.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class FavoriteRoomList(
    val rooms: List<FavoriteRoom>?
)
