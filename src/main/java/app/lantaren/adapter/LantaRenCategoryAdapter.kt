package app.lantaren.adapter

import android.view.View
import app.res2.AppResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrinix.model.data.SaleCategories
import com.melrinix.voicecall.databinding.LayoutLantaRenCreateSelectItemBinding

/**
 * The create screen's template category tabs: each row shows the category's name, the selected one
 * underlined; a tap selects the category and hands it to [onSelect].
 */
class LantaRenCategoryAdapter(private val onSelect: (SaleCategories) -> Unit) :
    BaseQuickAdapter<SaleCategories, BaseViewHolder>(AppResources.LayoutRes.layout_voice_room_create_select_item) {

    private var selectedIndex = -1

    init {
        setOnItemClickListener { _, _, position ->
            setSelectedIndex(position)
            onSelect(data[position])
        }
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SaleCategories) {
        val binding = LayoutLantaRenCreateSelectItemBinding.bind(holder.itemView)
        binding.content.text = item.categoryName
        val selected = holder.bindingAdapterPosition == selectedIndex
        binding.content.isSelected = selected
        binding.countdownLabel.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
