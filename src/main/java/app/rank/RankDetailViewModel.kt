package app.rank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import com.melrinix.model.data.RankDetail
import kotlinx.coroutines.launch

/**
 * The income rank's detail for one receiver: the gifts they got in the room, with who sent them.
 */
class RankDetailViewModel : ViewModel() {

    /** Calls back on the main thread with (success, message, detail); a failed load has no detail. */
    fun loadDetail(roomId: String, receiverUserId: String?, callback: (Boolean, String?, RankDetail?) -> Unit) {
        viewModelScope.launch {
            val response = runCatching {
                ApiManager.instance.taskApi.roomGiftReceiverDetail(roomId, receiverUserId?.ifEmpty { null })
            }.getOrNull()
            if (response != null && response.isSuccess) {
                callback(true, response.message, response.data)
            } else {
                callback(false, response?.message ?: "网络错误", null)
            }
        }
    }
}
