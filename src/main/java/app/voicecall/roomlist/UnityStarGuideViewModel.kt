/*
 * Backs the room list guide. checkJoinRoom asks the task API whether a room can be joined and
 * reports the answer through a callback. onRandomRoomInfo asks the repository for a random card
 * game room, and its results arrive on uiState.
 */
package app.voicecall.roomlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.lantaren.LantaRenRepository
import com.melrinix.model.request.LantaRenCheckBody
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class UnityStarGuideViewModel : ViewModel() {

    private val roomRepository = LantaRenRepository()

    /**
     * Exposes the repository's event channel as a flow; each event reaches only one collector.
     */
    val uiState = roomRepository.events.receiveAsFlow()

    /**
     * The callback gets success, canJoin, a reason or error message, and the response code. For
     * example, a thrown error gives (false, false, null, -2), and a missing code or a null API
     * gives -1.
     */
    fun checkJoinRoom(
        roomId: String,
        password: String?,
        onCallback: (Boolean, Boolean?, String?, Int) -> Unit = { _, _, _, _ -> }
    ) {
        viewModelScope.launch {
            try {
                val response = ApiManager.taskApi?.checkJoinRoom(LantaRenCheckBody(roomId, password))
                val bean = response?.data
                if (response?.isSuccess() == true) {
                    onCallback.invoke(true, bean?.canJoin, bean?.reason, response.code ?: -1)
                } else {
                    onCallback.invoke(false, false, response?.message, response?.code ?: -1)
                }
            } catch (e: Exception) {
                onCallback.invoke(false, false, null, -2)
            }
        }
    }

    fun onRandomRoomInfo(isRandom: Boolean) {
        viewModelScope.launch {
            roomRepository.randomLantaRen(isRandom, "CARDGAME", "")
        }
    }
}
