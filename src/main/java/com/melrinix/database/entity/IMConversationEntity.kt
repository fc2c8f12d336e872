package com.melrinix.database.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The local copy of an IM conversation. conversionType holds the ConversionType ordinal; the list
 * fields hold their toString() form; custom holds gender, friendAlias and wealthLevel as JSON.
 */
@Entity
@Keep
data class IMConversationEntity(
    @ColumnInfo(name = "conversion_type")
    val conversionType: Int,
    @ColumnInfo(name = "conversion_id")
    @PrimaryKey(autoGenerate = false)
    val conversionId: String,
    @ColumnInfo(name = "user_id")
    var userId: String?,
    @ColumnInfo(name = "group_id")
    var groupId: String?,
    @ColumnInfo(name = "conversion_name")
    var conversionName: String?,
    @ColumnInfo(name = "conversion_logo")
    var conversionLogo: String?,
    @ColumnInfo(name = "unread_count")
    var unreadCount: Int,
    @ColumnInfo(name = "last_message_text")
    var lastMessageText: String?,
    @ColumnInfo(name = "last_message_timestamp")
    var lastMessageTimestamp: Long?,
    @ColumnInfo(name = "group_at_info_list")
    var groupAtInfoList: String?,
    @ColumnInfo(name = "draft_text")
    var draftText: String?,
    @ColumnInfo(name = "is_pinned")
    var isPinned: Boolean,
    @ColumnInfo(name = "is_mute")
    var isMute: Boolean,
    @ColumnInfo(name = "order_key")
    var orderKey: Long,
    @ColumnInfo(name = "mark_list")
    var markList: String?,
    @ColumnInfo(name = "conversation_group_list")
    var conversationGroupList: String?,
    @ColumnInfo(name = "custom")
    var custom: String?
)
