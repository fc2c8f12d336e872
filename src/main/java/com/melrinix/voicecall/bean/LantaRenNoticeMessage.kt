/*
 * Carries a notice text, its numeric type, a user and a room as item 10001.
 */
package com.melrinix.voicecall.bean

import com.netease.nimlib.sdk.v2.user.V2NIMUser

data class LantaRenNoticeMessage(
    var message: String? = null,
    var type: Int? = null,
    var v2NIMUser: V2NIMUser? = null,
    var roomId: String? = null,
    var userName: String? = null,
) : IItemType {
    override fun getItemType(): Int {
        // Fixed, whatever the type field holds.
        return 10001
    }
}
