/*
 * Reports to the server that a message was sent to the target user, ignoring any failure or a
 * missing service.
 */
package com.elvobex.space

import app.core.ApiClients
import com.melrinix.model.data.follow.TargetUserIdBody

class MarkSendMessageAction(private val targetUserId: String) {

    suspend fun execute() {
        runCatching {
            ApiClients.getCustomService()?.markSent(TargetUserIdBody(targetUserId))
        }
    }
}
