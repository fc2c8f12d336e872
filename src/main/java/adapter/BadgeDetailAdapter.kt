/*
 * Pages through the levels of a badge series: submitList diffs the nodes with BadgeSeriesNode's
 * callback, and each page loads one image and reports taps on it to onClick.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.push2.loadImage
import com.melrinix.map.databinding.LayoutUserBadgeDetailItemBinding
import com.melrinix.model.data.BadgeSeriesNode

/** The badge detail pager: one page per level of the series, its icon, or the lock icon while locked. */
class BadgeDetailAdapter(private val onClick: (BadgeSeriesNode) -> Unit) :
    ListAdapter<BadgeSeriesNode, BadgeDetailAdapter.Holder>(BadgeSeriesNode.getDiffCallback()) {

    class Holder(val binding: LayoutUserBadgeDetailItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutUserBadgeDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val node = getItem(position)
        /**
         * Only an explicit true counts as unlocked, so a node whose unlocked is null shows
         * lockIcon, the same as false.
         */
        holder.binding.imageView.loadImage(if (node.unlocked == true) node.icon else node.lockIcon)
        /**
         * Set on every bind, so a recycled page reports its current node.
         */
        holder.binding.root.setOnClickListener { onClick(node) }
    }
}
