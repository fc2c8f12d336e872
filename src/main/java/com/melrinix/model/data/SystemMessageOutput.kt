/*
 * Wraps message data with an id, timestamp and viewed flag; every field defaults to null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SystemMessageOutput(
    val sysMessageId: String? = null,
    val sysMessageData: SystemMessageData? = null,
    val timestamp: Long? = null,
    val isViewed: Boolean? = null,
)
