/*
 * Serializable user profile: userId, avatar and nickname default to empty strings, but charmValue
 * and wealthLevel have no default and must be passed.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenUserInfo(
    var userId: String = "",
    var avatar: String = "",
    var nickname: String = "",
    var uid: String? = null,
    val charmValue: Long?,
    val wealthLevel: Long?
)
