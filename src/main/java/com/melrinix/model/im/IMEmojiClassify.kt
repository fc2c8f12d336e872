/*
 * Groups emojis into a titled category with a resource id and an optional cover. A DiffUtil
 * callback lets adapters match categories across list updates by emojiClassifyId.
 */
package com.melrinix.model.im

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
data class IMEmojiClassify(
    val emojiClassifyId: String,
    val title: String,
    val emojiList: List<IMEmoji>,
    val resId: Int,
    val cover: String?
) {
    companion object {
        /** DIFF_CALLBACK as the Java list adapters read it: Companion.getDiffCallback(). */
        val diffCallback get() = DIFF_CALLBACK
        // Items are matched by emojiClassifyId, contents by full equality.
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IMEmojiClassify>() {
            override fun areContentsTheSame(
                oldItem: IMEmojiClassify,
                newItem: IMEmojiClassify
            ): Boolean {
                // Data class equality also compares emojiList element by element through IMEmoji
                // equality, so changing any single emoji redraws the whole category.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: IMEmojiClassify,
                newItem: IMEmojiClassify
            ): Boolean {
                return oldItem.emojiClassifyId == newItem.emojiClassifyId
            }
        }
    }
}
