/*
 * Describes one room entry for serialization and list display, and supplies a shared DiffUtil
 * callback. The callback matches entries by roomId, treats them as unchanged only when every
 * property is equal, and otherwise reports at most one payload code so a holder can rebind just
 * the changed view.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenData(
    val roomId: String?,
    val title: String?,
    val announcement: String?,
    val rid: String?,
    val number: String?,
    val userId: String?,
    val chatRoomId: Long?,
    val memberCount: Long?,
    val agoraChannelId: Long?,
    val roomMembers: List<RoomMember>?,
    val templateId: String?,
    val templateName: String?,
    val owner: UserInfo?,
    val gamePlay: String?,
    var locked: Boolean = false,
    val gameMatchTitle: String?,
    val gamePlayPic: String?,
    val isMatch: Boolean = false,
    val ipAddr: String? = null,
    val canJoin: Boolean = false,
    val onMap: Boolean = false,
    val directlyMic: Boolean = false,
    val favorited: Boolean = false,
    val source: String? = null,
) {
    companion object {
        // Change payloads for partial rebinds
        const val UPDATE_MATCH_TEXT = 1901
        const val BIND_LOCKED = 1902
        const val BIND_GAME_PICTURE = 1903

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LantaRenData>() {
            // Two entries whose roomId is null both count as the same item.
            override fun areItemsTheSame(oldItem: LantaRenData, newItem: LantaRenData): Boolean {
                return oldItem.roomId == newItem.roomId
            }

            override fun areContentsTheSame(
                oldItem: LantaRenData,
                newItem: LantaRenData
            ): Boolean {
                // Data class equality compares every constructor property, including roomMembers
                // and owner.
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: LantaRenData, newItem: LantaRenData): Any? {
                // Only the first difference found is reported, so if both gameMatchTitle and
                // locked change, the result is UPDATE_MATCH_TEXT alone; null means some other
                // property changed and the entry gets a full rebind.
                return when {
                    oldItem.gameMatchTitle != newItem.gameMatchTitle -> UPDATE_MATCH_TEXT
                    oldItem.gamePlayPic != newItem.gamePlayPic -> BIND_GAME_PICTURE
                    oldItem.locked != newItem.locked -> BIND_LOCKED
                    else -> null
                }
            }
        }

        val diffCallback: DiffUtil.ItemCallback<LantaRenData>
            get() = DIFF_CALLBACK
    }
}
