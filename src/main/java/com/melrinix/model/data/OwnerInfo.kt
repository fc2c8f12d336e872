/*
 * Serializable record of an owner's identity and display fields; isLeave falls back to false when
 * the key is absent.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OwnerInfo(
    var userId: String,
    var nickname: String,
    var avatar: String,
    var uid: String?,
    var charmValue: Long?,
    var micShow: String?,
    var isLeave: Boolean = false
)
