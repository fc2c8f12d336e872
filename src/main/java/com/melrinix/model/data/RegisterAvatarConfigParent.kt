/*
 * Wraps a nullable list of avatar configs under the guideAvatarConfigs field.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class RegisterAvatarConfigParent(
    val guideAvatarConfigs: List<RegisterAvatarConfig>?
)
