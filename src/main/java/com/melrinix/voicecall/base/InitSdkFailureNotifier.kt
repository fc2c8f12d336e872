/*
 * Reports SDK initialisation failure by sending an EnterFail event carrying a fixed message.
 */
package com.melrinix.voicecall.base

suspend fun initSdkFailureNotifier(viewModel: BaseLantaRenViewModel) {
    viewModel.getEventChannel().send(RoomEvent.EnterFail(false, "语音功能初始化失败，请稍后重试！"))
}
