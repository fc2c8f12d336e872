package com.melrinix.model.unity

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is missing.
 */
@Serializable
@j0_2
data class UnityTransformInfos(
    val transformInfo: UnityTransformInfo,
    val inSpace: Boolean
)
