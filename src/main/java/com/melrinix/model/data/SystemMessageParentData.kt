/*
 * Bundles a message list, an unviewed count and a user list, each possibly null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SystemMessageParentData(
    val socialMessageOutputs: List<SystemMessageOutput>?,
    val unViewedCount: Long?,
    val fromUsers: List<SocialPublishUser>?
)
