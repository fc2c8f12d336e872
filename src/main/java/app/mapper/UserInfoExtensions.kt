package app.mapper

import com.melrinix.database.entity.UserInfoEntity
import com.melrinix.database.mapper.UserInfoMapper
import com.melrinix.model.data.UserInfo

/** The user's database row, as UserInfoMapper builds it. */
fun UserInfo.toEntity(): UserInfoEntity = UserInfoMapper.toEntity(this)
