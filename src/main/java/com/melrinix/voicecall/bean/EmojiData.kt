/*
 * Pairs a user id with an emoji id, both required non-null strings.
 */
package com.melrinix.voicecall.bean

data class EmojiData(var userId: String, var emojiId: String) {

}
