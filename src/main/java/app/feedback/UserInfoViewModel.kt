/*
 * Loads and edits the current user's profile, reporting each step to the UI as UserEvent values
 * sent on a channel and exposed as the events flow. queryUser emits the locally stored row first
 * and then the server copy, which it saves to the database and caches in userInfoEntity. modify
 * sends changes to the server and, on success, patches that cached entity and writes it back. It
 * therefore relies on queryUser having filled the cache; otherwise no database write happens.
 */
package app.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ApiClients
import app.core.AppConfig
import app.push2.Result
import com.melrinix.database.AppDatabase
import com.melrinix.database.entity.UserInfoEntity
import com.melrinix.model.data.UserInfo
import com.melrinix.model.request.UserModifyBody
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.melrinix.database.mapper.UserInfoMapper

class UserInfoViewModel : ViewModel() {

    /**
     * Cached user row, set by queryUser and changed by modify; stays null until a query finds or
     * fetches a row.
     */
    private var userInfoEntity: UserInfoEntity? = null

    /**
     * 事件发射通道
     */
    private val eventChannel = Channel<UserEvent>()
    /**
     * 事件分发流
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * 修改用户信息
     */
    fun modify(userModifyBody: UserModifyBody) {
        viewModelScope.launch {
            // The Channel has no buffer, so each send suspends until a collector of events
            // receives it.
            eventChannel.send(UserEvent.OnUserModify(Result.Loading))
            try {
                val modifyResult = ApiClients.getCustomService()?.modifyUser(userModifyBody)
                // A missing service and a failed response both become an Error; the code is -1
                // when there is no response.
                if (modifyResult == null || !modifyResult.isSuccess()) {
                    eventChannel.send(UserEvent.OnUserModify(Result.Error(modifyResult?.message, modifyResult?.code ?: -1)))
                } else {
                    eventChannel.send(UserEvent.OnUserModify(Result.Success(userModifyBody)))

                    // 更新成功后，更新本地数据库 user info 表
                    val nickname = userModifyBody.nickname
                    val birthday = userModifyBody.birthday
                    val gender = userModifyBody.gender
                    val signature = userModifyBody.signature
                    // Only the first non-empty field in the order nickname, birthday, gender,
                    // signature is copied into the cache; a body with both nickname and gender set
                    // updates only nickname locally.
                    if (!nickname.isNullOrEmpty()) {
                        userInfoEntity?.nickname = userModifyBody.nickname
                        updateUserInfoDb()
                    } else if (!birthday.isNullOrEmpty()) {
                        userInfoEntity?.birthday = userModifyBody.birthday
                        updateUserInfoDb()
                    } else if (!gender.isNullOrEmpty()) {
                        userInfoEntity?.gender = userModifyBody.gender
                        updateUserInfoDb()
                    } else if (!signature.isNullOrEmpty()) {
                        userInfoEntity?.signature = userModifyBody.signature
                        updateUserInfoDb()
                    }
                }
            } catch (e: Exception) {
                // Any exception becomes an Error with code -1, including one from the database
                // write after Success was already sent.
                eventChannel.send(UserEvent.OnUserModify(Result.Error(null, -1)))
            }
        }
    }

    fun queryUser() {
        viewModelScope.launch {
            try {
                // 查数据库数据
                AppConfig.getCurrentUserId()?.let { id ->
                    val localDbInfo: UserInfoEntity? = AppDatabase.instance?.userInfoDao?.findByUserId(id)
                    // The local row is emitted before the network call, so the UI gets data
                    // without waiting; a missing row just skips this step.
                    if (localDbInfo != null) {
                        eventChannel.send(UserEvent.OnUserInfo(UserInfoMapper.toUserInfo(localDbInfo)))
                        userInfoEntity = localDbInfo
                    }
                }

                // 接口请求数据
                val queryResult = ApiClients.getCustomService()?.queryUserInfo(AppConfig.getCurrentUserId()!!)
                if (queryResult == null || !queryResult.isSuccess()) {
                    return@launch
                } else {
                    val userInfoData = queryResult.data!!
                    eventChannel.send(UserEvent.OnUserInfo(userInfoData))

                    // This local val shadows the field, which is why the assignment below uses the
                    // qualified this.
                    val userInfoEntity = UserInfoMapper.toEntity(userInfoData)
                    AppDatabase.instance?.userInfoDao?.insertOrReplace(userInfoEntity)
                    this@UserInfoViewModel.userInfoEntity = userInfoEntity
                }
            } catch (e: Exception) {
                // Failures are ignored; the last known user info stays in place
            }
        }
    }

    private suspend fun updateUserInfoDb() {
        // Writes the cached entity after modify has patched it, and does nothing while the cache
        // is null.
        userInfoEntity?.let { AppDatabase.instance?.userInfoDao?.insert(it) }
    }
}
