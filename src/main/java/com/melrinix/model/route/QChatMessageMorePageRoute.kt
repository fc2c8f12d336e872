/*
 * Serializable value holding a required server id and channel id.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class QChatMessageMorePageRoute(val serverId: Long, val channelId: Long)
