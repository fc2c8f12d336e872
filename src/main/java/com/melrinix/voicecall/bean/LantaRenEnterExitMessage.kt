package com.melrinix.voicecall.bean

import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.melrinix.model.data.RoomMember

@Deprecated(message = "1.5.0版本后弃用")
data class LantaRenEnterExitMessage(
  var data: LantaRenEnterExitData? = null,
  var id: Int? = null,
  var isEnter: Boolean = false,
  var v2NIMUser: V2NIMUser? = null,
  var userInfo: RoomMember?=null,
  var roomId: String?=null
) : IItemType {
  /**
   * Keeps 10005, the same code LantaRenEnterExit returns, so both share one type.
   */
  override fun getItemType(): Int =
    10005
}
