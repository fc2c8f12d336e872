/*
 * Serializable holder of a nullable position and user id, both defaulting to null.
 */
package com.melrinix.voicecall.bean

import kotlinx.serialization.Serializable

@Serializable
data class UnityClickInfo(
    var position: Int? = null,
    var userId: String? = null
)
