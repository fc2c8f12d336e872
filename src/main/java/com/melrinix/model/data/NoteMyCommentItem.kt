/*
 * Pairs a comment with a note and supplies one shared DiffUtil callback for lists of these pairs.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil
import androidx.annotation.Keep

@Keep
data class NoteMyCommentItem(
    val comment: NoteComment?,
    val note: NoteData?
) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NoteMyCommentItem>() {
            override fun areContentsTheSame(oldItem: NoteMyCommentItem, newItem: NoteMyCommentItem): Boolean {
                return oldItem == newItem
            }

            // Identity is the comment's commentId; a null comment yields null here, so it matches
            // any item whose comment or commentId is null.
            override fun areItemsTheSame(oldItem: NoteMyCommentItem, newItem: NoteMyCommentItem): Boolean {
                return oldItem.comment?.commentId == newItem.comment?.commentId
            }
        }

        fun getDiffCallback(): DiffUtil.ItemCallback<NoteMyCommentItem> {
            return DIFF_CALLBACK
        }
    }
}
