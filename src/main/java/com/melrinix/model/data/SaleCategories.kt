/*
 * Serializable category that may nest child categories, with one shared DiffUtil callback for list
 * adapters.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil

import kotlinx.serialization.Serializable

@Serializable
data class SaleCategories(
    val categoryId: String?,
    val categoryName: String?,
    val categoryIcon: String?,
    val selectedIcon: String?,
    val unselectedIcon: String?,
    val categoryDesc: String?,
    val order: Int?,
    val childCategories: List<SaleCategories>?
){
    companion object{
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SaleCategories>() {
            override fun areContentsTheSame(oldItem: SaleCategories, newItem: SaleCategories): Boolean {
                // Data-class equality checks every field, childCategories included, so a change in
                // any nested child counts as changed content.
                return oldItem == newItem
            }
            override fun areItemsTheSame(oldItem: SaleCategories, newItem: SaleCategories): Boolean {
                // Identity is categoryId alone, and two null ids compare equal, so they are
                // treated as the same item.
                return oldItem.categoryId == newItem.categoryId
            }
        }

        fun getDiffCallback(): DiffUtil.ItemCallback<SaleCategories> {
            return DIFF_CALLBACK
        }
    }

}
