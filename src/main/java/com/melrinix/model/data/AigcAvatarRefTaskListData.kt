/*
 * Bundles an optional task list with an optional active count.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class AigcAvatarRefTaskListData(
    val tasks: List<AigcAvatarRefTask>?,
    val activeCount: Int?,
)
