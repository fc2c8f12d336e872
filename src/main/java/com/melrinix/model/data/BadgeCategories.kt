/*
 * Describes a badge category with its groups; its DiffUtil callback matches rows by category and
 * redraws them when any property, groups included, differs.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil
import androidx.annotation.Keep

@Keep
data class BadgeCategories(val category: String?, val categoryName: String?, val groups: List<BadgeGroup>?) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BadgeCategories>() {
            // Two rows with a null category also match each other.
            override fun areItemsTheSame(oldItem: BadgeCategories, newItem: BadgeCategories) = oldItem.category == newItem.category
            override fun areContentsTheSame(oldItem: BadgeCategories, newItem: BadgeCategories) = oldItem == newItem
        }
    }
}
