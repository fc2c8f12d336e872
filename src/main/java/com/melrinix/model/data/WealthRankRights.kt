/*
 * Describes one rank right by name, icon and online flag, with a DiffUtil callback for list
 * adapters.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
data class WealthRankRights(
    val name: String?,
    val icon: String?,
    val online: Boolean?
){
    companion object{
        val diffCallback: DiffUtil.ItemCallback<WealthRankRights> = object : DiffUtil.ItemCallback<WealthRankRights>() {
                override fun areItemsTheSame(
                    oldItem: WealthRankRights,
                    newItem: WealthRankRights
                ): Boolean {
                    // Uses data-class equality, so all three fields must match.
                    return oldItem==newItem
                }

                override fun areContentsTheSame(
                    oldItem: WealthRankRights,
                    newItem: WealthRankRights
                ): Boolean {
                    // Compares only name; two null names count as equal contents.
                    return oldItem.name==newItem.name

                }

            }
    }
}
