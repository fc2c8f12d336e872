package app.lantaren.adapter

import android.view.View
import app.push2.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrinix.model.data.LantaRenTemplate
import com.melrinix.voicecall.databinding.LayoutLantaRenTemplate2Binding
import app.res2.AppResources

/**
 * The create screen's horizontal template list for the play and game categories: each row shows the
 * template's cover, the picked one with its mark; a tap picks the template and hands it to [onPick].
 */
class LantaRenTopAdapter(private val onPick: (LantaRenTemplate) -> Unit) :
    BaseQuickAdapter<LantaRenTemplate, BaseViewHolder>(AppResources.LayoutRes.layout_voice_room_template2) {

    init {
        setOnItemClickListener { _, _, position ->
            val picked = data[position]
            data.forEach { it.select = it.templateId == picked.templateId }
            notifyDataSetChanged()
            onPick(picked)
        }
    }

    override fun convert(holder: BaseViewHolder, item: LantaRenTemplate) {
        val binding = LayoutLantaRenTemplate2Binding.bind(holder.itemView)
        loadImage(binding.firstTemplate, item.url)
        binding.firstAvatar.visibility = if (item.select) View.VISIBLE else View.INVISIBLE
    }
}
