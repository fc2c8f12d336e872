/*
 * Nullable user id and position, both defaulting to null, declared in the reverse order of
 * UnityClickInfo.
 */
package com.melrinix.voicecall.bean

import kotlinx.serialization.Serializable

@Serializable
data class UnityHomeOwner(
    var userId: String? = null,
    var position: Int? = null
)
