/*
 * Reports a history page as the first-page flag with a null message list.
 */
package com.garvidor.netease_im_ui.ui.im.message

suspend fun queryHistoryListCoroutine(self: IMMessageViewModel, isFirstPage: Boolean) {
    val eventChannel = IMMessageViewModel.getEventChannel(self)
    eventChannel.send(MessageEvent.HistoryListMessage(isFirstPage, null))
}
