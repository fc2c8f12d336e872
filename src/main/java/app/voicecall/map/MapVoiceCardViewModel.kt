/*
 * Loads a voice room's details and a short member preview for a map card, and checks whether the
 * user may join a room. Room info and members go through rendezvous channels exposed as flows, so
 * each value reaches one collector and each send suspends until a collector takes it. Join checks
 * report back through a callback instead.
 */
package app.voicecall.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.push2.Result
import com.melrinix.model.data.ChatRoomMembers
import com.melrinix.model.data.LantaRenInfo
import com.melrinix.model.request.LantaRenCheckBody
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MapVoiceCardViewModel : ViewModel() {
    private val roomInfoChannel = Channel<Result<LantaRenInfo>>()
    val roomInfoFlow = roomInfoChannel.receiveAsFlow()
    private val roomMembersChannel = Channel<ChatRoomMembers>()
    val roomMembersFlow = roomMembersChannel.receiveAsFlow()

    fun queryRoomInfo(roomId: String?) {
        // Null or empty ids return before any request, so neither flow emits.
        if (roomId.isNullOrEmpty()) return
        viewModelScope.launch {
            // The info and member requests run as sibling coroutines, so a slow member request
            // never delays the info result.
            launch {
                roomInfoChannel.send(Result.Loading)
                runCatching {
                    ApiManager.instance.taskApi?.queryRoomInfo(roomId, true)
                }.apply {
                    onSuccess {
                        // When taskApi is null the call yields null rather than throwing, so it
                        // lands in the error branch with code -1; only a thrown exception gives
                        // code -2.
                        if (it != null && it.isSuccess() && it.data != null) {
                            roomInfoChannel.send(Result.Success(it.data!!))
                        } else {
                            roomInfoChannel.send(Result.Error(it?.message ?: "网络错误", it?.code ?: -1))
                        }
                    }
                    onFailure {
                        roomInfoChannel.send(Result.Error("网络错误", -2))
                    }
                }
            }
            launch {
                // Failures while loading the members are ignored
                runCatching {
                    // Asks for page 1 with 5 members, enough for a preview.
                    val response = ApiManager.instance.taskApi?.queryRoomMembers(roomId, "", 1, 5)
                    if (response != null && response.isSuccess() && response.data != null) {
                        roomMembersChannel.send(response.data!!)
                    }
                }
            }

        }
    }

    fun checkJoinRoom(
        roomId: String,
        password: String?,
        onCallback: (Boolean, Boolean?, String?, Int) -> Unit = { retMsg, canJoin, reason, code -> }
    ) {
        viewModelScope.launch {
            try {
                val response = ApiManager.instance.taskApi?.checkJoinRoom(LantaRenCheckBody(roomId, password))
                // The first callback argument only means the request succeeded; canJoin and reason
                // may still be null, and the code falls back to -1.
                if (response?.isSuccess() == true) {
                    onCallback.invoke(true, response.data?.canJoin, response.data?.reason, response.code ?: -1)
                } else
                    onCallback.invoke(false, false, response?.message, response?.code ?: -1)

            } catch (e: Exception) {
                // Any exception reports code -2 with no message, matching the failure code used
                // for room info.
                onCallback.invoke(false, false, null, -2)
            }
        }
    }
}
