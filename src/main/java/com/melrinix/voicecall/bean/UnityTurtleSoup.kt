/*
 * Serializable holder of a single mutable isClickTurtleSoup flag.
 */
package com.melrinix.voicecall.bean

import kotlinx.serialization.Serializable

@Serializable
data class UnityTurtleSoup(
    var isClickTurtleSoup : Boolean
)
