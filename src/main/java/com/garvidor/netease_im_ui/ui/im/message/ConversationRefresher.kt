/*
 * Sends the view model an UpdateAvatarMessage event through its event channel.
 */
package com.garvidor.netease_im_ui.ui.im.message

class ConversationRefresher(private val viewModel: IMMessageViewModel) {
    suspend fun refresh() {
        viewModel.eventChannel.send(MessageEvent.UpdateAvatarMessage.INSTANCE)
    }
}
