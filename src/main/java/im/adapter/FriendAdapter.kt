/*
 * Shows a friend list in a RecyclerView, with a search row found by SEARCH_ID ahead of the friend
 * rows, and feeds letter headers to a StickyHeaderDecoration through stickyHeaders. Rows come from
 * ListAdapter, are diffed with IMFriend.DIFF_CALLBACK and are read with getItem. isStickyPosition
 * decides both where a row shows its letter inline and which rows the decoration pins, so the two
 * stay in step. Row taps, icon taps and search edits leave through the three constructor
 * callbacks.
 */
package im.adapter

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.push2.loadImage
import com.garvidor.netease_im_ui.databinding.LayoutFriendHeaderItemBinding
import com.garvidor.netease_im_ui.databinding.LayoutFriendListItemBinding
import com.melrinix.model.im.IMFriend
import sticky.StickyHeaderDecoration

/**
 * The friend list: a search box first (the row whose userId is "search"), then the friends in
 * pinyin order, each letter shown over its first friend and pinned at the top while its friends
 * scroll by.
 */
class FriendAdapter(
    private val onItemClick: (IMFriend, Int) -> Unit,
    private val onMoreClick: (IMFriend) -> Unit,
    private val onSearchTextChanged: (Editable?) -> Unit,
) : ListAdapter<IMFriend, RecyclerView.ViewHolder>(IMFriend.DIFF_CALLBACK) {

    /**
     * The EditText is the row's whole view and is never rebound, so typed text stays in it across
     * binds.
     */
    private class SearchViewHolder(val edit: EditText) : RecyclerView.ViewHolder(edit)

    /**
     * Inner so that its listeners and bind can reach getItem and isStickyPosition. Listeners are
     * set once and read the position at tap time, so a recycled row reports the friend it shows
     * now, and a tap at NO_POSITION is dropped.
     */
    private inner class FriendViewHolder(val binding: LayoutFriendListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick(getItem(position), position)
            }
            binding.icon.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onMoreClick(getItem(position))
            }
        }

        fun bind(friend: IMFriend, position: Int) {
            binding.avatar.loadImage(friend.userAvatar)
            // Alias Tom with name tom01 shows Tom(tom01); a null or empty alias shows the name
            // alone.
            binding.nameText.text = if (friend.alias.isNullOrEmpty()) friend.userName else "${friend.alias}(${friend.userName})"
            binding.signText.text = friend.signature
            binding.timeText.visibility = View.GONE
            // The letter shows over the first friend of each letter only.
            val letter = friend.firstPinyin
            val first = isStickyPosition(position)
            // Both visibilities are set on each bind, so a recycled row never keeps its last
            // letter; a friend with no letter shows none.
            binding.statusText.visibility = if (first && letter != null) View.VISIBLE else View.GONE
            binding.statusText.text = letter?.toString()
        }
    }

    override fun getItemViewType(position: Int): Int = if (getItem(position).userId == SEARCH_ID) TYPE_SEARCH else TYPE_FRIEND

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_SEARCH) {
            val edit = EditText(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                hint = "搜索"
                isSingleLine = true
                doAfterTextChanged { onSearchTextChanged(it) }
            }
            return SearchViewHolder(edit)
        }
        return FriendViewHolder(LayoutFriendListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FriendViewHolder) holder.bind(getItem(position), position)
    }

    /**
     * The letter headers pinned by StickyHeaderDecoration (a RecyclerView adapter can't be its
     * StickyHeaderAdapter itself: bindViewHolder is final there).
     */
    val stickyHeaders = object : StickyHeaderDecoration.StickyHeaderAdapter {
        /** The friends of one letter share a header; the search box has none. */
        override fun getHeaderId(position: Int): Long =
            if (position < 0 || position >= itemCount) -1L else getItem(position).firstPinyin?.code?.toLong() ?: -1L

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            FriendHeaderViewHolder(LayoutFriendHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        // Holders of another type are ignored; positions outside the list and the search row hide
        // the header instead of binding it.
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val header = holder as? FriendHeaderViewHolder ?: return
            val friend = if (position in 0 until itemCount) getItem(position) else null
            if (friend == null || friend.userId == SEARCH_ID) header.hide() else header.bind(friend)
        }

        // Delegates to the adapter, so pinned headers and inline letters follow one rule.
        override fun isStickyPosition(position: Int): Boolean = this@FriendAdapter.isStickyPosition(position)
    }

    /** The first friend of each letter. */
    fun isStickyPosition(position: Int): Boolean {
        if (position < 0 || position >= itemCount) return false
        val friend = getItem(position)
        if (friend.userId == SEARCH_ID) return false
        // Compares with the row above: for letters A, A, B at positions 2, 3 and 4, position 3 is
        // not sticky and 4 is. A friend at position 0 is sticky, having no row above it.
        return position == 0 || getItem(position - 1).firstPinyin != friend.firstPinyin
    }

    companion object {
        const val SEARCH_ID = "search"
        private const val TYPE_SEARCH = 0
        private const val TYPE_FRIEND = 1
    }
}
