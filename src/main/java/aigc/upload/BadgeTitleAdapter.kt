package aigc.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.melrinix.map.databinding.LayoutBadgeTitleBinding
import com.melrinix.model.data.AigcAvatarRefTemplateGroup

/**
 * The template category tabs of the AIGC photo page. A tap selects the tab's category, redraws
 * the tabs and hands the group to the page.
 */
class BadgeTitleAdapter(private val onSelect: (AigcAvatarRefTemplateGroup) -> Unit) :
    ListAdapter<AigcAvatarRefTemplateGroup, AigcTitleViewHolder>(AigcAvatarRefTemplateGroup.DIFF_CALLBACK) {

    var selectedCategory: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AigcTitleViewHolder(LayoutBadgeTitleBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AigcTitleViewHolder, position: Int) {
        val group = getItem(position)
        holder.bind(group, selectedCategory)
        holder.itemView.setOnClickListener {
            selectedCategory = group.category
            notifyItemRangeChanged(0, itemCount)
            onSelect(group)
        }
    }
}
