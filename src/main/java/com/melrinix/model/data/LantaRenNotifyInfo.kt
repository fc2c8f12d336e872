/*
 * Notification payload with content, toast text, target user ids and a timestamp; each field is
 * nullable and defaults to null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenNotifyInfo(
    var content: String? = null,
    var toast: String? = null,
    var targetUserIds: List<String>? = null,
    var timestamp: Long? = null
)
