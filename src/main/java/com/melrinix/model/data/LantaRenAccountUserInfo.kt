/*
 * Holds one user's account details, including mic position and status, charm value, role flags and
 * game state, as a mutable record that kotlinx.serialization can encode and decode.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class; on decoding, userId, uid and
 * userName must be present, while properties with defaults take those defaults when missing.
 */
@Keep
@Serializable
data class LantaRenAccountUserInfo(
    var userId: String,
    var uid: String,
    var userName: String,
    var micPosition: Int? = null,
    var micStatus: Int? = null,
    var charmValue: Long? = 0,
    var isMicExist: Boolean? = false,
    var isLock: Boolean? = false,

    var isHomeOwner: Boolean? = false,
    var isAdmin: Boolean? = false,
    var othersAdmin: Boolean? = false,
    var othersHomeOwner: Boolean? = false,
    var isGameProgress: Boolean? = false,
    var isGameStyle: Boolean? = false,
    var gameStyle: String = ""
)
