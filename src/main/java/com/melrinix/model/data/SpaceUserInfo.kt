/*
 * Holds one space's display data and supplies the RecyclerView diff callback for lists of it. The
 * companion's extension function builds an instance from a SpaceInfo, and fromSpaceInfo forwards
 * to it. The callback matches rows by spaceId and compares their contents with data-class
 * equality.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil
import androidx.annotation.Keep

/**
 * Keeps the class from being removed or renamed by R8/ProGuard shrinking.
 */
@Keep
data class SpaceUserInfo(

    val spaceId: String?,
    val sid: String?,

    var spaceName: String?,
    var spaceIntro: String?,
    var spaceCover: String?,
    var ipAddr: String?,
    var city: String?,
    var province: String?,
    val adminUserId: String?,
    var adminNickname: String?,
    var memberCount: Int?,
    val teamId: String?,
    var teamName: String?,
    var followStatus: Boolean?,

    var longitude: Double?,
    var latitude: Double?,

    var lastMessageImages: MutableList<String>?,
    var tags: MutableList<String>?,
    var adminAvatar: String?,

    var heatValue: Int?,
    var rank: Int?,
    var serverId: Long?,
    var channelId: MutableList<Long>?,
    var timestamp: Long?,

    var rankDistance: Int = 0

) {
    companion object {
        /** The row of a space the server returns, called with the space as its argument. */
        @JvmName("ofSpaceInfo")
        fun fromSpaceInfo(info: SpaceInfo) = info.fromSpaceInfo()

        /**
         * One stateless instance is shared by every caller of getDiffCallback.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<SpaceUserInfo> =
            object : DiffUtil.ItemCallback<SpaceUserInfo>() {
                override fun areContentsTheSame(oldItem: SpaceUserInfo, newItem: SpaceUserInfo): Boolean {
                    // Data-class equality compares every constructor property, rankDistance
                    // included, so a change to any of them rebinds the row.
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: SpaceUserInfo, newItem: SpaceUserInfo): Boolean {
                    // Identity rests only on spaceId, so two items whose spaceId is null count as
                    // the same row.
                    return oldItem.spaceId == newItem.spaceId
                }
            }


        fun getDiffCallback(): DiffUtil.ItemCallback<SpaceUserInfo> {
            return DIFF_CALLBACK
        }

        /**
         * Being declared in the companion, this extension is callable only where the companion is
         * in scope. rankDistance is not passed and stays 0. The list fields are assigned by
         * reference, so both objects share the same list instances.
         */
        fun SpaceInfo.fromSpaceInfo():SpaceUserInfo{
            return SpaceUserInfo(
                spaceId = this.spaceId,
                sid = this.sid,
                spaceName = this.spaceName,
                spaceIntro = this.spaceIntro,
                spaceCover = this.spaceCover,
                ipAddr = this.ipAddr,
                city = this.city,
                province = this.province,
                adminUserId = this.adminUserId,
                adminNickname = this.adminNickname,
                memberCount = this.memberCount,
                teamId = this.teamId,
                teamName = this.teamName,
                followStatus = this.followStatus,

                longitude = this.longitude,
                latitude = this.latitude,

                lastMessageImages = this.lastMessageImages,
                tags = this.tags,
                adminAvatar = this.adminAvatar,

                heatValue = this.heatValue,
                rank = this.rank,
                serverId = this.serverId,
                channelId = this.channelId,
                timestamp = this.timestamp)

            }

        }

    }
