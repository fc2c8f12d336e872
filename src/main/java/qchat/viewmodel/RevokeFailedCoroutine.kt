/*
 * Queues a "revoke failed" toast event on the view model's UI event channel from an IO coroutine.
 */
package qchat.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun QChatMessageViewModel.revokeFailedCoroutine(){
    viewModelScope.launch(Dispatchers.IO){
        uiEventChannel.send(ChatEvent.ShowToastEvent("撤回失败"))
    }
}
