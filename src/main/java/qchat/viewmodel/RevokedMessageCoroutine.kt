/*
 * Converts a revoked message to the app's own message type on an IO coroutine and queues it on the
 * UI event channel as a revoke event.
 */
package qchat.viewmodel

import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.qchat.model.QChatMessage
import com.garvidor.netease_im.IMHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun QChatMessageViewModel.revokedMessageCoroutine(message: QChatMessage){
    viewModelScope.launch(Dispatchers.IO){
        uiEventChannel.send(ChatEvent.RevokeMessageEvent(IMHelper.toMyQChatMessage(message)))
    }
}
