/*
 * Defines a Room table row keyed by a string id stored in column type_id, with every other column
 * nullable.
 */
package com.melrinix.database.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table takes the class name because no tableName is set, and autoGenerate is false, so
 * callers must supply each row's id.
 */
@Entity
@Keep
data class VoiceHomeModuleEntity(
    @ColumnInfo(name = "type_id")
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val moduleType: String?,
    val title: String?,
    val icon: String?,
    val cover: String?,
    val url: String?,
    val shareable: Boolean?,
    val exposure: String?,
    val shareType: String?,
    val borderColor: String?
)
