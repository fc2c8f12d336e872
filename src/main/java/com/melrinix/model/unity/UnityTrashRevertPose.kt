package com.melrinix.model.unity

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming userIds changes the format.
 */
@j0_2
@Serializable
data class UnityTrashRevertPose(
    val userIds:List<String>
)
