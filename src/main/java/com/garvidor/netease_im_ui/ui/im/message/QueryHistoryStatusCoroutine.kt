/*
 * Answers a history status query with only an avatar-refresh event.
 */
package com.garvidor.netease_im_ui.ui.im.message

suspend fun queryHistoryStatusCoroutine(self: IMMessageViewModel) {
  IMMessageViewModel.getEventChannel(self).send(MessageEvent.UpdateAvatarMessage.INSTANCE)
}
