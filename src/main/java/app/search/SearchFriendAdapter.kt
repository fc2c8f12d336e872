/*
 * Shows search results as rows of avatar, nickname, uid and a follow button, and diffs them by
 * userId. The button's text and tint come from looking up the row's userId in followStates each
 * time the row is bound. A bind carrying a SearchFollowCheck payload redraws only the button, so a
 * follow request can toggle its loading state without rebinding the whole row.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import app.model.convert.toFollowType
import app.push2.R2
import app.push2.loadImage
import com.melrinix.map.databinding.LayoutSearchFirendItemBinding
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.UserInfo

/**
 * The users a search found: avatar, nickname, uid and the follow button showing the relation held
 * in followStates (user id to relation text). A SearchFollowCheck payload only redraws the button:
 * loading while a follow request runs, the relation once it is done.
 */
class SearchFriendAdapter(
    private val onItemClick: (UserInfo) -> Unit,
    private val onActionClick: (UserInfo, String?) -> Unit,
) : ListAdapter<UserInfo, SearchFriendAdapter.ViewHolder>(DIFF) {

    /**
     * Read only while binding, so a change shows on a row only after it is bound again. A null map
     * or a missing id counts as no relation.
     */
    var followStates: HashMap<String, String?>? = null

    class ViewHolder(val binding: LayoutSearchFirendItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutSearchFirendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = getItem(position)
        holder.binding.avatarView.loadImage(user.avatar)
        holder.binding.nameText.text = user.nickname.orEmpty()
        holder.binding.descriptionText.text = "ID: ${user.uid.orEmpty()}"
        holder.binding.root.setOnClickListener { onItemClick(user) }
        /**
         * The relation text is looked up when the button is tapped, not when the row was bound. A
         * null userId is looked up as the empty string.
         */
        holder.binding.actionText.setOnClickListener { onActionClick(user, followStates?.get(user.userId.orEmpty())) }
        bindRelation(holder, user, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The last SearchFollowCheck among the payloads wins and other payload types are ignored.
        // With none, the row is fully rebound.
        val check = payloads.lastOrNull { it is SearchFollowCheck } as SearchFollowCheck?
        if (check == null) {
            onBindViewHolder(holder, position)
        } else {
            bindRelation(holder, getItem(position), check.isLoading)
        }
    }

    private fun bindRelation(holder: ViewHolder, user: UserInfo, loading: Boolean) {
        // Any text toFollowType does not map, or a null map, falls back to FollowType.NOTHING.
        // Only the two "following" types get the following tint, so MY_FOLLOWER shows its own text
        // on the not-following tint.
        val type = followStates?.get(user.userId.orEmpty())?.toFollowType() ?: FollowType.NOTHING
        val following = type == FollowType.MUTUAL_FOLLOWER || type == FollowType.MY_FOLLOWING
        val resources = holder.binding.root.resources
        holder.binding.actionText.backgroundTintList = ResourcesCompat.getColorStateList(
            resources, if (following) R2.Color2.followingTint else R2.Color2.notFollowingTint, null
        )
        holder.binding.actionText.setText(
            when (type) {
                FollowType.MUTUAL_FOLLOWER -> AppResources.StringRes.mutualFollower
                FollowType.MY_FOLLOWING -> AppResources.StringRes.myFollowing
                FollowType.MY_FOLLOWER -> AppResources.StringRes.myFollower
                else -> AppResources.StringRes.noRelation
            }
        )
        // INVISIBLE keeps the button's space while the spinner shows, so the row does not reflow
        // during loading.
        holder.binding.actionText.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        holder.binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<UserInfo>() {
            // Rows match by userId alone, so two users whose userId is null count as the same
            // item. Content changes are found with UserInfo's equals.
            override fun areItemsTheSame(oldItem: UserInfo, newItem: UserInfo) = oldItem.userId == newItem.userId
            override fun areContentsTheSame(oldItem: UserInfo, newItem: UserInfo) = oldItem == newItem
        }
    }
}
