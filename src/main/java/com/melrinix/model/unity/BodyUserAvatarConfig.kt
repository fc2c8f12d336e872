/*
 * Avatar settings holder with no @Serializable annotation; thumbnail and dressingSet are nullable
 * and can be reassigned after construction.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep

@Keep
data class BodyUserAvatarConfig(
    val avatarConfig: List<String>,
    val currentConfig: Boolean,
    var thumbnail: String?,
    var dressingSet: String?
)
