/*
 * Handles a kick notice: re-initialises the view model only when the current user is kicked, then
 * forwards the event.
 */
package com.melrinix.voicecall.base

import app.core.AppConfig
import com.melrinix.model.data.LantaRenKickUser

suspend fun kickUserCoroutine(user: LantaRenKickUser, viewModel: BaseLantaRenViewModel) {
    // The current user is the one being kicked
    if (user.userId == AppConfig.currentUserId) {
        // Both steps run before the kick event is sent.
        viewModel.inRoom = true
        viewModel.onBaseInit()
    }
    viewModel.getEventChannel().send(RoomEvent.EventLantaRenKickUser(user))
}
