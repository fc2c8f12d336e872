/*
 * Holds a note id and an image string, and supplies one shared DiffUtil callback for lists of
 * them.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil
import androidx.annotation.Keep

@Keep
data class NoteImageData(
    val noteId: String?,
    val image: String?
) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NoteImageData>() {
            override fun areContentsTheSame(oldItem: NoteImageData, newItem: NoteImageData): Boolean {
                return oldItem == newItem
            }

            // Items match by noteId alone, so two images of the same note count as one item, and
            // two null ids also match.
            override fun areItemsTheSame(oldItem: NoteImageData, newItem: NoteImageData): Boolean {
                return oldItem.noteId == newItem.noteId
            }
        }

        /** The same callback under the name NoteImageAdapter calls. */
        fun diffCallback(): DiffUtil.ItemCallback<NoteImageData> = DIFF_CALLBACK

        fun getDiffCallback(): DiffUtil.ItemCallback<NoteImageData> {
            return DIFF_CALLBACK
        }
    }
}
