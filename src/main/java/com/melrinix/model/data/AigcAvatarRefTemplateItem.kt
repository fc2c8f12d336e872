/*
 * Describes one template entry with nullable fields. Its DiffUtil callback matches entries by key
 * and redraws them when any field changes, sort included.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil
import androidx.annotation.Keep

@Keep
data class AigcAvatarRefTemplateItem(
    val key: String?,
    val label: String?,
    val mode: String?,
    val thumbnail: String?,
    val thumbnailDuo: String?,
    val sort: Int?,
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AigcAvatarRefTemplateItem>() {
            override fun areContentsTheSame(oldItem: AigcAvatarRefTemplateItem, newItem: AigcAvatarRefTemplateItem) =
                oldItem == newItem
            // Entries that lack a key all match each other, because null == null is true.
            override fun areItemsTheSame(oldItem: AigcAvatarRefTemplateItem, newItem: AigcAvatarRefTemplateItem) =
                oldItem.key == newItem.key
        }
    }
}
