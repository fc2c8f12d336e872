/*
 * Pairs an optional task with an optional remaining quota count.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class AigcAvatarRefTaskData(
    val task: AigcAvatarRefTask?,
    val remainingQuota: Int?,
)
