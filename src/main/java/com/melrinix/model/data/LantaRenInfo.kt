/*
 * Holds one room's details (its ids, title, owner, lock and join flags and counters) as a mutable,
 * nullable record that kotlinx.serialization can read and write.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LantaRenInfo(
    var roomId: String?,
    var title: String?,
    var announcement: String?,
    var rid: String?,
    var userId: String?,
    var chatRoomId: Long?,
    var memberCount: Int? = null,
    var agoraChannelId: Long?,
    var ipAddr: String? = null,
    var templateId: String? = null,
    var canJoin: Boolean? = null,
    var onMap: Boolean? = null,
    var directlyMic: Boolean? = null,

    var intro: String? = null,
    var templateName: String? = null,
    var owner: OwnerInfo? = null,
    var gamePlay: String? = null,
    var disclaimer: String? = null,
    var locked: Boolean? = null,
    var password: String? = null,
    var favorited: Boolean? = null,
    var source: String? = null
)
