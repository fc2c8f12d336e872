package com.melrinix.voicecall.bean

import com.melrinix.model.data.UserInfo

/**
 * 进出数据
 */
data class LantaRenEnterExit(
  var isEnter: Boolean = false,
  var userInfo: UserInfo?=null,
  var roomId: String?=null
) : IItemType {
  /**
   * Shares 10005 with LantaRenEnterExitMessage, so both count as one item type.
   */
  override fun getItemType(): Int =
    10005
}
