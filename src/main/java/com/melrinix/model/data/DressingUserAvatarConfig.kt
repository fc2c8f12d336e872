/*
 * Groups nullable string fields per entry; only avatarConfig is reassignable and mutable in place.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class DressingUserAvatarConfig(
    val userId: String?,
    val configId: String?,
    val thumbnail: String?,
    var avatarConfig: MutableList<String>?,
    val dressingSet: String?,
    val emojiId: String?
)
