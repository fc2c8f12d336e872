/*
 * Loads the current user's profile, preferring the local database and falling back to the remote
 * API, which also caches the result. Nickname, ID and avatar are then written to key-value
 * storage, with nulls stored as empty strings. A non-empty nickname is also forwarded through the
 * view model's embed messaging. Any exception is captured in the returned Result rather than
 * thrown.
 */
package com.elvobex.space

import app.core.ApiClients
import app.core.AppConfig
import app.media.MmkvManager
import com.melrinix.database.AppDatabase
import com.melrinix.model.data.UserInfo
import com.melrinix.database.mapper.UserInfoMapper

class LoginUserInfoLoader(private val model: MainViewModel) {

    suspend fun load(): Result<UserInfo?> {
        // A failure or a null user skips the storage and messaging steps, but the result is still
        // returned unchanged.
        val result = runCatching { fetchUserInfo() }
        result.getOrNull()?.let { userInfo ->
            MmkvManager.putAll(
                hashMapOf(
                    "app_user_name" to (userInfo.nickname ?: ""),
                    "app_userId" to (userInfo.userId ?: ""),
                    "app_avatar" to (userInfo.avatar ?: ""),
                ),
            )
            userInfo.nickname?.takeIf(String::isNotEmpty)?.let { nickName ->
                this.model.sendEmbedMessage(
                    name = "EmbedCommunicationObj",
                    method = "SetUserNickName",
                    data = nickName,
                )
            }
        }
        return result
    }

    private suspend fun fetchUserInfo(): UserInfo? {
        val cachedUsers = AppDatabase.getInstance()?.userInfoDao?.getAll()
        // When any user is cached, the API is not consulted, so a cache with no match for the
        // current ID yields null.
        if (!cachedUsers.isNullOrEmpty()) {
            return cachedUsers
                .firstOrNull { it.userId == AppConfig.currentUserId }
                ?.let(UserInfoMapper::toUserInfo)
        }
        val apiService = ApiClients.getCustomService() ?: return null
        val remoteUser = apiService.queryUserInfo(AppConfig.currentUserId)?.data ?: return null
        AppDatabase.getInstance()?.userInfoDao
            ?.insertOrReplace(UserInfoMapper.toEntity(remoteUser))
        return remoteUser
    }
}
