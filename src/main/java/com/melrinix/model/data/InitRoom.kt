/*
 * Bundles a room's initial state for kotlinx serialization: room info, mic infos, mic applicants,
 * admins, members and member count.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

/**
 * Lists default to empty, so absent fields decode as empty; roomMembers and memberCount may still
 * be null.
 */
@Serializable
@Keep
data class InitRoom(
    var roomInfo: LantaRenInfo? = null, var micInfos: List<RoomMicInfo> = ArrayList<RoomMicInfo>(), var applyMicUsers: List<LantaRenApplyAdd> = ArrayList<LantaRenApplyAdd>(), var roomAdmins: List<String> = ArrayList<String>(), var roomMembers: List<RoomMember>? = ArrayList<RoomMember>(), var memberCount: Int? = null
)
