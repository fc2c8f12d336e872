/*
 * Notification envelope linking a room id and event id to an optional payload; every field
 * defaults to null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenNotify(
    var roomId: String? = null,
    var eventId: String? = null,
    var data: LantaRenNotifyInfo? = null
)
