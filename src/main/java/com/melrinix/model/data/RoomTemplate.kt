/*
 * Serializable data holding one sale item's id, name, thumbnail, asset and amount, all nullable.
 */
package com.melrinix.model.data

import kotlinx.serialization.Serializable

@Serializable
data class RoomTemplate(
    var saleId: String?,
    var saleName: String?,
    var thumbnail: String?,
    var asset:String?,
    var saleAmount: String?,
)
