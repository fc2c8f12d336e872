/*
 * Handles a batch of incoming messages for the open conversation. It keeps only the messages whose
 * conversationId matches the view model's and posts them as one receive event, filling sender
 * names and avatars from profiles already held. After that it looks up the senders, plus any
 * accounts named by notification messages, unless this is a C2C chat with a loaded friend.
 * Profiles found by these lookups go into teamMembers, friendCache or currentUser, and an
 * avatar-refresh event asks the UI to redraw with them.
 */
package com.garvidor.netease_im_ui.ui.im.message

import androidx.lifecycle.viewModelScope
import app.core.AppConfig
import app.media.Logger
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageNotificationAttachment
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.melrinix.model.im.ConversionType
import com.garvidor.netease_im.IMHelper
import kotlinx.coroutines.launch

suspend fun onReceiveMessagesCoroutine(self: IMMessageViewModel, list: List<V2NIMMessage>?) {
    if (list == null) return

    val conversationMessages = mutableListOf<V2NIMMessage>()
    list.forEach {
        if (it.conversationId == self.conversationId) {
            conversationMessages.add(it)
        }
    }

    // A batch with no messages for this conversation sends no event and starts no lookups.
    if (conversationMessages.isEmpty()) return

    Logger.log("IMMessageViewModel", "onReceiveMessages2 -> ${conversationMessages.size}")

    IMMessageViewModel.getEventChannel(self).send(MessageEvent.ReceiveMessage(conversationMessages.map { message ->
        IMHelper.toMyImMessage(message).apply {
            if (this.isSelf) {
                this.sendNickname = self.currentUser?.nickname
                this.sendFaceUrl = self.currentUser?.avatar
            } else {
                if (self.friend != null) {
                    this.sendNickname = self.friend?.userName
                    this.sendFriendName = self.friend?.alias
                    this.sendFaceUrl = self.friend?.userAvatar
                } else {
                    // Senders with no cached entry get null names. The !! means a message from
                    // another user must carry a sendId.
                    val cachedFriend = self.friendCache[this.sendId!!]
                    this.sendNickname = cachedFriend?.userName
                    this.sendFriendName = cachedFriend?.alias
                    this.sendFaceUrl = cachedFriend?.userAvatar
                }
            }
        }
    }))

    // In C2C the loaded friend record already supplies the other party's profile, so no lookups
    // run.
    if (self.sessionType == ConversionType.C2C) {
        if (self.friend != null) return
    }

    // Notification targets are fetched too. For example, sender a plus targets b and c gives the
    // query {a, b, c}.
    val targetSet = hashSetOf<String>()
    conversationMessages.forEach { message ->
        if (message.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION) {
            (message.attachment as? V2NIMMessageNotificationAttachment)?.targetIds?.let {
                targetSet.addAll(it)
            }
        }
    }
    // Senders first, then the accounts named by notification messages
    val userSet = conversationMessages.map { it.senderId }.toMutableSet()
    userSet.addAll(targetSet)

    // The team id comes from the first message's receiverId. Existing members are never replaced,
    // and lookup failures are ignored.
    if (self.sessionType != ConversionType.C2C) {
        IMHelper.queryTeamMemberListByIds(
            conversationMessages.first().receiverId,
            userSet.toList(), {
                if (it.isNotEmpty()) {
                    it.forEach {
                        if (self.teamMembers?.containsKey(it.accountId) == true) return@forEach
                        if (self.teamMembers == null) self.teamMembers = HashMap()
                        self.teamMembers?.put(it.accountId, IMHelper.toMyTeamMember(it))
                    }
                }
            }, {
            })
    }

    IMHelper.queryUserInfoList(userSet.toList(), {
        if (it.isNotEmpty()) {
            var isRefresh = false
            it.forEach {
                // currentUser is filled only while it is null. Other accounts go into friendCache
                // only if they are absent.
                if (it.accountId == AppConfig.currentUserId && self.currentUser == null) {
                    self.currentUser = IMHelper.toMyUser(it)
                } else {
                    if (self.friendCache.containsKey(it.accountId)) return@forEach
                    self.friendCache[it.accountId] = IMHelper.toMyIMFriend(it)
                }
                isRefresh = true
            }
            // A refresh is posted only when something new was stored.
            if (isRefresh) {
                self.viewModelScope.launch {
                    IMMessageViewModel.getEventChannel(self).send(MessageEvent.UpdateAvatarMessage.INSTANCE)
                }
            }
        }
    }, {
        // On a failed lookup the refresh is still posted.
        self.viewModelScope.launch {
            IMMessageViewModel.getEventChannel(self).send(MessageEvent.UpdateAvatarMessage.INSTANCE)
        }
    })
}
