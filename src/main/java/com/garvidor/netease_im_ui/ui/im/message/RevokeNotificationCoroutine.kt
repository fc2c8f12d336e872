/*
 * On a revoke notification, looks up the revoking account's nickname and inserts a tip saying that
 * user recalled a message into the notification's conversation.
 */
package com.garvidor.netease_im_ui.ui.im.message

import app.core.ApiClients
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification
import com.melrinix.model.data.UserInfo

suspend fun revokeNotificationCoroutine(revokeNotification: V2NIMMessageRevokeNotification, model: IMMessageViewModel) {
    try {
        val response = ApiClients.getCustomService()?.queryUserInfo(revokeNotification.revokeAccountId)
        // A failed or absent response inserts no tip, and any exception is dropped silently.
        if (response?.isSuccess == true) {
            val data: UserInfo? = response.data
            // A missing nickname leaves the tip text without a name.
            val nickname = data?.nickname ?: ""
            model.insertTipMessageFor("${nickname}撤回了一条消息", revokeNotification.messageRefer.conversationId)
        }
    } catch (ignored: Exception) { }
}
