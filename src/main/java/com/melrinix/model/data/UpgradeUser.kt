package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 被升级的用户数据模型
 */
@Serializable
@Keep
data class UpgradeUser(val upgradeUser: RoomMember)
