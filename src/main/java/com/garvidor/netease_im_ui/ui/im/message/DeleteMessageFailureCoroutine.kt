/*
 * Queues a toast event on the view model's channel that reports a failed delete.
 */
package com.garvidor.netease_im_ui.ui.im.message

suspend fun deleteMessageFailureCoroutine(model: IMMessageViewModel) {
    val eventChannel = model.eventChannel
    eventChannel.send(MessageEvent.MessageToast("删除失败"))
}
