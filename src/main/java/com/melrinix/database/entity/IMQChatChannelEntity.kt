/*
 * Defines the Room table row for a chat channel, with nullable metadata, unread and last-message
 * state, and non-null mute and pin flags. Identity and creation fields are val, while the rest are
 * var and can be changed in place.
 */
package com.melrinix.database.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names the table after the class. The key is serverId, not
 * channelId, and it is not generated, so the caller must set it. The defaultValue of false for
 * is_mute and is_pin becomes part of the schema.
 */
@Entity
@Keep
data class IMQChatChannelEntity(
    @ColumnInfo(name = "channel_id")
    val channelId: Long,
    @ColumnInfo(name = "server_id")
    @PrimaryKey(autoGenerate = false)
    val serverId: Long,
    @ColumnInfo(name = "name")
    var name: String?,
    @ColumnInfo(name = "cover")
    var cover: String?,
    @ColumnInfo(name = "topic")
    var topic: String?,
    @ColumnInfo(name = "custom")
    var custom: String?,
    @ColumnInfo(name = "type")
    var type: String?,
    @ColumnInfo(name = "is_valid")
    var isValid: Boolean?,
    @ColumnInfo(name = "create_time")
    val createTime: Long?,
    @ColumnInfo(name = "update_time")
    var updateTime: Long?,
    @ColumnInfo(name = "owner")
    val owner: String?,
    @ColumnInfo(name = "view_mode")
    var viewMode: String?,

    @ColumnInfo(name = "unread_count")
    var unreadCount: Int?,
    @ColumnInfo(name = "last_message_text")
    var lastMessageText: String?,
    @ColumnInfo(name = "is_auto_subscribe")
    var isAutoSubscribe: Boolean?,

    @ColumnInfo(defaultValue = "false", name = "is_mute")
    var isMute: Boolean,
    @ColumnInfo(defaultValue = "false", name = "is_pin")
    var isPin: Boolean,
)
