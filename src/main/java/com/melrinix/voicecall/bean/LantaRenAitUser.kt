/*
 * Carries room, user and custom content for one list item whose type code is 10006.
 */
package com.melrinix.voicecall.bean

import com.melrinix.model.data.CustomAitContent
import com.melrinix.model.data.UserInfo

data class LantaRenAitUser(
  var roomId: String? = null,
  var customAitContent: CustomAitContent? = null,
  var userInfo: UserInfo? = null,
  var isMultiline: Boolean? = null

):IItemType{
  override fun getItemType(): Int =
    10006
}
