/*
 * Calls markSent on the custom service with the user as target. Any exception is only logged, so
 * callers never see a failure.
 */
package com.garvidor.netease_im_ui.ui.im.message

import app.core.ApiClients
import app.media.Logger
import com.melrinix.model.data.follow.TargetUserIdBody

suspend fun markC2CMessageSentCoroutine(userId: String) {
    try {
        ApiClients.getCustomService()?.markSent(TargetUserIdBody(userId))
    } catch (e: Exception) {
        Logger.error("IMMessageViewModel", "markSent error: ${e.message}")
    }
}
