/*
 * Holds one user's membership in a team: tid and userId are fixed, while teamType, mute, profile
 * and join fields can change.
 */
package com.melrinix.model.im

import androidx.annotation.Keep

@Keep
data class IMTeamMember(
    val tid: String,
    val userId: String,
    var nickName: String?,
    var userAvatar: String?,
    var teamType: TeamMemberType,
    var inTeam: Boolean = true,
    var isMute: Boolean = false,
    var joinTime: Long?,
    var invitorUserId: String?,
    var extension: String?
)
