/*
 * Kotlinx-serializable user id and nickname pair, both non-null and reassignable.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GiftUserInfo(
    var userId: String,
    var nickname: String,
)
