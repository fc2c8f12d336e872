/*
 * Carries owner info for a room ownership transfer, and decoding requires roomOwner because it has
 * no default.
 */
package com.melrinix.model.data

import kotlinx.serialization.Serializable

@Serializable()
data class RoomOwnerTransfer(
    val roomOwner: OwnerInfo
)
