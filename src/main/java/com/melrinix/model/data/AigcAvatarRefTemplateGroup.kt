/*
 * Holds one category of template items. Its DiffUtil callback treats groups with an equal category
 * as one item and redraws them when the label or any item differs.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil
import androidx.annotation.Keep

@Keep
data class AigcAvatarRefTemplateGroup(
    val category: String?,
    val categoryLabel: String?,
    val items: List<AigcAvatarRefTemplateItem>?,
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AigcAvatarRefTemplateGroup>() {
            override fun areContentsTheSame(oldItem: AigcAvatarRefTemplateGroup, newItem: AigcAvatarRefTemplateGroup) =
                oldItem == newItem
            // Groups whose category is null all match each other.
            override fun areItemsTheSame(oldItem: AigcAvatarRefTemplateGroup, newItem: AigcAvatarRefTemplateGroup) =
                oldItem.category == newItem.category
        }
    }
}
