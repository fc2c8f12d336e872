/*
 * Sends the notification data through the view model's event channel as an in-app system
 * notification event.
 */
package com.elvobex.space

import com.melrinix.command.utils.CustomNotificationData

internal suspend fun MainViewModel.BroadcastNotificationContinuation(it: CustomNotificationData) {
    eventChannel.send(UiEvent.OnShowInAppSystemNotification(it))
}
