package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so the no-argument constructor works; flags start false, not null.
 */
@Keep
@Serializable
data class GameAttachedData(
    var gameServer: String? = null,
    var needGuide: Boolean? = false,
    var asAudience: Boolean? = false,
)
