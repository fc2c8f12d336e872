/*
 * Wraps a chatroom message with sender info and room as item 10002.
 */
package com.melrinix.voicecall.bean

import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage
import com.melrinix.model.data.UserInfo

/**
 * Every field defaults to null, so the class can be built with no arguments.
 */
data class LantaRenOrdinaryMessage(
    var v2NIMChatroomMessage: V2NIMChatroomMessage? = null,
    var userInfo: UserInfo?=null,
    var roomId: String? = null,
    var isMultiline: Boolean? = null,
    ) : IItemType {
    override fun getItemType(): Int {
        return 10002
    }
}
