/*
 * Reports a completed room entry by sending an EnterCompletion event.
 */
package com.melrinix.voicecall.base

suspend fun initSdkStepOne(viewModel: BaseLantaRenViewModel) {
    viewModel.getEventChannel().send(RoomEvent.EnterCompletion())
}
