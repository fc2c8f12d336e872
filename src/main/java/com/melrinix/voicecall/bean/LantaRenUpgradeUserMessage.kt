package com.melrinix.voicecall.bean

import com.melrinix.model.data.RoomMember
import com.melrinix.model.data.UserInfo

/**
 * Room message row with view type 10004; every field is nullable and defaults to null.
 */
data class LantaRenUpgradeUserMessage(
    var roomId: String? = null,
    var upgradeUser: RoomMember? = null,
    var isMultiline:Boolean?=null,
    var userInfo: UserInfo? = null
):IItemType {

    // View type of this message in the room message list
    override fun getItemType(): Int {
        return 10004
    }

}
