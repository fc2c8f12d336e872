/*
 * Serializable wrapper for one non-null RoomTemplate that can be reassigned after construction.
 */
package com.melrinix.model.data

import kotlinx.serialization.Serializable

@Serializable
data class RoomSaleInfo(
    var saleInfo: RoomTemplate
)
