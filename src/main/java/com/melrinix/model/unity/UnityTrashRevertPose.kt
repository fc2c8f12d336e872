/*
 * Serializable @Keep wrapper carrying a list of user id strings, possibly empty.
 */
package com.melrinix.model.unity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UnityTrashRevertPose(
    val userIds:List<String>
)
