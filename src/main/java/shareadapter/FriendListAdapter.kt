/*
 * Shows a share target list with a DiffUtil-based ListAdapter, using IMConversion's own diff
 * callback. Each item's userId picks its row type: a row whose userId equals SEARCH_ID becomes a
 * plain EditText search box, and every other row inflates the friend item layout. Typing in the
 * box is passed to onSearchTextChanged on every change. A tap on a friend row looks up that row's
 * item at tap time and hands it to onConversationClick. The width limit set through setMaxWidth
 * takes effect only when a row is next bound.
 */
package shareadapter

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.push2.loadImage
import com.garvidor.netease_im_ui.databinding.LayoutFriendListItemBinding
import com.melrinix.model.im.IMConversion

/**
 * The share page's list: a search box first (the row whose userId is "search"), then one row a
 * friend or conversation; tapping a row shares to it.
 */
class FriendListAdapter(
    private val onConversationClick: (IMConversion) -> Unit,
    private val onSearchTextChanged: (Editable?) -> Unit,
) : ListAdapter<IMConversion, RecyclerView.ViewHolder>(IMConversion.diffCallback) {

    /**
     * Zero means no limit has been set; a new value reaches only rows bound after the call, so
     * rows already on screen keep their old width until they are rebound.
     */
    private var maxWidth = 0

    /** The widest a name may be, in pixels (0: no limit). */
    fun setMaxWidth(width: Int) {
        maxWidth = width
    }

    private class SearchViewHolder(val edit: EditText) : RecyclerView.ViewHolder(edit)

    private inner class ConversationViewHolder(val binding: LayoutFriendListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at click time rather than captured in bind, so the click
                // still gets the right item after diffs have moved rows; NO_POSITION during a
                // removal makes the tap do nothing.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onConversationClick(getItem(position))
            }
        }

        fun bind(item: IMConversion) {
            binding.avatar.loadImage(item.conversionLogo)
            // With no limit set, nameText is left alone, so a recycled row keeps whatever max
            // width an earlier bind gave it.
            if (maxWidth > 0) binding.nameText.maxWidth = maxWidth
            // For example, alias "Ann" and name "Bob" show "Ann(Bob)"; a null or empty alias shows
            // just "Bob".
            binding.nameText.text = if (item.friendAlias.isNullOrEmpty()) item.conversionName else "${item.friendAlias}(${item.conversionName})"
        }
    }

    /**
     * Any item with userId "search" becomes the search box wherever it sits in the list, not only
     * at the top.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position).userId == SEARCH_ID) TYPE_SEARCH else TYPE_ITEM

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
        return ConversationViewHolder(LayoutFriendListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Search rows are never bound, so the EditText keeps the user's text across rebinds and is
        // never refilled from the item.
        if (holder is ConversationViewHolder) holder.bind(getItem(position))
    }

    companion object {
        const val SEARCH_ID = "search"
        private const val TYPE_SEARCH = 0
        private const val TYPE_ITEM = 1
    }
}
