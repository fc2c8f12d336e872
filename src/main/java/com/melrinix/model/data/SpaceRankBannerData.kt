/*
 * Holds a banner's id, image and url, and supplies one shared DiffUtil callback for comparing old
 * and new banner lists.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil
import androidx.annotation.Keep

@Keep
data class SpaceRankBannerData(
    val id: String?,
    val image: String?,
    val url: String?
) {
    companion object{
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SpaceRankBannerData>() {
            override fun areItemsTheSame(
                oldItem: SpaceRankBannerData,
                newItem: SpaceRankBannerData
            ): Boolean {
                // Identity rests on id alone, so two banners whose ids are both null count as the
                // same item.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: SpaceRankBannerData,
                newItem: SpaceRankBannerData
            ): Boolean {
                // Data-class equality compares id, image and url, so a change in any of them is
                // reported as changed content.
                return oldItem == newItem
            }
        }
    }
}
