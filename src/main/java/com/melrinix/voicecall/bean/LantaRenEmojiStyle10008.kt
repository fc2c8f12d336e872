/*
 * Emoji list item for a room with user, emoji data and an animation flag starting false.
 */
package com.melrinix.voicecall.bean

import com.melrinix.model.data.UserInfo

/**
 * 表情
 */
data class LantaRenEmojiStyle10008(
  var roomId:String? = null,
  var userInfo: UserInfo?=null,
  var emojiData:EmojiData? = null,
  var isShowAnimator:Boolean? = false
) : IItemType{
  override fun getItemType(): Int =
    10008
}
