package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.push2.loadImage
import com.melrinix.model.data.UserInfo
import com.melrinix.ui.databinding.LayoutFollowItemBinding

/** The users a comment can mention: avatar and nickname in the follow-list row; a tap picks the user. */
class AtUserListAdapter(private val onUserClick: (UserInfo) -> Unit) :
    ListAdapter<UserInfo, AtUserListAdapter.Holder>(UserInfo.getDiffCallback()) {

    class Holder(val binding: LayoutFollowItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutFollowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val user = getItem(position)
        holder.binding.avatarView.loadImage(user.avatar)
        holder.binding.titleView.text = user.nickname
        for (view in listOf(holder.binding.subtitleView, holder.binding.timeView, holder.binding.statusView, holder.binding.loadingView)) {
            view.visibility = View.GONE
        }
        holder.binding.root.setOnClickListener { onUserClick(user) }
    }
}
