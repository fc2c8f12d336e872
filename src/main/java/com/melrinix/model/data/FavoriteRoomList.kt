package com.melrinix.model.data

import annotation.Keep

/**
 * A null list is distinct from an empty one.
 */
@Keep
data class FavoriteRoomList(
    val rooms: List<FavoriteRoom>?
)
