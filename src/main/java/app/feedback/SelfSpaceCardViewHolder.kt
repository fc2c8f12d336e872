package app.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppConfig
import app.lantaren.UserRepository
import com.elvobex.space.push.MIXPushImpl
import com.melrinix.command.base.BaseApplication
import com.melrinix.database.AppDatabase
import com.melrinix.database.mapper.UserInfoMapper
import com.melrinix.model.data.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The settings page's view model (SettingFragment names it by this name): the signed-in user's
 * profile for the header, first from the local cache and then as the server has it.
 */
class SelfSpaceCardViewHolder : ViewModel() {

    private val repository = UserRepository()

    private val userInfo = MutableStateFlow<UserInfo?>(null)

    fun userInfoFlow(): Flow<UserInfo> = userInfo.filterNotNull()

    fun loadData() {
        viewModelScope.launch {
            val userId = AppConfig.currentUserId
            AppDatabase.getInstance()?.userInfoDao?.getAll()
                ?.firstOrNull { it.userId == userId }
                ?.let { userInfo.value = UserInfoMapper.toUserInfo(it) }
            val remote = runCatching { repository.fetchUserInfo(userId) }.getOrNull() ?: return@launch
            AppDatabase.getInstance()?.userInfoDao?.insertOrReplace(UserInfoMapper.toEntity(remote))
            userInfo.value = remote
        }
    }

    /** Notifications are allowed again, so the vendor push service is resumed. */
    fun onNotificationGranted() {
        runCatching { MIXPushImpl.resumePush(BaseApplication.getInstance()) }
    }

    override fun onCleared() {
        repository.close()
        super.onCleared()
    }
}
