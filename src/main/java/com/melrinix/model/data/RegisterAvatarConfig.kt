/*
 * Pairs an avatar config id with its thumbnail, both possibly null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class RegisterAvatarConfig(
    val configId: String?,
    val thumbnail: String?
)
