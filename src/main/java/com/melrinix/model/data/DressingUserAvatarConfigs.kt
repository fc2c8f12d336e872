/*
 * Wraps a nullable list of DressingUserAvatarConfig entries; callers must handle null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class DressingUserAvatarConfigs(
    val userAvatarConfigs: List<DressingUserAvatarConfig>?
)
