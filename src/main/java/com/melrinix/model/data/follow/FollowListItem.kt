/*
 * Pairs a user id, timestamp, relation and remark with a separately set UserInfo, and provides a
 * DiffUtil callback that matches items by userId.
 */
package com.melrinix.model.data.follow

import androidx.recyclerview.widget.DiffUtil
import com.melrinix.model.data.UserInfo
import androidx.annotation.Keep

@Keep
data class FollowListItem(
    val userId: String? = null,
    val timestamp: Long? = null,
    var relation: String? = null,
    var remark: String? = null,
) {
    /**
     * Declared outside the constructor, so the data class equals and copy ignore it, and a change
     * to user alone is not a content change.
     */
    var user: UserInfo? = null

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FollowListItem>() {
            override fun areItemsTheSame(
                oldItem: FollowListItem,
                newItem: FollowListItem
            ): Boolean {
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(
                oldItem: FollowListItem,
                newItem: FollowListItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: FollowListItem, newItem: FollowListItem): Any? {
                if (oldItem.userId == newItem.userId) {
                    val oldState = oldItem.relation
                    val newState = newItem.relation
                    if (oldState != newState) {
                        // Same userId with a changed relation, e.g. null to non-null, returns
                        // payload 12; anything else returns null.
                        return 12
                    }
                }
                return null
            }
        }
        val diffCallback get() = DIFF_CALLBACK
    }
}
