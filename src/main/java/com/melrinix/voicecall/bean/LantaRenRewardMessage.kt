/*
 * Pairs a reward text and type with a room's gift-notification data as item 10003.
 */
package com.melrinix.voicecall.bean

import com.melrinix.model.data.RoomGiftNotificationData

data class LantaRenRewardMessage(
    var message: String? = null,
    var type: Int? = null,
    var roomId: String? = null,
    var rewardInfo: RoomGiftNotificationData? = null
) : IItemType {
    override fun getItemType(): Int {
        // Independent of the type field.
        return 10003
    }
}
