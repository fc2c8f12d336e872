/*
 * Defines the Room table row for a user profile, keyed by a caller-supplied userId string.
 */
package com.melrinix.database.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only user_id, charm_value and custom have explicit names; the other columns take their property
 * names, such as nickname.
 */
@Entity
@Keep
data class UserInfoEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "user_id")
    val userId: String,
    val uid: String?,
    var nickname: String?,
    var birthday: String?,
    var signature: String?,
    var avatar: String?,
    var gender: String?,
    var timestamp: Long?,
    @ColumnInfo(name = "charm_value")
    var charmValue: Long?,
    @ColumnInfo(name = "custom")
    var custom: String?
)
