package com.melrinix.database.mapper

import com.melrinix.database.entity.UserInfoEntity
import com.melrinix.model.data.UserInfo

/**
 * Converts between the server's UserInfo and the cached UserInfoEntity row. The entity has no
 * wealth level, IP location or badges; its timestamp is the time the row was written.
 */
object UserInfoMapper {

    fun toEntity(userInfo: UserInfo): UserInfoEntity {
        return UserInfoEntity(
            userId = userInfo.userId ?: "",
            uid = userInfo.uid,
            nickname = userInfo.nickname,
            birthday = userInfo.birthday,
            signature = userInfo.signature,
            avatar = userInfo.avatar,
            gender = userInfo.gender,
            timestamp = System.currentTimeMillis(),
            charmValue = userInfo.charmValue,
            custom = null
        )
    }

    fun toUserInfo(entity: UserInfoEntity): UserInfo {
        return UserInfo(
            entity.userId,
            entity.nickname,
            entity.birthday,
            entity.signature,
            entity.avatar,
            entity.gender,
            entity.timestamp,
            entity.charmValue,
            entity.uid,
            null
        )
    }

    /** toEntity under the names its other callers use. */
    fun toUserInfoEntity(userInfo: UserInfo): UserInfoEntity = toEntity(userInfo)

    fun map(userInfo: UserInfo): UserInfoEntity = toEntity(userInfo)
}
