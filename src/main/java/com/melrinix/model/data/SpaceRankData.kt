package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil

data class SpaceRankData(
    val spaceId: String?,
    val spaceName: String?,
    var spaceCover: String?,
    val adminUserId: String?,
    var ownerAvatar: String?,
    val memberCount: Int?,
    val likedCount: Int?,
    val heatValue: Int?,
    val rank: Int?,
    val rankChange: String?,
    var province: String?,
) {
    companion object {
        /** DIFF_CALLBACK under the name the Java adapters read. */
        val diffCallback get() = DIFF_CALLBACK

        // Items are the same space when their ids match; contents compare all fields.
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SpaceRankData> = object : DiffUtil.ItemCallback<SpaceRankData>() {
            override fun areItemsTheSame(oldItem: SpaceRankData, newItem: SpaceRankData): Boolean {
                // Two items whose spaceId is null on both sides compare equal here, so they count
                // as the same space.
                return oldItem.spaceId == newItem.spaceId
            }

            override fun areContentsTheSame(
                oldItem: SpaceRankData,
                newItem: SpaceRankData
            ): Boolean {
                // Data-class equality covers every constructor property, including the mutable
                // cover, avatar and province, so changing any of them counts as a content change.
                return oldItem == newItem
            }
        }
    }
}
