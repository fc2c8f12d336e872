/*
 * For each revoke notification, sends a DeleteMessage event for the referenced message and then
 * inserts a tip into that conversation. The tip text is the server extension if one is set.
 * Otherwise it names who revoked the message: the current user, a looked-up name, or the raw
 * account id if the lookup fails. Tips built in lookup callbacks may arrive after tips for later
 * notifications.
 */
package com.garvidor.netease_im_ui.ui.im.message

import androidx.lifecycle.viewModelScope
import app.core.AppConfig
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification
import com.garvidor.netease_im.IMHelper
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class RevokeNotificationHandler(
    private val list: List<V2NIMMessageRevokeNotification>,
    private val viewModel: IMMessageViewModel
) {
    suspend fun run() {
        list.forEach { notification ->
            viewModel.eventChannel.send(
                MessageEvent.DeleteMessage(
                    listOf(
                        Pair(
                            notification.messageRefer.messageClientId,
                            notification.messageRefer.messageServerId
                        )
                    )
                )
            )

            if (!notification.serverExtension.isNullOrEmpty()) {
                viewModel.insertTipMessageFor(notification.serverExtension, notification.messageRefer.conversationId)
            } else {
                val who: Ref.ObjectRef<String> = Ref.ObjectRef()
                // The current user id is lowercased before comparing, so this match relies on
                // revokeAccountId also being lowercase.
                if (notification.revokeAccountId == AppConfig.getCurrentUserId()?.lowercase()) {
                    who.element = "您"
                    val content = "${who.element}撤回了一条消息"
                    viewModel.insertTipMessageFor(content, notification.messageRefer.conversationId)
                } else {
                    IMHelper.queryUserInfoList(
                        listOf(notification.revokeAccountId),
                        {
                            // An empty lookup result gives an empty name, so the tip starts
                            // directly with the revoke text.
                            who.element = it.firstOrNull()?.name ?: ""
                            val content = "${who.element}撤回了一条消息"

                            viewModel.insertTipMessageFor(content, notification.messageRefer.conversationId)
                        },
                        {
                            // On lookup failure this launches in viewModelScope before inserting
                            // and uses the raw account id as the name.
                            viewModel.viewModelScope.launch {
                                who.element = notification.revokeAccountId
                                viewModel.insertTipMessageFor(
                                    "${who.element}撤回了一条消息",
                                    notification.messageRefer.conversationId
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}
