package com.melrinix.voicecall.bean

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * state has no default, so decoding fails when the key is absent.
 */
@Serializable
@j0_2
data class UnityGamePlayerRead constructor(var state: Int)
