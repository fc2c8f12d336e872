/*
 * Suspends until the custom notification is queued on eventChannel as an in-app system
 * notification event.
 */
package com.elvobex.space

import com.melrinix.command.utils.CustomNotificationData

internal suspend fun MainViewModel.CustomNotificationContinuation(it: CustomNotificationData) {
    eventChannel.send(UiEvent.OnShowInAppSystemNotification(it))
}
