/*
 * Fetches space details from the network, sends them to the UI, then stores them through
 * setSpaceInfo. Each stage has its own try, so a failure in fetching or sending skips the rest.
 */
package qchat.viewmodel

import app.api.ApiManager
import com.melrinix.model.data.SpaceListInfo
import com.melrinix.network.model.NetworkResponse

suspend fun QChatMessageViewModel.querySpaceInfoContinuation(spaceId: String) {
    var response: NetworkResponse<SpaceListInfo>? = null
    try {
        response = ApiManager.recordApi?.querySpaceInfo(spaceId)
    } catch (_: Exception) { return }

    // 发送事件
    try {
        // A failed request or missing data ends here, so neither the event nor setSpaceInfo runs.
        if (response == null || !response.isSuccess || response.data == null) {
            return
        }
        val spaceInfo = response.data?.space
        uiEventChannel.send(ChatEvent.SpaceInfoEvent(spaceInfo!!))
    } catch (_: Exception) { return }

    // 保存 spaceInfo
    try {
        setSpaceInfo(this, response?.data?.space)
    } catch (_: Exception) { }
}
