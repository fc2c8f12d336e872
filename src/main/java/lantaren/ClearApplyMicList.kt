package lantaren

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The owner clears the room's mic applications; the server tells the room through the socket. */
fun LantaRenViewModel.clearApplyMicList(roomId: String) {
    viewModelScope.launch { ClearAllApplyMicCoroutine(roomId) { _, _ -> } }
}
