/*
 * Holds one rank's level span, images and rights list, plus a DiffUtil callback for list adapters;
 * the level values are var and can change after construction.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
data class WealthRank(
    val rankId: Int?,
    val startLevel: Int?,
    val endLevel: Int?,
    var startLevelValue : Long?,
    var endLevelValue : Long?,
    val medalImage: String?,
    val bubbleStyle: String?,
    val pageBackgroundImage: String?,
    val rankRights: List<WealthRankRights>?
){
    companion object{
        val diffCallback: DiffUtil.ItemCallback<WealthRank> = object : DiffUtil.ItemCallback<WealthRank>() {
                override fun areItemsTheSame(
                    oldItem: WealthRank,
                    newItem: WealthRank
                ): Boolean {
                    // Same item only when every constructor field, the rankRights list included,
                    // is equal.
                    return oldItem==newItem
                }

                override fun areContentsTheSame(
                    oldItem: WealthRank,
                    newItem: WealthRank
                ): Boolean {
                    // Contents count as unchanged whenever rankId matches, even if other fields
                    // differ; two null ids also match.
                    return oldItem.rankId==newItem.rankId

                }

            }
    }
}
