/*
 * Bundles a room id, user and merged gift into one list item of type 10007.
 */
package com.melrinix.voicecall.bean

import com.melrinix.model.data.GiftMerge
import com.melrinix.model.data.UserInfo

data class LantaRenGiftMerge(
    var roomId: String? = null,
    var userInfo: UserInfo? = null,
    var giftMerge: GiftMerge? = null,
    var isMultiline: Boolean? = null,
) : IItemType {
    override fun getItemType(): Int {
        // Constant; no field affects it.
        return 10007
    }
}
