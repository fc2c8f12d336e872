package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so the no-argument constructor works; flags start false, not null.
 */
@Keep
@Serializable
data class GameAttachedData(
    var gameServer: String? = null,
    var needGuide: Boolean? = false,
    var asAudience: Boolean? = false,
    /** Whether the game shows the players' microphones and the team chat, as the game screen asks. */
    var isShowUserMicrophone: Boolean? = true,
    var isShowTeamBarrage: Boolean? = false,
)
