package com.melrinix.model.unity

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Both values are strings, so comparing them numerically needs parsing first.
 */
@Serializable
@j0_2
data class UnityTrashBinProp(
    val current: String,
    val max:String
)
