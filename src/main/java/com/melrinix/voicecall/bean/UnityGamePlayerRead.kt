/*
 * Serializable wrapper around one required Int state, which @Keep preserves through code
 * shrinking.
 */
package com.melrinix.voicecall.bean

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UnityGamePlayerRead constructor(var state: Int)
