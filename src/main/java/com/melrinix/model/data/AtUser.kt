/*
 * Serializable pairing of a user ID and nickname, preserved by @Keep during shrinking.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AtUser(
    val userId: String,
    val nickname: String
)
