package voicecall.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import app.push2.loadImage
import com.melrinix.model.data.FollowType
import com.melrinix.model.data.UserInfo
import com.melrinix.voicecall.databinding.LayoutRoomSearchUserItemBinding

/**
 * One user row of the room search's user page: avatar, nickname, uid and signature, and the follow
 * button (nameText, which SearchUserAdapter makes the follow click) showing the relation.
 */
class SearchUserViewHolder(val binding: LayoutRoomSearchUserItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(user: UserInfo, followType: FollowType?) {
        binding.avatar.loadImage(user.avatar)
        binding.subtitleText.text = user.nickname.orEmpty()
        binding.timeText.text = "ID: ${user.uid.orEmpty()}"
        binding.countText.text = user.signature.orEmpty()
        updateFollowState(followType, false)
    }

    /** The follow button shows the relation, or the loading view while a follow request runs. */
    fun updateFollowState(followType: FollowType?, loading: Boolean) {
        binding.nameText.setText(
            when (followType) {
                FollowType.MUTUAL_FOLLOWER -> AppResources.StringRes.mutualFollower
                FollowType.MY_FOLLOWING -> AppResources.StringRes.myFollowing
                FollowType.MY_FOLLOWER -> AppResources.StringRes.myFollower
                else -> AppResources.StringRes.noRelation
            }
        )
        binding.nameText.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
