/*
 * Signals the UI to refresh avatar displays.
 */
package qchat.viewmodel

suspend fun QChatMessageViewModel.queryUserInfoContinuation() {
    // 通知UI刷新用户资料相关的展示
    uiEventChannel.send(ChatEvent.UpdateAvatarEvent.INSTANCE)
}
