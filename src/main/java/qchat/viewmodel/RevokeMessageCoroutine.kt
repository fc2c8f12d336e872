/*
 * Converts the message carried by a revoke event into the app's own message type and sends it to
 * the UI as an update event, from an IO coroutine.
 */
package qchat.viewmodel

import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.qchat.event.QChatMessageRevokeEvent
import com.garvidor.netease_im.IMHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun QChatMessageViewModel.revokeMessageCoroutine(qChatKickDownEvent: QChatMessageRevokeEvent?) {
    viewModelScope.launch(Dispatchers.IO){
        try {
            uiEventChannel.send(ChatEvent.UpdateMessageEvent(qChatKickDownEvent?.message?.let { IMHelper.toMyQChatMessage(it) }))
        }catch (e:Exception){}
    }
}
