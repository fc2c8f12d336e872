/*
 * Lists users that can be mentioned: submitList diffs the list with UserInfo's callback, and each
 * bound row shows the user's avatar and nickname and passes that user to onUserClick when tapped.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.push2.loadImage
import com.melrinix.map.databinding.ItemNoteAtUserBinding
import com.melrinix.model.data.UserInfo

/** The users a comment or a note can mention: the mention row's avatar and nickname; a tap picks the user. */
class AtUserListAdapter(private val onUserClick: (UserInfo) -> Unit) :
    ListAdapter<UserInfo, AtUserListAdapter.Holder>(UserInfo.getDiffCallback()) {

    class Holder(val binding: ItemNoteAtUserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemNoteAtUserBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val user = getItem(position)
        holder.binding.userImage.loadImage(user.avatar)
        holder.binding.userText.text = user.nickname
        /**
         * The listener is replaced on every bind, so a recycled row reports the user it currently
         * shows, not the one it held before.
         */
        holder.binding.root.setOnClickListener { onUserClick(user) }
    }
}
