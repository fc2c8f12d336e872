/*
 * Draws the strip of level thumbnails, with each icon chosen the same way as the pager's.
 * selectPosition tracks the marked position and moves its marker image. Taps only report the node
 * to onClick and leave the selection unchanged.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.push2.loadImage
import com.melrinix.map.databinding.LayoutUserBadgeDetailBottomItemBinding
import com.melrinix.model.data.BadgeSeriesNode

/**
 * The strip under the badge pager: each level's icon (the lock icon while locked), the selected
 * one marked; a tap hands its node to onClick.
 */
class BadgeDetailBottomAdapter(private val onClick: (BadgeSeriesNode) -> Unit) :
    ListAdapter<BadgeSeriesNode, BadgeDetailBottomAdapter.Holder>(BadgeSeriesNode.getDiffCallback()) {

    class Holder(val binding: LayoutUserBadgeDetailBottomItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts at the first item. It is only an index and does not follow the items when submitList
     * changes the list.
     */
    var selectedPosition = 0
        private set

    /**
     * Rebinds only the old and new rows: moving from 0 to 2 rebinds rows 0 and 2, and choosing the
     * current position again does nothing.
     */
    fun selectPosition(position: Int) {
        if (position == selectedPosition) return
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutUserBadgeDetailBottomItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val node = getItem(position)
        holder.binding.firstImageView.loadImage(if (node.unlocked == true) node.icon else node.lockIcon)
        // INVISIBLE rather than GONE keeps each row the same size whether it is marked or not.
        holder.binding.secondImageView.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener { onClick(node) }
    }
}
