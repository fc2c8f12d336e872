package com.melrinix.model.im

import androidx.annotation.Keep

/**
 * A QChat channel of a space, as the IM layer hands it over and as IMQChatChannelEntity stores it.
 */
@Keep
data class IMQChatChannel(
    val channelIdValue: Long,
    val serverId: Long,
    var name: String?,
    var cover: String?,
    var topic: String?,
    var custom: String?,
    var type: String?,
    var isValid: Boolean?,
    val createTime: Long?,
    var updateTime: Long?,
    val owner: String?,
    var viewMode: String?,
    var unreadCount: Int?,
    var lastMessageText: String?,
    var autoSubscribe: Boolean?,
    var isMute: Boolean?,
    var isPin: Boolean?
) {
    /** channelIdValue under the shorter name some callers read. */
    val channelId: Long get() = channelIdValue
}
