/*
 * Fetches a space's details through the record API on the view model's scope and emits Loading,
 * then either Success with the space carrying its admin's avatar and nickname, or Error; each
 * event reaches one collector through the channel-backed flow.
 */
package app.home.space

import kotlinx.coroutines.channels.Channel
import app.api.ApiManager
import app.push2.Result
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.data.SpaceListInfo
import com.melrinix.network.model.NetworkResponse
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HomeSpaceCardViewModel : ViewModel() {
    /**
     * The default rendezvous channel makes each send suspend until a collector of spaceInfo takes
     * the event.
     */
    private val spaceInfoEvents = Channel<Result<SpaceInfo>>()
    val spaceInfo = spaceInfoEvents.receiveAsFlow()

    fun querySpaceInfo(spaceId: String) {
        viewModelScope.launch {
            try {
                spaceInfoEvents.send(Result.Loading)
                // A null recordApi leaves response null, which reaches the Error branch with code
                // -1.
                val response: NetworkResponse<SpaceListInfo>? =
                    ApiManager.instance.recordApi?.querySpaceInfo(spaceId)
                val info = response?.data?.space
                if (response?.isSuccess == true && info != null) {
                    // Fill in the admin's avatar and nickname from the returned admin users
                    val users = response.data?.adminUsers
                    if (users?.isNotEmpty() == true) {
                        val user = users[info.adminUserId]
                        info.adminAvatar = user?.avatar
                        info.adminNickname = user?.nickname
                    }
                    spaceInfoEvents.send(Result.Success(info))
                } else {
                    spaceInfoEvents.send(
                        Result.Error(
                            response?.message ?: "网络错误",
                            response?.code ?: -1
                        )
                    )
                }
            } catch (e: Exception) {
                // A thrown request error gets no response code.
                spaceInfoEvents.send(Result.Error("网络错误"))
            }
        }
    }
}
